/*
 * Draws the episode picker for one series: each row shows the series cover, an episode label, a
 * lock for unavailable episodes and a highlight on the current one. The episode list, the index of
 * the current row and the cover URL are fixed when the adapter is built. A click reports the row
 * index to a listener set through setOnItemClickListener; if none is set, the click does nothing.
 */
package com.dalnora.pack.fragment.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.ImageLoader;
import com.dalnora.pack.R;
import com.dalnora.pack.fragment.video.entity.TvVideoEntity;

import java.util.List;

public class TvBottomAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Kept by reference, not copied, so changes the caller makes to this list appear after a
     * notify.
     */
    private List<TvVideoEntity.DataBean.EpisodesBean> mVideoItemEntity;
    /**
     * Zero-based row index of the episode to highlight; it is only set in the constructor.
     */
    private int mOrder;
    private String coverImg;
    private Context context;
    private static final String TAG = "TvBottomAdapter";
    private TvBottomItemClickListener onItemClickListener;


    public TvBottomAdapter(Context mContext, List<TvVideoEntity.DataBean.EpisodesBean> list, int mOrder, String coverImg) {
        this.context = mContext;
        this.mVideoItemEntity = list;
        this.mOrder = mOrder;
        this.coverImg = coverImg;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.tv_bottom_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        handleType(holder, position);
    }

    private void handleType(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder itemHolder = (ViewHolder) holder;
        TvVideoEntity.DataBean.EpisodesBean episodesBean = mVideoItemEntity.get(position);
        // Every row shows the same series cover, with default_bg until the image loads.
        ImageLoader.loadWithPlaceholder(itemHolder.ivImg, coverImg, 20, R.drawable.default_bg);
        // The label uses the episode's own order value, not the row index, so it stays correct
        // when the list does not start at episode 1.
        itemHolder.tvEpisodeNum.setText("第" + episodesBean.getOrder() + "集");
        // The highlight compares the row index, not getOrder, with mOrder; for example mOrder 2
        // marks the third row whatever its episode number is.
        if (mOrder == position) {
            itemHolder.rlCurrent.setVisibility(View.VISIBLE);
            itemHolder.tvCurrentBg.setVisibility(View.VISIBLE);
        } else {
            itemHolder.rlCurrent.setVisibility(View.GONE);
            itemHolder.tvCurrentBg.setVisibility(View.GONE);
        }
        // Status 0 shows the lock; any other value hides it, so recycled rows do not keep a stale
        // lock.
        if (episodesBean.getStatus() == 0) {
            itemHolder.rlLock.setVisibility(View.VISIBLE);
        } else {
            itemHolder.rlLock.setVisibility(View.GONE);
        }
        // The row index is captured when the row is bound and passed unchanged to the listener.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of throwing.
        return mVideoItemEntity == null ? 0 :  mVideoItemEntity.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvEpisodeNum;
        TextView tvCurrentBg;
        RelativeLayout rlLock;
        RelativeLayout rlCurrent;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_img);
            tvEpisodeNum = itemView.findViewById(R.id.tv_episode_num);
            rlLock = itemView.findViewById(R.id.rl_lock);
            rlCurrent = itemView.findViewById(R.id.rl_current);
            tvCurrentBg = itemView.findViewById(R.id.tv_current_bg);
        }
    }


    public interface TvBottomItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(TvBottomItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
