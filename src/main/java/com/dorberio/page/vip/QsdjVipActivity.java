/*
 * Runs the VIP purchase page. requestData loads the plans, preselects the first one, asks
 * RechargePresenter for that plan's payment options, and starts an offer countdown. Buying marks
 * the agreement accepted and has the presenter pay for the selected plan. The presenter reports
 * back through the PayView methods: alipay runs the SDK payment on a background thread and returns
 * the result through mHandler on the UI thread, while other payment results reach eventData as
 * events. mDataBean records the plan being paid for, so every success path credits that plan's
 * use_day. The first back press shows an offer popup instead of leaving.
 */
package com.dorberio.page.vip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.Logger;
import com.appbox.baseutils.ToastHelper;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.tracker.EventTracker;
import com.dalnora.pack.config.AppConfigManager;
import com.dalnora.pack.databinding.QsdjOpenVipLayoutBinding;
import com.dalnora.pack.dialog.DialogHelper;
import com.dalnora.pack.utils.UrlConfig;
import com.dalnora.pack.vip.AccountManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hnhs.qsdj.R;
import com.lxj.xpopup.core.BasePopupView;
import com.dorberio.adapter.QsdjVipInfoAdapter;
import com.dorberio.base.QsdjBaseActivity;
import com.dorberio.bean.QsdjVipInfoBean;
import com.dorberio.bean.event.BaseEvent;
import com.dorberio.control.MasterControl;
import com.dorberio.utils.log.DebugLogger;
import com.dorberio.utils.pay.presenter.PayView;
import com.dorberio.utils.pay.presenter.RechargePresenter;
import com.dorberio.utils.prefs.SharedPrefs;
import com.dorberio.utils.date.DateUtils;
import com.dorberio.view.pop.QsdjPopLauncher;
import com.dorberio.view.pop.view.QsdjPopVipActiView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QsdjVipActivity extends QsdjBaseActivity implements PayView {

    private RechargePresenter chargePresenter;
    private List<QsdjVipInfoBean.DataDTO.RechargeConfDTO> rechargeList = new ArrayList<>();
    private QsdjVipInfoAdapter infoAdapter;
    private QsdjOpenVipLayoutBinding mBinding;
    /**
     * Agreement checkbox state, read from SharedPrefs. A tap changes it only in memory; it is
     * written back only by tickAgreement.
     */
    private Boolean sp_xieyigouxuan;
    private QsdjVipInfoBean vipBean;
    /**
     * Starts as an empty plan so the result handlers have an object to read before any purchase
     * has chosen a real plan.
     */
    private QsdjVipInfoBean.DataDTO.RechargeConfDTO mDataBean = new QsdjVipInfoBean.DataDTO.RechargeConfDTO();
    private QsdjVipActivity mActivity = this;
    private BasePopupView mPopVipActiView;
    /**
     * Gates eventData. It is set false when the records page is opened and set true again in
     * onResume, so results are handled here only while this page is in front.
     */
    boolean isHaveEventbus = true;

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, QsdjVipActivity.class));
    }

    @Override
    protected String getPageId() {
        return null;
    }


    @Override
    protected void onResume() {
        super.onResume();
        isHaveEventbus = true;
    }

    @Override
    public int getLayoutId() {
        mBinding = DataBindingUtil.setContentView(this, R.layout.qsdj_open_vip_layout);

        return 0;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .init();
        init();
        isHaveEventbus = true;
        try {
            Map<String, String> extras = new HashMap<>();
            // Tracking is wrapped so that a failure while recording the page view cannot stop the
            // page from opening.
            EventTracker.track("page_vip_show", extras);
        } catch (Exception e) {
        }
    }

    @Override
    public void eventData(BaseEvent event) {
        // While the records page is open over this page, its own re-pay result is credited there only.
        if (event.getType() == 1111 && isHaveEventbus) {
            loadingUtils.dismiss();

            // The event data is parsed as an integer result code and credited with the use_day of
            // the plan saved in mDataBean.
            RechargePresenter.PayResultHandler.handleResult(mActivity, Integer.parseInt(event.getData()), mDataBean.getUse_day());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            // Cancelling stops onTick from writing to the binding's views after the activity is
            // gone.
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void init() {
        mBinding.barrageView.loadMessages();
        mBinding.imageBack.setOnClickListener(view -> finish());

        initRecycle();
        initPayList();
        initXY();

        requestData();


        // Routes the back arrow through onBack so it follows the same popup-then-finish order as
        // the system back key.
        mBinding.imageBack.setOnClickListener(v -> {
            onBack();

        });

        mBinding.buttonRecord.setOnClickListener(v -> {
            // Cleared before the records page opens, which keeps pay events from being handled
            // here while that page is on top.
            isHaveEventbus = false;
            QsdjVipRecordActivity.startAction(mActivity);
        });
    }

    private void initXY() {
        sp_xieyigouxuan = SharedPrefs.get("xieyigouxuan");
        mBinding.imageXy.setImageResource(sp_xieyigouxuan ? R.mipmap.icon_select_true : R.mipmap.icon_select_false);
        mBinding.imageXy.setOnClickListener(v -> {
            sp_xieyigouxuan = !sp_xieyigouxuan;
            mBinding.imageXy.setImageResource(sp_xieyigouxuan ? R.mipmap.icon_select_true : R.mipmap.icon_select_false);
        });

        mBinding.buttonXy.setOnClickListener(v -> {
            Map<String, String> extras = new HashMap<>();
            extras.put("rule_type", "pay_url");
            EventTracker.track("u_watch_rule", extras);
            DialogHelper.showWebDialog(mActivity, UrlConfig.getPayUrl(), "支付协议");
        });

        mBinding.buttonAuto.setOnClickListener(v -> {
            Map<String, String> extras = new HashMap<>();
            extras.put("rule_type", "pay_auto_url");
            EventTracker.track("u_watch_rule", extras);
            DialogHelper.showWebDialog(mActivity, UrlConfig.getPayAutoUrl(), "自动续费协议");
        });
    }

    private void initPayList() {
        // The presenter receives this activity as its PayView, and its adapter fills the
        // payment-method list.
        chargePresenter = new RechargePresenter(this);
        mBinding.recyclerPay.setLayoutManager(new LinearLayoutManager(this));
        mBinding.recyclerPay.setAdapter(chargePresenter.getAdapter());
    }

    private void initRecycle() {
        infoAdapter = new QsdjVipInfoAdapter(rechargeList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.recyclerVip.setLayoutManager(linearLayoutManager);
        mBinding.recyclerVip.setAdapter(infoAdapter);


        infoAdapter.setOnClickListenerL(position -> {
            // Keeps a single selection: every plan is cleared, and then only the tapped one is
            // set.
            for (int i = 0; i < rechargeList.size(); i++) {
                rechargeList.get(i).setSelect(false);
            }

            rechargeList.get(position).setSelect(true);
            infoAdapter.notifyDataSetChanged();
            // The plan's is_wx and is_zfb flags are passed as strings so the presenter can rebuild
            // the payment options for that plan.
            chargePresenter.loadOptions(String.valueOf(rechargeList.get(position).getIs_wx()), String.valueOf(rechargeList.get(position).getIs_zfb()));
        });

        mBinding.layoutBuy.setOnClickListener(v -> {
            if (NetworkUtils.isConnected()) {
                // Pressing buy counts as accepting the agreement, so the accepted state is saved
                // before any payment starts.
                tickAgreement();
                // The click handler and requestData keep at most one plan selected, so this loop
                // starts at most one payment.
                for (int i = 0; i < rechargeList.size(); i++) {
                    if (rechargeList.get(i).isSelect()) {

                        String rechargeId = rechargeList.get(i).getId();
                        // Saved so that whichever result path reports success later uses this
                        // plan's use_day.
                        mDataBean = rechargeList.get(i);

                        chargePresenter.setRechargeId(rechargeId);
                        chargePresenter.pay();
                    }
                }
            } else {
                DialogHelper.showToast("无网络");
            }
        });

    }

    private void tickAgreement() {
        if (!sp_xieyigouxuan) {
            SharedPrefs.put("xieyigouxuan", true);
            sp_xieyigouxuan = true;
            mBinding.imageXy.setImageResource(sp_xieyigouxuan ? R.mipmap.icon_select_true : R.mipmap.icon_select_false);
        }
    }


    private void requestData() {
        // The request has no fields, but the empty map is still sent as business_data in the same
        // encoded form as other requests.
        Map<String, Object> params = new HashMap<>();

        String businessData;
        if (AppConfigManager.encryptEnabled) {
            String s = new Gson().toJson(params);
            businessData = AesUtils.encrypt(s);
        } else {
            businessData = new Gson().toJson(params);
        }


        PostRequest postRequest = RetrofitHttpManager.post("http://api.example/recharge/payment_info")
                .params("business_data", businessData);

        postRequest.execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Logger.log("requestChoiceSkits=onError=", e.getMessage());
            }

            public void handleResponse(String dataString) {
                super.onSuccess(dataString);
                Logger.log("requestChoiceSkits=onSuccess", dataString);
                if (dataString != null) {
                    try {
                        vipBean = GsonUtils.fromJson(dataString,
                                new TypeToken<QsdjVipInfoBean>() {
                                }.getType());
                        if (vipBean.getCode() == 1) {
                            if (vipBean.getData() != null) {
                                if (vipBean.getData().getRecharge_conf() != null) {
                                    rechargeList.clear();
                                    rechargeList.addAll(vipBean.getData().getRecharge_conf());

                                    // The first plan is selected by default and its payment
                                    // options are loaded, so the buy button works without a tap.
                                    rechargeList.get(0).setSelect(true);
                                    chargePresenter.loadOptions(String.valueOf(rechargeList.get(0).getIs_wx()), String.valueOf(rechargeList.get(0).getIs_zfb()));

                                    // time_counter is read as seconds; downTime hides the
                                    // countdown when it is zero or less.
                                    downTime(vipBean.getData().getTime_counter());
                                }
                            }

                            infoAdapter.notifyDataSetChanged();
                        } else {
                            ToastHelper.show(mActivity, vipBean.getMessage(), Toast.LENGTH_SHORT);
                        }
                    } catch (Exception e) {
                        DebugLogger.logError("会员页面=" + e.getMessage());
                        // Any parse or UI error is logged and then rethrown as an unchecked
                        // exception.
                        throw new RuntimeException(e);
                    }
                }
            }
        });

    }

    public void changeViewGold() {
    }

    @Override
    public void showViewDialog(String msg) {
        loadingUtils.show(msg);
    }


    @Override
    public void closeShowDialog() {
        loadingUtils.dismiss();
    }

    @Override
    public Activity getContextActivity() {
        return mActivity;
    }

    public void showAuthenticationDialog() {

    }


    /**
     * 支付宝支付
     */
    @Override
    public void alipay(String orderInfo) {
        // payV2 blocks until the payment flow ends, so it runs on a new thread and hands its
        // result map to mHandler.
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {

                PayTask alipay = new PayTask(mActivity);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public int SDK_PAY_FLAG = 1;

    /**
     * A Handler built without a Looper binds to the thread that creates it. This field is
     * initialised on the UI thread, so handleMessage can touch views.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The loading dialog is closed for every message, whatever the payment status.
            loadingUtils.dismiss();
            if (msg.what == SDK_PAY_FLAG) {
                try {
                    @SuppressWarnings("unchecked") Map<String, String> payResult = (Map<String, String>) msg.obj;
                    String resultStatus = payResult.get("resultStatus");
                    String result = payResult.get("result");
                    String memo = payResult.get("memo");

                    switch (resultStatus) {
                        // 判断resultStatus 为9000则代表支付成功
                        case "9000":

                            // On success, the expiry is set from the saved plan's use_day, the VIP
                            // state is refreshed and marked true, the home screen is opened, and
                            // this page is finished.
                            AccountManager.getInstance().setVipExpireDate(mDataBean.getUse_day());
                            MasterControl.VipParam.updataVipDate();

                            ToastUtils.showShort("支付成功");

                            AccountManager.getInstance().setVip(true);

                            Intent intent = new Intent(QsdjVipActivity.this, HomeActivity.class);
                            startActivity(intent);

                            finish();

                            break;
                        // For "4000" and any other status, nothing beyond closing the loading
                        // dialog happens.
                        case "4000":
                            break;
                        default:
                            break;
                    }

                } catch (Exception e) {
                    throw new RuntimeException(e);
                }


                DebugLogger.logError("回调了吗" + msg.obj);
            }
        }
    };

    @Override
    public void initData() {

    }


    private CountDownTimer countDownTimer;
    /**
     * Milliseconds left on the offer countdown, kept so checkPop can pass the remaining time to
     * the popup.
     */
    private long mTime = 0;

    public void downTime(long seconds) {
        if (seconds > 0) {
            // The countdown runs for seconds × 1000 ms and ticks once a second. For example, 90
            // gives 90000 ms, with mTime and the label updated on each tick.
            countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mTime = millisUntilFinished;

                    mBinding.textDownTime.setText("终身会员优惠倒计时" + "  " + DateUtils.formatHour(millisUntilFinished) + ":" + DateUtils.formatMinute(millisUntilFinished) + ":" + DateUtils.formatSecond(millisUntilFinished));
                }

                @Override
                public void onFinish() {
                    // The label is hidden both when the countdown ends and when no countdown was
                    // given.
                    mBinding.textDownTime.setVisibility(View.GONE);
                }
            }.start();
        } else {
            mBinding.textDownTime.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        onBack();
    }

    /**
     * Set after the first back press, so the popup is shown only once per page instance.
     */
    private boolean isTanChu = false;

    public void onBack() {
        // The first back press shows the offer popup; the next one finishes the page.
        if (!isTanChu) {
            checkPop();
            isTanChu = true;
        } else {
            finish();
        }
    }

    public void checkPop() {
        // The popup receives the time left in mTime. Dismissing it also finishes the page.
        mPopVipActiView = QsdjPopLauncher.showVipActiPop(this, mTime, new QsdjPopVipActiView.VipActiViewListener() {
            @Override
            public void onPayClicked(int option) {
                for (int i = 0; i < rechargeList.size(); i++) {
                    // The popup pays for the plan whose use_day equals the literal "36500". It
                    // marks the agreement accepted, sets that plan's id and mDataBean, and hands
                    // the chosen option to the presenter.
                    if ("36500".equals(rechargeList.get(i).getUse_day())) {
                        tickAgreement();
                        String rechargeId = rechargeList.get(i).getId();

                        chargePresenter.setRechargeId(rechargeId);

                        mDataBean = rechargeList.get(i);
                        chargePresenter.onOptionSelected(option);
                    }
                }
            }

            @Override
            public void onDismissed() {
                finish();
            }
        });
    }
}
