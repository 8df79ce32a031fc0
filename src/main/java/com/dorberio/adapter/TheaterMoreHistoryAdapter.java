/*
 * Binds the full viewing history list and groups rows under a play time heading: a row shows its
 * play_time text only when it differs from the row before it, so consecutive rows with equal
 * play_time share one visible heading. Only the go button, not the whole row, forwards the item to
 * the MoreHistoryItemClickListener set through setOnClickListener.
 */
package com.dorberio.adapter;

import android.view.View;

import com.dalnora.pack.databinding.QsdjItemHistoryLayoutBinding;
import com.hnhs.qsdj.R;
import com.dorberio.bean.QsdjTheaterTopHistoryBean;
import com.dorberio.utils.image.ImageLoader;
import com.dorberio.view.databound.DataBoundAdapter;
import com.dorberio.view.databound.DataBoundViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TheaterMoreHistoryAdapter extends DataBoundAdapter<QsdjItemHistoryLayoutBinding> {


    private List<QsdjTheaterTopHistoryBean.DataDTO.HistorySkitsDTO> mList = new ArrayList<>();


    public TheaterMoreHistoryAdapter(List<QsdjTheaterTopHistoryBean.DataDTO.HistorySkitsDTO> list) {
        super(R.layout.qsdj_item_history_layout);
        this.mList = list;

    }

    @Override
    protected void bindItem(DataBoundViewHolder<QsdjItemHistoryLayoutBinding> holder, int position) {

        ImageLoader.load(holder.binding.imageTehater.getContext(),mList.get(position).getCover_image(),holder.binding.imageTehater,-1,-1);

        // Here the bar has a single space on each side, so total 30 and play_count 5 give 共30集 |
        // 观看至5集.
        holder.binding.textNum.setText("共"+mList.get(position).getTotal()+"集 | 观看至"+mList.get(position).getPlay_count()+"集");

        holder.binding.textTitle.setText(mList.get(position).getTitle());

        holder.binding.textDes.setText(mList.get(position).getTv_type());

        holder.binding.textTime.setText(mList.get(position).getPlay_time());

        // Play times A, A, B give: row 0 shows A, row 1 hides its heading because it equals row 0,
        // row 2 shows B. Each branch sets visibility, so a view bound before keeps no earlier
        // state; the previous item's play_time must be non-null for the equals call.
        if(position == 0){
            holder.binding.textTime.setVisibility(View.VISIBLE);
        }else if(position > 0 && position < mList.size()){
            if(mList.get(position - 1).getPlay_time().equals(mList.get(position).getPlay_time())){
                holder.binding.textTime.setVisibility(View.GONE);
            }else{
                holder.binding.textTime.setVisibility(View.VISIBLE);
            }
        }
        // This sets textDes a second time, after the tv_type text above, so the row ends up
        // showing desc.
        holder.binding.textDes.setText(mList.get(position).getDesc());

        holder.binding.textPeople.setText(mList.get(position).getPeople_num()+"万人在追");

        holder.binding.buttonGo.setOnClickListener((v)->iClickService.onItemClick(mList.get(position)));


    }

    @Override
    public int getItemCount() {
        return mList != null ?mList.size() : 0;
    }

    //点击事件
    public interface MoreHistoryItemClickListener{
        void onItemClick(QsdjTheaterTopHistoryBean.DataDTO.HistorySkitsDTO historySkitsDTO);
    }


    MoreHistoryItemClickListener iClickService ;


    public void setOnClickListener(MoreHistoryItemClickListener iClickService){
        this.iClickService = iClickService;
    }

}
