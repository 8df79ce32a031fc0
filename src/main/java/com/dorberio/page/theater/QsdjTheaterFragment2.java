/*
 * Builds a theater screen from a banner, a horizontal history strip, a "continue watching" card, a
 * horizontal channel bar and a two-column skit grid with pull-to-refresh and load-more. Each
 * section is filled by its own POST request, and the reply string is parsed into a bean where code
 * 1 means success. The channel reply selects the first channel, stores its name in channelType and
 * loads the grid's first page. Every later grid request sends channelType as s_type and tracks
 * paging in pageNum. onResume refetches history, the continue card and the exclusive-id list,
 * which openDetail checks before opening a detail screen.
 */
package com.dorberio.page.theater;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.Logger;
import com.appbox.baseutils.ToastHelper;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.blankj.utilcode.util.ToastUtils;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.config.AppConfigManager;
import com.dalnora.pack.databinding.QsdjFragmentTheaterBinding;
import com.dalnora.pack.tracker.EventTracker;
import com.dalnora.pack.vip.AccountManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.dorberio.adapter.QsdjChannelAdapter;
import com.dorberio.adapter.TheaterAdapter;
import com.dorberio.adapter.TheaterHistoryAdapter;
import com.dorberio.bean.QsdjChannelBean;
import com.dorberio.bean.QsdjContinueBean;
import com.dorberio.bean.QsdjEnjoyBean;
import com.dorberio.bean.QsdjRecommendBean;
import com.dorberio.bean.QsdjTheaterBean;
import com.dorberio.bean.QsdjTheaterTopHistoryBean;
import com.dorberio.bean.event.BaseEvent;
import com.dorberio.control.MasterControl;
import com.dorberio.page.home.QsdjTheaterDetailActivity;
import com.dorberio.page.theater.more.QsdjHistoryActivity;
import com.dorberio.page.vip.QsdjVipActivity;
import com.dorberio.utils.log.DebugLogger;
import com.dorberio.utils.lottie.LottieAnimHelper;
import com.dorberio.utils.image.ImageLoader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RoundLinesIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment whose views come from QsdjFragmentTheaterBinding. Its EventBus registration lives from
 * onCreateView until onDestroy.
 */
public class QsdjTheaterFragment2 extends BaseFragment {
    private View rootView;

    private QsdjFragmentTheaterBinding mBinding;
    private TheaterAdapter theaterAdapter;
    /**
     * Backing list for theaterAdapter. A refresh reply clears it, and each successful page reply
     * appends to it, so the adapter always shows every page loaded since the last refresh.
     */
    private List<QsdjTheaterBean.DataDTO.ChoiceSkitsDTO> mList;

    /**
     * initTop replaces this list before creating historyAdapter, so the adapter holds that second
     * instance. requestHistory clears and refills that same instance in place rather than
     * assigning a new list.
     */
    private List<QsdjTheaterTopHistoryBean.DataDTO.HistorySkitsDTO> mHistoryList = new ArrayList<>();
    private TheaterHistoryAdapter historyAdapter;

    /**
     * Stays empty until the channel reply arrives, so a refresh or load-more gesture before then
     * sends s_type as an empty string.
     */
    public String channelType = ""; // ""默认值
    /**
     * Zero-based index of the next grid page to request. It is reset to 0 by a refresh and
     * advanced after each reply that carries a list. For example, refresh fetches page 0 and
     * leaves pageNum at 1, so the next load-more asks for page 1.
     */
    private int pageNum = 0;
    private QsdjChannelAdapter qsdjChannelAdapter;
    /**
     * Shared with qsdjChannelAdapter. After a channel reply or a channel click, exactly one entry
     * has select set to true.
     */
    private List<QsdjChannelBean.DataDTO.DataChannel> listChannel = new ArrayList<>();
    /**
     * Banner items in display order: entries built from imgs_url come first, then the recommended
     * skits. The banner click handler indexes this list directly by position.
     */
    public List<QsdjRecommendBean.DataDTO.RecommendSkitsDTO> bannerList = new ArrayList<>();
    private BannerImageAdapter bannerImageAdapter;
    /**
     * Exclusive skit ids, compared case-insensitively in openDetail. The list is empty until
     * requestEnjoyList succeeds, so nothing is blocked before that.
     */
    public List<String> mEnjoyList = new ArrayList<>();//尊享列表


