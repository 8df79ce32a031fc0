// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): WeChat's side of sign-in and pay.
// Sign-in answers a SendAuth.Resp with a code (this install's WeChat account + "_" + a fresh part) to <package>.wxapi.WXEntryActivity; pay answers
// "user cancelled" (unpaid) to <package>.wxapi.WXPayEntryActivity, as WeChat does.
package com.tencent.mm.opensdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.util.UUID;

public class WXAPIFactory {
    private static String fresh() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(final Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                final Intent intent = new Intent().putExtra("_wxapi_command_type", req.getType())
                        .putExtra("_wxapi_baseresp_transaction", req.transaction);
                String target;
                if (req instanceof SendAuth.Req) {
                    target = ".wxapi.WXEntryActivity";
                    intent.putExtra("_wxapi_baseresp_errcode", BaseResp.ErrCode.ERR_OK)
                            .putExtra("_wxapi_sendauth_resp_token", account() + "_" + fresh())
                            .putExtra("_wxapi_sendauth_resp_state", ((SendAuth.Req) req).state);
                } else if (req instanceof PayReq) {
                    target = ".wxapi.WXPayEntryActivity";
                    intent.putExtra("_wxapi_baseresp_errcode", BaseResp.ErrCode.ERR_USER_CANCEL)
                            .putExtra("_wxapi_payresp_prepayid", ((PayReq) req).prepayId)
                            .putExtra("_wxapi_payresp_extdata", ((PayReq) req).extData);
                } else {
                    return false;
                }
                intent.setClassName(context.getPackageName(), context.getPackageName() + target);
                if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                new Handler(Looper.getMainLooper()).post(() -> context.startActivity(intent));
                return true;
            }

            private String account() {
                SharedPreferences sp = context.getSharedPreferences("wechat_standin", 0);
                if (!sp.contains("account")) sp.edit().putString("account", fresh()).apply();
                return sp.getString("account", null);
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                BaseResp resp;
                switch (intent.getIntExtra("_wxapi_command_type", 0)) {
                    case ConstantsAPI.COMMAND_SENDAUTH:
                        SendAuth.Resp auth = new SendAuth.Resp();
                        auth.code = intent.getStringExtra("_wxapi_sendauth_resp_token");
                        auth.state = intent.getStringExtra("_wxapi_sendauth_resp_state");
                        resp = auth;
                        break;
                    case ConstantsAPI.COMMAND_PAY_BY_WX:
                        PayResp pay = new PayResp();
                        pay.prepayId = intent.getStringExtra("_wxapi_payresp_prepayid");
                        pay.extData = intent.getStringExtra("_wxapi_payresp_extdata");
                        resp = pay;
                        break;
                    default:
                        return false;
                }
                resp.errCode = intent.getIntExtra("_wxapi_baseresp_errcode", 0);
                resp.transaction = intent.getStringExtra("_wxapi_baseresp_transaction");
                handler.onResp(resp);
                return true;
            }
        };
    }
}
