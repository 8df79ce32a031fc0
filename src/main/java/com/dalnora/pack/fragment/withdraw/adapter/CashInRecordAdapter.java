/*
 * Shows withdrawal records in a RecyclerView using one row layout for every record.
 * onCreateViewHolder inflates the row, and the ViewHolder looks up its child views once.
 * onBindViewHolder then fills those views from the record at the same position. The list given to
 * the constructor is kept by reference and read on every bind and count, so rows reflect whatever
 * that list holds when RecyclerView asks.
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
import com.dalnora.pack.fragment.withdraw.entry.ExtractRecordEntity;

import java.util.List;

public class CashInRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context mContext;
    /**
     * Backing list: positions map directly onto its indices, and getItemCount calls size() on it
     * with no null check.
     */
    private List<ExtractRecordEntity.DataBean.RecordsBean> records;

    public CashInRecordAdapter(Context context,List<ExtractRecordEntity.DataBean.RecordsBean> records) {
        mContext = context;
        this.records = records;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.cash_record_item,null);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder vh = (ViewHolder)holder;
        ExtractRecordEntity.DataBean.RecordsBean recordsBean = records.get(position);

        // Status picks one of three looks: 2 is success, 1 is failure and shows the record's tip,
        // and any other value (for example 0 or 5) falls to under review.
        int type = recordsBean.getStatus();
        if(type ==2){//成功
            // The tip is cleared explicitly because holders are recycled; otherwise a row last
            // bound to a failed record would keep its old tip.
            vh.tvTip.setText("");
            vh.ivStatus.setBackgroundResource(R.drawable.record_success_bg);
            vh.tvStatus.setText("提现成功");
            vh.tvStatus.setTextColor(Color.parseColor("#009F4B"));
        }else if(type == 1){//失败
            // Concatenating with "" turns a null tip into the text "null" instead of passing null
            // to setText.
            vh.tvTip.setText(""+recordsBean.getTip());
            vh.ivStatus.setBackgroundResource(R.drawable.record_fail_bg);
            vh.tvStatus.setText("提现失败");
            vh.tvStatus.setTextColor(Color.parseColor("#9FABA5"));
        }else {//审核中
            vh.tvTip.setText("");
            vh.ivStatus.setBackgroundResource(R.drawable.record_review_bg);
            vh.tvStatus.setText("审核中");
            vh.tvStatus.setTextColor(Color.parseColor("#9F0000"));
        }
        vh.tvTime.setText(recordsBean.getWithdraw_time());
        vh.tvAmount.setText(recordsBean.getWithdraw_num());
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Caches the five child views so binding does not search the layout on every scroll.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTime;
        TextView tvAmount;
        TextView tvTip;
        ImageView ivStatus;
        TextView tvStatus;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvTip = itemView.findViewById(R.id.tv_tip);
            tvAmount = itemView.findViewById(R.id.tv_amount);
            ivStatus = itemView.findViewById(R.id.iv_status);
            tvStatus = itemView.findViewById(R.id.tv_status);
        }
    }
}
