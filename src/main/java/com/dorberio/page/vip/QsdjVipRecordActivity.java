/*
 * Shows the user's payment records fetched from the server and lets them pay again for any record
 * whose status is "1". initView sets up the title bar and calls init, which builds the list
 * adapter over mHistoryList and then requests the records once. Tapping a payable row stores it in
 * mData, and goPay picks the channel. Alipay runs PayTask on a background thread and posts its
 * result to mHandler, while any other channel sends a WeChat PayReq whose result comes back as a
 * BaseEvent in checkEvent. Both result paths read the day count from mData, so mData must be set
 * before goPay runs.
 */
package com.dorberio.page.vip;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alipay.sdk.app.PayTask;
import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.ToastHelper;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.config.AppConfigManager;
import com.dalnora.pack.databinding.QsdjVipbuyRecordLayoutBinding;
import com.dalnora.pack.utils.UrlConfig;
import com.dalnora.pack.vip.AccountManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hnhs.qsdj.R;
import com.dorberio.adapter.QsdjVipRecordAdapter;
import com.dorberio.base.QsdjBaseActivity;
import com.dorberio.bean.QsdjVipRecordBean;
import com.dorberio.bean.event.BaseEvent;
import com.dorberio.control.MasterControl;
import com.dorberio.utils.log.DebugLogger;
import com.dorberio.utils.pay.presenter.RechargePresenter;
import com.dalnora.pack.dialog.DialogHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class QsdjVipRecordActivity extends QsdjBaseActivity {
    /**
     * Self-reference used as the Context inside anonymous listeners and callbacks, where "this"
     * would mean the inner object.
     */
    private QsdjVipRecordActivity mActivity = this;

    private QsdjVipbuyRecordLayoutBinding mBinding;
    /**
     * Incremented once for each response that carried a payment list.
     */
    private int pageNum;
    /**
     * The same list instance is handed to the adapter, so appending here and calling
     * notifyDataSetChanged is enough to update the rows.
     */
    private List<QsdjVipRecordBean.DataDTO.PaymentListDTO> mHistoryList;
    private QsdjVipRecordAdapter adapter;

    /**
     * The record currently being paid. It starts as an empty instance, so a result read before any
     * row is tapped uses that default's day count.
     */
    QsdjVipRecordBean.DataDTO.PaymentListDTO mData = new QsdjVipRecordBean.DataDTO.PaymentListDTO();

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, QsdjVipRecordActivity.class));
    }

    /**
     * Tags messages posted by the Alipay thread so handleMessage can tell them apart.
     */
    public int SDK_PAY_FLAG = 1;

    /**
     * Created with the no-argument constructor while the activity is being constructed, so it
     * binds to the main thread's Looper and the payment result can touch the UI.
     */
    public Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The loading dialog is dismissed for every message, before its type is checked.
            loadingUtils.dismiss();
            if (msg.what == SDK_PAY_FLAG) {
                try {
                    Map<String, String> payResult = (Map<String, String>) msg.obj;
                    String resultStatus = payResult.get("resultStatus");
                    String resultInfo = payResult.get("result");
                    String memo = payResult.get("memo");
                    switch (resultStatus) {
                        // 判断resultStatus 为9000则代表支付成功
                        case "9000":
                            // On success the selected record's use_day becomes the stored VIP
                            // expiry and the VIP flag is set, then the app returns to the home
                            // screen and this screen closes.
                            AccountManager.getInstance().setVipExpireDate(mData.getUse_day());
                            MasterControl.VipParam.updataVipDate();
                            ToastUtils.showShort("支付成功");
                            AccountManager.getInstance().setVip(true);
                            Intent it=new Intent(QsdjVipRecordActivity.this, HomeActivity.class);
                            startActivity(it);
                            finish();
                            break;
                        // Every other status leaves the screen open with only the loading dialog
                        // closed.
                        case "4000":
                        default:

                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                DebugLogger.logError("回调了吗" + msg.obj);
            }
        }
    };

    @Override
    public int getLayoutId() {
        // Inflates the layout and assigns mBinding as a side effect; mBinding must be set before
        // initView reads its views. The return value is 0 because the content view is already set
        // here.
        mBinding = DataBindingUtil.setContentView(this, R.layout.qsdj_vipbuy_record_layout);
        return 0;
    }

    @Override
    protected String getPageId() {
        return null;
    }

    @Override
    public void initView() {
        // Pads the title bar below the status bar and uses light status bar icons on the dark
        // title background.
        ImmersionBar.with(this)
                .titleBar(mBinding.includeTitle.getRoot())
                .statusBarDarkFont(false)
                .init();
        mBinding.includeTitle.textTitle.setText("交易明细");
        mBinding.includeTitle.layoutTitle.setBackgroundColor(Color.parseColor("#1B1827"));
        mBinding.includeTitle.buttonBack.setVisibility(View.VISIBLE);
        mBinding.includeTitle.viewLine.setVisibility(View.VISIBLE);
        mBinding.includeTitle.buttonBack.setOnClickListener(v -> finish());
        // Loading starts only after the title bar views are configured.
        init();
    }

    @Override
    public void initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Override
    public void checkEvent(BaseEvent baseEvent) {
        // Only events of type 1111 are handled. Their data string is parsed as an int result code,
        // so a non-numeric value makes parseInt throw, and the code is passed on together with the
        // selected record's day count.
        if (baseEvent.getType() == 1111) {
            loadingUtils.dismiss();
            RechargePresenter.PayResultHandler.handleResult(mActivity, Integer.parseInt(baseEvent.getData()), mData.getUse_day());
        }

    }

    boolean isHaveEventbus = true;

    @Override
    public void eventData(BaseEvent baseEvent) {

    }

    public void init() {
        // The list and adapter must exist before the request, because the response writes into
        // both.
        initRecycler();
        requestHistory(true);
    }

    public void initRecycler() {
        mHistoryList = new ArrayList<>();

        mBinding.recyclerMain.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new QsdjVipRecordAdapter(mHistoryList);
        mBinding.recyclerMain.setAdapter(adapter);
        // 下拉刷新
        mBinding.layoutSmart.setEnableRefresh(false);
        // 上啦加载
        mBinding.layoutSmart.setEnableLoadMore(false);

        // 点击事件
        adapter.setOnClickListener(new QsdjVipRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The network check runs first; offline taps show a toast and leave mData
                // unchanged.
                if (NetworkUtils.isConnected()) {
                    // Rows whose status is not "1" are ignored silently.
                    if (!"1".equals(mHistoryList.get(position).getStatus())) {
                        return;
                    }
                    // Assigned before goPay because both payment result paths read use_day from
                    // mData.
                    mData = mHistoryList.get(position);
                    goPay(mHistoryList.get(position));
                } else {
                    DialogHelper.showToast("无网络");
                }

            }
        });
    }

    /**
     * Posts an empty parameter map serialized by Gson, so business_data is "{}" or its AES
     * ciphertext when encryption is enabled. When is_up is true the list is cleared before new
     * records are appended.
     */
    private void requestHistory(Boolean is_up) {
        loadingUtils.show("请求中");
        Map<String, Object> params = new HashMap<>();
        String businessData = "";
        if (AppConfigManager.encryptEnabled) {
            businessData = AesUtils.encrypt(new Gson().toJson(params));
        } else {
            businessData =new Gson().toJson(params);
        }
        RetrofitHttpManager.post("http://pay-api.example/recharge/payment_records")
                .params("business_data", businessData)
                .execute(new SimpleCallBack() {

                    @Override
                    public void onSuccess(Object t) {

                        handleResponse((String) t);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);

                    }

                    public void handleResponse(String t) {
                        super.onSuccess(t);
                        DebugLogger.log("requestHistory=onSuccess" + t);
                        loadingUtils.dismiss();
                        // A null body skips all list and empty-state updates; only the loading
                        // dialog is closed.
                        if (t != null) {
                            try {
                                QsdjVipRecordBean bean = GsonUtils.fromJson(t, new TypeToken<QsdjVipRecordBean>() {
                                }.getType());
                                // Only code 1 counts as success; any other code toasts the
                                // server's message and keeps the current rows.
                                if (bean.getCode() == 1) {
                                    if (is_up) {
                                        mHistoryList.clear();
                                    }
                                    if (bean.getData() != null) {
                                        if (bean.getData().getPayment_list() != null) {
                                            mHistoryList.addAll(bean.getData().getPayment_list());
                                            adapter.notifyDataSetChanged();
                                            pageNum++;
                                        } else {
                                            ToastHelper.show(mActivity, "没有数据了", Toast.LENGTH_SHORT);
                                        }
                                        // The third argument marks that no more data is left when
                                        // the list is missing or holds fewer than 20 entries. For
                                        // example, 12 records gives true and 20 records gives
                                        // false.
                                        mBinding.layoutSmart.finishLoadMore(100, true, (bean.getData().getPayment_list() == null
                                                || bean.getData().getPayment_list().size() < 20));
                                    }
                                } else {
                                    ToastHelper.show(mActivity, bean.getMessage(), Toast.LENGTH_SHORT);
                                }

                                // The empty-state view follows the list size after every handled
                                // response, including error codes.
                                if (mHistoryList.size() == 0) {
                                    mBinding.includeNodata.layoutNodata.setVisibility(View.VISIBLE);
                                } else {
                                    mBinding.includeNodata.layoutNodata.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                DebugLogger.logError("sssss" + e.getMessage());
                                throw new RuntimeException(e);
                            }
                            // Closes any refresh or load-more indicator once the response has been
                            // handled.
                            mBinding.layoutSmart.finishRefresh();
                            mBinding.layoutSmart.finishLoadMore();
                        }
                    }
                });


    }

    /**
     * payV2 blocks until the Alipay flow returns, so it runs on its own thread. The result map is
     * posted to mHandler under SDK_PAY_FLAG, and true asks the SDK to show its own loading view.
     */
    public void alipay(String orderStr) {
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(QsdjVipRecordActivity.this);
                Map<String, String> result = alipay.payV2(orderStr, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public void goPay(QsdjVipRecordBean.DataDTO.PaymentListDTO paramsData) {
        // This dialog is closed later by mHandler or by checkEvent when a result arrives.
        loadingUtils.show("正在支付，请勿关闭");
        // The channel comparison ignores case; any channel other than Alipay is treated as WeChat.
        if (RechargePresenter.ALIPAY_CHANNEL.equalsIgnoreCase(paramsData.getChannel())) {
            alipay(paramsData.getOrder_str());
        } else {
            JSONObject json = null;
            try {
                // For WeChat, order_str must be JSON holding partnerId, prepayId, package,
                // nonceStr, timeStamp and sign. If it fails to parse, the error is logged and no
                // request is sent.
                json = new JSONObject(paramsData.getOrder_str());
                PayReq payReq = new PayReq();
                payReq.appId = UrlConfig.getWechatAppId();
                payReq.partnerId = json.getString("partnerId");
                payReq.prepayId = json.getString("prepayId");
                payReq.packageValue = json.getString("package");
                payReq.nonceStr = json.getString("nonceStr");
                payReq.timeStamp = json.getString("timeStamp");
                payReq.sign = json.getString("sign");
                IWXAPI api = WXAPIFactory.createWXAPI(mActivity, payReq.appId);
                api.sendReq(payReq);

            } catch (JSONException e) {
                DebugLogger.logError("支付异常" + e.getMessage());
            }

        }

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }



}
