/*
 * Binds withdrawal records to two row layouts, chosen per record by its status. getItemViewType
 * maps status 0 to type 1 and every other status to type 0. onCreateViewHolder inflates
 * WithdrawRecordItem1Binding for type 1 and WithdrawRecordItem2Binding for any other type.
 * onBindViewHolder asks getItemViewType again and casts the holder to the matching class. The list
 * is read as given and is never changed here.
 */
package com.dalnora.pack.fragment.withdraw.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.dalnora.pack.databinding.WithdrawRecordItem1Binding
import com.dalnora.pack.databinding.WithdrawRecordItem2Binding
import com.dalnora.pack.fragment.withdraw.entry.RecordEntity

/**
 * 提现记录列表，审核中的记录与其他记录使用不同布局
 */
class RecordAdapter2 constructor(
    private val mContext: Context,
    private val recordEntityList: List<RecordEntity>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val viewHolder: ViewHolder
        // Type 1 is the in-review row. Any other value, including ones not returned by
        // getItemViewType, falls to the normal row.
        if (viewType == 1) {
            val itemViewBinding = WithdrawRecordItem1Binding.inflate(LayoutInflater.from(mContext))
            viewHolder = CheckingItemHolder(itemViewBinding.root, itemViewBinding)
        } else {
            val itemViewBinding = WithdrawRecordItem2Binding.inflate(LayoutInflater.from(mContext))
            viewHolder = NormalItemHolder(itemViewBinding.root, itemViewBinding)
        }
        return viewHolder
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The branch must agree with onCreateViewHolder. A type 0 holder is always
        // NormalItemHolder, so the casts in the two handlers succeed.
        if (getItemViewType(position) == 0) {
            handleNormalRecord(holder, position)
        } else {
            handleCheckingRecord(holder, position)
        }
    }

    private fun handleCheckingRecord(holder: ViewHolder, position: Int) {
        val recordEntity = recordEntityList[position]
        (holder as CheckingItemHolder).binding.apply {
            tvWithdrawStatus.text = recordEntity.desc
            tvWithdrawType.text = recordEntity.title
            // In-review rows append the yuan sign, so an amount of 5 shows "5元". Normal rows show
            // the bare amount.
            tvWithdrawNum.text = "${recordEntity.amount}元"
            tvWithdrawTime.text = recordEntity.extract_time
        }
    }

    private fun handleNormalRecord(holder: ViewHolder, position: Int) {
        val recordEntity = recordEntityList[position]
        (holder as NormalItemHolder).binding.apply {
            tvWithdrawTime.text = recordEntity.extract_time
            tvWithdrawCount.text = "${recordEntity.amount}"
            tvWithdrawDesc.text = recordEntity.desc
        }
    }

    override fun getItemCount(): Int {
        return recordEntityList.size
    }

    /**
     * For example, status 0 gives type 1, while statuses 1, 2 or -1 all give type 0.
     */
    override fun getItemViewType(position: Int): Int {
        val record = recordEntityList[position]
        return if (record.status == 0) {
            1//审核中
        } else 0
    }

    class CheckingItemHolder constructor(itemView: View, binding: WithdrawRecordItem1Binding) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is kept on the holder so rebinding can set texts without looking up views
         * again.
         */
        var binding: WithdrawRecordItem1Binding = binding
    }

    class NormalItemHolder constructor(itemView: View, binding: WithdrawRecordItem2Binding) :
        RecyclerView.ViewHolder(itemView) {
        var binding: WithdrawRecordItem2Binding = binding
    }
}
