/*
 * Binds the viewing history strip to item views, showing the cover, title, a follower count and
 * one line that joins the total episode count with the episode watched up to. Rows report taps to
 * a HistoryItemClickListener, which must be set through setOnClickListener before the user taps a
 * row.
 */
package com.dorberio.adapter;

import com.dalnora.pack.databinding.QsdjItemTheaterTopHistoryLayoutBinding;
import com.hnhs.qsdj.R;
import com.dorberio.bean.QsdjTheaterTopHistoryBean;
import com.dorberio.utils.image.ImageLoader;
import com.dorberio.view.databound.DataBoundAdapter;
import com.dorberio.view.databound.DataBoundViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TheaterHistoryAdapter extends DataBoundAdapter<QsdjItemTheaterTopHistoryLayoutBinding> {


    private List<QsdjTheaterTopHistoryBean.DataDTO.HistorySkitsDTO> mList = new ArrayList<>();


    public TheaterHistoryAdapter(List<QsdjTheaterTopHistoryBean.DataDTO.HistorySkitsDTO> list) {
        super(R.layout.qsdj_item_theater_top_history_layout);
        this.mList = list;

    }

    @Override
    protected void bindItem(DataBoundViewHolder<QsdjItemTheaterTopHistoryLayoutBinding> holder, int position) {

        ImageLoader.load(holder.binding.imageTehater.getContext(),mList.get(position).getCover_image(),holder.binding.imageTehater,-1,-1);

        // With total 30 and play_count 5 the text is 共30集  |  观看至5集, with two spaces on each side
        // of the bar.
        holder.binding.textLooktonum.setText("共"+mList.get(position).getTotal()+"集"+"  |  "+"观看至"+mList.get(position).getPlay_count()+"集");

        holder.binding.textTitle.setText(mList.get(position).getTitle());

        // The count is printed followed by the 万人在追 suffix, so 12 gives 12万人在追.
        holder.binding.textPeople.setText(mList.get(position).getPeople_num()+"万人在追");
        holder.binding.getRoot().setOnClickListener((v)->iClickService.onItemClick(mList.get(position)));
    }

    @Override
    public int getItemCount() {
        return mList != null ?mList.size() : 0;
    }

    //点击事件
    public interface HistoryItemClickListener{
        void onItemClick(QsdjTheaterTopHistoryBean.DataDTO.HistorySkitsDTO historySkitsDTO);
    }


    HistoryItemClickListener iClickService ;


    public void setOnClickListener(HistoryItemClickListener iClickService){
        this.iClickService = iClickService;
    }

}
