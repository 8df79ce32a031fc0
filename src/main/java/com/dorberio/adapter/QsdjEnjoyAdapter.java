/*
 * Outer rows show a group's ad-unlock progress and hand the whole VideoInfoDTO to a fresh
 * ItemAdapter. That inner adapter decides per item whether it is open, from
 * MasterControl.VipParam.isCanJump() or from the group's user_video_count against the item's
 * need_video_count. Tapping an open item starts QsdjTheaterDetailActivity with its tv_id; tapping
 * a locked one shows a toast.
 */
package com.dorberio.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.dalnora.pack.databinding.QsdjItemEnjoyHLayoutBinding;
import com.dalnora.pack.databinding.QsdjItemEnjoyVLayoutBinding;
import com.hnhs.qsdj.R;
import com.dorberio.bean.QsdjEnjoyBean;
import com.dorberio.control.MasterControl;
import com.dorberio.page.home.QsdjTheaterDetailActivity;
import com.dorberio.utils.image.ImageLoader;
import com.dorberio.view.databound.DataBoundAdapter;
import com.dorberio.view.databound.DataBoundViewHolder;

import java.util.List;

// One row per group (video_count ads to watch), each with its dramas in a horizontal list.
public class QsdjEnjoyAdapter extends DataBoundAdapter<QsdjItemEnjoyVLayoutBinding> {
    private final List<QsdjEnjoyBean.DataDTO.VideoInfoDTO> mList;

    public QsdjEnjoyAdapter(List<QsdjEnjoyBean.DataDTO.VideoInfoDTO> list) {
        super(R.layout.qsdj_item_enjoy_v_layout);
        this.mList = list;
    }

    @Override
    protected void bindItem(DataBoundViewHolder<QsdjItemEnjoyVLayoutBinding> holder, int position) {
        QsdjEnjoyBean.DataDTO.VideoInfoDTO info = mList.get(position);
        // The count appears twice: with video_count 5 and user_video_count 3 the title ends in
        // (3/5).
        holder.binding.textTitle.setText("观看" + info.getVideo_count() + "个广告解锁（" + info.getUser_video_count() + "/" + info.getVideo_count() + "）");
        // A new layout manager and inner adapter are created on every bind, so a recycled row
        // never keeps another group's items.
        holder.binding.recyclerLock.setLayoutManager(new LinearLayoutManager(holder.binding.recyclerLock.getContext(), LinearLayoutManager.HORIZONTAL, false));
        holder.binding.recyclerLock.setAdapter(new ItemAdapter(info));
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ItemAdapter extends DataBoundAdapter<QsdjItemEnjoyHLayoutBinding> {
        private final QsdjEnjoyBean.DataDTO.VideoInfoDTO info;

        ItemAdapter(QsdjEnjoyBean.DataDTO.VideoInfoDTO info) {
            super(R.layout.qsdj_item_enjoy_h_layout);
            this.info = info;
        }

        @Override
        protected void bindItem(DataBoundViewHolder<QsdjItemEnjoyHLayoutBinding> holder, int position) {
            QsdjEnjoyBean.DataDTO.VideoInfoDTO.VideoListDTO item = info.getVideo_list().get(position);
            // Open when isCanJump() is true or progress has reached this item's need: a user count
            // of 3 unlocks need 3 but not need 5.
            boolean open = MasterControl.VipParam.isCanJump() || info.getUser_video_count() >= item.getNeed_video_count();
            ImageLoader.load(holder.binding.imageTehater.getContext(), item.getCover_image(), holder.binding.imageTehater, -1, -1);
            holder.binding.textTitle.setText(item.getTitle());
            // The VIP label takes precedence over both lock icons whenever isCanJump() is true.
            holder.binding.lableLock.setImageResource(MasterControl.VipParam.isCanJump() ? R.mipmap.qsdj_lable_vip_black
                    : open ? R.mipmap.icon_lable_lock_false : R.mipmap.icon_label_lock_true);
            // open is fixed at bind time, so progress changes show only after a rebind.
            holder.binding.cardBg.setOnClickListener(v -> {
                if (open) {
                    QsdjTheaterDetailActivity.startAction(v.getContext(), item.getTv_id());
                } else {
                    ToastUtils.showShort("普通用户观看广告数达到要求后解锁");
                }
            });
        }

        @Override
        public int getItemCount() {
            // A group with no video_list gives an empty inner row.
            return info.getVideo_list() == null ? 0 : info.getVideo_list().size();
        }
    }
}
