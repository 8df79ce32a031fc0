/*
 * Shows a list of videos as rows with a cover, title, current episode and total episodes, and
 * posts the tapped item on the EventBus. The owner passes items in through setDataList, which
 * copies them into the adapter's own list and asks for a redraw. RecyclerView then calls
 * onCreateViewHolder and onBindViewHolder, and hotTextView fills each row from the item at that
 * index. Row 0 reports a different view type from the other rows, but every view type inflates the
 * same item layout and holder.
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

public class CollectListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<VideoPlayData> mVideoDataList = new ArrayList<>();
    private Context mContext;
    private static final String TAG = "VideoBannerAdapter";
    public static final int top_type = 0;
    public static final int choice_type = 1;

    public CollectListAdapter(Context context) {
        mContext = context;
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * are not seen here. An empty list leaves the previous items in place, yet a redraw is still
     * requested. A null list throws at size() before any check runs.
     */
    public void setDataList(List<VideoPlayData> videoDataList) {
        Logger.d("HomeFragment", "hotSkitsBean.size()= " + videoDataList.size());
        if (videoDataList.size() > 0) {
            mVideoDataList.clear();
            mVideoDataList.addAll(videoDataList);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        // viewType is not read, so the first row uses the same layout and holder as every other
        // row.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_collect_view, parent, false);
        return new HotTextHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (mVideoDataList == null) return;
        // Any exception while filling a row is logged, and the rest of that row's binding is
        // skipped.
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
        // For example, play_count 3 and total 40 give 第3集 here and 全40集 on the next line.
        hotItemHolder.video_num.setText("第" + videoData.getPlay_count() + "集");
        hotItemHolder.video_count.setText("全" + videoData.getTotal() + "集");
        ImageLoader.load(hotItemHolder.hot_img, videoData.getCover_image(), 20, 0);
        // The listener is replaced on every bind, so a recycled row always posts the item it
        // currently shows.
        hotItemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Subscribers get the tab-change code, the video page key and the full item for
                // that row.
                EventBus.getDefault().post(new MessageEvent(MessageEvent.CHANGE_TAB_CODE, "key_video_page", videoData));
            }
        });

    }

    @Override
    public int getItemCount() {
        return mVideoDataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only index 0 is top_type; every other index, including on a one-item list, is
        // choice_type.
        if (position == 0) {
            return top_type;
        } else {
            return choice_type;
        }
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
