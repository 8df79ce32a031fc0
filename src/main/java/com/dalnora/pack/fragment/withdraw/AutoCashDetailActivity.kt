/*
 * Shows the amount of a completed cash withdrawal and closes on tap. The amount arrives as the
 * "money" intent extra, which is set by startActivity in the companion object. Both the back row
 * and the continue image end the page through finish. Every call to finish, whichever path
 * triggers it, also posts a ControlVideoMessageEvent(1) on the default EventBus.
 */
package com.dalnora.pack.fragment.withdraw

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.dalnora.pack.R
import com.dalnora.pack.base.AppBaseActivity
import com.dalnora.pack.databinding.ActivityWithdrawSuccessBinding
import com.dalnora.pack.message.ControlVideoMessageEvent
import com.dalnora.pack.utils.MeiqiaHelper
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.EventBus

/**
 * [AutoCashDetailActivity]
 * 提现成功页，显示提现金额
 */
class AutoCashDetailActivity:AppBaseActivity(), View.OnClickListener {

    private lateinit var binding : ActivityWithdrawSuccessBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWithdrawSuccessBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
    }

    private fun initViews() {

        binding.withdrawBackLl.setOnClickListener(this)

        // Null or empty "money" leaves the layout's default amount text unchanged. A value such as
        // "0.3" is shown as "+0.3".
        var money = intent.getStringExtra("money")

        if (!TextUtils.isEmpty(money)){
            binding.withdrawSuccessMoney.text = "+$money"
        }

        binding.thanksTv.text = "感谢对${MeiqiaHelper.getAppName()}的支持"
        binding.continueIv.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when(view.id){
            // Both the continue image and the back row close the page the same way, so each of
            // them also triggers the EventBus post in finish.
            R.id.continue_iv,R.id.withdraw_back_ll->{
                finish()
            }
        }
    }

    override fun getPageId(): String {
       return  "p_auto_cash_detail"
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this).statusBarColor(R.color.auto_cash_title_bg).fitsSystemWindows(true)
            .statusBarDarkFont(true).init()
    }

    /**
     * The event is posted after super.finish(), so any path that finishes this activity notifies
     * EventBus subscribers.
     */
    override fun finish() {
        super.finish()
        EventBus.getDefault().post(ControlVideoMessageEvent(1))
    }

    companion object{

        /**
         * money may be null. initViews then skips setting the amount text.
         */
        fun startActivity(mContext:Context,money:String?){
            var intent = Intent(mContext,AutoCashDetailActivity::class.java)
            intent.putExtra("money",money)
            mContext.startActivity(intent)
        }
    }
}
