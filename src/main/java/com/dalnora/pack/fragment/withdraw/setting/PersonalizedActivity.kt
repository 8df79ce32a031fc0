/*
 * Screen with one on/off control for personalized recommendations, backed by AccountManager's
 * pageMode, where 1 means on and any other value means off. onResume paints the icon from
 * pageMode. Each tap flips the value, repaints the icon, then posts the new value to the server.
 */
package com.dalnora.pack.fragment.withdraw.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.appbox.baseutils.ChannelUtils
import com.appbox.retrofithttp.RetrofitHttpManager
import com.appbox.retrofithttp.callback.SimpleCallBack
import com.appbox.retrofithttp.exception.ApiException
import com.dalnora.pack.R
import com.dalnora.pack.base.AppBaseActivity
import com.dalnora.pack.databinding.ActivityPersonalizedBinding
import com.dalnora.pack.vip.AccountManager

class PersonalizedActivity : AppBaseActivity() {

    lateinit var binding: ActivityPersonalizedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalizedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        addListener()

    }

    /**
     * Repainting here rather than only in onCreate keeps the icon in step with pageMode each time
     * the page returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        if (AccountManager.getInstance().pageMode == 1) {
            binding.checkboxIcon.setBackgroundResource(R.drawable.open_persion)
        } else {
            binding.checkboxIcon.setBackgroundResource(R.drawable.close_persion)
        }
    }

    private fun addListener() {
        binding.aboutUsInclude.backIv.setOnClickListener {
            finish()
        }
        binding.aboutUsInclude.backTv.text = "个性化推荐"

        binding.checkboxIcon.setOnClickListener {
            if (AccountManager.getInstance().pageMode == 1) {
                binding.checkboxIcon.setBackgroundResource(R.drawable.close_persion)
                AccountManager.getInstance().pageMode = 0
            } else {
                binding.checkboxIcon.setBackgroundResource(R.drawable.open_persion)
                AccountManager.getInstance().pageMode = 1
            }
            // The status param is read after the flip, so a tap from 1 sends "0"; a value such as
            // 2 counts as off and becomes 1. onError is empty, so the local pageMode stays changed
            // whatever the response.
            RetrofitHttpManager.post("http://api.example/behaviors/modify_reco_switch")
                .params("status", AccountManager.getInstance().pageMode.toString())
                .execute(object : SimpleCallBack<String>() {
                    override fun onError(e: ApiException) {}
                })

        }

        // On the huawei channel the item label is replaced with the page title text.
        if (ChannelUtils.getChannel(this).equals("huawei")) {
            binding.itemAvatarTv.text = "个性化推荐"
        }
    }

    override fun getPageId() = "p_personal_settings"

    companion object {
        fun startActivity(mContext: Context) {
            val intent = Intent(mContext, PersonalizedActivity::class.java)
            mContext.startActivity(intent)
        }
    }


}
