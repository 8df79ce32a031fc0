/*
 * Builds a login screen with an agreement checkbox and a WeChat login button. The button sends a
 * WeChat authorization request only after the checkbox has been toggled on; otherwise it shows a
 * check dialog from DialogHelper. getLayoutId sets up the data-binding view that init then uses to
 * attach the click listeners.
 */
package com.dorberio.page.login;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.appbox.baseutils.Logger;
import com.dalnora.pack.config.FileProviderConfig;
import com.dalnora.pack.databinding.QsdjActvLoginLayoutBinding;
import com.dalnora.pack.dialog.DialogHelper;
import com.dalnora.pack.tracker.EventTracker;
import com.dalnora.pack.utils.WechatApiHolder;
import com.gyf.immersionbar.ImmersionBar;
import com.hnhs.qsdj.R;
import com.dorberio.base.QsdjBaseActivity;
import com.dorberio.bean.event.BaseEvent;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

public class QsdjLoginActivity extends QsdjBaseActivity {

    private QsdjLoginActivity mActivity = this;
    private QsdjActvLoginLayoutBinding mBinding;

    public static void startAction(Context context){
        Intent intent = new Intent(context,QsdjLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
         // The content view is set here through data binding, and the method returns 0 instead of
         // a layout id; mBinding is assigned only here, so init needs this to have run first.
         mBinding = DataBindingUtil.setContentView(this, R.layout.qsdj_actv_login_layout);
         ImmersionBar.with(this).init();
        return 0;
    }

    @Override
    public void initView() {
        init();
    }

    @Override
    public void initData() {

    }

    private void init(){
        // A one-element array lets both lambdas read and flip the same flag. It is reset to false
        // on every init, so the user must tap the checkbox again each time the screen is built.
        boolean[] isChecked = {false};
        mBinding.checkBox.setVisibility(View.VISIBLE);
        isChecked[0] = false;
        mBinding.checkBox.setOnClickListener(view -> {
            // Each tap flips the flag: the first tap sets it true and shows the selected image,
            // the next sets it false and restores the normal image.
            isChecked[0] = !isChecked[0];
            if (isChecked[0]) {
                EventTracker.logEvent("login_dialog_check", null);
                mBinding.checkBox.setImageResource(R.drawable.login_check_select);
            } else {
                EventTracker.logEvent("login_dialog_un_check", null);
                mBinding.checkBox.setImageResource(R.drawable.login_check_normal);
            }
        });

        mBinding.ibWxLoginBtn.setOnClickListener(view -> {
            // Without agreement no request is sent; only the check dialog appears.
            if (!isChecked[0]) {
                DialogHelper.showWxLoginCheckDialog(mActivity, false, "", false, true, null);
                return;
            }
            EventTracker.logEvent("login_dialog_wx_click", null);
            Logger.d("WXTest", "dialog show");
            // The purpose is written to a static field on FileProviderConfig before the request
            // goes out.
            FileProviderConfig.wechatAuthPurpose = "login_weChat";
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";
            // Appending the current milliseconds gives each request a different state value, such
            // as "state" followed by a 13-digit number.
            req.state = "state" + System.currentTimeMillis();
            IWXAPI iwxapi = new WechatApiHolder(mActivity).getApi();
            boolean result = iwxapi.sendReq(req);
            // sendReq returned false, so a toast says WeChat could not be opened and asks the user
            // to check that it is installed.
            if (!result) {
                Toast.makeText(mActivity, "打开微信失败，请检查微信是否安装！", Toast.LENGTH_SHORT).show();
            }
        });

        // 设置协议点击
        DialogHelper.setAgreementSpans(mActivity, mBinding.tvUserRules);
    }

    @Override
    public void eventData(BaseEvent event) {

    }

    @Override
    protected String getPageId() {
        return null;
    }
}
