/*
 * Hosts a DPSdk drama detail player inside this fragment's own layout, with a title line, a
 * collect toggle and an episode list button above it. onCreateView inflates the views and wires
 * the clicks. onViewCreated seeds a fixed VideoPlayData, and initView turns it into a DPDrama.
 * playVideo then fills the header, swaps the SDK's fragment into fl_container, rebuilds the
 * episode list and reports the play. The isCollect flag is shared by playVideo's display, the
 * click handler and the collect callbacks. playVideo writes to views, so it must run after
 * onCreateView.
 */
package com.dalnora.pack.fragment.video;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.Logger;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.config.AppConfigManager;
import com.dalnora.pack.dialog.DialogHelper;
import com.dalnora.pack.fragment.home.data.VideoNumInfo;
import com.dalnora.pack.fragment.home.data.VideoPlayData;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class DPPlayFragment extends BaseFragment {
    private static final String TAG = "DPPlayFragment";
    private static int freeSet = -1;
    private static int lockSet = -1;
    private Handler handler = new Handler(Looper.getMainLooper());
    //是否恢复
    private boolean isPause = true;

    private DPDrama drama;
    private DPWidgetDramaDetailParams params;
    //当前的视频
    private DPDrama currentDpDrama;
    private IDPWidget dpWidget;
    private boolean isInited;
    private IDPWidget mIDPWidget;
    private Fragment mDrawFragment;
    private View rootView;
    private RelativeLayout allNumRl;
    private ImageView collect_img;
    private TextView collect_tv;
    private TextView video_title;
    //是否收藏
    private int isCollect = 0;
    /**
     * Cleared and refilled in place by each playVideo, so the list handed to the episode dialog is
     * always the one for the current drama.
     */
    private List<VideoNumInfo> videoNumInfos = new ArrayList<>();

    /**
     * Public entry that always replaces the data and replays, unlike initView, which builds only
     * while drama is still null.
     */
    public void initDrawWidget(VideoPlayData playData) {
        Logger.d(TAG, "initDrawWidget>>drama " + drama);
        videoPlayData = playData;
        isCollect = videoPlayData.getIs_collect();
        JSONObject object = new JSONObject();
        try {
            object.put("id", "" + videoPlayData.getTv_id());
            object.put("status", 0);
            object.put("total", "" + videoPlayData.getTotal());
            object.put("title", videoPlayData.getTitle());
            object.put("cover_image", videoPlayData.getCover_image());
            object.put("current", videoPlayData.getPlay_count());
            object.put("class", "");
            object.put("desc", "");
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.d(TAG, "initDrawWidget>>e " + e);
        }
        // Building JSON and parsing it with Gson yields a DPDrama without calling its constructor;
        // Gson ignores any key it cannot match to a field.
        drama = GsonUtils.fromJson(object.toString(), DPDrama.class);
        playVideo(drama);
    }


    /**
     * 保存当前播放的短剧合集
     */
    private VideoPlayData videoPlayData;

    /**
     * Reads videoPlayData, so it must run after that field is set.
     */
    private void initView() {
        Logger.d(TAG, "initView>>drama " + drama);
        Logger.d(TAG, "initView>>videoPlayData " + HomeActivity.currentPlayData);
        //是否收藏
        isCollect = videoPlayData.getIs_collect();
        // Once drama is set, a later call (for example after the view is recreated) does not
        // rebuild the widget.
        if (drama == null) {
            JSONObject object = new JSONObject();
            try {
                object.put("id", "" + videoPlayData.getTv_id());
                object.put("status", 0);
                object.put("total", "" + videoPlayData.getTotal());
                object.put("title", videoPlayData.getTitle());
                object.put("cover_image", videoPlayData.getCover_image());
                object.put("current", "" + videoPlayData.getPlay_count());
                object.put("class", "");
                object.put("desc", "");
            } catch (JSONException e) {
                e.printStackTrace();
                Logger.d(TAG, "initView>>e " + e);
            }
            drama = GsonUtils.fromJson(object.toString(), DPDrama.class);
            playVideo(drama);
        } 
    }

    @Override
    protected String getPageId() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Logger.d(TAG, "onViewCreated");
        // Seeds fixed data: tv_id 6, total 90, play_count 0, so playback starts at index 0 and the
        // episode list gets 90 entries. onViewCreated runs after onCreateView, so the views that
        // playVideo writes to already exist.
        videoPlayData = new VideoPlayData();
        videoPlayData.setTv_id("6");
        videoPlayData.setTotal(90);
        videoPlayData.setTitle("女总裁的神级保镖");
        videoPlayData.setCover_image("https://content.volccdn.com/obj/feedcoop/skit/006-0.jpeg");
        videoPlayData.setPlay_count(0);
        initView();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The views looked up here are used by playVideo and by the collect callbacks, which
        // therefore depend on this having run first.
        rootView = inflater.inflate(R.layout.drama_home_frag_wrapper, container, false);
        Logger.d(TAG, "onCreateView>> ");
        allNumRl = rootView.findViewById(R.id.all_num_rl);
        collect_img = rootView.findViewById(R.id.collect_img);
        collect_tv = rootView.findViewById(R.id.collect_tv);
        video_title = rootView.findViewById(R.id.video_title);
        RelativeLayout collectRl = rootView.findViewById(R.id.collect_rl);
        collectRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // isCollect changes only after the server answers with success. A second tap while
                // a request is still pending therefore sends the same request again.
                if (isCollect == 1) {
                    //取消收藏
                    cancelCollect();
                } else {//收藏
                    setCollect();
                }
            }
        });
        
        allNumRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the shared episode list and the current play data, both rebuilt by
                // playVideo.
                DialogHelper.showTvListDialog(getActivity(), videoNumInfos, videoPlayData);
            }
        });
        return rootView;
    }

    //收藏视频
    private void setCollect() {
        // Sends the current drama id as a string under skit_id; currentDpDrama is set only by
        // playVideo, so this must come after it.
        HashMap< String, String > hashMap = new HashMap<>();
        hashMap.put("skit_id", ""+currentDpDrama.id);
        String postData;
        // The map becomes JSON and is AES-encrypted when the config flag is on, then sent as the
        // business_data form parameter. The same steps are used in cancelCollect and
        // reportPlayVideo.
        if (AppConfigManager.encryptEnabled) {
            postData = AesUtils.encrypt(new Gson().toJson(hashMap));
        } else {
            postData = new Gson().toJson(hashMap);
        }
        RetrofitHttpManager.post("http://api.example/game/collect")
                .params("business_data", postData).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                // A failure is only logged; isCollect and the views keep their previous state.
                Logger.d(TAG, "loadData onError= " + e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                //收藏成功
                isCollect = 1;
                collect_tv.setText("已收藏");
                collect_img.setBackgroundResource(R.drawable.collect);
            }
        });
    }

    //取消收藏
    private void cancelCollect() {
        // Same request shape as setCollect, sent to the cancel endpoint; only success resets the
        // flag to 0.
        HashMap< String, String > hashMap = new HashMap<>();
        hashMap.put("skit_id", ""+currentDpDrama.id);
        String postData;
        if (AppConfigManager.encryptEnabled) {
            postData = AesUtils.encrypt(new Gson().toJson(hashMap));
        } else {
            postData = new Gson().toJson(hashMap);
        }
        RetrofitHttpManager.post("http://api.example/game/cancel_collect")
                .params("business_data", postData).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Logger.d(TAG, "loadData onError= " + e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                //取消收藏成功
                isCollect = 0;
                collect_tv.setText("收藏");
                collect_img.setBackgroundResource(R.drawable.no_collect);
            }
        });
    }

    /**
     * Reports which drama is being played and from which episode index. The response body is
     * ignored and errors are only logged.
     */
    private void reportPlayVideo(int count) {
        HashMap< String, Object> hashMap = new HashMap<>();
        hashMap.put("skit_id", ""+currentDpDrama.id);
        // count goes into the Object map as an Integer, so Gson writes it as a JSON number while
        // skit_id stays a string, e.g. skit_id "6" with count 0.
        hashMap.put("count", count);
        String postData;
        if (AppConfigManager.encryptEnabled) {
            postData = AesUtils.encrypt(new Gson().toJson(hashMap));
        } else {
            postData = new Gson().toJson(hashMap);
        }
        RetrofitHttpManager.post("http://api.example/game/play_video")
                .params("business_data", postData).execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                Logger.d(TAG, "loadData onError= " + e.getMessage());
            }

            @Override
            public void onSuccess(String response) {

            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // mDrawFragment is null until playVideo has run, so earlier visibility changes are not
        // forwarded.
        super.setUserVisibleHint(isVisibleToUser);
        Logger.d(TAG, "setUserVisibleHint>>>isVisible " + isVisibleToUser);
        if (mDrawFragment != null) {
            mDrawFragment.setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Visibility is always passed on, but the embedded fragment's onResume is called only when
        // this page is visible to the user.
        Logger.d(TAG, "onResume>> " + getUserVisibleHint());
        if (mDrawFragment != null) {
            mDrawFragment.setUserVisibleHint(getUserVisibleHint());
            if (getUserVisibleHint()) {
                mDrawFragment.onResume();
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.d(TAG, "onPause>> " + getUserVisibleHint());
        if (mDrawFragment != null) {
            // Unlike onResume, pause is forwarded whether or not the page is visible.
            mDrawFragment.onPause();
        }

    }


    /**
     * Needs the views from onCreateView and a non-null videoPlayData, and getActivity() must be
     * non-null, so call it only while the fragment is attached.
     */
    private void playVideo(final DPDrama drama) {
        Logger.d(TAG, "playVideo>>drama " + drama);
        this.currentDpDrama = drama;
        // Shows the title followed by the episode total, e.g. total 90 ends with 共90集.
        video_title.setText(""+drama.title + " 已完结 共"+drama.total+"集");
        if (isCollect == 1) {
            collect_img.setBackgroundResource(R.drawable.collect);
            collect_tv.setText("已收藏");
        } else {
            collect_img.setBackgroundResource(R.drawable.no_collect);
            collect_tv.setText("收藏");
        }

        //短剧追剧
        params = DPWidgetDramaDetailParams.obtain();
        // Starts the widget on the episode at index play_count; fresh params are obtained on each
        // call.
        mIDPWidget = DPSdk.factory().createDramaDetail(params.id(drama.id).index(videoPlayData.getPlay_count()));
        mDrawFragment = mIDPWidget.getFragment();
        // Uses the activity's fragment manager, and replace removes whatever fragment fl_container
        // held before, so calling playVideo again swaps players instead of stacking them.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // commitAllowingStateLoss does not throw when this runs after the activity has saved its
        // state; the change may then be lost on restore.
        fragmentTransaction.replace(R.id.fl_container, mDrawFragment).commitAllowingStateLoss();

        videoNumInfos.clear();
        Logger.d(TAG, ">>>>>>>>>>currentDpDrama " + currentDpDrama);
        if (currentDpDrama!= null) {
            // Builds entries for episodes 1 to total; an entry's status is 1 when its episode
            // number appears in unlock_list.
            for (int i = 0 ; i < currentDpDrama.total; i++) {
                VideoNumInfo videoNumInfo = new VideoNumInfo();
                videoNumInfo.setPosition(i+1);
                videoNumInfo.setVid(videoPlayData.getTv_id());
                if (videoPlayData.getUnlock_list() != null) {
                    for (int j = 0; j < videoPlayData.getUnlock_list().size(); j++) {
                        // Example: unlock_list [1, 3] and i = 2 (episode 3). At j = 0 the test 2
                        // == 0 fails and status is set to 0. At j = 1 the test 2 == 2 holds,
                        // status becomes 1 and the loop stops. With a null or empty list,
                        // setStatus is never called.
                        if (i == (videoPlayData.getUnlock_list().get(j) - 1)) {
                            videoNumInfo.setStatus(1);
                            break;
                        } else {
                            videoNumInfo.setStatus(0);
                        }
                    }
                }
                videoNumInfos.add(videoNumInfo);
            }
        }
        // Reported after the widget and list are set up, using the same play_count as the start
        // index.
        reportPlayVideo(videoPlayData.getPlay_count());
    }

    /**
     * 反射获取数据
     */
    private Object getObj(Map<String, Object> params) {
        try {
            Field field1_a = mDrawFragment.getClass().getDeclaredField("a");
            field1_a.setAccessible(true);
            Object obj_level1 = field1_a.get(mDrawFragment);

            Field field1_l = obj_level1.getClass().getDeclaredField("l");
            field1_l.setAccessible(true);
            Object obj_level2 = field1_l.get(obj_level1);

            Field field2_j = obj_level2.getClass().getDeclaredField("j");
            field2_j.setAccessible(true);
            Object obj_level3 = field2_j.get(obj_level2);

            Field field3_o = obj_level3.getClass().getDeclaredField("o");
            field3_o.setAccessible(true);
            Object obj_level4 = field3_o.get(obj_level3);

            Field field4_a = obj_level4.getClass().getDeclaredField("a");
            field4_a.setAccessible(true);
            Object obj_level5 = field4_a.get(obj_level4);

            Field field5_h = obj_level5.getClass().getSuperclass().getSuperclass().getDeclaredField("h");
            Field field5_g = obj_level5.getClass().getSuperclass().getSuperclass().getDeclaredField("g");
            field5_h.setAccessible(true);
            field5_g.setAccessible(true);

            Object obj_level6 = field5_g.get(obj_level5);
            Field field6_g = obj_level6.getClass().getDeclaredField("g");
            field6_g.setAccessible(true);
            String slotType = (String) field6_g.get(obj_level6);
            if (!TextUtils.isEmpty(slotType)) {
                params.put("slot_type", slotType);
            }

            return field5_h.get(obj_level5);
        } catch (Exception e) {
            log("getObj error = " + e.getMessage());
            return null;
        }
    }

    private static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    private static HashMap<String, String> mapTransForm(Map<String, Object> params) {
        HashMap<String, String> data = new HashMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (entry.getValue().toString() instanceof String) {
                data.put(entry.getKey(), entry.getValue().toString());
            }
        }
        return data;
    }

    /**
     * Returns true only when a widget exists and its canBackPress returns false; with no widget it
     * returns false.
     */
    public boolean onBackPressed() {
        return mIDPWidget != null && !mIDPWidget.canBackPress();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The SDK widget is released here, because the activity's fragment manager holds its
        // fragment rather than this fragment's child manager.
        if (mIDPWidget != null)
            mIDPWidget.destroy();
        EventBus.getDefault().unregister(this);
    }


}
