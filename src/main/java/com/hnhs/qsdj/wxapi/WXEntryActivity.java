/*
 * Receives WeChat SDK responses by passing the launching intent to the SDK handler, which calls
 * onResp. Only successful authorization responses act, and the activity closes after every
 * response.
 */
package com.hnhs.qsdj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalnora.pack.config.FileProviderConfig;
import com.dalnora.pack.utils.UrlConfig;
import com.dalnora.pack.vip.AccountManager;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

// WeChat sign-in answer. A login request (marked "login_weChat") hands its code to the account
// manager; the withdraw authorization refreshes the user info (its WeChat open id), the user then withdraws again.
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, UrlConfig.getWechatAppId()).handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the newest delivery when the activity is reused.
        setIntent(intent);
        WXAPIFactory.createWXAPI(this, UrlConfig.getWechatAppId()).handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK
                && "login_weChat".equals(FileProviderConfig.wechatAuthPurpose)) {
            // The purpose flag is cleared before logging in, so a later successful authorization
            // falls to the refresh branch unless a new login sets it again.
            FileProviderConfig.wechatAuthPurpose = "";
            AccountManager.getInstance().loginWithWeChat(((SendAuth.Resp) resp).code);
        } else if (resp instanceof SendAuth.Resp && resp.errCode == BaseResp.ErrCode.ERR_OK) {
            AccountManager.getInstance().updateUserInfo();
        }
        // Cancelled, denied or non-authorization responses do nothing but finish.
        finish();
    }
}
