/*
 * Lists VIP payments, showing each PaymentListDTO's description, paid price with a ¥ prefix,
 * creation time and status text, and reports row taps by position.
 */
package com.dorberio.adapter;

import com.dalnora.pack.databinding.QsdjItemVipbuyRecordLayoutBinding;
import com.hnhs.qsdj.R;
import com.dorberio.bean.QsdjVipRecordBean;
import com.dorberio.view.databound.DataBoundAdapter;
import com.dorberio.view.databound.DataBoundViewHolder;

import java.util.List;

public class QsdjVipRecordAdapter extends DataBoundAdapter<QsdjItemVipbuyRecordLayoutBinding> {
    private final List<QsdjVipRecordBean.DataDTO.PaymentListDTO> mList;
    private OnItemClickListener listener;

    public QsdjVipRecordAdapter(List<QsdjVipRecordBean.DataDTO.PaymentListDTO> list) {
        super(R.layout.qsdj_item_vipbuy_record_layout);
        this.mList = list;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<QsdjItemVipbuyRecordLayoutBinding> holder, int position) {
        QsdjVipRecordBean.DataDTO.PaymentListDTO item = mList.get(position);
        holder.binding.textTitle.setText(item.getDescription());
        // Only the price gets the ¥ prefix; the time and status strings appear exactly as the item
        // holds them.
        holder.binding.textMoney.setText("¥" + item.getPrice_pay());
        holder.binding.textTime.setText(item.getCreate_time());
        holder.binding.textStatus.setText(item.getStatus_str());
        // Uses the position from bind time and calls listener without a null check, so
        // setOnClickListener must be called first; that method sets this row callback, not a View
        // listener.
        holder.binding.getRoot().setOnClickListener(v -> listener.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
