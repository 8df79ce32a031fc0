/*
 * Shows the cash balance and a grid of withdrawal amounts, and lets the user pick one amount and
 * withdraw it. When the page becomes visible, after a PersonRefreshMessageEvent or after an
 * account change, refreshData posts for the amount list. It then fills cashList and the header,
 * picks a default selection and calls setWithTip, which draws the selected amount's tip text, tick
 * progress bar and level progress. Taps in the grid change selectIndex, which both setWithTip and
 * withDraw read. The EventBus and AccountManager registrations made in onCreateView are undone in
 * onDestroyView, which also clears binding.
 */
package com.dalnora.pack.fragment.withdraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.appbox.baseutils.AppContextHolder;
import com.appbox.baseutils.Logger;
import com.appbox.baseutils.ImageLoader;
import com.appbox.baseutils.ClickGuard;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.R;
import com.dalnora.pack.vip.AccountManager;
import com.dalnora.pack.tracker.EventTracker;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.config.AppConfigManager;
import com.dalnora.pack.databinding.FragmentWithdraw2Binding;
import com.dalnora.pack.dialog.DialogHelper;
import com.dalnora.pack.fragment.withdraw.adapter.CashingInfoAdapter;
import com.dalnora.pack.fragment.withdraw.entry.ExtraCashEntity;
import com.dalnora.pack.fragment.withdraw.entry.ExtractRecordEntity;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.message.PersonRefreshMessageEvent;
import com.dalnora.pack.player.PlaybackManager;
import com.dalnora.pack.utils.AnimationHelper;
import com.dalnora.pack.utils.DensityUtil;
import com.dalnora.pack.utils.WithdrawUtils;
import com.liquid.adx.sdk.utils.NetworkUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class WithDrawFragment2 extends BaseFragment implements View.OnClickListener, AccountManager.AccountListener {

    private static final String TAG = "WithDrawFragment";
    /**
     * Null from onDestroyView until the next onCreateView; refreshData's onError returns early
     * while it is null.
     */
    private FragmentWithdraw2Binding binding;
    private Context mContext;
    /**
     * Last parsed code-1 denomination response; setWithTip does nothing while it is null, so no
     * tip is drawn before the first successful load.
     */
    private ExtraCashEntity cashEntity;
    /**
     * Backing list shared with cashingInfoAdapter; refreshData clears and refills it in place, so
     * the adapter keeps the same reference.
     */
    private final ArrayList<ExtraCashEntity.DataBean.ExtractCashsBean> cashList = new ArrayList<>();
    private CashingInfoAdapter cashingInfoAdapter;
    /**
     * Reused layout params for the two tick images; setWithTip only overwrites their leftMargin on
     * each call.
     */
    private RelativeLayout.LayoutParams params1;
    private RelativeLayout.LayoutParams params2;
    /**
     * Guide controller kept so that a tap on the highlighted button can remove the guide before
     * withdrawing.
     */
    private Controller withGuide;
    private final DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Index into cashList of the chosen amount; after refreshData's status scan it can equal
     * cashList.size(), so setWithTip and withDraw both bound-check it.
     */
    private int selectIndex = 0;

    public WithDrawFragment2() {
    }

    @Override
    protected String getPageId() {
        return "p_withdraw";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWithdraw2Binding.inflate(getLayoutInflater());
        // Registration lasts only while the view exists, since onDestroyView unregisters.
        EventBus.getDefault().register(this);
        initViews();
        AccountManager.getInstance().addListener(this);
        return binding.getRoot();
    }

    /**
     * In the error state the empty layout becomes a retry button that reloads the amounts and asks
     * AccountManager to update the user info.
     */
    private void set404Visibility(boolean is404) {
        if (is404) {
            binding.tipsContent.setVisibility(View.GONE);
            binding.layoutNetEmpty.setVisibility(View.VISIBLE);
            binding.layoutNetEmpty.setOnClickListener(v -> {
                refreshData();
                AccountManager.getInstance().updateUserInfo();
            });
        } else {
            binding.tipsContent.setVisibility(View.VISIBLE);
            binding.layoutNetEmpty.setVisibility(View.GONE);
        }
    }

    private void initViews() {
        binding.withdrawCord.setOnClickListener(this);
        binding.tvCashing.setOnClickListener(this);
        binding.cashingRecordInclude.backIv.setOnClickListener(this);
        binding.cashingRecordInclude.backTv.setOnClickListener(this);
        binding.cashingRecordInclude.backTv.setText("红包提现");
        binding.userImg.setOnClickListener(this);
        cashingInfoAdapter = new CashingInfoAdapter(mContext, cashList);
        // Selecting a grid item moves the highlight and redraws the tip area for that amount.
        cashingInfoAdapter.setOnItemClickListener(idx -> {
            selectIndex = idx;
            cashingInfoAdapter.setSelectedIdx(selectIndex);
            setWithTip();
        });
        // Highlights the first cell before any data arrives; refreshData later replaces this with
        // the computed default.
        cashingInfoAdapter.setSelectedIdx(0);
        // Three columns with scrolling turned off both ways, so the grid lays out every cell and
        // scrollView handles all scrolling.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        binding.gridCashing.setLayoutManager(manager);
        binding.gridCashing.setAdapter(cashingInfoAdapter);
        // Both start as wrap_content; only leftMargin is changed later.
        params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Data loads each time the page becomes visible rather than at creation; hiding the page stops
     * playback.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            refreshData();
        } else {
            PlaybackManager.getInstance().stop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        EventBus.getDefault().unregister(this);
        AccountManager.getInstance().removeListener(this);
    }

    @Override
    public void onClick(View v) {
        // ClickGuard drops a fast repeat tap on the same view id before any branch runs.
        if (ClickGuard.isFastClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_cashing:
                // Logged-out users and tourists get the dialog from showWxLoginDialog instead of a
                // withdrawal.
                if (!AccountManager.getInstance().isUserLogin() || AccountManager.getInstance().isTourist()) {
                    DialogHelper.showWxLoginDialog(getActivity(), true, true);
                    return;
                }
                withDraw();
                break;
            case R.id.withdraw_cord:
                withRecord();
                break;
            case R.id.back_iv:
            case R.id.back_tv:
                // The back controls post a tab-change message keyed key_video_page, which switches
                // the host's tab rather than finishing an activity.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.CHANGE_TAB_CODE, "key_video_page"));
                break;
            case R.id.user_img:
                // level_info is set only by a successful refreshData, so until then an avatar tap
                // does nothing.
                if (level_info != null) {
                    DialogHelper.showUpLevelDialog(getActivity(), level_info.getCurrent_level(), level_info.getCurrent_advance());
                }
                break;
        }
    }

    /**
     * Posts for the withdrawal record and opens CashingRecordActivity only when the answer has
     * code 1 and parses; onError is empty, so a failed request leaves the screen unchanged.
     */
    private void withRecord() {
        RetrofitHttpManager.post("https://app-server.example/behaviors/extract_cash_record").execute(new SimpleCallBack() {

            @Override
            public void onSuccess(Object t) {
                handleResult((String) t);
            }

            @Override
            public void onError(ApiException e) {
            }

            // Any exception in parsing or starting the activity is caught and swallowed, so a bad
            // body just means no record screen.
            public void handleResult(String result) {
                super.onSuccess(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.optInt("code");
                    if (code == 1) {
                        ExtractRecordEntity extractRecordEntity = GsonUtils.getGson().fromJson(result, ExtractRecordEntity.class);
                        if (extractRecordEntity != null) {
                            ExtractRecordEntity.DataBean dataBean = extractRecordEntity.getData();
                            dataBean.getRecords();
                            getActivity().startActivity(new Intent(getActivity(), CashingRecordActivity.class));
                        }
                    }
                } catch (Exception e) {
                }
            }

        });
    }

    /**
     * Level data from the latest denomination response; the avatar tap passes its current level
     * and advance to the level dialog.
     */
    private ExtraCashEntity.DataBean.LevelInfoBean level_info;

    /**
     * Delivered on the main thread, so the view updates in refreshData run there; the reload still
     * needs the page to be visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PersonRefreshMessageEvent messageEvent) {
        refreshData();
    }

    /**
     * Does nothing while the page is not user-visible; with no network it shows the empty state
     * without sending a request.
     */
    private void refreshData() {
        if (!getUserVisibleHint()) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            this.set404Visibility(true);
            return;
        }
        RetrofitHttpManager.post("https://app-server.example/behaviors/extract_cash_denomination").execute(new SimpleCallBack() {

            @Override
            public void onSuccess(Object t) {
                handleResult((String) t);
            }

            @Override
            public void onError(ApiException e) {
                if (binding == null) return;
                set404Visibility(true);
                Logger.d(TAG, "refreshData onError e=" + e.getMessage());
            }

            // Any body that parses as JSON hides the empty state, even when code is not 1; a non-1
            // code only shows a non-empty server message as a long toast, and exceptions are
            // logged.
            public void handleResult(String result) {
                super.onSuccess(result);
                Logger.d(TAG, "refreshData onSuccess result=" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    set404Visibility(false);
                    int code = jsonObject.optInt("code");
                    if (code == 1) {
                        // cashEntity and cashList change only on code 1, so after a failed reload
                        // the previous data stays on screen.
                        cashEntity = GsonUtils.getGson().fromJson(result, ExtraCashEntity.class);
                        ExtraCashEntity.DataBean dataBean = cashEntity.getData();
                        if (dataBean != null) {
                            String cashBlance = dataBean.getCash_balance();
                            binding.withdrawMoneyNumsTv.setText(cashBlance);
                            if (!TextUtils.isEmpty(dataBean.getNotice())) {
                                binding.txtCashingNotice.setText(Html.fromHtml(dataBean.getNotice()));
                            }
                            cashList.clear();
                            cashList.addAll(dataBean.getExtract_cashs());
                            cashingInfoAdapter.notifyDataSetChanged();
                            // Scans every item, and the last match wins: status 1 selects that
                            // index, status 2 selects the index after it. For statuses [1, 1, 2,
                            // 0] selectIndex goes 0, 1, 3, so the fourth cell is selected. A
                            // trailing status 2 makes it equal the list size, and with no status 1
                            // or 2 the previous index is kept.
                            for (int i = 0; i < cashList.size(); i++) {
                                if (cashList.get(i).getStatus() == 1) {
                                    selectIndex = i;
                                } else if (cashList.get(i).getStatus() == 2) {
                                    selectIndex = i + 1;
                                }
                            }
                            cashingInfoAdapter.setSelectedIdx(selectIndex);
                            setWithTip();
                            level_info = dataBean.getLevel_info();
                            // The avatar, ID and level text come from the same response; the level
                            // is also stored in AccountManager.
                            ImageLoader.load(binding.userImg, dataBean.getHead(), R.drawable.avatar_default);
                            binding.userId.setText("ID:" + dataBean.getUser_id());
                            binding.userLevel.setText(dataBean.getUser_level() + "级");
                            AccountManager.getInstance().setUserLevel(dataBean.getUser_level());
                        }
                    } else {
                        String message = jsonObject.optString("message");
                        if (!TextUtils.isEmpty(message)) {
                            Toast.makeText(AppContextHolder.getContext(), message, Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (Exception e) {
                    Logger.d(TAG, "Exception " + e.getMessage());
                }
            }
        });
    }


    /**
     * Draws the tip area for cashList[selectIndex]: the title, the head text, the tick progress
     * bar with up to two threshold ticks, and the level row. Each call that passes the early
     * returns also sends the b_click_red_cash_amount event with the amount, including calls made
     * from refreshData and not only from taps.
     */
    private void setWithTip() {
        if (cashEntity == null) {
            return;
        }
        if (cashList.size() <= selectIndex) {
            return;
        }
        double amount = Double.parseDouble(cashList.get(selectIndex).getAmount());
        // For a withdrawable (status 1) amount of 0.3, the scroll view is scrolled to the top and
        // the withdraw guide is shown; post runs both only after the current layout pass.
        if (amount == 0.3 && cashList.get(selectIndex).getStatus()==1) {
            AccountManager.getInstance();
            binding.scrollView.post(new Runnable() {
                @Override
                public void run() {
                    binding.scrollView.fullScroll(View.FOCUS_UP);
                    withGuide();
                }
            });
        }

        ExtraCashEntity.DataBean.ExtractCashsBean bean = cashList.get(selectIndex);
        ExtraCashEntity.DataBean.ExtractCashsBean.DecBean decBean = bean.getDec();

        Map<String, String> props = new HashMap<>();
        props.put("amount", bean.getAmount());
        EventTracker.track("b_click_red_cash_amount", props);

        if (decBean != null) {
            if (!TextUtils.isEmpty(decBean.getTitle())) {
                binding.tvTipTitle.setText(Html.fromHtml(decBean.getTitle()));
            }

            // An empty head hides its text view, so a short-lived earlier value is not left on
            // screen.
            if (TextUtils.isEmpty(decBean.getHead())) {
                binding.txtCashingInfo.setVisibility(View.GONE);
            } else {
                binding.txtCashingInfo.setVisibility(View.VISIBLE);
                binding.txtCashingInfo.setText(Html.fromHtml(decBean.getHead()));
            }

            // An item id of 0 hides the tick bar, its label and its image; any other id shows
            // them.
            if (bean.getId() == 0) {
                binding.tickprogress.setVisibility(View.GONE);
                binding.tickprogressTv.setVisibility(View.GONE);
                binding.tickImgView.setVisibility(View.GONE);
            } else {
                binding.tickprogress.setVisibility(View.VISIBLE);
                binding.tickprogressTv.setVisibility(View.VISIBLE);
                binding.tickImgView.setVisibility(View.VISIBLE);
                ExtraCashEntity.DataBean.ExtractCashsBean.DecBean.ContentBean contentBean = decBean.getContent();
                if (contentBean != null) {
                    // Both ticks start hidden and reappear only when point has reached their
                    // weight, so leftover ticks from the previous selection are cleared.
                    binding.tickImg1.setVisibility(View.GONE);
                    binding.tickImg2.setVisibility(View.GONE);
                    List<Integer> pointWeights = contentBean.getPoint_weight_list();
                    if (pointWeights != null) {
                        if (pointWeights.size() > 0) {
                            if (contentBean.getPoint() >= pointWeights.get(0)) {
                                Integer pointWeight1 = pointWeights.get(0);
                                // A tick sits at a percentage of a 221dp track; a weight of 50
                                // gives a left margin of half of 221dp, in pixels.
                                params1.leftMargin = (int) (DensityUtil.dp2px(mContext, 221.0F) * (pointWeight1 * 0.01));
                                binding.tickImg1.setLayoutParams(params1);
                                binding.tickImg1.setVisibility(View.VISIBLE);
                            }
                        }
                        if (pointWeights.size() > 1) {
                            if (contentBean.getPoint() >= pointWeights.get(1)) {
                                Integer pointWeight2 = pointWeights.get(1);
                                params2.leftMargin = (int) (DensityUtil.dp2px(getContext(), 221.0F) * (pointWeight2 * 0.01));
                                binding.tickImg2.setLayoutParams(params2);
                                binding.tickImg2.setVisibility(View.VISIBLE);
                            }
                        }
                        // point is a percentage; dividing by 100 to 2 places HALF_UP turns 45.678
                        // into 0.46 for the bar, and the weights are passed along to it.
                        BigDecimal bigDecimal = BigDecimal.valueOf(contentBean.getPoint()).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
                        binding.tickprogress.animateProgress(bigDecimal.floatValue(), pointWeights);
                    } else {
                        BigDecimal bigDecimal = BigDecimal.valueOf(contentBean.getPoint()).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP);
                        // Without a weight list the bar animates with an empty list of ticks.
                        binding.tickprogress.animateProgress(bigDecimal.floatValue(), new ArrayList());
                    }
                    //参数判断小数点处理
                    String progressNum;
                    // Whole values print without a decimal part: 40.0 shows as 40%, while 40.5
                    // stays 40.5%.
                    boolean isInteger = Math.ceil(contentBean.getPoint()) == Math.floor(contentBean.getPoint());
                    if (isInteger) {
                        progressNum = String.valueOf((int) contentBean.getPoint());
                    } else {
                        progressNum = String.valueOf(contentBean.getPoint());
                    }
                    binding.tickprogressTv.setText(Html.fromHtml("进度:<font color='#FDCC41'>" + progressNum + "%</font>"));
                }
            }

            ExtraCashEntity.DataBean.ExtractCashsBean.DecBean.TailBean tailBean = decBean.getTail();
            // The level row appears only when the tail exists and has a non-empty description;
            // otherwise it is hidden.
            if (tailBean != null && !TextUtils.isEmpty(tailBean.getDec())) {
                binding.layLvProgress.setVisibility(View.VISIBLE);
                binding.lvInfo.setText(Html.fromHtml(tailBean.getDec()));
                binding.lvProgress.setMax(tailBean.getLimit());
                // value arrives as a string and is parsed as an int both for the bar and for the
                // percentage below.
                binding.lvProgress.setProgress(Integer.parseInt(tailBean.getValue()));
                // Status 0 shows a raw count such as 3/10. Any other status shows a percentage:
                // value 3 over limit 7 divides to 0.42857 at 5 places, which is multiplied by 100
                // and formatted with 0.000 as 42.857%.
                if (tailBean.getStatus() == 0) {
                    binding.proSchedule.setText(tailBean.getValue() + "/" + tailBean.getLimit());
                } else {
                    BigDecimal limit = new BigDecimal(tailBean.getLimit());
                    BigDecimal value = new BigDecimal(tailBean.getValue());
                    BigDecimal percentNum = value.divide(limit, 5, BigDecimal.ROUND_HALF_UP);
                    binding.proSchedule.setText(new DecimalFormat("0.000").format(percentNum.floatValue() * 100) + "%");
                }
            } else {
                binding.layLvProgress.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Reloads only while the view exists; refreshData also requires the page to be visible.
     */
    @Override
    public void accountStateChange() {
        if (binding != null) {
            refreshData();
        }
    }

    /**
     * Sends the click event first, then checks the chosen amount against AccountManager's balance.
     * Only status 1 goes on to WithdrawUtils.withdraw, with the amount, the id as a string and the
     * extract type; other statuses get a toast. An out-of-range selectIndex does nothing after the
     * event.
     */
    private void withDraw() {
        EventTracker.track("b_click_withdraw_btn", null);
        if (selectIndex < cashList.size()) {
            ExtraCashEntity.DataBean.ExtractCashsBean bean = cashList.get(selectIndex);
            double amount = Double.parseDouble(bean.getAmount());
            if (AccountManager.getInstance().getMoney() < amount) {
                DialogHelper.showToast("红包不足，快去答题赚钱吧");
                return;
            }
            int status = bean.getStatus();
            if (status == 1) {
                WithdrawUtils.withdraw(getActivity(), Double.parseDouble(bean.getAmount()), String.valueOf(bean.getId()), bean.getExtract_type());
            } else {
                DialogHelper.showToast("条件未满足，继续答题吧");
            }
        }
    }

    /**
     * 提现引导
     */
    private void withGuide() {
        // The screen position of ivCashBg2 is taken before the guide is built, and the pointer
        // image is later placed from it.
        final int[] location = new int[2];
        binding.ivCashBg2.getLocationOnScreen(location);

        HighlightOptions highlightOptions = new HighlightOptions.Builder()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tap on the highlight first removes the guide, then follows the same
                        // login check as the withdraw button.
                        if (withGuide != null) {
                            withGuide.remove();
                        }
                        if (!AccountManager.getInstance().isUserLogin() || AccountManager.getInstance().isTourist()) {
                            DialogHelper.showWxLoginDialog(getActivity(), true, true);
                            return;
                        }
                        withDraw();
                    }
                })
                .build();

        // Labelled withGuide with alwaysShow(false), so the guide library does not show it on
        // every call; tapping outside cancels it only while AppConfigManager.pendingFlag is false.
        withGuide = NewbieGuide.with(getActivity())
                .setLabel("withGuide")
                .alwaysShow(false)
                .addGuidePage(
                        GuidePage.newInstance()
                                .addHighLight(binding.guideCashing, HighLight.Shape.ROUND_RECTANGLE, 30, 10, highlightOptions)
                                .setEverywhereCancelable(!AppConfigManager.pendingFlag)
                                .setLayoutRes(R.layout.with_guide_layout)
                                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                                    @Override
                                    public void onLayoutInflated(View view, Controller controller) {
                                        ImageView ivGuide = view.findViewById(R.id.iv_guide);
                                        AnimationHelper.startBounce(ivGuide);
                                        // The pointer bounces just below the bottom of ivCashBg2,
                                        // offset by half the highlighted button's height.
                                        ivGuide.setY(location[1] + binding.ivCashBg2.getHeight() + binding.guideCashing.getHeight() / 2);
                                    }
                                }))
                .show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback stops on pause as well as when the page is hidden.
        PlaybackManager.getInstance().stop();
    }

    /**
     * Of the AccountListener callbacks, only accountStateChange does work here; this one and the
     * two below are empty.
     */
    @Override
    public void updateAccountInfo() {
    }

    @Override
    public void updatePublicMsg() {
    }

    @Override
    public void addMoneyListener(String amount) {
    }
}
