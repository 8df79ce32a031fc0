/*
 * Shows a bottom popup for a VIP offer with a countdown and a buy button. The countdown starts
 * once the content is bound, from the seconds value given to the constructor. The buy button acts
 * only for a logged-in user: it notifies the listener and then closes the popup, which also
 * reports dismissal.
 */
package com.dorberio.view.pop.view;

import android.content.Context;
import android.os.CountDownTimer;

import androidx.databinding.DataBindingUtil;

import com.dalnora.pack.databinding.QsdjPopVipActiLayout2Binding;
import com.hnhs.qsdj.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.dorberio.utils.date.DateUtils;
import com.dalnora.pack.vip.AccountManager;

public class QsdjPopVipActiView2 extends BottomPopupView {
    private long mTime;
    private QsdjPopVipActiLayout2Binding mBinding;
    private CountDownTimer countDownTimer;
    public QsdjPopVipActiView2.VipActiView2Listener onViewInterface;

    public QsdjPopVipActiView2(Context context, Long time, QsdjPopVipActiView2.VipActiView2Listener listener) {
        super(context);
        this.onViewInterface = listener;
        // The Long argument is unboxed here, so time must not be null.
        this.mTime = time;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        mBinding = DataBindingUtil.bind(getPopupImplView());
        mBinding.setPop(this);
        initData();
    }

    public void initData() {
        downTime(mTime);
        mBinding.buttonGoBuy.setOnClickListener(v -> {
            if (AccountManager.getInstance().isUserLogin()) {
                onViewInterface.onBuyClicked();
                // Dismissing after the callback means the listener gets onBuyClicked before
                // onDismissed.
                dismiss();
            }
        });
    }

    // mTime is in seconds here
    public void downTime(long mTime) {
        // Zero still starts a timer; only negative values skip it, and the countdown layout's
        // visibility is never changed here.
        if (mTime >= 0) {
            // Seconds become milliseconds: 90 gives 90,000 ms, ticking once a second and shown as
            // hour, minute and second fields.
            countDownTimer = new CountDownTimer(mTime * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mBinding.textDown1.setText(DateUtils.formatHour(millisUntilFinished));

                    mBinding.textDown2.setText(DateUtils.formatMinute(millisUntilFinished));

                    mBinding.textDown3.setText(DateUtils.formatSecond(millisUntilFinished));

                }

                @Override
                public void onFinish() {
                }
            }.start();
        }
    }


    @Override
    public void onDismiss() {
        super.onDismiss();
        if (onViewInterface != null) onViewInterface.onDismissed();

    }

    public void checkDismiss() {
        dismiss();
    }


    public void setOnViewlistener(QsdjPopVipActiView2.VipActiView2Listener onViewlistener) {
        this.onViewInterface = onViewlistener;

    }

    public interface VipActiView2Listener {
        void onDismissed();
        void onBuyClicked();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.qsdj_pop_vip_acti_layout_2;
    }
}
