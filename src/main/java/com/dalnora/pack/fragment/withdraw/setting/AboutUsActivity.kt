/*
 * Shows a static about page: a back control that closes it, a fixed title, a version line, the
 * install channel from ChannelUtils and two text resources. The companion launches it from any
 * Context.
 */
package com.dalnora.pack.fragment.withdraw.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.appbox.baseutils.ChannelUtils
import com.dalnora.pack.R
import com.dalnora.pack.base.AppBaseActivity
import com.dalnora.pack.databinding.ActivityAboutUsBinding

class AboutUsActivity : AppBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.aboutUsInclude.backIv.setOnClickListener {
            finish()
        }
        binding.aboutUsInclude.backTv.text = "关于我们"

        // Any exception from formatting the version string is swallowed, so the view keeps its
        // inflated text and onCreate does not crash.
        try {
            binding.tvAppVersion.text = String.format(
                getString(R.string.setting_versionname), "1.0.0.0"
            )
        } catch (e: Exception) {
        }
        binding.settingChannel.text = String.format(
            getString(R.string.setting_channel),
            ChannelUtils.getChannel(this@AboutUsActivity)
        )
        binding.abountApp2.text = resources.getString(R.string.abount_app_2)
        binding.tvAppTips.text = resources.getString(R.string.app_tips)

    }

    override fun getPageId() = "p_about_us"

    companion object {
        /**
         * Starts the page with an explicit Intent carrying no extras.
         */
        fun startActivity(mContext: Context) {
            val intent = Intent(mContext, AboutUsActivity::class.java)
            mContext.startActivity(intent)
        }
    }


}
