/*
 * Fills a list of viewed videos, one row per item, with a cover, title, current episode and total
 * episodes, and posts the tapped item on the EventBus. setDataList copies the caller's items into
 * the adapter's own list and triggers a redraw. onBindViewHolder then hands each row to
 * hotTextView, which reads the item at that index and wires the click. All rows share one view
 * type and one layout.
 */
package com.dalnora.pack.fragment.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.ImageLoader;
import com.appbox.baseutils.Logger;
import com.dalnora.pack.R;
import com.dalnora.pack.fragment.home.data.VideoPlayData;
import com.dalnora.pack.message.MessageEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HistoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<VideoPlayData> mVideoDataList = new ArrayList<>();
    private Context mContext;
    private static final String TAG = "HistoryListAdapter";

    public HistoryListAdapter(Context context) {
        mContext = context;
    }

    /**
     * The items are copied, not kept by reference. An empty list keeps the earlier items shown but
     * still notifies, and a null list throws at size().
     */
    public void setDataList(List<VideoPlayData> videoDataList) {
        Logger.d(TAG, "hotSkitsBean.size()= " + videoDataList.size());
        if (videoDataList.size() > 0) {
            mVideoDataList.clear();
            mVideoDataList.addAll(videoDataList);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Falls back to the parent's context when the adapter was built with null, so inflation
        // below always has a context.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_history_view, parent, false);
        return new HotTextHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (mVideoDataList == null) return;
        // A failure while binding is only logged; that row keeps whatever it showed before the
        // failed step.
        try {
            hotTextView(holder, position);
        } catch (Exception e) {
            Logger.d(TAG, "TreeTaskAdapter error=" + e.getMessage());
        }
    }


    private void hotTextView(RecyclerView.ViewHolder holder, int position) {
        final HotTextHolder hotItemHolder = (HotTextHolder) holder;
        VideoPlayData videoData = mVideoDataList.get(position);
        Logger.d(TAG, "videoData.getTitle()= " + videoData.getTitle());
        hotItemHolder.video_title.setText("" + videoData.getTitle());
        // For example, play_count 7 renders as 第7集, and total 30 on the next line renders as 全30集.
        hotItemHolder.video_num.setText("第"+videoData.getPlay_count() +"集");
        hotItemHolder.video_count.setText("全" + videoData.getTotal()+"集");
        ImageLoader.load(hotItemHolder.hot_img, videoData.getCover_image(), 20, 0);
        // Set again on each bind, so a reused row posts the item it is showing now, not the one it
        // was created for.
        hotItemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.CHANGE_TAB_CODE, "key_video_page", videoData));
            }
        });

    }

    @Override
    public int getItemCount() {
        return mVideoDataList.size();
    }

    public final class HotTextHolder extends RecyclerView.ViewHolder {
        public ImageView hot_img;
        public TextView video_title;
        public TextView video_num;
        public TextView video_count;

        public HotTextHolder(View convertView) {
            super(convertView);
            video_title = convertView.findViewById(R.id.video_title);
            hot_img = convertView.findViewById(R.id.hot_img);
            video_num = convertView.findViewById(R.id.video_num);
            video_count = convertView.findViewById(R.id.video_count);
        }
    }
}
