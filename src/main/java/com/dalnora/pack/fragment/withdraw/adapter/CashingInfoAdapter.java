/*
 * Shows withdraw denominations from a list of ExtractCashsBean as TextView cells built in code,
 * and reports taps to a listener by adapter position. Selection lives only in selectedIdx: a tap
 * just notifies the listener, and the highlight moves only when setSelectedIdx is called.
 */
package com.dalnora.pack.fragment.withdraw.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.fragment.withdraw.entry.ExtraCashEntity;

import java.util.ArrayList;

/**
 * Denomination cells of the withdraw grid: the amount, highlighted at the selected index; status 2
 * (already withdrawn) is dimmed.
 */
public class CashingInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context mContext;
    private final ArrayList<ExtraCashEntity.DataBean.ExtractCashsBean> cashList;
    /**
     * Defaults to 0, so the first cell is highlighted until setSelectedIdx is called; a value
     * outside 0..size-1 highlights no cell.
     */
    private int selectedIdx;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public CashingInfoAdapter(Context context, ArrayList<ExtraCashEntity.DataBean.ExtractCashsBean> cashList) {
        this.mContext = context;
        this.cashList = cashList;
    }

    public void setSelectedIdx(int selectedIdx) {
        this.selectedIdx = selectedIdx;
        // Rebinds every cell because both the old and the new selected cell must change colour.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        float density = parent.getResources().getDisplayMetrics().density;
        // Falls back to the parent's context when the adapter was built with a null one.
        TextView tv = new TextView(mContext != null ? mContext : parent.getContext());
        // Sizes are dp scaled by density: at density 3 the cell is 150 px tall, with 15 px margins
        // on each side.
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density));
        int margin = (int) (5 * density);
        lp.setMargins(margin, margin, margin, margin);
        tv.setLayoutParams(lp);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(16);
        // ViewHolder is abstract, so an empty anonymous subclass wraps the TextView.
        return new RecyclerView.ViewHolder(tv) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TextView tv = (TextView) holder.itemView;
        ExtraCashEntity.DataBean.ExtractCashsBean cash = cashList.get(position);
        boolean selected = position == selectedIdx;
        tv.setText(cash.getAmount() + "元");
        tv.setSelected(selected);
        tv.setTextColor(selected ? Color.WHITE : Color.parseColor("#FE4D5D"));
        tv.setBackgroundColor(selected ? Color.parseColor("#FE4D5D") : Color.parseColor("#FFF1F1"));
        tv.setAlpha(cash.getStatus() == 2 ? 0.5f : 1f);
        // The position is read at click time rather than captured at bind, so it stays right after
        // items move; it can be RecyclerView.NO_POSITION while the row is being removed.
        tv.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return cashList == null ? 0 : cashList.size();
    }
}
