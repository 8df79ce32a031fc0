/*
 * Lists channel names from DataChannel items in data-bound rows and reports taps by position.
 * Styling follows each item's select flag: selected names are white at 16 sp and the others grey
 * at 14 sp, so moving the selection means updating the flags and rebinding.
 */
package com.dorberio.adapter;

import android.graphics.Color;

import com.dalnora.pack.databinding.QsdjItemChannelLayoutBinding;
import com.hnhs.qsdj.R;
import com.dorberio.bean.QsdjChannelBean;
import com.dorberio.view.databound.DataBoundAdapter;
import com.dorberio.view.databound.DataBoundViewHolder;

import java.util.List;

public class QsdjChannelAdapter extends DataBoundAdapter<QsdjItemChannelLayoutBinding> {
    private final List<QsdjChannelBean.DataDTO.DataChannel> mList;
    private ChannelClickListener listener;

    public QsdjChannelAdapter(List<QsdjChannelBean.DataDTO.DataChannel> list) {
        super(R.layout.qsdj_item_channel_layout);
        this.mList = list;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<QsdjItemChannelLayoutBinding> holder, int position) {
        QsdjChannelBean.DataDTO.DataChannel item = mList.get(position);
        holder.binding.textTitle.setText(item.getName());
        holder.binding.textTitle.setTextColor(item.isSelect() ? Color.WHITE : Color.parseColor("#808080"));
        holder.binding.textTitle.setTextSize(item.isSelect() ? 16 : 14);
        // position is captured at bind time, and listener is called without a null check, so
        // setOnClickListenerL must be called before any tap.
        holder.binding.layoutRoot.setOnClickListener(v -> listener.onItemClick(position));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public void setOnClickListenerL(ChannelClickListener listener) {
        this.listener = listener;
    }

    public interface ChannelClickListener {
        void onItemClick(int position);
    }
}
