/*
 * Shows withdrawal records in two row styles chosen by status. getItemViewType maps status 0 to
 * view type 1 and every other status to 0. onCreateViewHolder inflates the layout and holder for
 * that type, and onBindViewHolder sends each position to the matching handler, which casts the
 * holder back. The type mapping, the inflation branch and the bind dispatch must stay in step, or
 * a handler receives the wrong holder class and the cast throws. A null list is treated as empty.
 */
package com.dalnora.pack.fragment.withdraw.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.R;
import com.dalnora.pack.fragment.withdraw.entry.RecordEntity;

import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private List<RecordEntity> recordEntityList;

    public RecordAdapter(Context context, List<RecordEntity> recordEntityList) {
        this.mContext = context;
        this.recordEntityList = recordEntityList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType 1 is produced only for status-0 records, so those get the checking layout and
        // every other type gets the standard record row.
        if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.withdraw_record_item_1, null);
            return new CheckingItemHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.cash_record_item, null);
            return new NormalItemHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Tests for 0 rather than 1, so any type other than 0 goes to the checking handler; this
        // matches because getItemViewType returns only 0 or 1.
        if (getItemViewType(position) == 0) { //正常提现记录
            handleNormalRecord(holder, position);
        } else { //审核中的提现记录
            handleCheckingRecord(holder, position);
        }
    }

    private void handleCheckingRecord(RecyclerView.ViewHolder holder, int position) {
        CheckingItemHolder checkingItemHolder = (CheckingItemHolder) holder;
        RecordEntity record = recordEntityList.get(position);
        if (record == null) return;
        // Checking rows show the record's own description text instead of a fixed status label and
        // icon.
        checkingItemHolder.tv_withdraw_status.setText(record.getDesc());
        // Only the exact value "normal_extract" gets the cash label, and any other string gets the
        // other label; equals is called on the returned value, so it must be non-null.
        checkingItemHolder.tv_withdraw_type.setText(record.getExtract_type().equals("normal_extract") ? "现金提现" : "元宝提现");
        // The amount is followed by the yuan suffix, so an amount of 5 shows "5元".
        checkingItemHolder.tv_withdraw_num.setText(record.getAmount() + "元");
        checkingItemHolder.tv_withdraw_time.setText(record.getExtract_time());
    }

    private void handleNormalRecord(RecyclerView.ViewHolder holder, int position) {
        NormalItemHolder withdrawItemHolder = (NormalItemHolder) holder;
        RecordEntity record = recordEntityList.get(position);
        if (record == null) return;

        // Same type-label rule as checking rows, shown here in the title view.
        withdrawItemHolder.tv_withdraw_title.setText(record.getExtract_type().equals("normal_extract") ? "现金提现" : "元宝提现");

        // 2 is success, 1 is failure with the tip, and anything else shows under review; status 0
        // never reaches this code because it is routed to the checking holder, so the review
        // branch handles statuses such as 3.
        int type = record.getStatus();
        if (type == 2) {//成功
            // Cleared in the non-failure branches because a recycled row may still show a previous
            // record's failure tip.
            withdrawItemHolder.tv_withdraw_tip.setText("");
            withdrawItemHolder.withdraw_status_iv.setBackgroundResource(R.drawable.record_success_bg);
            withdrawItemHolder.tv_status.setText("提现成功");
            withdrawItemHolder.tv_status.setTextColor(Color.parseColor("#009F4B"));
        } else if (type == 1) {//失败
            withdrawItemHolder.tv_withdraw_tip.setText(record.getTip());
            withdrawItemHolder.withdraw_status_iv.setBackgroundResource(R.drawable.record_fail_bg);
            withdrawItemHolder.tv_status.setText("提现失败");
            withdrawItemHolder.tv_status.setTextColor(Color.parseColor("#9FABA5"));
        } else {//审核中
            withdrawItemHolder.tv_withdraw_tip.setText("");
            withdrawItemHolder.withdraw_status_iv.setBackgroundResource(R.drawable.record_review_bg);
            withdrawItemHolder.tv_status.setText("审核中");
            withdrawItemHolder.tv_status.setTextColor(Color.parseColor("#9F0000"));
        }
        withdrawItemHolder.tv_withdraw_time.setText(record.getExtract_time());
        withdrawItemHolder.tv_withdraw_count.setText(record.getAmount() + "元");
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so RecyclerView never asks for a view type or a bind.
        return recordEntityList == null ? 0 : recordEntityList.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (recordEntityList == null) {
            return 0;
        }
        // Example: status 0 gives type 1 (checking layout), while status 1 or 2 gives type 0
        // (standard row).
        return recordEntityList.get(position).getStatus() == 0 ? 1 : 0;
    }

    /**
     * Holds the four text views of the checking layout; as a non-static inner class, each holder
     * keeps a reference to its adapter.
     */
    public final class CheckingItemHolder extends RecyclerView.ViewHolder {
        public TextView tv_withdraw_status;
        public TextView tv_withdraw_type;
        public TextView tv_withdraw_num;
        public TextView tv_withdraw_time;

        public CheckingItemHolder(View itemView) {
            super(itemView);
            tv_withdraw_status = itemView.findViewById(R.id.tv_withdraw_status);
            tv_withdraw_type = itemView.findViewById(R.id.tv_withdraw_type);
            tv_withdraw_num = itemView.findViewById(R.id.tv_withdraw_num);
            tv_withdraw_time = itemView.findViewById(R.id.tv_withdraw_time);
        }
    }

    /**
     * Binds to the same row layout and view ids that CashInRecordAdapter uses, plus the title view
     * for the withdrawal type.
     */
    public final class NormalItemHolder extends RecyclerView.ViewHolder {
        public TextView tv_withdraw_title;
        public TextView tv_withdraw_count;
        public TextView tv_withdraw_time;
        public ImageView withdraw_status_iv;
        public TextView tv_withdraw_tip;
        public TextView tv_status;

        public NormalItemHolder(View itemView) {
            super(itemView);
            tv_withdraw_title = itemView.findViewById(R.id.tv_title);
            tv_withdraw_count = itemView.findViewById(R.id.tv_amount);
            tv_withdraw_time = itemView.findViewById(R.id.tv_time);
            withdraw_status_iv = itemView.findViewById(R.id.iv_status);
            tv_withdraw_tip = itemView.findViewById(R.id.tv_tip);
            tv_status = itemView.findViewById(R.id.tv_status);
        }
    }
}
