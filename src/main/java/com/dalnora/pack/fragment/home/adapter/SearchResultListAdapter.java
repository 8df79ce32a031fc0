/*
 * Lists search results, each row showing a video's cover image and title from a list of
 * VideoPlayData. setDataList replaces the rows wholesale and refreshes the view, and
 * onBindViewHolder fills each row by position through hotTextView. Clicks are forwarded with the
 * row's item to a listener of HotTextListAdapter's OnItemClickListener type, so both lists can
 * share one handler.
 */
package com.dalnora.pack.fragment.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.Logger;
import com.appbox.baseutils.ImageLoader;
import com.dalnora.pack.R;
import com.dalnora.pack.fragment.home.data.VideoPlayData;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果
 */
public class SearchResultListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "SearchResultListAdapter";
    private Context mContext;

    private List<VideoPlayData> mVideoDataList = new ArrayList<>();

    public SearchResultListAdapter(Context context) {
        this.mContext = context;
    }


    /**
     * The input replaces the results, so an empty result list empties the list on screen.
     */
    public void setDataList(List<VideoPlayData> videoDataList) {
        // A null list throws NullPointerException here, before the old rows are cleared.
        Logger.d("HomeFragment", "hotSkitsBean.size()= " + videoDataList.size());
        mVideoDataList.clear();
        mVideoDataList.addAll(videoDataList);
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the parent's context when the constructor got null.
        if (mContext == null)
            mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_result, parent, false);
        return new HotTextHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (mVideoDataList == null) {
            return;
        }
        // Errors while binding a row are only logged, so one bad item does not crash the list.
        try {
            hotTextView(holder, position);

        } catch (Exception e) {
            Logger.d(TAG, "TreeTaskAdapter error=" + e.getMessage());
        }
    }

    private void hotTextView(RecyclerView.ViewHolder holder, int position) {

        HotTextHolder hotTextHolder = (HotTextHolder) holder;
        final VideoPlayData videoData = mVideoDataList.get(position);
        Logger.d(TAG, "videoData.getTitle()= " + videoData.getTitle());
        // Unlike the hot topic list, the title is shown as is, without angle brackets.
        hotTextHolder.video_title.setText(videoData.getTitle());
        ImageLoader.load(hotTextHolder.video_img, videoData.getCover_image(), 20, 0);
        hotTextHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, a click is ignored.
                if (listener != null) {
                    listener.onItemClick(view, videoData);
                }
            }
        });

    }

    private HotTextListAdapter.OnItemClickListener listener;

    public void setOnItemClickListener(HotTextListAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return mVideoDataList.size();
    }


    /**
     * Despite the name, this holder looks up the views of item_search_result, not of the hot topic
     * row.
     */
    public final class HotTextHolder extends RecyclerView.ViewHolder {
        public TextView video_title, video_tips;
        public ImageView video_img;

        public HotTextHolder(View view) {
            super(view);
            video_title = view.findViewById(R.id.video_title);
            video_tips = view.findViewById(R.id.video_tips);
            video_img = view.findViewById(R.id.video_img);
        }
    }

}
