/*
 * Builds the pages of the home banner: setVideoDataList copies a list of VideoPlayData, and
 * createView inflates banner_item for a page position and fills its cover and title from the
 * copied entry at that position. A click on a page posts a MessageEvent carrying that entry on the
 * default EventBus. ChoiceItemLisrAdapter fills the list before handing pages to the banner, so
 * the positions line up.
 */
package com.dalnora.pack.fragment.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.appbox.baseutils.Logger;
import com.appbox.baseutils.ImageLoader;
import com.dalnora.pack.R;
import com.dalnora.pack.fragment.home.data.VideoPlayData;
import com.dalnora.pack.message.MessageEvent;
import com.to.aboomy.banner.HolderCreator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 首页顶部banner的实体adapter
 * 在此创建视图
 */
public class BannerCreator implements HolderCreator {
    /**
     * Holds its own copy, so later changes to the caller's list reach the banner only when
     * setVideoDataList runs again.
     */
    private List<VideoPlayData> videoDataList = new ArrayList<>();


    public void setVideoDataList(List<VideoPlayData> mVideoDataList) {
        Logger.d("HomeFragment", "videoDataList.size()= " + mVideoDataList.size());
        // An empty input leaves the earlier pages in place instead of clearing them.
        if (mVideoDataList.size() > 0) {
            videoDataList.clear();
            videoDataList.addAll(mVideoDataList);
        }
        Logger.d("BannerCreator", "mVideoDataList.size()= " + videoDataList.size());
    }


    @Override
    public View createView(Context context, int position, Object data) {
        Logger.d("BannerCreator", "createView ");
        View view = LayoutInflater.from(context).inflate(R.layout.banner_item, null, false);
        ImageView banner_img = view.findViewById(R.id.banner_img);
        TextView banner_title = view.findViewById(R.id.banner_title);
        // The entry is read from videoDataList by position and not from data, so a position past
        // the copied list throws IndexOutOfBoundsException.
        final VideoPlayData videoData = videoDataList.get(position);
        Logger.d("BannerCreator", "loadData videoData.getTitle()+\"\"= " + (videoData.getTitle() + ""));
        ImageLoader.load(banner_img, videoData.getCover_image(), 20, 0);
        banner_title.setText(videoData.getTitle() + "");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new MessageEvent(MessageEvent.CHANGE_TAB_CODE, "key_video_page", videoData));
            }
        });
        return view;
    }
}
