/*
 * Binds a list of choice skit items to item views: each row shows the cover image, title and an
 * episode count, plus a lock label picked from the account's VIP state and then the item's video
 * type. The caller passes the list in the constructor and must register an ItemClickListener
 * through setOnClickListener before any row is tapped, because each row's click handler forwards
 * its item to that listener.
 */
package com.dorberio.adapter;

import com.dalnora.pack.databinding.QsdjItemTheaterLayoutBinding;
import com.dalnora.pack.vip.AccountManager;
import com.hnhs.qsdj.R;
import com.dorberio.bean.QsdjTheaterBean;
import com.dorberio.utils.image.ImageLoader;
import com.dorberio.view.databound.DataBoundAdapter;
import com.dorberio.view.databound.DataBoundViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TheaterAdapter extends DataBoundAdapter<QsdjItemTheaterLayoutBinding> {



    /**
     * The constructor replaces this empty list with its argument, so the adapter shares the
     * caller's list and sees the caller's changes on the next bind.
     */
    public List<QsdjTheaterBean.DataDTO.ChoiceSkitsDTO> mList = new ArrayList<>();

    public TheaterAdapter(List<QsdjTheaterBean.DataDTO.ChoiceSkitsDTO> mList){
        super(R.layout.qsdj_item_theater_layout);
        this.mList = mList;
    }



    @Override
    protected void bindItem(DataBoundViewHolder<QsdjItemTheaterLayoutBinding> holder, int position) {

        ImageLoader.load(holder.binding.imageTehater.getContext(),mList.get(position).getCover_image(),holder.binding.imageTehater,-1,-1);

        // The lambda reads iClickService when the row is tapped, not when it is bound, so a
        // listener set after binding still receives the click.
        holder.binding.getRoot().setOnClickListener((v)->iClickService.onClick(mList.get(position)));

        holder.binding.textTitle.setText(mList.get(position).getTitle());

        // A total of 12 gives the text 共12集.
        holder.binding.textTotal.setText("共"+mList.get(position).getTotal()+"集");

        // A VIP account gets the same label on every row, so the video_type switch only runs for
        // non-VIP accounts.
        if(AccountManager.getInstance().isVip()){
            holder.binding.lableLock.setImageResource(R.mipmap.qsdj_lable_vip_black);
        }else{
            switch (mList.get(position).getVideo_type()){
                case 0://免费
                    holder.binding.lableLock.setImageResource(R.mipmap.icon_label_time_free);
                    break;
                case 1://会员观看
                    holder.binding.lableLock.setImageResource(R.mipmap.icon_label_enjoy_vip);
                    break;
                case 2://解锁观看
                    holder.binding.lableLock.setImageResource(R.mipmap.icon_label_lock_true);
                    break;
                default:
                    holder.binding.lableLock.setImageResource(R.mipmap.icon_lable_lock_false);
                    break;
            }

        }
    }

    //点击事件
    public interface ItemClickListener{
        void onClick(QsdjTheaterBean.DataDTO.ChoiceSkitsDTO item);
    }


    ItemClickListener iClickService ;


    public void setOnClickListener(ItemClickListener iClickService){
        this.iClickService = iClickService;
    }


    @Override
    public int getItemCount() {
        return mList == null ?  0: mList.size();
    }
}
