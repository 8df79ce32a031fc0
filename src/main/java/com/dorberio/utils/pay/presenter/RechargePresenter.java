/*
 * Drives the recharge screen. It builds the payment options from two server flags and tracks the
 * single selected option. On pay, it posts the recharge id and channel to the prepayment endpoint.
 * A successful response either goes to Alipay through the view or becomes a WeChat PayReq sent
 * through the WeChat SDK. rechargeId and channel are shared state: pay sets the channel, and
 * requestPrepayment and performPayment read it later. PayResultHandler ends the flow by storing
 * the VIP expiry and returning to the home screen.
 */
package com.dorberio.utils.pay.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.Logger;
import com.appbox.baseutils.ToastHelper;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.blankj.utilcode.util.ToastUtils;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.vip.AccountManager;
import com.dalnora.pack.config.AppConfigManager;
import com.dalnora.pack.utils.UrlConfig;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorberio.bean.QsdjPayBean;
import com.dorberio.control.MasterControl;
import com.dorberio.utils.log.DebugLogger;
import com.dorberio.utils.pay.lib_pay.adapter.RechargeSportsAdapter;
import com.dorberio.utils.pay.lib_pay.listener.SelectionListener;
import com.dorberio.utils.pay.lib_pay.model.RechargeModels;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargePresenter {


    public static String WECHAT_CHANNEL="wechat";
    public static String ALIPAY_CHANNEL="alipay";
  private PayView view;
  /**
   * Null until loadOptions finds an enabled option or the listener picks one. pay refuses to
   * continue while it is null.
   */
  private RechargeModels.PayOption selectedOption = null;
  private RechargeSportsAdapter adapter;

  /**
   * Must be set by the caller before pay or onOptionSelected. It is sent as-is, empty by default.
   */
  public  String rechargeId = "";

  public  String getRechargeId() {
    return rechargeId;
  }

  public  void setRechargeId(String rechargeId) {
    this.rechargeId = rechargeId;
  }

  public  String getChannel() {
    return channel;
  }

  public  void setChannel(String channel) {
    this.channel = channel;
  }

  public  String remark = "";

  public  String channel = "";


  /**
   * This same list instance goes to the adapter in the constructor, and loadOptions and the
   * listener change it in place.
   */
  private List<RechargeModels.PayOption> options = new ArrayList<>();

  public RechargeSportsAdapter getAdapter() {
    return adapter;

  }

  public RechargePresenter(PayView view) {
    // Java runs field initializers before the constructor body, so listener is already non-null
    // when the adapter receives it.
    adapter=new RechargeSportsAdapter(options,listener);
    this.view = view;
  }
  /**
   * Keeps a single selection: it clears every flag, then marks the tapped entry and refreshes the
   * list. position must be a valid index into options.
   */
  SelectionListener listener=new SelectionListener() {
    @Override
    public void onItemSelected(int position) {
      selectedOption = options.get(position);
      for (RechargeModels.PayOption e : options) {
        e.setSelected(false);
      }
      selectedOption.setSelected(true);
      adapter.notifyDataSetChanged();

    }
  };

    /**
     * Alipay is added before WeChat, so with both flags "1" the list is [Alipay, WeChat] and
     * Alipay is preselected. Any value other than "1", including null, hides that option.
     */
    public  void loadOptions(String wechatFlag, String alipayFlag) {
        selectedOption = null; // 默认为null
        options.clear();

        if ("1".equals(alipayFlag)) {
            RechargeModels.PayOption payOption = new RechargeModels.PayOption();
            payOption.setLabel("支付宝支付");
            payOption.setType("2");
            options.add(payOption);
        }
        if ("1".equals(wechatFlag)) {
            RechargeModels.PayOption payOption = new RechargeModels.PayOption();
            payOption.setLabel("微信支付");
            payOption.setType("1");
            options.add(payOption);
        }

        // With no enabled option, selectedOption stays null, so pay shows a toast instead of
        // sending a request.
        if (options.size()>0) {
            options.get(0).setSelected(true);
            selectedOption=options.get(0);
            selectedOption.setSelected(true);
        }

        adapter.notifyDataSetChanged();
    }

  /**
   * payType follows the PayOption type codes, 1 for WeChat and 2 for Alipay. Any other value does
   * nothing.
   */
  public  void onOptionSelected(int payType) {
    switch (payType) {
      case 1: // 微信支付
        setChannel("wechat");
          requestPrepayment();

        break;
      case 2: // 支付宝支付
        setChannel("alipay");
          requestPrepayment();

        break;
    }
  }


    public  void pay() {
        if (selectedOption == null) {
            ToastUtils.showShort("选择支付方式");
            return;
        }
        // loadOptions only ever sets the type to "1" or "2", so parseInt succeeds for the options
        // it builds.
        switch (Integer.parseInt(selectedOption.getType())) {
            case 1: // 微信支付
                setChannel("wechat");
                    requestPrepayment();
                break;
            case 2: // 支付宝支付
                setChannel("alipay");
                    requestPrepayment();
                break;
        }
    }
    // 发起预支付请求
    public void requestPrepayment() {
      // The dialog is closed on a network error or a non-success code. When the payment app is
      // launched it stays open, and it also stays open for a null body or null data.
      view.showViewDialog("正在支付，请勿关闭");
        // 创建 HashMap 存储参数
        HashMap<String, String> params = new HashMap<>();
        params.put("recharge_id", getRechargeId());
        params.put("channel",getChannel());

        // 将参数转换为 JSON 字符串
        Gson gson = new Gson();
        // Produces a JSON object with the keys recharge_id and channel, for example recharge_id
        // "42" and channel "wechat".
        String jsonString = gson.toJson(params);

        // When the flag is on, the whole JSON text passes through AesUtils.encrypt before it is
        // posted under business_data.
        if (AppConfigManager.encryptEnabled) {
            jsonString = AesUtils.encrypt(jsonString);
        }

        PostRequest request = RetrofitHttpManager.post("https://pay-service.example/recharge/prepayment")
                .params("business_data", jsonString);

        request.execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Logger.log("buyGoods_Wechat=onError=", e.getMessage());
                view.closeShowDialog();
                ToastHelper.show(view.getContextActivity(), "请检查网络是否异常", 0);
            }

            @Override
            public void onSuccess(String o) {
                super.onSuccess(o);
                Logger.log("buyGoods_Wechat=onSuccess", o);

                if (o != null) {
                    Type type = new TypeToken<QsdjPayBean>() {
                    }.getType();
                    QsdjPayBean mQsdjPayBean = (QsdjPayBean) GsonUtils.fromJson(o, type);
                    // Server code 1 means success. Any other code closes the dialog and shows the
                    // server's message.
                    if (mQsdjPayBean.getCode() == 1) {
                        // 成功后进行支付操作
                        if (mQsdjPayBean.getData() != null) {
                            performPayment(mQsdjPayBean.getData());
                        }

                    } else {
                        view.closeShowDialog();

                        ToastHelper.show(view.getContextActivity(), mQsdjPayBean.getMessage(), 0);
                    }
                }
            }
        });

    }

    /**
     * Chooses the route from the channel stored at request time. Alipay receives order_str
     * unchanged; any other channel has order_str parsed as JSON for the WeChat fields.
     */
    private void performPayment(QsdjPayBean.Data data) {
        if ("alipay".equals(getChannel())) {
          view.alipay(data.getOrder_str());
        }else {
            PayReq req = new PayReq();

            try {
                JSONObject json = new JSONObject(data.getOrder_str());

                // The app id comes from local config rather than the response. All six keys must
                // be present, or getString throws JSONException.
                req.appId = UrlConfig.getWechatAppId();
                req.partnerId = json.getString("partnerId");
                req.prepayId = json.getString("prepayId");
                req.packageValue = json.getString("package");
                req.nonceStr = json.getString("nonceStr");
                req.timeStamp = json.getString("timeStamp");
                req.sign = json.getString("sign");

                // 请求调起支付
                IWXAPI api = WXAPIFactory.createWXAPI(view.getContextActivity(), req.appId);

                api.sendReq(req);
            } catch (JSONException e) {
                DebugLogger.logError("支付异常" + e.getMessage());
                // The parse error is logged first, then rethrown unchecked out of the network
                // callback.
                throw new RuntimeException(e);
            }




        }
    }

  /**
   * Applies the outcome reported by the payment flow, and only code 0 has any effect. For that
   * case msg carries the new VIP expiry date, which is stored before the VIP flag is set.
   */
  public static class PayResultHandler {

    public static void handleResult(Context context, int code, String msg) {

      if (code == 0) {
        AccountManager.getInstance().setVipExpireDate(msg);
        MasterControl.VipParam.updataVipDate();
        ToastUtils.showShort("支付成功");
        AccountManager.getInstance().setVip(true);

        // Opens the home screen, then finishes the caller when the context is an Activity. For any
        // other Context the failed cast is ignored.
        Intent in = new Intent(context, HomeActivity.class);
        context.startActivity(in);
        try{
          ((Activity) context).finish();
        }catch (Exception ignored){

        }
      }
    }
  }

}
