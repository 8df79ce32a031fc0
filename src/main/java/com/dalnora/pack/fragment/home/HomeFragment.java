/*
 * Home tab that shows a two-column grid of picks and a marquee of hot titles. When the tab becomes
 * visible, setUserVisibleHint requests the hot list. A successful hot response fills the marquee
 * and wires it and the search bar to open SearchActivity. The same call requests the first page of
 * picks while totalPage is still 0. Scrolling to the last item while idle bumps page and requests
 * the next page as long as page is below totalPage, which each successful picks response sets;
 * failures roll page back, and playback through PlaybackManager stops when the tab is hidden or
 * the fragment pauses.
 */
package com.dalnora.pack.fragment.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.Logger;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.R;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.config.AppConfigManager;
import com.dalnora.pack.fragment.home.adapter.ChoiceItemLisrAdapter;
import com.dalnora.pack.fragment.home.data.ChoiceData;
import com.dalnora.pack.fragment.home.data.HotData;
import com.dalnora.pack.fragment.home.search.SearchActivity;
import com.dalnora.pack.player.PlaybackManager;
import com.dalnora.pack.view.MarqueeView;
import com.google.gson.Gson;
import com.liquid.adx.sdk.utils.NetworkUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class HomeFragment extends BaseFragment {

    private static final String TAG = "HomeFragment";
    private View rootView;
    private RecyclerView video_list;
    private ChoiceItemLisrAdapter choiceItemLisrAdapter;
    /**
     * Holds the marquee titles; each successful hot response clears and refills it.
     */
    private List<String> textList = new ArrayList<>();
    private RelativeLayout search_rl;
    private MarqueeView marqueeView;

    /**
     * page is the index sent to the server, starting at 0, and is changed by the scroll listener
     * and by the failure paths of getChoiceData.
     */
    private int page = 0;
    /**
     * Stays 0 until a picks response succeeds; setUserVisibleHint treats 0 as the first page not
     * yet loaded, and while it is 0 scrolling to the end only shows the no-more-data toast.
     */
    private int totalPage = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);

        video_list = rootView.findViewById(R.id.video_list);

        // Needs video_list to be found first, since it sets the layout manager and adapter on it.
        setReccyclerView();

        search_rl = rootView.findViewById(R.id.search_rl);
        marqueeView = rootView.findViewById(R.id.marqueeView);

        return rootView;
    }

    private void setReccyclerView() {
        // Two spans with vertical orientation, so items fill rows of two.
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        video_list.setLayoutManager(layoutManager);
        video_list.setItemAnimator(null);
        choiceItemLisrAdapter = new ChoiceItemLisrAdapter(getContext());

        video_list.setAdapter(choiceItemLisrAdapter);

        video_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The cast holds because GridLayoutManager extends LinearLayoutManager.
                LinearLayoutManager layoutManager1 = (LinearLayoutManager)
                        recyclerView.getLayoutManager();
                int lastVisibleItemPosition = layoutManager1.findLastVisibleItemPosition();
                // Loads only once scrolling settles with the final item showing; with 20 items,
                // position 19 visible and state idle triggers it, while a fling that is still
                // moving does not.
                if (lastVisibleItemPosition == layoutManager1.getItemCount()-1 && newState ==
                        RecyclerView.SCROLL_STATE_IDLE) {
                    Logger.d(TAG, "loadData lastVisibleItemPosition "
                            + BaseApplication.getAppContext());
                    if (page < totalPage) {
                        // page is advanced before the request and rolled back in getChoiceData if
                        // the request fails or the device is offline.
                        page++;
                        getChoiceData();
                    } else {
                        // Reached when page has caught up with totalPage, e.g. page 3 with
                        // totalPage 3, and shows a short toast saying there is no more data.
                        Toast.makeText(getContext(), "没有更多数据了", Toast.LENGTH_SHORT).show();
                    }

                }

            }
        });
    }

    /**
     * Posts without a body; errors and codes other than 1 are only logged or ignored, leaving the
     * marquee and listeners as they were.
     */
    private void getHotData() {
        RetrofitHttpManager.post("http://drama-api.example/game/hot_skit").execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object response) {
                handleResponse((String)response);
            }

            @Override
            public void onError(ApiException e) {
                Logger.d(TAG, "loadData onError= " + e.getMessage());
            }

            void handleResponse(String responseText) {
                try {
                    JSONObject jsonObject = new JSONObject(responseText);
                    int code = jsonObject.optInt("code");

                    if (code == 1) {
                        HotData hotData = GsonUtils.getGson().fromJson(responseText, HotData.class);

                        choiceItemLisrAdapter.setHotDataList(hotData.getData().getHot_skit());

                        textList.clear();
                        // Concatenating with "" turns a null title into the string "null" instead
                        // of failing.
                        for (int j = 0; j < hotData.getData().getHot_skit().size(); j++) {

                            textList.add("" + hotData.getData().getHot_skit().get(j).getTitle());

                        }
                        marqueeView.startNotices(textList);

                        //点击事件
                        marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                            @Override
                            public void onItemClick(int position, TextView textView) {
                                Intent intent = new Intent(getActivity(),
                                        SearchActivity.class);
                                getActivity().startActivity(intent);
                            }
                        });

                        // The search bar gets its click listener only here, so it is set only
                        // after a successful hot response.
                        search_rl.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(getActivity(),
                                        SearchActivity.class);
                                getActivity().startActivity(intent);
                            }
                        });

                    }


                } catch (Exception e) {
                    Logger.d(TAG, "rException = " + e);
                }
            }
        });
    }

    /**
     * Sends page as business_data, AES-encrypted JSON when AppConfigManager.encryptEnabled and
     * plain JSON otherwise; on code 1 the picks go to the adapter and totalPage is updated.
     */
    private void getChoiceData() {
        Logger.d(TAG, "loadData getContext()= "
                + BaseApplication.getAppContext());
        // Returns before any request is built. A page advanced by scrolling is rolled back.
        if (!NetworkUtil.isNetworkAvailable(BaseApplication.getAppContext())) {
            if (page > 0) page--;
            set404Visibility(true);
            return;
        }
        // Serialises to {"page":1} when the second page is requested.
        Map<String, Object> resDataMap = new HashMap<>();
        resDataMap.put("page", page);

        String jsonObj;
        if (AppConfigManager.encryptEnabled) {
            jsonObj = AesUtils.encrypt
                    (new Gson().toJson(resDataMap));
        } else {
            jsonObj = new Gson().toJson(resDataMap);
        }

        RetrofitHttpManager.post("http://drama-api.example/game/choice_skits")
                .params("business_data", jsonObj)
                .execute(new SimpleCallBack() {
                    @Override
                    public void onSuccess(Object response) {
                        handleResponse((String)response);
                    }

                    @Override
                    public void onError(ApiException e) {
                        Logger.d(TAG, "loadData onError= " + e.getMessage());
                        // Undoes the advance made by the scroll listener so the next scroll to the
                        // end asks for the same page again; the guard stops page from going below
                        // 0.
                        if (page > 0) page--;
                    }

                    void handleResponse(String responseText) {
                        try {
                            JSONObject jsonObject = new JSONObject(responseText);
                            int code = jsonObject.optInt("code");

                            // Other codes and parse failures keep the advanced page and leave
                            // totalPage as it was.
                            if (code == 1) {
                                ChoiceData choiceData = GsonUtils.getGson().fromJson(responseText, ChoiceData.class);

                                choiceItemLisrAdapter.setChoiceDataList(choiceData.getData().getChoice_skits());
                                // Updated on every success, so the server can raise or lower the
                                // page limit between requests.
                                totalPage = choiceData.getData().getTotal_page();
                            }


                        } catch (Exception e) {
                            Logger.d(TAG, "rException = " + e);
                        }
                    }
                });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The hot request runs again each time the tab is shown; the choice list loads its first
        // page once (later pages come from scrolling), so a re-show does not append it again.
        if (isVisibleToUser) {
            getHotData();
            if (totalPage == 0) getChoiceData();
        } else {
            // Leaving the tab stops any playback.
            PlaybackManager.getInstance().stop();
        }
    }


    @Override
    protected String getPageId() {
        return "p_home";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }


    @Override
    public void onPause() {
        super.onPause();
        // Also stops playback on pause, not only when the tab is hidden.
        PlaybackManager.getInstance().stop();
    }

    private void set404Visibility(boolean b) {
    }

}
