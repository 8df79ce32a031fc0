/*
 * Lists popular videos as rows with a cover, title and total episode count, and posts the tapped
 * item on the EventBus. Items arrive through setDataList, which replaces the adapter's own copy
 * and redraws. Binding goes through hotTextView, which reads the item at the bound index into the
 * holder's three views. Unlike the other row types here, no current-episode text is shown.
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

public class HotListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Owned by the adapter; setDataList copies into it instead of keeping the caller's list.
     */
    private List<VideoPlayData> mHotSkitsBean = new ArrayList<>();
    private Context mContext;
    private static final String TAG = "VideoBannerAdapter";

    public HotListAdapter(Context context) {
        mContext = context;
    }

    /**
     * An empty list leaves the existing rows untouched but still notifies, and a null list throws
     * at size() before the check.
     */
    public void setDataList(List<VideoPlayData> hotSkitsBean) {
        Logger.d("HomeFragment", "hotSkitsBean.size()= " + hotSkitsBean.size());
        if (hotSkitsBean.size() > 0) {
            mHotSkitsBean.clear();
            mHotSkitsBean.addAll(hotSkitsBean);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_hot_view, parent, false);
        return new HotTextHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The field is set at declaration and only cleared and refilled, so this check does not
        // stop binding in the shown code.
        if (mHotSkitsBean == null) return;
        try {
            hotTextView(holder, position);
        } catch (Exception e) {
            Logger.d(TAG, "TreeTaskAdapter error=" + e.getMessage());
        }
    }


    private void hotTextView(RecyclerView.ViewHolder holder, int position) {
        final HotTextHolder hotItemHolder = (HotTextHolder) holder;
        VideoPlayData videoData = mHotSkitsBean.get(position);
        Logger.d("VideoBannerAdapter", "videoData.getTitle()= " + videoData.getTitle());
        hotItemHolder.video_title.setText("" + videoData.getTitle());
        // Only the total is shown, for example total 12 gives 全12集.
        hotItemHolder.video_count.setText("全" + videoData.getTotal() + "集");
        ImageLoader.load(hotItemHolder.hot_img, videoData.getCover_image(), 20, 0);
        // Replaced on every bind, so the posted item always matches the row's current content.
        hotItemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.CHANGE_TAB_CODE, "key_video_page", videoData));
            }
        });

    }

    @Override
    public int getItemCount() {
        return mHotSkitsBean.size();
    }

    /**
     * The holder has no view for the current episode, matching the three views filled in
     * hotTextView.
     */
    public final class HotTextHolder extends RecyclerView.ViewHolder {
        public ImageView hot_img;
        public TextView video_title;
        public TextView video_count;

        public HotTextHolder(View convertView) {
            super(convertView);
            video_title = convertView.findViewById(R.id.video_title);
            hot_img = convertView.findViewById(R.id.hot_img);
            video_count = convertView.findViewById(R.id.video_count);
        }
    }


}