    /**
     * Wires all views and starts the banner and channel requests before registering for EventBus
     * events. Registration is undone in onDestroy.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = QsdjFragmentTheaterBinding.inflate(inflater);
        init();

        // 注册
        try {
            // EventBus throws when the same subscriber registers twice. The catch turns that, or
            // any other registration error, into a log line so the view is still returned.
            EventBus.getDefault().register(QsdjTheaterFragment2.this);
        } catch (Exception e) {
            DebugLogger.logError("baseevent" + e.getMessage());
        }
        return mBinding.getRoot();
    }

    /**
     * The grid adapter is created first so it exists before the channel reply calls requestData
     * and notifies it. The title bar is set up last.
     */
    public void init() {
        initRecycler();
        initTop();
        requestBanner();
        initTitleBar();
    }

    @Override
    protected String getPageId() {
        return null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        DebugLogger.logError("hahaha-->onActivityResult()");

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sets up the history strip and channel bar, then requests the channel list. That reply is
     * what triggers the first grid load.
     */
    private void initTop() {
        mHistoryList = new ArrayList<>();
        historyAdapter = new TheaterHistoryAdapter(mHistoryList);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        mBinding.includeTop.recyclerHistory.setLayoutManager(manager);
        mBinding.includeTop.recyclerHistory.setAdapter(historyAdapter);

        historyAdapter.setOnClickListener(new TheaterHistoryAdapter.HistoryItemClickListener() {
            @Override
            public void onItemClick(QsdjTheaterTopHistoryBean.DataDTO.HistorySkitsDTO item) {
                // History taps go through openDetail, so the exclusive-skit check applies to them.
                openDetail(item.getTv_id());
            }
        });


        mBinding.includeTop.buttonMore.setOnClickListener(v-> {
            QsdjHistoryActivity.startAction(getActivity());
        });


        qsdjChannelAdapter = new QsdjChannelAdapter(listChannel);
        LinearLayoutManager channelManager = new LinearLayoutManager(getActivity());
        channelManager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.recyclerChannel.setLayoutManager(channelManager);
        mBinding.recyclerChannel.setAdapter(qsdjChannelAdapter);
        // A tap clears every selection, marks only the tapped channel, stores its name and reloads
        // that channel from page 0. With channels [A, B, C], tapping position 2 leaves only C
        // selected and calls requestData(true, "C").
        qsdjChannelAdapter.setOnClickListenerL(new QsdjChannelAdapter.ChannelClickListener() {
            @Override
            public void onItemClick(int pos) {
                for (int i = 0; i < listChannel.size(); i++) {
                    listChannel.get(i).setSelect(false);
                }
                listChannel.get(pos).setSelect(true);
                channelType = listChannel.get(pos).getName();
                qsdjChannelAdapter.notifyDataSetChanged();

                requestData(true, channelType);
            }
        });

        requestChannel();
    }

    /**
     * Both title animations are paused, even though only one of the two views is visible, so this
     * call does not depend on the VIP state. onResume resumes both and onStop stops both.
     */
    @Override
    public void onPause() {
        super.onPause();
        LottieAnimHelper.pause(mBinding.includeTitle.vipLightView);
        LottieAnimHelper.pause(mBinding.includeTitle.vipFalse);
    }

    @Override
    public void onStop() {
        super.onStop();
        LottieAnimHelper.stop(mBinding.includeTitle.vipLightView);
        LottieAnimHelper.stop(mBinding.includeTitle.vipFalse);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * VIP state is read from AccountManager once, when the view is created. VIP users see
     * vipLightView with vip_light.json, and others see vipFalse with vip_false.json.
     */
    public void initTitleBar() {
        // Both title views lead to the same purchase flow. The flow is tracked and opened only
        // while MasterControl.VipParam.isVipCanBuy() is true; otherwise a tap does nothing.
        mBinding.includeTitle.vipLightView.setOnClickListener(v -> {
            if (MasterControl.VipParam.isVipCanBuy()){
                trackVipEntry();
                QsdjVipActivity.startAction(getActivity());
            }
        });
        if (AccountManager.getInstance().isVip()) {
            mBinding.includeTitle.vipLightView.setVisibility(View.VISIBLE);
            mBinding.includeTitle.vipFalse.setVisibility(View.GONE);

            LottieAnimHelper.play(mBinding.includeTitle.vipLightView, "lottie/vip_light.json", true, true);
        } else {
            mBinding.includeTitle.vipLightView.setVisibility(View.GONE);
            mBinding.includeTitle.vipFalse.setVisibility(View.VISIBLE);
            LottieAnimHelper.play(mBinding.includeTitle.vipFalse, "lottie/vip_false.json", true, true);
        }

        mBinding.includeTitle.vipFalse.setOnClickListener(v -> {
            if (MasterControl.VipParam.isVipCanBuy()){
                trackVipEntry();
                QsdjVipActivity.startAction(getActivity());
            }
        });
    }

    /**
     * Sets up a two-column grid over mList and connects pull gestures to requestData.
     */
    public void initRecycler() {
        mList = new ArrayList<>();
        // 都是2列
        final GridLayoutManager manager = new GridLayoutManager(getContext(), 2);
        mBinding.recyclerMain.setLayoutManager(manager);
        theaterAdapter = new TheaterAdapter(mList);
        mBinding.recyclerMain.setAdapter(theaterAdapter);

        mBinding.layoutSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                requestData(false, channelType);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                requestData(true, channelType);
                requestHistory();
                requestContinue();
            }
        });

