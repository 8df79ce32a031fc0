/*
 * A title bar that shows the account balance and a cash-tip bubble, kept current through the
 * AccountManager listener callbacks. The constructor fills both at once and registers the
 * listener; onDetachedFromWindow unregisters it and clears binding, and every method returns early
 * when binding is null. A tip reading "可提现" is shown at once and stays up. Any other tip is shown
 * at most once per five minutes and hidden again after five seconds by a main-thread Handler.
 * Clicking the cash entry or the bubble posts a refresh event, then opens a login dialog or
 * switches to the withdraw tab.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.appbox.baseutils.ClickGuard;
import com.appbox.baseutils.Logger;
import com.dalnora.pack.R;
import com.dalnora.pack.tracker.EventTracker;
import com.dalnora.pack.config.AppConfigManager;
import com.dalnora.pack.databinding.TitleViewBinding;
import com.dalnora.pack.dialog.DialogHelper;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.message.PersonRefreshMessageEvent;
import com.dalnora.pack.vip.AccountManager;
import com.dalnora.pack.utils.NumberFormatter;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

public class TitleView extends RelativeLayout implements View.OnClickListener, AccountManager.AccountListener {

    private Context context;
    public TitleViewBinding binding;

    private int tipState = 0;

    private Animation tipAnimation;

    /**
     * Bound to the main looper, so the delayed hide runs on the UI thread;
     * removeCallbacksAndMessages(null) cancels any hide still pending.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Starts at 0, so the first non-"可提现" tip after creation always passes the interval check.
     */
    private long lastTipTime = 0;
    /**
     * Five minutes must pass between two non-"可提现" tips, counted from the last click made while
     * the tip bubble was visible.
     */
    private long tipIntervalMs = (long) 5 * 60 * 1000;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
        updateCash();
        updateCashTips();
        AccountManager.getInstance().addListener(this);
    }

    private void initViews() {
        binding = TitleViewBinding.inflate(LayoutInflater.from(context), this, true);
        binding.titleLeftRl.setOnClickListener(this);
        binding.titleTipCashView.setOnClickListener(this);

        tipAnimation = AnimationUtils.loadAnimation(context, R.anim.poo_animation);
        tipAnimation.setFillAfter(true);
        // With reviewing 1 the cash entry and the bubble stay hidden.
        if (AppConfigManager.reviewing == 1) {
            binding.titleLeftRl.setVisibility(GONE);
            binding.titleTipCashView.setVisibility(GONE);
        } else {
            binding.titleLeftRl.setVisibility(VISIBLE);
            binding.titleTipCashView.setVisibility(VISIBLE);
        }
    }

    public void updateCash() {
        if (binding == null) {
            return;
        }

        // With VIP level 1 the balance text keeps whatever it last showed.
        if(AccountManager.getInstance().getVipLevel()==1){
            return;
        }
        AccountManager instance = AccountManager.getInstance();
        double money = instance.getMoney();
        // Balances above 10000 switch to the 万 format; exactly 10000 still goes through
        // NumberFormatter.
        String moneyText = money > 10000 ? formatWan((float) money) : NumberFormatter.formatNumber(money);
        binding.tvCash.setText(moneyText);
    }


    public void updateCashTips() {
        String msg;

        if (binding == null) {
            return;
        }

        // The assignment inside the condition reuses one getPublicMsg result for every branch
        // below.
        if ("可提现".equals(msg = AccountManager.getInstance().getPublicMsg())) {
            // Cancels any pending five-second hide, so this tip is not taken down by a timer left
            // from an earlier one.
            handler.removeCallbacksAndMessages(null);
            binding.titleTipCashView.setVisibility(VISIBLE);
            binding.cashTipsTitle.setText(Html.fromHtml(msg));
            binding.titleTipCashView.startAnimation(tipAnimation);
        } else if (!TextUtils.isEmpty(msg) && System.currentTimeMillis() - lastTipTime > tipIntervalMs) {
            handler.removeCallbacksAndMessages(null);
            binding.titleTipCashView.setVisibility(VISIBLE);
            // Html.fromHtml understands <br>, so "</br>" is rewritten first to give a line break.
            msg = msg.replace("</br>", "<br>");
            binding.cashTipsTitle.setText(Html.fromHtml(msg));
            binding.titleTipCashView.startAnimation(tipAnimation);

            // 5秒后隐藏气泡
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // By the time this runs the view may be detached and binding null.
                    if (binding != null && null != binding.titleTipCashView) {
                        binding.titleTipCashView.setVisibility(GONE);
                        binding.titleTipCashView.clearAnimation();
                    }
                }
            }, 5 * 1000);
        } else {
            // Empty messages, and throttled ones that arrive inside the interval, hide the bubble.
            binding.titleTipCashView.setVisibility(GONE);
            binding.titleTipCashView.clearAnimation();
        }
    }



    @Override
    public void onClick(View v) {
        if (binding == null) {
            return;
        }

        switch (v.getId()) {
            case R.id.title_left_rl:
            case R.id.title_tip_cash_view:
                // A repeat click that ClickGuard flags as too fast for this id is dropped before
                // any tracking or navigation.
                if (ClickGuard.isFastClick(v.getId())) {
                    return;
                }
                EventTracker.trackEvent("b_click_title_with_cash", null);
                // A click while the tip bubble is visible starts the 5-minute interval before the
                // next throttled tip.
                boolean tipVisible = binding.titleTipCashView.getVisibility() == VISIBLE;
                if (tipVisible) {
                    lastTipTime = System.currentTimeMillis();
                }

                EventBus.getDefault().post(new PersonRefreshMessageEvent());
                // Compared against the rendered text, so only the "可提现" tip stays visible after a
                // click.
                boolean hideTip = !"可提现".equals(binding.cashTipsTitle.getText().toString());
                if (hideTip) {
                    binding.titleTipCashView.setVisibility(GONE);
                    binding.titleTipCashView.clearAnimation();
                }

                // Users who are not logged in get the login dialog instead of the withdraw tab.
                if (!AccountManager.getInstance().isUserLogin()) {
                    DialogHelper.showWxLoginDialog(context, true, true);
                } else {
                    EventBus.getDefault().post(new MessageEvent(MessageEvent.CHANGE_TAB_CODE, "key_withdraw_page"));
                }
                break;
        }
    }

    @Override
    public void updateAccountInfo() {
        updateCash();
        updateCashTips();
    }

    @Override
    public void addMoneyListener(String showMoney) {
        updateCash();
    }

    @Override
    public void accountStateChange() {

    }

    @Override
    public void updatePublicMsg() {
        updateCashTips();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger.d("TitleView", "onDetachedFromWindow");
        AccountManager.getInstance().removeListener(this);
        // Clearing binding makes later listener callbacks and a pending hide return without
        // touching views.
        binding=null;
    }

    /**
     * Divides by 10000 and keeps two decimals; e.g. 12345 becomes "1.23万".
     */
    public static String formatWan(float f) {
        return new DecimalFormat("0.00").format(f / 10000) + "万";
    }
}
