/*
 * Runs a WeChat cash withdrawal and reports its steps to analytics. withdraw first needs a stored
 * WeChat open id; without one it only launches WeChat authorization and returns. With one it
 * builds a request map, serializes it to JSON, optionally AES-encrypts it and posts it. The
 * callback reads code, message and data.cash_num, and treats codes 1, -2003 and -9999 as success.
 * On success it refreshes the account and shows a dialog whose dismissal posts barrage and
 * profile-refresh events; most outcomes are also tracked through trackWithdraw.
 */
package com.dalnora.pack.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.ClickGuard;
import com.appbox.baseutils.Logger;
import com.appbox.baseutils.ToastHelper;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.config.AppConfigManager;
import com.dalnora.pack.dialog.DialogHelper;
import com.dalnora.pack.message.BarrageMessageEvent;
import com.dalnora.pack.message.PersonRefreshMessageEvent;
import com.dalnora.pack.stats.ConfigActions;
import com.dalnora.pack.tracker.EventTracker;
import com.dalnora.pack.vip.AccountManager;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import risk.device.info.DeviceInfo;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提现工具类
 */

public class WithdrawUtils {
    /**
     * Passed as the withdraw_from value of every event this class tracks.
     */
    private static String userSpName = "p_user";

    /**
     * Adds the withdraw fields to the common parameter map and sends them under the given action
     * name; any exception while building or sending is printed and swallowed, so a tracking
     * failure does not interrupt the caller.
     */
    private static void trackWithdraw(String action, String withdrawType, String cash, String textTip, String errorCode, boolean isSuccess, String fromPage) {
        try {
            HashMap<String, String> params = CommonParams.buildParams(null, null, null, null, null);
            params.put("withdraw_money", cash);
            params.put("withdraw_error", textTip);
            params.put("withdraw_type", withdrawType);
            params.put("withdraw_success", isSuccess + "");
            params.put("withdraw_from", fromPage);
            params.put("withdraw_code", errorCode);
            EventTracker.track(action, params);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void withdraw(Activity activity, double cash, String txId, String extractType) {

        // Tracked before any check, so a click is recorded even when it stops at the auth step or
        // at a guard below.
        trackWithdraw("u_click_withdraw_pre", "wx", cash + "", "", "", false, userSpName);

        String openId = AccountManager.getInstance().getWechatOpenId();
        // No open id yet, so WeChat authorization is requested instead of a withdrawal.
        if (TextUtils.isEmpty(openId)) {
            try {
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                // The timestamp makes the state differ on each request.
                req.state = "state" + System.currentTimeMillis();
                // A false return from sendReq means the request was not sent, which is shown to
                // the user and tracked as a failed result.
                if (!new WechatApiHolder(activity).getApi().sendReq(req)) {
                    Toast.makeText(activity, "启动微信失败，请稍后再试", Toast.LENGTH_SHORT).show();
                    trackWithdraw("u_click_withdraw_result", "wx", cash + "", "启动微信失败，请稍后再试", "", false, userSpName);
                }
            } catch (Exception e) {
                // Any exception in this block, including one from building the api, is reported as
                // WeChat not being installed.
                trackWithdraw("u_click_withdraw_result", "wx", cash + "", "请安装微信后再提现", "", false, userSpName);
                Toast.makeText(activity, "请安装微信后再提现", Toast.LENGTH_SHORT).show();
            }
            // The withdrawal itself is not sent on this path, whatever the auth outcome; withdraw
            // has to be called again.
            return;
        }

        // Checked only once an open id exists; a non-positive amount or a repeated click returns
        // with no toast and no tracked event.
        if (cash <= 0 || ClickGuard.isFastClick()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("tx_id", txId);
        params.put("extract_type", extractType);
        params.put("wechat_open_id", openId);
        // The amount goes as Java's double text, e.g. 0.3 becomes "0.3" and 1 becomes "1.0".
        params.put("amount", cash + "");

        try {
            // If the device info call throws, black_box is left out of the request instead of
            // aborting it.
            params.put("black_box", DeviceInfo.getBlackBox());
        } catch (Exception e) {
        }
        params.put("dev_token", BaseApplication.hsCode);

        boolean encryptEnabled = AppConfigManager.encryptEnabled;
        // Either way the whole map becomes one JSON string; the flag only decides whether it is
        // AES-encrypted first.
        String post_params = encryptEnabled ? AesUtils.encrypt(new Gson().toJson(params)) : new Gson().toJson(params);

        // The payload is sent as a single form field, business_data.
        RetrofitHttpManager.post("https://api.drama-app.example/behaviors/extract_cash")
                .params("business_data", post_params)
                .execute(new SimpleCallBack<String>() {

                    @Override
                    public void onError(ApiException e) {
                        // Transport or API errors show a generic network toast and are tracked
                        // with the exception message and the requested amount.
                        Logger.d("WithdrawReuqestUtils", "toWithDraw onError e=" + e.getMessage());
                        ToastHelper.show(BaseApplication.getAppContext(), "请检查网络是否异常", Toast.LENGTH_LONG);
                        trackWithdraw("u_click_withdraw_result", "wx", cash + "", e.getMessage(), "", false, userSpName);
                    }

                    @Override
                    public void onSuccess(String s) {
                        handleResult(s);
                    }

                    public void handleResult(String s) {
                        // Lets the base callback see the response before it is parsed here.
                        super.onSuccess(s);
                        Logger.d("WithdrawReuqestUtils", "toWithDraw onSuccess result=" + s);
                        // An empty body is ignored, with no toast and no tracking.
                        if (!TextUtils.isEmpty(s)) {
                            JSONObject json;
                            try {
                                json = new JSONObject(s);
                                int errorCode = json.optInt("code");
                                String message = json.optString("message");
                                JSONObject dataObj = json.optJSONObject("data");
                                // cash_num comes from the server, not from the requested amount;
                                // with no data object, or no cash_num key in it, the value is NaN.
                                double cash_num = dataObj == null ? Double.NaN : dataObj.optDouble("cash_num");
                                // Recorded with the raw code, before -2003 is rewritten below.
                                ConfigActions.recordWithdraw(cash_num, errorCode, message);
                                if (errorCode == -2003) {//-2003 按成功处理
                                    errorCode = 1;
                                }
                                // Example: code -2003 was turned into 1 and takes this branch, as
                                // does -9999; any other code, such as 0, counts as a failure.
                                if (errorCode == 1 || errorCode == -9999) {
                                    AccountManager manager = AccountManager.getInstance();
                                    double finalCash_num = cash_num;
                                    // The success dialog waits until the account refresh calls
                                    // back.
                                    manager.updateUserInfo(isSuccess -> showWithdrawSuccess(activity, finalCash_num, isSuccess));
                                    Map<String, String> data = new HashMap<>();
                                    data.put("extract_type", extractType);
                                    // Tracked with the server amount, which can be NaN, not the
                                    // requested one.
                                    data.put("cash", finalCash_num + "");
                                    EventTracker.track("u_withdraw_success", data);
                                    trackWithdraw("u_click_withdraw_result", "wx", finalCash_num + "", message, errorCode + "", true, userSpName);
                                } else {
                                    // A failure shows the server message as a long toast and
                                    // tracks the server amount.
                                    trackWithdraw("u_click_withdraw_result", "wx", cash_num + "", message, errorCode + "", false, userSpName);
                                    Toast.makeText(BaseApplication.getAppContext(), message, Toast.LENGTH_LONG).show();
                                }
                            } catch (JSONException e) {
                                // An unparseable body is tracked with the requested amount and
                                // shows no toast.
                                trackWithdraw("u_click_withdraw_result", "wx", cash + "", "json paser error", "", false, userSpName);
                                e.printStackTrace();
                            }
                        }
                    }

                    private void showWithdrawSuccess(Activity activity, double finalCash_num, boolean isSuccess) {
                        // The barrage notice with the user's name, avatar and amount, and the
                        // profile refresh, are posted only when the dialog is dismissed.
                        DialogHelper.showWithdrawSuccessDialog(activity, finalCash_num).setOnDismissListener(dialog -> {
                            String name = AccountManager.getInstance().getUserName();
                            String headImg = AccountManager.getInstance().getHeadImgUrl();
                            EventBus.getDefault().post(new BarrageMessageEvent(1, name, headImg, finalCash_num, "提现"));
                            EventBus.getDefault().post(new PersonRefreshMessageEvent());
                        });
                    }
                });

    }
}
