/*
 * Fetches the user's withdrawal records and lists them, showing the "no record" view whenever
 * there is nothing to show. With no network, no request is made. Otherwise, on success,
 * parseRecords checks the JSON "code" field, fills recordEntityList from data.records with Gson,
 * and hands off to initRecordList. initRecordList builds the adapter and decides the final
 * visibility of the empty view. Request errors, a non-1 code and any exception thrown while
 * parsing all show the empty view instead of the list.
 */
package com.dalnora.pack.fragment.withdraw

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.appbox.retrofithttp.RetrofitHttpManager
import com.appbox.retrofithttp.callback.SimpleCallBack
import com.appbox.retrofithttp.exception.ApiException
import com.dalnora.pack.base.AppBaseActivity
import com.dalnora.pack.databinding.ActivityCashingRecordBinding
import com.dalnora.pack.fragment.withdraw.adapter.RecordAdapter2
import com.dalnora.pack.fragment.withdraw.entry.RecordEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.liquid.adx.sdk.utils.NetworkUtils
import org.json.JSONObject
import java.lang.reflect.Type

class CashingRecordActivity2 : AppBaseActivity() {

    private lateinit var binding: ActivityCashingRecordBinding
    /**
     * Assigned only in parseRecords, just before initRecordList reads it. Reading it on any other
     * path would throw UninitializedPropertyAccessException.
     */
    private lateinit var recordEntityList: List<RecordEntity>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCashingRecordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.cashingRecordInclude.backIv.setOnClickListener { finish() }
        binding.cashingRecordInclude.backTv.text = "提现记录"

        loadData()
    }

    private fun loadData() {
        // Offline, the empty view is shown at once, and the list is never built or retried.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            binding.noCashingRecord.visibility = View.VISIBLE
            return
        }
        RetrofitHttpManager.post("http://service.example/behaviors/extract_cash_record")
            .execute(object : SimpleCallBack<String>() {
                override fun onSuccess(t: String?) {
                    parseRecords(t)
                }
                override fun onError(e: ApiException) {
                    binding.noCashingRecord.visibility = View.VISIBLE
                }
                // A member of the anonymous callback, so it can reach the activity's binding and
                // recordEntityList through the outer scope.
                fun parseRecords(t: String?) {
                    super.onSuccess(t)
                    try {
                        val jsonObject = JSONObject(t)
                        // Only code 1 is treated as success. For example, {"code":0} shows the
                        // empty view, and so does a missing code, because optInt returns 0.
                        if (jsonObject.optInt("code") == 1) {
                            binding.noCashingRecord.visibility = View.GONE
                            val data: JSONObject? = jsonObject.optJSONObject("data")
                            val typeToken: Type =
                                object : TypeToken<ArrayList<RecordEntity?>?>() {}.type
                            // If "data" is absent, data!! throws NullPointerException. The catch
                            // below turns that into the empty view rather than a crash.
                            recordEntityList =
                                Gson().fromJson(data!!.optJSONArray("records").toString(), typeToken)
                            initRecordList()
                        } else {
                            binding.noCashingRecord.visibility = View.VISIBLE
                        }
                    } catch (e: Exception) {
                        binding.noCashingRecord.visibility = View.VISIBLE
                    }
                }
            })
    }

    /**
     * A new adapter and layout manager are created on each call. The list is built once per
     * successful response.
     */
    private fun initRecordList() {
        var reviewingCashingAdapter: RecordAdapter2 = RecordAdapter2(this, recordEntityList)
        var reviewingCashingLayoutManager: LinearLayoutManager = LinearLayoutManager(this)
        reviewingCashingLayoutManager.orientation = RecyclerView.VERTICAL
        binding.reviewingCashingList.setLayoutManager(reviewingCashingLayoutManager)
        binding.reviewingCashingList.setAdapter(reviewingCashingAdapter)

        // Overrides the GONE set in parseRecords. A successful response with zero records still
        // shows the empty view.
        if (recordEntityList.isNotEmpty()) {
            binding.noCashingRecord.visibility = View.GONE
        } else {
            binding.noCashingRecord.visibility = View.VISIBLE
        }
    }

    override fun getPageId(): String {
        return "p_cashing_record"
    }

    companion object {
        fun startActivity(mContext: Context) {
            mContext.startActivity(Intent(mContext, CashingRecordActivity2::class.java))
        }
    }

}
