/*
 * Runs a withdrawal page: each time it becomes visible it posts to a denomination endpoint, fills
 * a three-column grid of cash options, the balance, the notice and the user header, and picks a
 * default option from each option's status. Picking an option, by a tap or by that refresh, runs
 * setWithTip, which redraws the tip panel, the tick markers and the progress bars for the option
 * and can open a newbie guide over the withdraw button. The withdraw button and the guide's
 * highlight both pass the same login check and then call withDraw, which compares the account
 * money and the option status before calling WithdrawUtils. The fields binding, cashList,
 * selectIndex, cashEntity and level_info are filled by refreshData and read by the click handlers.
 * Refreshes come from visibility changes, PersonRefreshMessageEvent, account state changes and
 * taps on the error layout.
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
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.appbox.baseutils.AppContextHolder;
import com.appbox.baseutils.ClickGuard;
import com.appbox.baseutils.ImageLoader;
import com.appbox.baseutils.Logger;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.R;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.config.AppConfigManager;
import com.dalnora.pack.databinding.FragmentWithdrawBinding;
import com.dalnora.pack.dialog.DialogHelper;
import com.dalnora.pack.fragment.withdraw.adapter.CashingInfoAdapter;
import com.dalnora.pack.fragment.withdraw.entry.ExtraCashEntity;
import com.dalnora.pack.fragment.withdraw.entry.ExtractRecordEntity;
import com.dalnora.pack.player.PlaybackManager;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.message.PersonRefreshMessageEvent;
import com.dalnora.pack.tracker.EventTracker;
import com.dalnora.pack.utils.AnimationHelper;
import com.dalnora.pack.utils.DensityUtil;
import com.dalnora.pack.utils.WithdrawUtils;
import com.dalnora.pack.vip.AccountManager;
import com.liquid.adx.sdk.utils.NetworkUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class WithDrawFragment extends BaseFragment implements View.OnClickListener, AccountManager.AccountListener {
    private static final String TAG = "WithDrawFragment";
    private FragmentWithdrawBinding binding;
    private Context mContext;
    /**
     * Backing list handed to the adapter in initViews; refreshData clears and refills this same
     * instance, so the adapter keeps reading it without being rebuilt.
     */
    private final ArrayList<ExtraCashEntity.DataBean.ExtractCashsBean> cashList = new ArrayList<>();
    private CashingInfoAdapter cashingInfoAdapter;
    /**
     * Controller returned by the guide library in withGuide, kept so a tap on the highlight can
     * remove the guide before going on to the withdrawal.
     */
    private Controller withGuide;
    private final DecimalFormat df = new DecimalFormat("0.00");
    /**
     * Index into cashList of the chosen option, set by item taps and by refreshData; it can end up
     * equal to cashList.size(), which is why setWithTip and withDraw check it against the size
     * first.
     */
    private int selectIndex = 0;
    /**
     * Level data from the last successful refresh; while it is null, tapping the avatar does
     * nothing.
     */
    private ExtraCashEntity.DataBean.LevelInfoBean level_info;
    /**
     * Last parsed denomination response; setWithTip returns at once while it is null, so taps
     * before the first successful load only move the adapter highlight.
     */
    private ExtraCashEntity cashEntity;

    /**
     * Created once in initViews and changed on each setWithTip call to place the two tick markers,
     * instead of allocating new params every time.
     */
    private RelativeLayout.LayoutParams params1;
    private RelativeLayout.LayoutParams params2;

    @Override
    public void onAttach(Context context) {
        // The stored context is used later by the adapter, the layout manager, the network check
        // and dp2px, all of which run after attach.
        super.onAttach(context);
        this.mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // EventBus and account listener registration here is paired with the unregistering in
        // onDestroyView, so both subscriptions last exactly as long as the view does.
        binding = FragmentWithdrawBinding.inflate(getLayoutInflater());
        EventBus.getDefault().register(this);
        initViews();
        AccountManager.getInstance().addListener(this);
        return binding.getRoot();
    }

    /**
     * Swaps the tip content for the network-empty layout; in the error state a tap on that layout
     * retries both the page data and the account info.
     */
    private void set404Visibility(boolean show) {
        if (show) {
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

    /**
     * Wires the header, withdraw and record views to this fragment's onClick and sets up the
     * option grid; selection starts at 0 before any data arrives.
     */
    private void initViews() {
        binding.withdrawCord.setOnClickListener(this);
        binding.tvCashing.setOnClickListener(this);

        binding.cashingRecordInclude.backIv.setOnClickListener(this);
        binding.cashingRecordInclude.backTv.setOnClickListener(this);
        binding.cashingRecordInclude.backTv.setText("红包提现");
        binding.userImg.setOnClickListener(this);

        cashingInfoAdapter = new CashingInfoAdapter(mContext, cashList);
        // An item tap moves both the fragment's index and the adapter's highlight, then redraws
        // the tip panel for the new option.
        cashingInfoAdapter.setOnItemClickListener(position -> {
            selectIndex = position;
            cashingInfoAdapter.setSelectedIdx(position);
            setWithTip();
        });
        cashingInfoAdapter.setSelectedIdx(0);
        // Three columns with scrolling turned off in both directions, so the grid lays out every
        // option at full height and the outer ScrollView does all the scrolling.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        binding.gridCashing.setLayoutManager(manager);
        binding.gridCashing.setAdapter(cashingInfoAdapter);

        params1 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible it reloads; refreshData checks this same hint, so
        // refresh events that arrive while the page is hidden are dropped.
        if (isVisibleToUser) {
            refreshData();
        } else {
            PlaybackManager.getInstance().stop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the binding is what the binding checks in onError and accountStateChange test
        // for after the view is gone.
        binding = null;
        EventBus.getDefault().unregister(this);
        AccountManager.getInstance().removeListener(this);
    }

    @Override
    public void onClick(View v) {
        // ClickGuard filters repeated taps per view id before any branch runs.
        if (ClickGuard.isFastClick(v.getId())) return;
        switch (v.getId()) {
            case R.id.back_iv:
            case R.id.back_tv:
                // Back does not close anything; it posts a tab-change event carrying the key
                // "key_video_page".
                EventBus.getDefault().post(new MessageEvent(MessageEvent.CHANGE_TAB_CODE, "key_video_page"));
                break;
            case R.id.withdraw_cord:
                withRecord();
                break;
            case R.id.tv_cashing:
                // Users who are not logged in, or are tourists, get the WeChat login dialog
                // instead of a withdrawal.
                if (!AccountManager.getInstance().isUserLogin() || AccountManager.getInstance().isTourist()) {
                    DialogHelper.showWxLoginDialog(getActivity(), true, true);
                } else {
                    withDraw();
                }
                break;
            case R.id.user_img:
                if (level_info != null) {
                    DialogHelper.showUpLevelDialog(getActivity(), level_info.getCurrent_level(), level_info.getCurrent_advance());
                }
                break;
        }
    }

    /**
     * Posts to the record endpoint and opens CashingRecordActivity only when the response code is
     * 1 and Gson returns a non-null entity; any other code, any parse failure and any network
     * error leave the screen unchanged.
     */
    private void withRecord() {
        String url = "https://api.example/behaviors/extract_cash_record";
        RetrofitHttpManager.post(url)
                .execute(new SimpleCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        parseRecords((String) result);
                    }

                    @Override
                    public void onError(ApiException e) {

                    }

                    // Helper on the anonymous callback; it passes the raw string to the base
                    // onSuccess before parsing.
                    public void parseRecords(String result) {
                        super.onSuccess(result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.optInt("code");
                            if (code == 1) {
                                ExtractRecordEntity entity = GsonUtils.getGson().fromJson(result, ExtractRecordEntity.class);
                                if (entity == null) {
                                    return;
                                }
                                entity.getData().getRecords();
                                getActivity().startActivity(new Intent(getActivity(), CashingRecordActivity.class));
                            }
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Delivered on the main thread, the same thread on which refreshData's views are updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(PersonRefreshMessageEvent event) {
        refreshData();
    }

    private void refreshData() {
        // Order matters: the visibility check comes first, so a hidden page neither sends a
        // request nor switches to the error layout.
        if (!getUserVisibleHint()) {
            return;
        }
        // Without a network no request is sent; the error layout is shown and its tap handler
        // retries.
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            set404Visibility(true);
            return;
        }
        String url = "https://api.example/behaviors/extract_cash_denomination";
        RetrofitHttpManager.post(url)
                .execute(new SimpleCallBack() {
                    @Override
                    public void onSuccess(Object result) {
                        parseDenominations((String) result);
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (binding == null) return;
                        set404Visibility(true);
                        Logger.d(TAG, "refreshData onError e=" + e.getMessage());
                    }

                    // Any response that parses as JSON hides the error layout, even when its code
                    // is not 1; for those codes only a non-empty message is shown as a toast.
                    public void parseDenominations(String result) {
                        super.onSuccess(result);
                        Logger.d(TAG, "refreshData onSuccess result=" + result);
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            set404Visibility(false);
                            int code = jsonObject.optInt("code");
                            if (code == 1) {
                                cashEntity = GsonUtils.getGson().fromJson(result, ExtraCashEntity.class);
                                ExtraCashEntity.DataBean data = cashEntity.getData();
                                if (data == null) {
                                    return;
                                }
                                String balance = data.getCash_balance();
                                binding.withdrawMoneyNumsTv.setText(balance);
                                if(!TextUtils.isEmpty(data.getNotice())){
                                    binding.txtCashingNotice.setText(Html.fromHtml(data.getNotice()));
                                }
                                // Clearing and refilling in place keeps the adapter's list
                                // reference valid before notifyDataSetChanged.
                                cashList.clear();
                                cashList.addAll(data.getExtract_cashs());
                                cashingInfoAdapter.notifyDataSetChanged();
                                // The last item with status 1 or 2 decides the index, and status 2
                                // points at the item after it. For statuses [1, 1, 2, 0]: i=0
                                // gives 0, i=1 gives 1, i=2 gives 3, and i=3 changes nothing, so
                                // index 3 is selected. If no item has status 1 or 2, the previous
                                // index is kept.
                                for (int i = 0; i < cashList.size(); i++) {
                                    if (cashList.get(i).getStatus() == 1) {
                                        selectIndex = i;
                                    } else if (cashList.get(i).getStatus() == 2) {
                                        selectIndex = i + 1;
                                    }
                                }
                                cashingInfoAdapter.setSelectedIdx(selectIndex);
                                setWithTip();

                                // Stored for the avatar tap, which opens the level dialog with the
                                // current level and advance.
                                level_info = data.getLevel_info();
                                ImageLoader.load(binding.userImg, data.getHead(), R.drawable.avatar_default);
                                binding.userId.setText("ID:" + data.getUser_id());
                                binding.userLevel.setText(data.getUser_level() + "级");
                                // Passes the level from this response to AccountManager as well as
                                // showing it here.
                                AccountManager.getInstance().setUserLevel(data.getUser_level());
                            } else {
                                String message = jsonObject.optString("message");
                                if (!TextUtils.isEmpty(message)) {
                                    Toast.makeText(AppContextHolder.getAppContext(), message, Toast.LENGTH_LONG).show();
                                }
                            }
                        } catch (Exception e) {
                            Logger.d(TAG, "Exception " + e.getMessage());
                        }
                    }
                });
    }

    /**
     * Redraws the tip panel for cashList[selectIndex] and sends an amount tracking event on every
     * call, including the call made during refresh. Nothing happens while cashEntity is null or
     * the index is out of range.
     */
    private void setWithTip() {
        if (cashEntity == null) {
            return;
        }
        if (cashList.size() > selectIndex) {
            // The guide opens only when the amount parses to exactly 0.3 and the option's status
            // is 1; the scroll-to-top and the guide are queued on the scroll view to run after the
            // current call returns.
            if (Double.parseDouble(cashList.get(selectIndex).getAmount()) == 0.3
                    && cashList.get(selectIndex).getStatus() == 1) {
                AccountManager.getInstance();
                binding.scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.scrollView.fullScroll(ScrollView.FOCUS_UP);
                        withGuide();
                    }
                });
            }
            ExtraCashEntity.DataBean.ExtractCashsBean currentCash = cashList.get(selectIndex);
            ExtraCashEntity.DataBean.ExtractCashsBean.DecBean dec = currentCash.getDec();

            Map<String, String> context = new HashMap<>();
            context.put("amount", currentCash.getAmount());
            EventTracker.trackEvent("b_click_red_cash_amount", context);

            // With no dec object the title, info, ticks and progress views keep whatever the
            // previous option set.
            if (dec != null) {
                if (!TextUtils.isEmpty(dec.getTitle())) {
                    binding.tvTipTitle.setText(Html.fromHtml(dec.getTitle()));
                }
                if (!TextUtils.isEmpty(dec.getHead())) {
                    binding.txtCashingInfo.setVisibility(View.VISIBLE);
                    binding.txtCashingInfo.setText(Html.fromHtml(dec.getHead()));
                } else {
                    binding.txtCashingInfo.setVisibility(View.GONE);
                }
                if (currentCash.getId() == 0) {//立即提现
                    binding.tickprogress.setVisibility(View.GONE);
                    binding.tickprogressTv.setVisibility(View.GONE);
                    binding.tickImgView.setVisibility(View.GONE);
                } else {
                    binding.tickprogress.setVisibility(View.VISIBLE);
                    binding.tickprogressTv.setVisibility(View.VISIBLE);
                    binding.tickImgView.setVisibility(View.VISIBLE);
                    ExtraCashEntity.DataBean.ExtractCashsBean.DecBean.ContentBean content = dec.getContent();
                    if (content != null) {
                        // Both markers are hidden first, so a marker shows only when this option's
                        // point reaches its threshold.
                        binding.tickImg1.setVisibility(View.GONE);
                        binding.tickImg2.setVisibility(View.GONE);
                        if (content.getPoint_weight_list() != null) {
                            // The marker's left margin is the weight's percentage of 221dp. With
                            // weight 30 and dp2px returning 663, the margin is (int)(663 * 0.3) =
                            // 198.
                            if (content.getPoint_weight_list().size() > 0 && content.getPoint() >= content.getPoint_weight_list().get(0)) {
                                params1.leftMargin = (int) (DensityUtil.dp2px(mContext, 221f) * ((content.getPoint_weight_list().get(0) * 0.01)));
                                binding.tickImg1.setLayoutParams(params1);
                                binding.tickImg1.setVisibility(View.VISIBLE);
                            }
                            if (content.getPoint_weight_list().size() > 1 && content.getPoint() >= content.getPoint_weight_list().get(1)) {
                                params2.leftMargin = (int) (DensityUtil.dp2px(getContext(), 221f) * ((content.getPoint_weight_list().get(1) * 0.01)));
                                binding.tickImg2.setLayoutParams(params2);
                                binding.tickImg2.setVisibility(View.VISIBLE);
                            }
                            // The point is treated as a percentage and rounded half-up to two
                            // decimals; a point of 45.678 becomes 0.46.
                            float progressPorportion = BigDecimal.valueOf(content.getPoint()).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP).floatValue();
                            binding.tickprogress.animateProgress(progressPorportion, content.getPoint_weight_list());
                        } else {
                            // With no weight list the bar still animates, with an empty threshold
                            // list.
                            ArrayList<Integer> numbers = new ArrayList<>();
                            float progressPorportion = BigDecimal.valueOf(content.getPoint()).divide(new BigDecimal(100), 2, RoundingMode.HALF_UP).floatValue();
                            binding.tickprogress.animateProgress(progressPorportion, numbers);
                        }
                        String percentStr;
                        // Whole numbers drop the decimal part: 45.0 shows as "45" and 45.5 as
                        // "45.5".
                        boolean isDouble = Math.ceil(content.getPoint()) != Math.floor(content.getPoint());
                        if (isDouble) {
                            percentStr = String.valueOf(content.getPoint());
                        } else {
                            percentStr = String.valueOf((int) content.getPoint());
                        }
                        binding.tickprogressTv.setText(Html.fromHtml("进度:<font color='#FDCC41'>" + percentStr + "%</font>"));
                    }
                }
                ExtraCashEntity.DataBean.ExtractCashsBean.DecBean.TailBean tail = dec.getTail();
                // The level bar shows only when the tail has non-empty text; its max is the limit
                // and its progress is the value parsed as an integer.
                if (tail != null && !TextUtils.isEmpty(tail.getDec())) {
                    binding.layLvProgress.setVisibility(View.VISIBLE);
                    binding.lvInfo.setText(Html.fromHtml(tail.getDec()));
                    binding.lvProgress.setMax(tail.getLimit());
                    binding.lvProgress.setProgress(Integer.parseInt(tail.getValue()));
                    if (tail.getStatus() == 0) {
                        // Status 0 shows a raw count such as "3/10"; any other status shows the
                        // value as a percentage of the limit.
                        binding.proSchedule.setText(tail.getValue() + "/" + tail.getLimit());
                    } else {
                        BigDecimal bigDecimal1 = new BigDecimal(tail.getValue());
                        BigDecimal bigDecimal2 = new BigDecimal(tail.getLimit());
                        // Five decimals, rounding half-up. For example, value 1 and limit 3
                        // give 0.33333, which displays as "33.333%".
                        BigDecimal divide = bigDecimal1.divide(bigDecimal2, 5, RoundingMode.HALF_UP);
                        float v = divide.floatValue();
                        DecimalFormat decimalFormat = new DecimalFormat("0.000");
                        binding.proSchedule.setText(decimalFormat.format(v * 100) + "%");
                    }
                } else {
                    binding.layLvProgress.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void updateAccountInfo() {

    }

    @Override
    public void updatePublicMsg() {

    }

    @Override
    public void accountStateChange() {
        // Reloads only while the view exists; after onDestroyView the account change is ignored.
        if (binding != null) {
            refreshData();
        }
    }

    @Override
    public void addMoneyListener(String moneyVal) {

    }

    private void withDraw() {
        // The tap is tracked before any checks, so it is recorded even when the index is out of
        // range and nothing else happens.
        EventTracker.trackEvent("b_click_withdraw_btn", null);
        if (selectIndex < cashList.size()) {
            ExtraCashEntity.DataBean.ExtractCashsBean cash = cashList.get(selectIndex);
            // The money check comes before the status check. With money 0.2 and amount 0.3 the
            // shortage toast shows whatever the status; only status 1 reaches WithdrawUtils, and
            // other statuses get the conditions toast.
            if (AccountManager.getInstance().getMoney() < Double.parseDouble(cash.getAmount())) {
                DialogHelper.showToast("红包不足，快去答题赚钱吧");
            } else {
                if (cash.getStatus() == 1) {
                    WithdrawUtils.withdraw(getActivity(), Double.parseDouble(cash.getAmount()), String.valueOf(cash.getId()), cash.getExtract_type());
                } else {
                    DialogHelper.showToast("条件未满足，继续答题吧");
                }
            }
        }
    }

    @Override
    protected String getPageId() {
        return "p_withdraw";
    }

    /**
     * Builds and shows a one-page guide that highlights the withdraw area and puts a bouncing hint
     * image below the cash background.
     */
    private void withGuide() {
        int[] location = new int[2];
        //获取绝对坐标
        binding.ivCashBg2.getLocationOnScreen(location);
        HighlightOptions configuration = new HighlightOptions.Builder()
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap on the highlighted area removes the stored controller, if any,
                        // and then runs the same login check and withDraw as the button.
                        if (withGuide != null) {
                            withGuide.remove();
                        }
                        if (!AccountManager.getInstance().isUserLogin() || AccountManager.getInstance().isTourist()) {
                            DialogHelper.showWxLoginDialog(getActivity(), true, true);
                        } else {
                            withDraw();
                        }
                    }
                }).build();
        // The controller is stored so the highlight tap can remove it; with alwaysShow(false) the
        // guide library's record for the "withGuide" label decides whether the guide opens again.
        withGuide = NewbieGuide.with(getActivity())
                .setLabel("withGuide")
                .alwaysShow(false)
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight(binding.guideCashing, HighLight.Shape.ROUND_RECTANGLE, 30, 10, configuration)
                        .setEverywhereCancelable(!AppConfigManager.pendingFlag)
                        .setLayoutRes(R.layout.with_guide_layout, new int[]{})
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                ImageView ivGuide = view.findViewById(R.id.iv_guide);
                                AnimationHelper.startBounce(ivGuide);
                                // The hint image is placed half the guide area's height below the
                                // bottom of ivCashBg2; with top 400, height 200 and a guide height
                                // of 120, its Y is 400 + 200 + 60 = 660.
                                ivGuide.setY(location[1] + binding.ivCashBg2.getHeight() + binding.guideCashing.getHeight() / 2);
                            }
                        }))
                .show();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback is stopped on pause as well as when the page is hidden through
        // setUserVisibleHint.
        PlaybackManager.getInstance().stop();
    }
}
