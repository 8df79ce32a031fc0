/*
 * Creates the WeChat SDK api for the configured app id and registers that id. The api sits in a
 * static field, so each holder made with a context replaces the shared one, while a null context
 * leaves the earlier one in place.
 */
package com.dalnora.pack.utils;

import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * wechat api
 */

public class WechatApiHolder {
    public static IWXAPI api;

    public IWXAPI getApi() {
        return api;
    }

    public WechatApiHolder(Context context) {
        if (context == null) {
            return;
        }
        api = WXAPIFactory.createWXAPI(context, UrlConfig.getWechatAppId(), true);
        api.registerApp(UrlConfig.getWechatAppId());
    }
}
