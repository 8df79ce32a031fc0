/*
 * Settings screen that shows the profile held by the AccountManager singleton and routes taps to
 * support, policy pages, about, personalization and logout. onCreate inflates the binding, fills
 * the profile, then wires the back control and registers as an AccountManager listener; onDestroy
 * unregisters it. Of the listener callbacks only updateAccountInfo does work, re-reading the
 * profile so the screen follows account changes. Taps arrive through onClick, which drops quick
 * repeats per view id before switching on the id.
 */
package com.dalnora.pack.fragment.withdraw.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.appbox.baseutils.ClickGuard
import com.appbox.baseutils.ImageLoader
import com.dalnora.pack.R
import com.dalnora.pack.base.AppBaseActivity
import com.dalnora.pack.config.AppConfigManager
import com.dalnora.pack.databinding.ActivityPersonalSettingsBinding
import com.dalnora.pack.dialog.DialogHelper
import com.dalnora.pack.tracker.EventTracker
import com.dalnora.pack.utils.MeiqiaHelper
import com.dalnora.pack.utils.UrlConfig
import com.dalnora.pack.vip.AccountManager
import com.dalnora.pack.web.X5WebViewActivity

class PersonalSettingsActivity : AppBaseActivity(), AccountManager.AccountListener {

    /**
     * Both lateinit fields are set at the start of onCreate, before initData or any listener can
     * read them.
     */
    private lateinit var binding: ActivityPersonalSettingsBinding
    private lateinit var mContext: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalSettingsBinding.inflate(layoutInflater)
        mContext = this@PersonalSettingsActivity
        setContentView(binding.root)
        initData()
        addListener()
    }

    private fun addListener() {
        binding.cashingRecordInclude.backIv.setOnClickListener {
            finish()
        }
        binding.cashingRecordInclude.backTv.text = "设置"
        // This registration is paired with removeListener in onDestroy; without that,
        // AccountManager would keep a reference to this finished Activity.
        AccountManager.getInstance().addListener(this)
    }

    override fun getPageId() = "p_personal_settings"

    /**
     * Re-runs initData so avatar, name, id and level show AccountManager's current values.
     */
    override fun updateAccountInfo() {
        initData()
    }
    override fun accountStateChange(){}

    override fun addMoneyListener(money: String) {
    }

    override fun updatePublicMsg() {}

    private fun initData() {


        ImageLoader.display(
            binding.imgUserAvatar,
            AccountManager.getInstance().headImgUrl,
            R.drawable.avatar_default
        )

        binding.txtUserNickName.text = AccountManager.getInstance().userName
        binding.txtUserId.text = AccountManager.getInstance().userId.toString()
        // Shows userLevel after a "lv." prefix, e.g. userLevel 2 gives "lv.2".
        binding.txtUserLevel.text = "lv." + AccountManager.getInstance().userLevel

    }

    /**
     * Dispatches on the tapped view's id; this class never attaches it itself, so each listed view
     * must route its clicks here.
     */
    fun onClick(v: View) {
        // When ClickGuard.isFastClick reports true for this view id, the tap is dropped before any
        // branch runs.
        if (ClickGuard.isFastClick(v.id)) {
            return
        }
        when (v.id) {
            R.id.back_iv -> {
                finish()
            }
            R.id.btn_personal_kefu -> {
                // reviewing 1 opens the Meiqia customer service; any other value opens the
                // help-center web page instead.
                if (AppConfigManager.reviewing == 1) {
                    MeiqiaHelper.startCustomerService(MeiqiaHelper.meiqiaKey);
                    EventTracker.track("b_click_customer_service", null)
                } else {
                    EventTracker.track("b_click_help_center", null)
                    // The trailing lambda adds extras to the launch Intent: the source page, the
                    // title text and a flag for a black title.
                    X5WebViewActivity.startWebViewActivity(mContext, UrlConfig.getHelpUrl()) {
                        putExtra("from", "p_user")
                        putExtra("title", "帮助中心")
                        putExtra("key_title_color_black", true)
                    }
                }
            }

            R.id.personalized -> {
                PersonalizedActivity.startActivity(mContext)
            }

            R.id.item_customer_rules -> {
                X5WebViewActivity.startWebViewActivity(mContext, UrlConfig.getPrivacyUrl()) {
                    putExtra("from", "p_user")
                    putExtra("title", "隐私政策")
                    putExtra("key_title_color_black", true)
                }
            }
            R.id.item_customer_service -> {
                X5WebViewActivity.startWebViewActivity(mContext, UrlConfig.getUserAgreementUrl()) {
                    putExtra("from", "p_user")
                    putExtra("title", "用户协议")
                    putExtra("key_title_color_black", true)
                }
            }
            R.id.item_unregister_account -> {
                X5WebViewActivity.startWebViewActivity(mContext, UrlConfig.getCancelUrl()) {
                    putExtra("from", "p_user")
                    putExtra("title", "账号注销")
                    putExtra("key_title_color_black", true)
                }
            }

            R.id.item_about_us -> {
                AboutUsActivity.startActivity(mContext)
            }
            // A tourist gets the login dialog instead of a logout; a real account is logged out,
            // every Activity that AccountManager tracks is finished, and System.exit(0) then ends
            // the whole process.
            R.id.tv_logout -> {
                if (AccountManager.getInstance().isTourist) {
                    DialogHelper.showWxLoginDialog(mContext,true,true)
                } else {
                    AccountManager.getInstance().logout(true)
                    val activities = AccountManager.getInstance().activities
                    // A null list skips the finishing loop but still reaches System.exit.
                    if (activities != null) {
                        for (activity in activities) {
                            activity.finish()
                        }
                    }
                    System.exit(0)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        AccountManager.getInstance().removeListener(this)
    }

    companion object {
        /**
         * Launches with an explicit Intent and no extras.
         */
        fun startActivity(mContext: Context) {
            val intent = Intent(mContext, PersonalSettingsActivity::class.java)
            mContext.startActivity(intent)
        }
    }
}
