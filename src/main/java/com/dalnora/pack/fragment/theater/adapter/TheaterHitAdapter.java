/*
 * Binds the list of popular shows into item views with a cover, title and latest episode count. A
 * tag badge appears only for shows with a tag, and the first three positions get rank images. Taps
 * go to an optional listener along with the bound position, which the caller uses as an index into
 * the same list.
 */
package com.dalnora.pack.fragment.theater.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.ImageLoader;
import com.dalnora.pack.R;
import com.dalnora.pack.databinding.TheaterHitItemBinding;
import com.dalnora.pack.fragment.theater.entity.TheaterEntity;

import java.util.List;

public class TheaterHitAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "PassTaskAdapter";
    private List<TheaterEntity.DataBean.HotTvsBean> hotTvs;
    private Context mContext;
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public TheaterHitAdapter(Context context, List<TheaterEntity.DataBean.HotTvsBean> hotTvs) {

        mContext = context;
        this.hotTvs = hotTvs;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Falls back to the parent's context when the adapter was built with a null one.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        TheaterHitItemBinding binding = TheaterHitItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        if (hotTvs == null) {
            return;
        }
        // Out-of-range positions return without binding, leaving the holder as it was.
        if (hotTvs == null || hotTvs.size() == 0 || position < 0 || position >= hotTvs.size()) {
            return;
        }
        ViewHolder itemHolder = (ViewHolder) holder;
        TheaterEntity.DataBean.HotTvsBean hotTv = hotTvs.get(position);
        ImageLoader.load(itemHolder.binding.ivImg, hotTv.getCover_img(), 20, R.drawable.default_bg);
        itemHolder.binding.tvTitle.setText(hotTv.getTitle());
        itemHolder.binding.tvContent.setText("更新至"+hotTv.getCount()+"集");
        // A non-empty tag shows the badge: "附近在看" gets the purple background and any other tag the
        // red one. Without the explicit GONE branch, a recycled holder would still show the badge
        // of the item it held before.
        if (!TextUtils.isEmpty(hotTv.getTag())) {
            itemHolder.binding.tvType.setVisibility(View.VISIBLE);
            itemHolder.binding.tvType.setText(hotTv.getTag());
            if (hotTv.getTag().equals("附近在看")) {
                itemHolder.binding.tvType.setBackgroundResource(R.drawable.theater_git_item_purple_bg);
            } else {
                itemHolder.binding.tvType.setBackgroundResource(R.drawable.theater_git_item_red_bg);
            }
        } else {
            itemHolder.binding.tvType.setVisibility(View.GONE);
        }

        // Positions 0, 1 and 2 get the first, second and third rank images; all others hide the
        // view. For example, position 4 bound to a holder last used for position 1 would keep the
        // second-place image without the else branch.
        if (position == 0) {
            itemHolder.binding.ivBank.setVisibility(View.VISIBLE);
            itemHolder.binding.ivBank.setBackgroundResource(R.drawable.tv_hit_one);
        } else if (position == 1) {
            itemHolder.binding.ivBank.setVisibility(View.VISIBLE);
            itemHolder.binding.ivBank.setBackgroundResource(R.drawable.tv_hit_two);
        } else if (position == 2) {
            itemHolder.binding.ivBank.setVisibility(View.VISIBLE);
            itemHolder.binding.ivBank.setBackgroundResource(R.drawable.tv_hit_three);
        } else {
            itemHolder.binding.ivBank.setVisibility(View.GONE);
        }
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Passes the position captured at bind time, not the holder's current adapter
                    // position.
                    listener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so nothing is bound.
        return hotTvs == null ? 0 : hotTvs.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public TheaterHitItemBinding binding;


        public ViewHolder(View itemView, TheaterHitItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }
}