        theaterAdapter.setOnClickListener(item -> {
            openDetail(item.getTv_id());
        });
    }

    /**
     * Runs on every resume, so returning from the detail or VIP screens refreshes history, the
     * continue card and the exclusive list.
     */
    @Override
    public void onResume() {
        super.onResume();
        DebugLogger.logError("LogUtilsL fragment2-->onResume()");

        // 更新数据
        refreshData();

        LottieAnimHelper.resume(mBinding.includeTitle.vipLightView);
        LottieAnimHelper.resume(mBinding.includeTitle.vipFalse);
    }

    @Override
    public void onStart() {
        super.onStart();
        DebugLogger.logError("hahaha-->onStart");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        DebugLogger.logError("hahaha-->hidden" + hidden);

    }

    /**
     * ImmersionBar uses barView as the title bar under the status bar and keeps a light status-bar
     * font.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ImmersionBar.with(this)
                .titleBar(mBinding.barView)
                .statusBarDarkFont(false)
                .init();
    }

    /**
     * When the host marks this fragment visible, history and the continue card are refetched and a
     * show event is tracked. Tracking failures are swallowed.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            requestHistory();
            requestContinue();
            try {
                EventTracker.trackEvent("page_home_theater_show", new HashMap<>());
            }catch (Exception e){
            }


        }
    }

    /**
     * When MasterControl.VipParam.isCanJump() is true, the detail screen opens directly. Otherwise
     * an id found in mEnjoyList shows a toast, saying exclusive skits need an ad to be watched,
     * and returns without navigating. With mEnjoyList ["A12"], tv_id "a12" is blocked and "B3"
     * opens.
     */
    private void openDetail(String tv_id) {
        if (MasterControl.VipParam.isCanJump()) {
            QsdjTheaterDetailActivity.startAction(getActivity(), tv_id);
        } else {
            for (int i = 0; i < mEnjoyList.size(); i++) {
                if (mEnjoyList.get(i).equalsIgnoreCase(tv_id)) {
                    ToastUtils.showShort("尊享剧需要看广告才能观看");
                    return;
                }
            }

            QsdjTheaterDetailActivity.startAction(getActivity(), tv_id);
        }
    }


    /**
     * Asks for page 0 with page_num 5 for the horizontal history strip.
     */
    private void requestHistory() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", 0);
        map.put("page_num", 5);

        String businessData = "";
        // The field name business_data is the same either way. Only whether the JSON goes through
        // AesUtils.encrypt depends on AppConfigManager.encryptEnabled.
        if (AppConfigManager.encryptEnabled) {
            String json = new Gson().toJson(map); // 数据
            businessData = AesUtils.encrypt(json);   // 加密
        } else {
            businessData = new Gson().toJson(map); // 直接用 json 数据
        }

        PostRequest postRequest = RetrofitHttpManager.post("http://api.example/video/history_skits")
                .params("business_data", businessData);
        postRequest.execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object tResponse) {
                parseResponse((String) tResponse);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Logger.log("requestHistory=onError=", e.getMessage());
            }

            // Marks the call as successful through the base class, then parses the reply. A code
            // of 1 with a non-null history list replaces the strip's contents.
            public void parseResponse(String s) {
                super.onSuccess(s);
                Logger.log("requestHistory=onSuccess", s);
                if (s != null) {
                    QsdjTheaterTopHistoryBean data = GsonUtils.fromJson(s, new TypeToken<QsdjTheaterTopHistoryBean>() {
                    }.getType());
                    if (data.getCode() == 1) {
                        if (data.getData() != null && data.getData().getHistory_skits() != null) {
                            // The list is cleared and refilled in place because historyAdapter
                            // holds this exact instance.
                            mHistoryList.clear();

                            mHistoryList.addAll(data.getData().getHistory_skits());

                            try {
                                // The strip is only ever made visible here, never hidden. An empty
                                // list leaves layoutHistory with whatever visibility it already
                                // had.
                                if (mHistoryList.size() > 0) {
                                    mBinding.includeTop.layoutHistory.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                DebugLogger.logError("有异常吗" + e.getMessage());
                                // A failure while showing the strip is logged and then rethrown as
                                // a RuntimeException, so notifyDataSetChanged is not reached.
                                throw new RuntimeException(e);
                            }

                            historyAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // When the code is not 1, the server's message is shown as a short toast
                        // and the list stays unchanged.
                        String errorMsg = data.getMessage();
                        ToastHelper.showToast(getContext(), errorMsg, Toast.LENGTH_SHORT);
                    }
                }
            }
        });
    }

    /**
     * A refresh resets pageNum before the map is built, so the request carries page 0.
     */
    private void requestData(boolean isRefresh, String type) {
        if (isRefresh) {
            pageNum = 0;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("s_type", type);

        String businessData = "";
        if (AppConfigManager.encryptEnabled) {
            String json = new Gson().toJson(map); // 数据
            businessData = AesUtils.encrypt(json);   // 加密
        } else {
            businessData = new Gson().toJson(map); // 直接用 json 数据
        }

        PostRequest postRequest = RetrofitHttpManager.post("http://api.example/video/choice_skits")
                .params("business_data", businessData);
        postRequest.execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object tResponse) {
                parseResponse((String) tResponse);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Logger.log("requestChoiceSkits=onError=", e.getMessage());
                // This callback cannot tell whether a refresh or a load-more started the request,
                // so it ends both as failed.
                mBinding.layoutSmart.finishRefresh(false);
                mBinding.layoutSmart.finishLoadMore(false);
            }

            // Parses a grid reply. On code 1, a refresh first clears the list and re-enables
            // load-more, then any choice_skits are appended.
            public void parseResponse(String s) {
                super.onSuccess(s);
                Logger.log("requestChoiceSkits=onSuccess", s);
                if (s != null) {
                    QsdjTheaterBean data = GsonUtils.fromJson(s, new TypeToken<QsdjTheaterBean>() {
                    }.getType());
                    if (data.getCode() == 1) {
                        if (isRefresh) {
                            mList.clear();
                            mBinding.layoutSmart.setNoMoreData(false);
                        }
                        if (data.getData() != null) {
                            if (data.getData().getChoice_skits() != null) {
                                // 数据去设置
                                mList.addAll(data.getData().getChoice_skits());

                                // pageNum advances only when choice_skits is present, so a reply
                                // without a list leaves the page number unchanged and the next
                                // load-more asks for the same page. With total_page 3, pages 0, 1
                                // and 2 bring pageNum to 3, and 3 <= 3 sets no-more-data.
                                pageNum = pageNum + 1;
                            }
                            // pageNum now counts the pages loaded, so "no more data" is set
                            // once it reaches total_page.
                            mBinding.layoutSmart.finishLoadMore(100, true, data.getData().getTotal_page() <= pageNum);
                        }
                        // The adapter is notified even when data is null, so a refresh that
                        // cleared the list shows an empty grid.
                        theaterAdapter.notifyDataSetChanged();
                    } else {
                        // When the code is not 1, the list and pageNum stay unchanged and only the
                        // message is toasted.
                        ToastHelper.showToast(getContext(), data.getMessage(), Toast.LENGTH_SHORT);
                    }

                    // Both finish calls run for any parsed response, whatever its code. A null
                    // body reaches neither; onError closes both as failed.
                    mBinding.layoutSmart.finishRefresh();
                    mBinding.layoutSmart.finishLoadMore();

                }
            }
        });
    }

    // 数据没有,子item就不会显示
    private void requestContinue() {

        // Sends an empty map. The reply fills the continue-watching card and, when it has a title,
        // makes the card visible.
        HashMap<String, Object> map = new HashMap<>();

        String businessData = "";
        if (AppConfigManager.encryptEnabled) {
            String json = new Gson().toJson(map); // 数据
            businessData = AesUtils.encrypt(json);   // 加密
        } else {
            businessData = new Gson().toJson(map); // 直接用 json 数据
        }

        PostRequest postRequest = RetrofitHttpManager.post("http://api.example/video/continue_skit")
                .params("business_data", businessData);
        postRequest.execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object tResponse) {
                parseResponse((String) tResponse);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Logger.log("requestContinue=onError=", e.getMessage());
            }

            public void parseResponse(String s) {
                super.onSuccess(s);
                Logger.log("requestContinue=onSuccess", s);

                if (s != null) {
                    QsdjContinueBean data = GsonUtils.fromJson(s, new TypeToken<QsdjContinueBean>() {
                    }.getType());
                    if (data.getCode() == 1) {
                        if (data.getData() != null) {
                            if (data.getData().getContinue_skit() != null) {
                                // An empty or null title returns early. The card is neither shown
                                // nor updated, and any earlier contents remain.
                                if (TextUtils.isEmpty(data.getData().getContinue_skit().getTitle())) {
                                    return;
                                }
                                mBinding.includeContinue.layoutContinue.setVisibility(View.VISIBLE);
                                QsdjContinueBean.DataDTO.ContinueSkitDTO continueBean = data.getData().getContinue_skit();


                                // Closing only hides the card. The next successful reply with a
                                // title, for example on the next resume, shows it again.
                                mBinding.includeContinue.buttonClose.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mBinding.includeContinue.layoutContinue.setVisibility(View.GONE);
                                    }
                                });

                                // 数据更新
                                mBinding.includeContinue.textPeople.setText(continueBean.getPeople_num() + "万人在追");
                                mBinding.includeContinue.textTitle.setText(continueBean.getTitle());
                                // play_count is shown as the episode the viewer last reached.
                                // people_num is shown above with the suffix 万人在追, so a value of 3
                                // reads as 3万人在追.
                                mBinding.includeContinue.textLookTo.setText("上次观看至" + continueBean.getPlay_count() + "集");
                                ImageLoader.load(getActivity(), continueBean.getCover_image(), mBinding.includeContinue.imageTheater, -1, -1);

                                // Each reply sets a new listener that captures that reply's
                                // continueBean. The tap goes through openDetail, so the exclusive
                                // check applies.
                                mBinding.includeContinue.layoutContinue.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        openDetail(continueBean.getTv_id());
                                    }
                                });
                            }

                        }
                    } else {
                        ToastHelper.showToast(getContext(), data.getMessage(), Toast.LENGTH_SHORT);
                    }
                }
            }
        });
    }

    // 频道
    private void requestChannel() {

        // Sends an empty map and turns the returned type names into selectable channel entries.
        HashMap<String, Object> map = new HashMap<>();

        String businessData = "";
        if (AppConfigManager.encryptEnabled) {
            String json = new Gson().toJson(map); // 数据
            businessData = AesUtils.encrypt(json);   // 加密
        } else {
            businessData = new Gson().toJson(map); // 直接用 json 数据
        }

        PostRequest postRequest = RetrofitHttpManager.post("http://api.example/video/video_types")
                .params("business_data", businessData);
        postRequest.execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object tResponse) {
                parseResponse((String) tResponse);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Logger.log("requestChannel=onError=", e.getMessage());
            }

            public void parseResponse(String s) {
                super.onSuccess(s);
                Logger.log("requestChannel=onSuccess", s);

                if (s != null) {
                    QsdjChannelBean data = GsonUtils.fromJson(s, new TypeToken<QsdjChannelBean>() {
                    }.getType());
                    if (data.getCode() == 1) {
                        if (data.getData() != null && data.getData().getVideo_types() != null) {
                            // Each name becomes a DataChannel. Only index 0 is preselected, so a
                            // reply always restarts from the first channel.
                            listChannel.clear();
                            for (int i = 0; i < data.getData().getVideo_types().size(); i++) {
                                QsdjChannelBean.DataDTO.DataChannel bean = new QsdjChannelBean.DataDTO.DataChannel();
                                bean.setName(data.getData().getVideo_types().get(i));
                                if (i == 0) {
                                    // 第一个默认选中
                                    bean.setSelect(true);
                                }
                                listChannel.add(bean);
                            }
                            qsdjChannelAdapter.notifyDataSetChanged();

                            // The first channel becomes the grid's type, and its first page is
                            // loaded immediately.
                            channelType = listChannel.get(0).getName();
                            requestData(true, channelType);
                        }
                    } else {
                        ToastHelper.showToast(getContext(), data.getMessage(), Toast.LENGTH_SHORT);
                    }
                }
            }
        });
    }

    // banner数据获取
    public void requestBanner() {
        // Sends an empty map and fills the banner from the reply's local image URLs and
        // recommended skits.
        HashMap<String, Object> map = new HashMap<>();

        String businessData = "";
        if (AppConfigManager.encryptEnabled) {
            String json = new Gson().toJson(map); // 数据
            businessData = AesUtils.encrypt(json);   // 加密
        } else {
            businessData = new Gson().toJson(map); // 直接用 json 数据
        }

        PostRequest postRequest = RetrofitHttpManager.post("http://api.example/video/show_banners")
                .params("business_data", businessData);
        postRequest.execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object tResponse) {
                parseResponse((String) tResponse);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Logger.log("requestBanner=onError=", e.getMessage());
            }

            public void parseResponse(String s) {
                super.onSuccess(s);
                Logger.log("requestBanner=onSuccess", s);
                if (s != null) {
                    QsdjRecommendBean data = GsonUtils.fromJson(s, new TypeToken<QsdjRecommendBean>() {
                    }.getType());
                    if (data.getCode() == 1) {
                        if (data.getData().getRecommend_skits() != null) {
                            bannerList.clear();

                            // The banner is filled only when there is more than one recommended
                            // skit. With 0 or 1, bannerList is still cleared but the banner is not
                            // touched.
                            if (data.getData().getRecommend_skits().size() > 1) {
                                mBinding.includeTop.banner.setVisibility(View.VISIBLE);

                                // 本地图片条目,tv_id 为 "-1" 时点击进入 vip 购买
                                {
                                    // Each imgs_url entry becomes an item with tv_id "-1", which
                                    // marks it as a VIP entry. With 2 images and 3 skits,
                                    // positions 0–1 are VIP entries and positions 2–4 are skits.
                                    List<String> imgUrl = data.getData().getImgs_url();

                                    for (int i = 0; i < imgUrl.size(); i++) {
                                        QsdjRecommendBean.DataDTO.RecommendSkitsDTO bean = new QsdjRecommendBean.DataDTO.RecommendSkitsDTO();
                                        bean.setCover_image(imgUrl.get(i));
                                        bean.setTv_id("-1");
                                        bannerList.add(bean);
                                    }
                                }

                                bannerList.addAll(data.getData().getRecommend_skits());

                                // A new adapter over bannerList is built on each reply. It binds
                                // each item's cover_image to the holder's image view.
                                bannerImageAdapter = new BannerImageAdapter(bannerList) {
                                    @Override
                                    public void onBindView(Object holder, Object data, int position, int size) {
                                        BannerImageHolder bannerImageHolder = (BannerImageHolder) holder;
                                        QsdjRecommendBean.DataDTO.RecommendSkitsDTO dataDTO = (QsdjRecommendBean.DataDTO.RecommendSkitsDTO) data;
                                        bindImage(bannerImageHolder, dataDTO, position, size);
                                    }

                                    public void bindImage(BannerImageHolder holder, QsdjRecommendBean.DataDTO.RecommendSkitsDTO data, int position, int size) {
                                        String imgUrl = data.getCover_image();
                                        ImageLoader.load(holder.imageView.getContext(), imgUrl, holder.imageView, 0, 0);
                                    }
                                };
                                // The adapter, indicator, 3000 ms loop time and click listener are
                                // set only while the banner has no adapter, so later replies do
                                // not run this setup again.
                                if (mBinding.includeTop.banner.getAdapter() == null) {
                                    // 不为空表示,之前调用过了这些方法
                                    mBinding.includeTop.banner.setAdapter(bannerImageAdapter)
                                            .setIndicator(new RoundLinesIndicator(getContext()))
                                            .setLoopTime(3_000)
                                            .setOnBannerListener(new OnBannerListener() {
                                                @Override
                                                public void OnBannerClick(Object data, int position) {
                                                    // The tapped item is looked up in bannerList by
                                                    // position. A "-1" id leads to the VIP purchase
                                                    // screen when buying is allowed; any other id opens
                                                    // the detail screen directly, without openDetail's
                                                    // exclusive check.
                                                    if ("-1".equalsIgnoreCase(bannerList.get(position).getTv_id())) {
                                                        // vip去购买
                                                        if (MasterControl.VipParam.isVipCanBuy()){
                                                            try{
                                                                // Tracking failures are swallowed so they cannot
                                                                // stop the purchase screen from opening.
                                                                EventTracker.trackEvent("vip_form_home_theater_banner", new HashMap<>());//埋点
                                                            }catch (Exception e){

                                                            }
                                                            QsdjVipActivity.startAction(getActivity());
                                                        }
                                                    } else {
                                                        QsdjTheaterDetailActivity.startAction(getActivity(), bannerList.get(position).getTv_id());
                                                    }
                                                }
                                            });
                                }
                                bannerImageAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }
        });
    }

    // 数据刷新
    public void refreshData() {
        // Called from onResume. The three requests run independently, and each updates its own
        // section when its reply arrives.
        requestHistory();
        requestContinue();
        requestEnjoyList();
    }


    // EventBus 数据接受
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent baseEvent) {
        // Receives BaseEvent on the main thread only while registered in onCreateView, and only
        // logs it.
        DebugLogger.logError("baseEvent：theaterFragment2");
    }

    // 尊享剧列表
    private void requestEnjoyList() {
        // Sends an empty map. A successful reply replaces mEnjoyList, while an error or a null id
        // list keeps the previous ids for openDetail.
        HashMap<String, Object> map = new HashMap<>();
        String businessData = "";
        if (AppConfigManager.encryptEnabled) {
            String json = new Gson().toJson(map); // 数据
            businessData = AesUtils.encrypt(json);   // 加密
        } else {
            businessData = new Gson().toJson(map); // 直接用 json 数据
        }
        PostRequest postRequest = RetrofitHttpManager.post("http://api.example/video/exclusive")
                .params("business_data", businessData);
        postRequest.execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object tResponse) {
                parseResponse((String) tResponse);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Logger.log("尊享=onError=", e.getMessage());
            }

            public void parseResponse(String s) {
                super.onSuccess(s);
                Logger.log("尊享=onSuccess111", s);

                if (s != null) {
                    QsdjEnjoyBean data = GsonUtils.fromJson(s, new TypeToken<QsdjEnjoyBean>() {
                    }.getType());
                    if (data.getCode() == 1) {
                        if (data.getData() != null && data.getData().getVideo_ids() != null) {
                            mEnjoyList.clear();

                            mEnjoyList.addAll(data.getData().getVideo_ids());
                        }
                    } else {
                        String errorMsg = data.getMessage();
                        ToastHelper.showToast(getContext(), errorMsg, Toast.LENGTH_SHORT);
                    }
                }

            }
        });
    }

    // vip购买页面埋点
    public void trackVipEntry(){
        // Tracking errors are swallowed so that the VIP screen opened right after this call in
        // initTitleBar still opens.
        try{
            EventTracker.trackEvent("vip_form_home_theater", new HashMap<>());

        }catch (Exception e){

        }
    }
}
