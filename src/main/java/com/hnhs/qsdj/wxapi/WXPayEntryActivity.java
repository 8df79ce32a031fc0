/*
 * Hands the launching intent to the WeChat SDK, which calls onResp; a payment result is forwarded
 * over the default EventBus, and the activity then closes.
 */
package com.hnhs.qsdj.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalnora.pack.utils.UrlConfig;
import com.dorberio.bean.event.BaseEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

// WeChat Pay answer: errCode goes to the VIP pages as BaseEvent 1111 (0 = paid).
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WXAPIFactory.createWXAPI(this, UrlConfig.getWechatAppId()).handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        WXAPIFactory.createWXAPI(this, UrlConfig.getWechatAppId()).handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp instanceof PayResp) {
            // The code is sent as text, so subscribers match "0" rather than 0; responses other
            // than PayResp post nothing.
            EventBus.getDefault().post(new BaseEvent(1111, String.valueOf(resp.errCode)));
        }
        // Finishing in every case leaves nothing of this activity on screen after the response.
        finish();
    }
}
