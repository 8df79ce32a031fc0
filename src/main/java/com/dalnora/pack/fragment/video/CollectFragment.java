/*
 * Shows two server-driven lists: a horizontal row of hot items and a three-column grid of the
 * user's collected items, whose container is hidden when that list is empty. onCreateView binds
 * both RecyclerViews to their adapters, and each time the fragment becomes visible to the user,
 * getHotData and getCollectData request fresh data and replace the adapter contents when the
 * response code is 1. Leaving the page or pausing it pauses the shared PlaybackManager singleton,
 * so playback does not continue on a page the user cannot see.
 */
package com.dalnora.pack.fragment.video;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.Logger;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.dalnora.pack.R;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.config.AppConfigManager;
import com.dalnora.pack.fragment.home.data.HotData;
import com.dalnora.pack.fragment.video.adapter.CollectListAdapter;
import com.dalnora.pack.fragment.video.adapter.HotListAdapter;
import com.dalnora.pack.fragment.video.entity.CollectData;
import com.dalnora.pack.player.PlaybackManager;
import com.google.gson.Gson;

import java.util.HashMap;

import org.json.JSONObject;

public class CollectFragment extends BaseFragment {
    private static final String TAG = "CollectFragment";

    private View rootView;

    /**
     * Bound to R.id.video_list and filled only by getHotData.
     */
    private RecyclerView hot_list;

    private RecyclerView collect_list;

    /**
     * Wraps the collected grid and is shown or hidden by getCollectData depending on whether any
     * collected items came back.
     */
    private RelativeLayout my_collect_video_rl;

    private HotListAdapter hotListAdapter;

    private CollectListAdapter collectListAdapter;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_collect, container, false);
        hot_list = rootView.findViewById(R.id.video_list);
        // Each setup call must follow its findViewById, because the setup methods dereference the
        // RecyclerView fields.
        setVideoReccyclerView();
        collect_list = rootView.findViewById(R.id.collect_list);
        setCollectReccyclerView();
        my_collect_video_rl = rootView.findViewById(R.id.my_collect_video_rl);
        return rootView;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both requests run again on every switch to visible, so the lists refresh whenever the
        // user returns, and each response overwrites the previous adapter data.
        if (isVisibleToUser) {
            getHotData();
            getCollectData();
        } else {
            //离开界面时暂停播放
            PlaybackManager.getInstance().pause();
        }
    }

    private void setVideoReccyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hot_list.setLayoutManager(linearLayoutManager);
        hot_list.setItemAnimator(null); //关掉动画
        hotListAdapter = new HotListAdapter(getContext());
        hot_list.setAdapter(hotListAdapter);
    }


    private void set404Visibility(boolean visibility) {

    }

    private void getHotData() {
        // Sends a POST with no parameters; the callback hands the body over as an Object, which
        // onSuccess casts to String.
        RetrofitHttpManager.post("http://api.example/game/hot_skit").execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object o) {
                parseHotResponse((String) o);
            }

            @Override
            public void onError(ApiException e) {
                Logger.log(TAG, "loadData onError= " + e.getMessage());
            }

            public void parseHotResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    // Only code 1 counts as success; any other code is dropped silently, so the
                    // list keeps whatever it showed before.
                    if (code == 1) {
                        HotData hotData = GsonUtils.getGson().fromJson(response, HotData.class);
                        // The adapter is null when visibility fires before onCreateView, and in
                        // that case the parsed data is discarded.
                        if (hotListAdapter != null) {
                            hotListAdapter.setDataList(hotData.getData().getHot_skit());
                        }
                    }
                } catch (Exception e) {
                    // A non-JSON body, or a response without the nested data object, throws inside
                    // the try and is only logged.
                    Logger.log(TAG, "rException = " + e);
                }
            }
        });
    }


    private void setCollectReccyclerView() {
        // Three columns that scroll vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        collect_list.setLayoutManager(gridLayoutManager);
        collect_list.setItemAnimator(null); //关掉动画
        collectListAdapter = new CollectListAdapter(getContext());
        collect_list.setAdapter(collectListAdapter);
    }

    private void getCollectData() {
        HashMap map = new HashMap();
        // Only page 0 is ever requested; nothing here asks for later pages.
        map.put("page", 0);
        String businessData;
        // The flag is read on every call. For example, the map becomes {"page":0}, which is sent
        // either as that plain JSON or as its AES-encrypted form in the single form field
        // business_data.
        if (AppConfigManager.encryptEnabled) {
            // 加密参数
            businessData = AesUtils.encrypt(new Gson().toJson(map));
        } else {
            businessData = new Gson().toJson(map);
        }
        PostRequest postRequest = RetrofitHttpManager.post("http://api.example/game/collect_skits")
                .params("business_data", businessData);
        postRequest.execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object o) {
                parseCollectResponse((String) o);
            }

            @Override
            public void onError(ApiException e) {
                Logger.log(TAG, "loadData onError= " + e.getMessage());
            }

            public void parseCollectResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    if (code == 1) {
                        CollectData collectData = GsonUtils.getGson().fromJson(response, CollectData.class);
                        // Each level of the response is checked before it is used, so a missing
                        // data object or an empty list ends up in the GONE branch instead of
                        // throwing.
                        if (collectData != null && collectData.getData() != null
                                && collectData.getData().getCollect_skits() != null && collectData.getData().getCollect_skits().size() > 0) {
                            my_collect_video_rl.setVisibility(View.VISIBLE);
                            collectListAdapter.setDataList(collectData.getData().getCollect_skits());
                        } else {
                            // The adapter is not cleared here, so items from an earlier response
                            // stay in it while the container is hidden.
                            my_collect_video_rl.setVisibility(View.GONE);
                        }
                    }
                } catch (Exception e) {
                    Logger.log(TAG, "rException = " + e);
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Covers the activity going to the background while the user-visible hint is still true,
        // which setUserVisibleHint alone would not catch.
        PlaybackManager.getInstance().pause();
    }


    @Override
    protected String getPageId() {
        return "p_home";
    }
}
