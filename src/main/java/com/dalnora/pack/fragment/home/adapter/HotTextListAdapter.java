/*
 * Shows hot topics as a list of titles, each wrapped as <<title>>, from a list of VideoPlayData.
 * setDataList replaces the items when given a non-empty list and refreshes the view. A click on a
 * row hands the row's item to the OnItemClickListener set through setOnItemClickListener and does
 * nothing while none is set.
 */
package com.dalnora.pack.fragment.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.Logger;
import com.dalnora.pack.R;
import com.dalnora.pack.fragment.home.data.VideoPlayData;

import java.util.ArrayList;
import java.util.List;

/**
 * 热点话题
 */
public class HotTextListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "VideoBannerAdapter";
    private Context mContext;

    /**
     * The adapter's own copy of the items; it is refilled in place, never replaced, so it stays
     * non-null.
     */
    private List<VideoPlayData> mHotSkitsBean = new ArrayList<>();

    public HotTextListAdapter(Context context) {
        this.mContext = context;
    }


    public void setDataList(List<VideoPlayData> hotSkitsBean) {
        Logger.d("HomeFragment", "hotSkitsBean.size()= " + hotSkitsBean.size());
        // An empty list keeps the earlier topics on screen while still triggering a refresh.
        if (hotSkitsBean.size() > 0) {
            mHotSkitsBean.clear();
            mHotSkitsBean.addAll(hotSkitsBean);
        }
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the parent's context when the constructor got null.
        if (mContext == null)
            mContext = parent.getContext();
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hot_text, parent, false);
        return new HotTextHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (mHotSkitsBean == null) {
            return;
        }
        // Binding errors, such as a position beyond the list, are logged rather than thrown.
        try {
            hotTextView(holder, position);

        } catch (Exception e) {
            Logger.d(TAG, "TreeTaskAdapter error=" + e.getMessage());
        }
    }

    private void hotTextView(RecyclerView.ViewHolder holder, int position) {

        HotTextHolder hotTextHolder = (HotTextHolder) holder;
        final VideoPlayData videoData = mHotSkitsBean.get(position);
        Logger.d(TAG, "videoData.getTitle()= " + videoData.getTitle());
        hotTextHolder.video_title.setText("<<" + videoData.getTitle() + ">>");
        hotTextHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at click time, so one set after binding still receives
                // clicks.
                if (listener != null) {
                    listener.onItemClick(view, videoData);
                }
            }
        });

    }

    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * SearchResultListAdapter uses this interface too, so changing its signature affects both
     * lists.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, VideoPlayData videoPlayData);
    }


    @Override
    public int getItemCount() {
        return mHotSkitsBean.size();
    }


    public final class HotTextHolder extends RecyclerView.ViewHolder {
        public TextView video_title;

        public HotTextHolder(View view) {
            super(view);
            video_title = view.findViewById(R.id.video_title);
        }
    }

}
