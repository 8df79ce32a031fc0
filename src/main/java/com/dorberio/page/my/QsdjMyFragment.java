/*
 * Drives the "My" page: an account header filled from AccountManager and MasterControl.VipParam,
 * plus click handlers for history, VIP purchase, the privacy, agreement, help and cancellation web
 * dialogs, and logout. onCreateView inflates the binding. onActivityCreated applies the immersion
 * bar and then calls init, which attaches the listeners, runs the empty initData and fills the
 * header. initTitleBar reads the singletons at call time, so the header reflects account state as
 * of that call.
 */
package com.dorberio.page.my;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.config.AppConfigManager;
import com.dalnora.pack.databinding.QsdjFragMyLayoutBinding;
import com.dalnora.pack.dialog.DialogHelper;
import com.dalnora.pack.tracker.EventTracker;
import com.dalnora.pack.utils.UrlConfig;
import com.dalnora.pack.vip.AccountManager;
import com.gyf.immersionbar.ImmersionBar;
import com.hnhs.qsdj.R;
import com.dorberio.control.MasterControl;
import com.dorberio.page.login.QsdjLoginActivity;
import com.dorberio.page.theater.more.QsdjHistoryActivity;
import com.dorberio.page.vip.QsdjVipActivity;
import com.dorberio.utils.image.ImageLoader;

import java.util.HashMap;
import java.util.Map;

public class QsdjMyFragment extends BaseFragment {
    private QsdjFragMyLayoutBinding mBinding;

    @Override
    protected String getPageId() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mBinding = QsdjFragMyLayoutBinding.inflate(inflater);
        // This hands the fragment to the layout's data-binding variable, so binding expressions in
        // the layout can reach its public methods.
        mBinding.setFragment(this);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The bar view is registered as the title bar so ImmersionBar can offset it for the status
        // bar, and statusBarDarkFont(false) keeps the status bar icons light.
        ImmersionBar.with(this)
                .titleBar(mBinding.barView)
                .statusBarDarkFont(false)
                .init();
        init();
    }

    public void init(){
        initControl();
        initData();
        initTitleBar();
    }

    public void initTitleBar(){
        // VIP users get the icon_vip_my image and everyone else gets icon_vip_my_false.
        mBinding.viewVip.setImageResource(AccountManager.getInstance().isVip() ? R.mipmap.icon_vip_my : R.mipmap.icon_vip_my_false);
        // An empty head URL is turned into null before loading, and icon_logo_2 is passed along
        // with it.
        ImageLoader.load(getActivity(), TextUtils.isEmpty(AccountManager.getInstance().getHeadImgUrl()) ? null : AccountManager.getInstance().getHeadImgUrl(),
            mBinding.imageHead, R.mipmap.icon_logo_2, -1);
        mBinding.textName.setText(AccountManager.getInstance().getUserName());
        mBinding.textUserId.setText("ID  " + AccountManager.getInstance().getUserId());
        // There are three states. A lifelong VIP hides the renewal layout and shows just the time.
        // Any other VIP shows the renewal layout and the time followed by "到期" (expires). A
        // non-VIP hides the renewal layout and shows the unopened view.
        if (AccountManager.getInstance().isVip()) {//vip未过期
            mBinding.layoutUnopenView.setVisibility(View.GONE);
            try {
                mBinding.textVipTime.setText("VIP到期时间：" + MasterControl.VipParam.getVipTime());
                if (MasterControl.VipParam.isVipLifelongL()) {//vip永久
                    mBinding.layoutXufei.setVisibility(View.GONE);
                    mBinding.textDeadline.setText(MasterControl.VipParam.getVipTime());
                } else {//vip没过期，也不是永久 =》 vip生效中
                    mBinding.layoutXufei.setVisibility(View.VISIBLE);
                    mBinding.textDeadline.setText(MasterControl.VipParam.getVipTime() + "  到期");
                }
            } catch (Exception e) {
                // Any failure reading VipParam is rethrown unchecked, so it propagates out through
                // init and onActivityCreated.
                throw new RuntimeException(e);
            }

        } else {//vip过期了 或者非vip
            mBinding.layoutXufei.setVisibility(View.GONE);
            mBinding.layoutUnopenView.setVisibility(View.VISIBLE);

        }
    }
    public void initControl(){
        mBinding.layoutHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QsdjHistoryActivity.startAction(getActivity());
            }
        });
        // This button and vipYikaitong behave the same way: a tracking event, then the VIP page,
        // but only while isVipCanBuy is true; otherwise the click does nothing.
        mBinding.vipShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MasterControl.VipParam.isVipCanBuy()) {
                    trackVipEntry();
                    QsdjVipActivity.startAction(getActivity());
                }
            }
        });
        mBinding.vipYikaitong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (MasterControl.VipParam.isVipCanBuy()) {
                    trackVipEntry();
                    QsdjVipActivity.startAction(getActivity());
                }
            }
        });
        mBinding.layoutZc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The privacy URL goes into pendingPolicyUrl, while the agreement handler below
                // writes pendingPolicyUrlBackup instead. Both log u_watch_rule with a rule_type of
                // privacy or agreement.
                AppConfigManager.pendingPolicyUrl = UrlConfig.getPrivacyUrl();
                Map<String, String> map = new HashMap<>();
                map.put("rule_type", "privacy");
                EventTracker.logEvent("u_watch_rule", map);
                DialogHelper.showWebDialog(getActivity(), UrlConfig.getPrivacyUrl(), "隐私政策");
            }
        });
        mBinding.layoutXy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppConfigManager.pendingPolicyUrlBackup = UrlConfig.getUserAgreementUrl();
                Map<String, String> map = new HashMap<>();
                map.put("rule_type", "agreement");
                EventTracker.logEvent("u_watch_rule", map);
                DialogHelper.showWebDialog(getActivity(), UrlConfig.getUserAgreementUrl(), "用户协议");
            }
        });
        mBinding.layoutCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventTracker.logEvent("b_show_help_center", null);
                DialogHelper.showWebDialog(getActivity(), UrlConfig.getHelpUrl(), "帮助中心");
            }
        });
        // Opens the account cancellation page without logging any tracking event.
        mBinding.layoutZx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DialogHelper.showWebDialog(getActivity(), UrlConfig.getCancelUrl(), "账号注销");
            }
        });
        mBinding.buttonExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tourist gets the WeChat login dialog instead of being logged out.
                if(AccountManager.getInstance().isTourist()) {//游客
                    DialogHelper.showWxLoginDialog(getActivity(), true, true);
                }
                else {//退出
                    // All activities are finished first, then the account is logged out and the
                    // login screen is started from this fragment's activity, so the login screen
                    // is started after the finish call.
                    com.blankj.utilcode.util.ActivityUtils.finishAllActivities();
                    AccountManager.getInstance().logout(true);
                    QsdjLoginActivity.startAction(getActivity());
                }
            }
        });
    }
    /**
     * Uses the same isVipCanBuy gate as the VIP buttons but logs no tracking event.
     */
    public void checkRenew() {
        if (MasterControl.VipParam.isVipCanBuy()) {
            QsdjVipActivity.startAction(getActivity());
        }
    }


    /**
     * Logs the VIP entry with an empty parameter map. Any exception is swallowed, so a tracking
     * failure cannot stop the VIP page that the callers open right after it.
     */
    public void trackVipEntry() {
        try {
            HashMap<String, String> hm = new HashMap<>();
            EventTracker.logEvent("vip_form_home_my_banner", hm);
        } catch (Exception e) {
        }
    }
    /**
     * Empty, but init still calls it between initControl and initTitleBar.
     */
    public void initData(){
    }

}
