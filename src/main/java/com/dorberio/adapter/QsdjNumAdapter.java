/*
 * Shows number cells with a lock badge on locked items and a red card for the selected number.
 * Selection compares NumBean.getNum() with selectNum, not the row position.
 */
package com.dorberio.adapter;

import android.graphics.Color;
import android.view.View;

import com.dalnora.pack.databinding.QsdjItemNumLayoutBinding;
import com.hnhs.qsdj.R;
import com.dorberio.bean.QsdjTheaterNumBean;
import com.dorberio.view.databound.DataBoundAdapter;
import com.dorberio.view.databound.DataBoundViewHolder;

import java.util.List;

public class QsdjNumAdapter extends DataBoundAdapter<QsdjItemNumLayoutBinding> {
    private final List<QsdjTheaterNumBean.NumBean> mList;
    /**
     * Defaults to 0, so no cell is highlighted until this is set, unless an item's num is 0.
     */
    private int selectNum;
    private OnNumClickListener listener;

    public QsdjNumAdapter(List<QsdjTheaterNumBean.NumBean> list) {
        super(R.layout.qsdj_item_num_layout);
        this.mList = list;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<QsdjItemNumLayoutBinding> holder, int position) {
        QsdjTheaterNumBean.NumBean item = mList.get(position);
        holder.binding.textNum.setText(String.valueOf(item.getNum()));
        holder.binding.imageVip.setVisibility(item.isLock() ? View.VISIBLE : View.GONE);
        holder.binding.cardBg.setCardBackgroundColor(Color.parseColor(item.getNum() == selectNum ? "#FC293B" : "#2A2738"));
        // Passes the item's current adapter position plus the bound item; listener must be set
        // before any tap, because it is not null-checked.
        holder.binding.layoutRoot.setOnClickListener(v -> listener.onNumClick(holder.getAdapterPosition(), item));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setSelectNum(int selectNum) {
        // Does not notify, so the caller must refresh the rows for the new highlight to show.
        this.selectNum = selectNum;
    }

    public void setOnClickListenerL(OnNumClickListener listener) {
        this.listener = listener;
    }

    public interface OnNumClickListener {
        void onNumClick(int adapterPosition, QsdjTheaterNumBean.NumBean numBean);
    }
}
