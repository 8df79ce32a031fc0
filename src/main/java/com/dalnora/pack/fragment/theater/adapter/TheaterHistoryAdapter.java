/*
 * Binds the shows the user is watching into item views, each with a cover image, the episode
 * reached, the title and the latest episode count. Taps go to an optional listener along with the
 * tapped position.
 */
package com.dalnora.pack.fragment.theater.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.ImageLoader;
import com.dalnora.pack.R;
import com.dalnora.pack.databinding.TheaterHistoryItemBinding;
import com.dalnora.pack.fragment.theater.entity.TheaterEntity;

import java.util.List;

public class TheaterHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "PassTaskAdapter";
    private List<TheaterEntity.DataBean.CurrentTvsBean> currentTvs;
    private Context mContext;
    /**
     * Optional, so taps are ignored while it is null; it is read at click time, so setting it
     * after binding still takes effect.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public TheaterHistoryAdapter(Context context, List<TheaterEntity.DataBean.CurrentTvsBean> currentTvs) {

        mContext = context;
        this.currentTvs = currentTvs;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Falls back to the parent's context when the adapter was built with a null one.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        TheaterHistoryItemBinding binding = TheaterHistoryItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        if (currentTvs == null) {
            return;
        }
        // A position outside the list leaves the holder unbound, so it keeps whatever an earlier
        // bind put there.
        if (currentTvs == null || currentTvs.size() == 0 || position < 0 || position >= currentTvs.size()) {
            return;
        }
        ViewHolder itemHolder = (ViewHolder) holder;
        TheaterEntity.DataBean.CurrentTvsBean currentTv = currentTvs.get(position);
        ImageLoader.load(itemHolder.binding.ivImg, currentTv.getCover_img(), 20, R.drawable.default_bg);
        // With current_order 3 and count 20, this line reads 看到第3集 and the content line reads
        // 更新至20集.
        itemHolder.binding.tvCrrrent.setText("看到第"+currentTv.getCurrent_order()+"集");
        itemHolder.binding.tvTitle.setText(currentTv.getTitle());
        itemHolder.binding.tvContent.setText("更新至"+currentTv.getCount()+"集");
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
        return currentTvs == null ? 0 : currentTvs.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public TheaterHistoryItemBinding binding;


        public ViewHolder(View itemView, TheaterHistoryItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

    }
}
