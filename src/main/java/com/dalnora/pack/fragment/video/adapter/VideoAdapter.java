/*
 * Shows episodes as full-height pages, each holding a video player with a title, an update summary
 * and a lock overlay. onBindViewHolder sets the page's player up through VideoItemHolder.setData.
 * It starts playback when the row is the initial position, when a refresh was requested, or when
 * setData finds the row equals currentOrder and sets up a new source. The one-shot fields
 * mInitPosition and isRefresh are cleared after use, so the owner must set them before the bind
 * they should affect. Tapping the summary opens the episode selection dialog with the full list
 * and the cover from setCoverImg.
 */
package com.dalnora.pack.fragment.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.appbox.baseutils.ImageLoader;
import com.appbox.baseutils.Logger;
import com.dalnora.pack.databinding.ItemViewPagerBinding;
import com.dalnora.pack.dialog.DialogHelper;
import com.dalnora.pack.fragment.video.entity.TvVideoEntity;
import com.dalnora.pack.utils.JZIjkMediaPlayer;
import com.dalnora.pack.view.VideoPlayer;
import com.dalnora.pack.vip.AccountManager;

import java.util.LinkedHashMap;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final String TAG = "AnswerVideoAdapter";
    private final List<TvVideoEntity.DataBean.EpisodesBean> mVideoItemEntity;
    private Context mContext;
    /**
     * Index of the row that starts playing on its first bind; reset to -1 once used so later
     * rebinds of that row do not restart it.
     */
    private int mInitPosition;
    /**
     * Only the most recently bound holder, replaced on every bind.
     */
    private VideoItemHolder videoItemHolder;
    /**
     * URL of the last episode a holder set up a new data source for, written in setData.
     */
    public String currentUrl = "";
    private VideoUnlockListener listener;
    private int mCoin = AccountManager.getInstance().getUpdateCount();
    /**
     * One-shot flag: when true, the next bound row starts playing, and the flag is cleared.
     */
    private boolean isRefresh;
    private TvVideoEntity.DataBean.EpisodesBean episodesBean;
    /**
     * Compared in setData with the holder's adapter position to decide whether a newly set up
     * player starts on its own.
     */
    private int currentOrder;
    private String coverImg;

    public interface VideoUnlockListener {
    }

    public VideoAdapter(Context context, List<TvVideoEntity.DataBean.EpisodesBean> list) {
        mContext = context;
        mVideoItemEntity = list;
    }

    public void setInitPosition(int position) {
        mInitPosition = position;
    }


    public List<TvVideoEntity.DataBean.EpisodesBean> getData() {
        return mVideoItemEntity;
    }

    public void setOnUnLockListener(VideoUnlockListener listener) {
        this.listener = listener;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewPagerBinding binding = ItemViewPagerBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new VideoItemHolder(mContext, binding.getRoot(), binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        try {
            Logger.d("AnswerVideoAdapter", " onBindViewHolder:" + position);
            if (mVideoItemEntity == null || mVideoItemEntity.size() == 0) return;
            // Each page fills the list's height, so one episode is visible at a time.
            holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            videoItemHolder = (VideoItemHolder) holder;
            // setData runs first, so the player has its data source before startVideo is called
            // below.
            videoItemHolder.setData(mVideoItemEntity.get(position));
            // Example: with mInitPosition 4, binding row 4 starts it and sets mInitPosition to -1,
            // so binding row 4 again later does not.
            if (position == mInitPosition || isRefresh) {
                isRefresh = false;
                mInitPosition = -1;
                videoItemHolder.binding.videoLayout.startVideo();
            }
            episodesBean = mVideoItemEntity.get(position);
            // For example, title "A" with order 3 gives "A（第3集）".
            videoItemHolder.binding.tvTitle.setText(episodesBean.getTitle() + "（第" + episodesBean.getOrder() + "集）");
            // The count is the number of items in the list, for example 40 episodes gives 更新至40集.
            videoItemHolder.binding.tvContent.setText("《" + " " + episodesBean.getTitle() + " " + "》更新至" + mVideoItemEntity.size() + "集" + " ｜ " + "选集 >");
            if (episodesBean.getStatus() == 0) {
                videoItemHolder.binding.rlLock.setVisibility(View.VISIBLE);
                // A listener, even an empty one, makes the lock overlay clickable, so it absorbs
                // taps itself.
                videoItemHolder.binding.rlLock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
            } else {
                videoItemHolder.binding.rlLock.setVisibility(View.GONE);
            }


            videoItemHolder.binding.tvContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // coverImg is null unless setCoverImg was called before the tap.
                    DialogHelper.showSelectSetDialog(mContext, mVideoItemEntity, position, coverImg);
                }
            });

        } catch (Exception e) {
            // Any failure during binding is logged, and the rest of that row's setup is skipped.
            Logger.e(TAG, "AnswerVideoAdapter error:" + e.getMessage());
        }
    }

    public void setIsRefresh(boolean s) {
        isRefresh = s;
    }

    public void setCurrentOrder(int order) {
        currentOrder = order;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    @Override
    public int getItemCount() {
        return mVideoItemEntity == null ? 0 : mVideoItemEntity.size();
    }


    public class VideoItemHolder extends RecyclerView.ViewHolder {

        public ItemViewPagerBinding binding;

        public VideoItemHolder(Context mContext, View itemView, ItemViewPagerBinding binding) {
            super(itemView);
            this.binding = binding;
        }

        public void setData(TvVideoEntity.DataBean.EpisodesBean episodesBean) {
            // Type 2 stretches the poster to fill the view; any other type crops it to fill while
            // keeping its proportions.
            if (episodesBean.getType() == 2) {
                // setType is called on the class, not on this holder's player, so it is not kept
                // per row.
                JZIjkMediaPlayer.setType(2);
                binding.videoLayout.posterImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                JZIjkMediaPlayer.setType(1);
                binding.videoLayout.posterImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            ImageLoader.loadImage(binding.videoLayout.posterImageView, episodesBean.getCover_img());
            String videoUrl = episodesBean.getVideo_url();
            // only set up this holder's player again when it does not hold the episode's url yet
            if (binding.videoLayout.jzDataSource == null || !binding.videoLayout.jzDataSource.containsTheUrl(videoUrl)) {
                // Written only when a new data source is built, not on every bind.
                currentUrl = videoUrl;

                // The source has a single quality entry, keyed by this label, that points at the
                // episode's URL.
                LinkedHashMap map = new LinkedHashMap();
                map.put("高清", videoUrl);
                JZDataSource dataSource = new JZDataSource(map, "");
                // Looping makes the episode replay from the start when it ends.
                dataSource.looping = true;
                binding.videoLayout.setUp(dataSource, Jzvd.SCREEN_NORMAL, JZIjkMediaPlayer.class);

                // Only a freshly set up player at the current order starts here; a holder already
                // holding this URL is left as it is.
                if (getAdapterPosition() == currentOrder) {
                    binding.videoLayout.startVideo();
                }
            }

        }
    }

}
