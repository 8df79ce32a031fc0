// Stand-in for the WeChat OpenSDK (com.tencent.mm.opensdk): base of every request.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;
    public String openId;

    public abstract int getType();
}
