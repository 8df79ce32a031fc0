/*
 * Drives the home "choice" list: position 0 is a header holding an auto-playing banner of hot
 * items, and every later position shows one video from the choice list. setHotDataList replaces
 * the banner items, setChoiceDataList appends to the choice items, and both refresh the whole
 * list. getItemViewType picks the header for position 0, onCreateViewHolder inflates the matching
 * layout, and onBindViewHolder routes to handTopView or handChoiceView. A click on a banner page
 * or on a choice item posts the same tab-change MessageEvent with that video on the default
 * EventBus.
 */
package com.dalnora.pack.fragment.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.Logger;
import com.appbox.baseutils.ImageLoader;
import com.dalnora.pack.R;
import com.dalnora.pack.fragment.home.ScaleInBanner;
import com.dalnora.pack.fragment.home.data.VideoPlayData;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.utils.DensityUtil;
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 精选
 */
public class ChoiceItemLisrAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "VideoBannerAdapter";
    private Context mContext;

    /**
     * Choice items; list positions run one ahead of indexes here because of the header.
     */
    private final List<VideoPlayData> mVideoDataList = new ArrayList<>();
    /**
     * Banner items; this same list goes to the banner's setPages and is copied into each
     * BannerCreator.
     */
    private List<VideoPlayData> mHotSkitsBean = new ArrayList<>();
    /**
     * View types; onBindViewHolder also compares the position against top_type, which matches the
     * header only because both are 0.
     */
    public static final int top_type = 0;
    public static final int choice_type = 1;

    public ChoiceItemLisrAdapter(Context context) {
        this.mContext = context;
    }


    public void setHotDataList(List<VideoPlayData> hotSkitsBean) {
        Logger.d("HomeFragment", "hotSkitsBean.size()= " + hotSkitsBean.size());
        // An empty list keeps the earlier banner items, but the list is still refreshed.
        if (hotSkitsBean.size() > 0) {
            mHotSkitsBean.clear();
            mHotSkitsBean.addAll(hotSkitsBean);
        }
        notifyDataSetChanged();
    }

    public void setChoiceDataList(List<VideoPlayData> videoDataList) {
        Logger.d("HomeFragment", "videoDataList.size()= " + videoDataList.size());
        // Items are appended and never cleared, so repeated calls grow the list; an empty list
        // adds nothing but still refreshes.
        if (videoDataList.size() > 0)
            mVideoDataList.addAll(videoDataList);
        notifyDataSetChanged();
        Logger.d(TAG, "mVideoDataList.size()= " + mVideoDataList.size());
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Falls back to the parent's context when the constructor got null; handTopView needs
        // mContext for its size conversions, and a holder is always created before it is bound.
        if (mContext == null)
            mContext = parent.getContext();
        if (viewType == top_type) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_home_top_view, parent, false);
            return new TopHolder(view);
        } else if (viewType == choice_type) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_choice, parent, false);
            return new ChoiceHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (mVideoDataList == null) {
            return;
        }
        // Any exception while binding is only logged, so it does not crash the list.
        try {
            if (position == top_type) {
                handTopView(holder);

            } else {
                handChoiceView(holder, position);
            }

        } catch (Exception e) {
            Logger.d(TAG, "TreeTaskAdapter error=" + e.getMessage());
        }
    }

    private void handTopView(RecyclerView.ViewHolder holder) {
        TopHolder topHolder = (TopHolder) holder;
        // A new BannerCreator is made on every header bind, each with its own copy of
        // mHotSkitsBean.
        BannerCreator mHolderCreator = new BannerCreator();
        topHolder.indicator2.setIndicatorRatio(1)
                .setIndicatorRadius(2)
                .setIndicatorSelectedRatio(3)
                .setIndicatorSelectedRadius(2)
                .setIndicatorSelectorColor(Color.WHITE)
                .setIndicatorStyle(0)
                .setIndicatorColor(Color.parseColor("#717589"));
        topHolder.video_banner.setAutoTurningTime(3000);
        topHolder.video_banner.setIndicator(topHolder.indicator2, false);
        topHolder.video_banner.setHolderCreator(mHolderCreator);
        Logger.d(TAG, "onCreateView getContext()= " + mContext);
        topHolder.video_banner.setPageMargin(DensityUtil.dip2px(mContext, 50), -DensityUtil.dip2px(mContext, 30));
        topHolder.video_banner.setPageTransformer(false, new ScaleInBanner());
        topHolder.video_banner.setAutoPlay(true);

        // The creator must get the items before setPages, because its createView reads them by
        // position from its own copy.
        mHolderCreator.setVideoDataList(mHotSkitsBean);
        topHolder.video_banner.setPages(mHotSkitsBean);
    }

    private void handChoiceView(RecyclerView.ViewHolder holder, int position) {
        ChoiceHolder choiceItemHolder = (ChoiceHolder) holder;
        // Shifts past the header: with 5 choice items getItemCount is 6, and position 3 reads
        // index 2.
        int vdataPosition = position - 1;
        final VideoPlayData videoData = mVideoDataList.get(vdataPosition);
        ImageLoader.load(choiceItemHolder.choice_img, videoData.getCover_image(), 20, 0);
        Logger.d(TAG, "videoData.getCover_image()= " + videoData.getCover_image());
        Logger.d(TAG, "videoData.getTitle()= " + videoData.getTitle());
        Logger.d(TAG, "vdataPosition )= " + vdataPosition + " position " + position);
        choiceItemHolder.choice_title.setText(videoData.getTitle() + "");

        choiceItemHolder.choice_num.setVisibility(View.GONE);
        // Only the first two choice items, indexes 0 and 1, show top_view.
        if (vdataPosition < 2) {
            choiceItemHolder.top_view.setVisibility(View.VISIBLE);
        } else {
            choiceItemHolder.top_view.setVisibility(View.GONE);
        }

        choiceItemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.CHANGE_TAB_CODE, "key_video_page", videoData));
            }
        });
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        final RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only under a GridLayoutManager: the header takes two spans and each choice item one, so
        // in a two-column grid the header fills a whole row.
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return getItemViewType(position) == top_type ? 2 : 1;
                }
            });
        }

    }

    /**
     * Never 0: the header row shows even before any choice items arrive.
     */
    @Override
    public int getItemCount() {
        // one header item followed by the video items
        return mVideoDataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return top_type;
        return choice_type;
    }

    //  精选节目item的实体布局
    public final class ChoiceHolder extends RecyclerView.ViewHolder {
        public ImageView choice_img;
        public TextView choice_title, choice_num, choice_count;
        public RelativeLayout top_view;

        public ChoiceHolder(View view) {
            super(view);
            choice_img = view.findViewById(R.id.choice_img);
            choice_title = view.findViewById(R.id.choice_title);
            choice_num = view.findViewById(R.id.choice_num);
            choice_count = view.findViewById(R.id.choice_count);
            top_view = view.findViewById(R.id.top_view);
        }
    }

    /**
     * Holds the header's banner and its indicator, which handTopView configures again on every
     * bind.
     */
    public final class TopHolder extends RecyclerView.ViewHolder {
        public Banner video_banner;
        public IndicatorView indicator2;

        public TopHolder(View view) {
            super(view);
            video_banner = view.findViewById(R.id.video_banner);
            indicator2 = view.findViewById(R.id.indicator2);
        }
    }

}
