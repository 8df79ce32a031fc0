/*
 * Shows a theater screen: a two-column grid of skits under one full-width header that holds a
 * banner, a watch-history row and channel tabs, plus a continue-watching card and a VIP title bar.
 * Five request methods fetch data. Each sends a JSON map as the business_data field, AES-encrypted
 * when AppConfigManager.encryptEnabled is set, and fills lists that the adapters hold by
 * reference. Control runs from onCreateView into init, which builds the header; the header's
 * channel request then picks the first channel and loads page 0 of the grid. channelType and
 * pageNum are shared by every grid load, whether it comes from a tab click, pull to refresh or
 * load more.
 */
package com.dorberio.page.theater;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.config.AppConfigManager;
import com.dalnora.pack.databinding.QsdjFragTheaterBinding;
import com.dalnora.pack.vip.AccountManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hnhs.qsdj.R;
import com.dorberio.adapter.QsdjChannelAdapter;
import com.dorberio.adapter.TheaterAdapter;
import com.dorberio.adapter.TheaterHistoryAdapter;
import com.dorberio.bean.QsdjChannelBean;
import com.dorberio.bean.QsdjContinueBean;
import com.dorberio.bean.QsdjRecommendBean;
import com.dorberio.bean.QsdjTheaterBean;
import com.dorberio.bean.QsdjTheaterTopHistoryBean;
import com.dorberio.control.MasterControl;
import com.dorberio.page.home.QsdjTheaterDetailActivity;
import com.dorberio.page.theater.more.QsdjHistoryActivity;
import com.dorberio.page.vip.QsdjVipActivity;
import com.dorberio.utils.image.ImageLoader;
import com.dorberio.utils.log.DebugLogger;
import com.dorberio.utils.lottie.LottieAnimHelper;
import com.dorberio.view.adapter.HeaderViewRecyclerAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QsdjTheaterFragment extends BaseFragment {

    /**
     * Inflated in onCreateView; every view except the header's is reached through it, so the
     * methods that touch it depend on onCreateView having run.
     */
    private QsdjFragTheaterBinding mBinding;
    private View rootView;
    /**
     * banner, recyclerChannel, layoutHistory and moreHistory all come from the header view
     * inflated in getHistoryView, not from mBinding.
     */
    private Banner banner;


    private RecyclerView recyclerChannel;

    private ConstraintLayout layoutHistory;

    private TextView moreHistory;//更多历史
    private TheaterAdapter theaterAdapter;
    /**
     * The same list object is handed to TheaterAdapter, and requestData clears and appends to it
     * in place, so it must not be reassigned after initRecycler.
     */
    private List<QsdjTheaterBean.DataDTO.ChoiceSkitsDTO> mList;

    /**
     * Replaced by a fresh list in getHistoryView before TheaterHistoryAdapter is built;
     * requestHistory then refills that list in place.
     */
    private List<QsdjTheaterTopHistoryBean.DataDTO.HistorySkitsDTO> mHistoryList = new ArrayList<>();
    private TheaterHistoryAdapter historyAdapter;

    private BannerImageAdapter<QsdjRecommendBean.DataDTO.RecommendSkitsDTO> bannerImageAdapter;

    private QsdjChannelAdapter qsdjChannelAdapter;

    /**
     * The selected channel name, sent as s_type. It stays empty until requestChannel or a tab
     * click sets it, and load more and refresh reuse whatever value it holds.
     */
    public String channelType = "";

    /**
     * Index of the next page to request. A refresh resets it to 0, and each page whose
     * choice_skits is non-null adds one; after the first refresh it is 1, so load more asks for
     * page 1.
     */
    private int pageNum = 0;

    /**
     * Wraps theaterAdapter with the header at position 0, so grid changes are notified through
     * this wrapper.
     */
    private HeaderViewRecyclerAdapter headerViewRecyclerAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // init runs before the root is returned, so listeners and the first requests are set up as
        // soon as the view exists.
        mBinding = QsdjFragTheaterBinding.inflate(inflater);
        init();
        return mBinding.getRoot();
    }

    public void init() {
        // initRecycler must run first. getHistoryView assigns banner, and requestRecommend's
        // callback uses it.
        initRecycler();
        requestRecommend();
        initTitleBar();
    }

    /**
     * Shared with QsdjChannelAdapter and rebuilt by requestChannel; the select flags are kept so
     * that exactly one entry is selected after a load or a click.
     */
    private List<QsdjChannelBean.DataDTO.DataChannel> listChannel = new ArrayList<>();

    /**
     * Holds image-only entries first, marked with tv_id "-1", followed by the recommended skits;
     * the banner click handler looks entries up here by position.
     */
    public List<QsdjRecommendBean.DataDTO.RecommendSkitsDTO> bannerList = new ArrayList<>();

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Both VIP views open the purchase page only when isVipCanBuy holds. Which view is shown
     * depends on isVip when this runs, and nothing in this class switches it later.
     */
    public void initTitleBar() {
        mBinding.includeTitle.imageVip.setOnClickListener(v -> {
            if (MasterControl.VipParam.isVipCanBuy()) {
                QsdjVipActivity.startAction(getActivity());
            }
        });
        mBinding.includeTitle.vipLightView.setOnClickListener(v -> {
            if (MasterControl.VipParam.isVipCanBuy()) {
                QsdjVipActivity.startAction(getActivity());
            }
        });

        if (AccountManager.getInstance().isVip()) {
            mBinding.includeTitle.vipLightView.setVisibility(View.VISIBLE);
            mBinding.includeTitle.imageVip.setVisibility(View.GONE);
            // Members see the looping animation in place of the static icon.
            LottieAnimHelper.play(mBinding.includeTitle.vipLightView, "lottie/vip_light.json", true, true);
        } else {
            mBinding.includeTitle.imageVip.setImageResource(R.mipmap.qsdj_isvip_false);
            mBinding.includeTitle.vipLightView.setVisibility(View.GONE);
            mBinding.includeTitle.imageVip.setVisibility(View.VISIBLE);
        }

    }

    public void initRecycler() {
        mList = new ArrayList<>();
        // Two spans per row; the span lookup below lets the header take both.
        GridLayoutManager layoutManager=new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions come from headerViewRecyclerAdapter set below, so index 0 counts the
                // header view added below, not only theaterAdapter items.
                if (position == 0) {//第一个元素占满一行
                    return 2;
                } else {
                    return 1;
                }
            }
        });
        mBinding.recyclerMain.setLayoutManager(layoutManager);

        // theaterAdapter is wrapped before the header is added. getHistoryView also starts the
        // channel request whose callback triggers the first grid load.
        theaterAdapter = new TheaterAdapter(mList);
        headerViewRecyclerAdapter = new HeaderViewRecyclerAdapter(theaterAdapter);
        View header = getHistoryView();
        headerViewRecyclerAdapter.addHeaderView(header);

        mBinding.recyclerMain.setAdapter(headerViewRecyclerAdapter);

        // Load more keeps pageNum and channelType. Refresh restarts at page 0 and also reloads
        // history and the continue card, but not the banner or the channels.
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

        // Grid taps open the detail page for the tapped skit's tv_id.
        theaterAdapter.setOnClickListener(item -> {
            openDetail(item.getTv_id());
        });

    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding or showing the fragment is only logged; data is not reloaded here.
        DebugLogger.logError("hidden" + hidden);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the binding exists, so barView can be used as the status-bar spacer; light
        // status-bar icons are requested.
        ImmersionBar.with(this).titleBar(mBinding.barView).statusBarDarkFont(false).init();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the fragment becomes visible to the user, history and the continue card are
        // reloaded, so both reflect what was watched on other pages.
        if (isVisibleToUser) {
            requestHistory();
            requestContinue();
        }
    }

    public View getHistoryView() {
        // recyclerMain is passed only for layout params; attachToRoot is false because
        // HeaderViewRecyclerAdapter adds the view itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.qsdj_theater_top_history_layout, mBinding.recyclerMain, false);
        RecyclerView recyclerHistory = view.findViewById(R.id.recycler_history);
        layoutHistory = view.findViewById(R.id.layout_history);
        banner = view.findViewById(R.id.banner);
        recyclerChannel = view.findViewById(R.id.recycler_channel);
        moreHistory = view.findViewById(R.id.button_more);

        // A new list is created before the adapter, so the adapter and requestHistory share this
        // one.
        mHistoryList = new ArrayList<>();

        historyAdapter = new TheaterHistoryAdapter(mHistoryList);
        // 设置LayoutManager为LinearLayoutManager，并且设定为水平滚动
        LinearLayoutManager historyLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerHistory.setLayoutManager(historyLayoutManager);
        recyclerHistory.setAdapter(historyAdapter);
        // Tapping a history item opens its detail page, like the grid does.
        historyAdapter.setOnClickListener(new TheaterHistoryAdapter.HistoryItemClickListener() {
            @Override
            public void onItemClick(QsdjTheaterTopHistoryBean.DataDTO.HistorySkitsDTO item) {
                openDetail(item.getTv_id());
            }
        });

        // The more button leads to the full history list in its own activity.
        moreHistory.setOnClickListener(v -> {
            QsdjHistoryActivity.startAction(getActivity());
        });

        qsdjChannelAdapter = new QsdjChannelAdapter(listChannel);
        // Channel tabs scroll horizontally in a single row.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerChannel.setLayoutManager(manager);
        recyclerChannel.setAdapter(qsdjChannelAdapter);
        qsdjChannelAdapter.setOnClickListenerL(new QsdjChannelAdapter.ChannelClickListener() {
            @Override
            public void onItemClick(int position) {
                // Clears every flag first, so tapping position 2 of four channels leaves only item
                // 2 selected, then reloads page 0 of the grid for that channel name.
                for (int i = 0; i < listChannel.size(); i++) {
                    listChannel.get(i).setSelect(false);
                }
                listChannel.get(position).setSelect(true);
                channelType = listChannel.get(position).getName();
                qsdjChannelAdapter.notifyDataSetChanged();
                requestData(true, channelType);
            }
        });

        // Sent last, once the adapter and listener exist; its success handler fills the tabs and
        // starts the first grid load.
        requestChannel();

        return view;
    }

    private void openDetail(String tvId) {
        // tvId is passed on unchanged; each caller takes it from the item that was tapped.
        QsdjTheaterDetailActivity.startAction(getActivity(), tvId);
    }

    /**
     * 历史
     */
    private void requestHistory() {
        // Asks for page 0 with page_num 5, which is what the header row shows; the full list is
        // left to the more button.
        Map<String, Object> map = new HashMap();
        map.put("page", 0);
        map.put("page_num", 5);

        String param;
        // All five requests share this choice: encrypted JSON when the config flag is on, plain
        // JSON otherwise.
        if (AppConfigManager.encryptEnabled) {
            param = AesUtils.encrypt(new Gson().toJson(map));
        } else {
            param = new Gson().toJson(map);
        }

        PostRequest request = RetrofitHttpManager.post("http://api.example/video/history_skits")
                .params("business_data", param);
        request.execute(new SimpleCallBack<String>() {


            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                Logger.log("requestHistory=onSuccess", response);
                // A null response body is ignored, with no toast and no change to the row.
                if (response != null) {
                    QsdjTheaterTopHistoryBean historyBean = GsonUtils.fromJson(response, new TypeToken<QsdjTheaterTopHistoryBean>() {
                    }.getType());
                    // Code 1 means success; any other code shows the server's message as a toast
                    // and leaves the current row in place.
                    if (historyBean.getCode() == 1) {
                        if (historyBean.getData() != null && historyBean.getData().getHistory_skits() != null) {
                            mHistoryList.clear();
                            mHistoryList.addAll(historyBean.getData().getHistory_skits());
                            try {
                                // The section is shown once at least one item arrives; an empty
                                // result does not hide it here.
                                if (mHistoryList.size() > 0) {
                                    layoutHistory.setVisibility(View.VISIBLE);
                                }
                            } catch (Exception e) {
                                DebugLogger.logError("有异常吗" + e.getMessage());
                                throw new RuntimeException(e);
                            }
                            // Notified even when the list comes back empty, so stale items are
                            // removed from the row.
                            historyAdapter.notifyDataSetChanged();
                        }
                    } else {
                        ToastHelper.show(getContext(), historyBean.getMessage(), Toast.LENGTH_SHORT);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Logger.log("requestHistory=onError=", e.getMessage());
            }
        });

    }

    /**
     * 分页数据
     *
     * @param isRefresh
     */
    private void requestData(boolean isRefresh, String channelType) {
        // A refresh starts at page 0; load more sends whatever pageNum has reached.
        if (isRefresh) {
            pageNum = 0;
        }
        Map<String, Object> map = new HashMap();
        // Each call sends the page index together with the channel passed in, not the field,
        // though callers pass the field.
        map.put("page", pageNum);
        map.put("s_type", channelType);

        String param;
        if (AppConfigManager.encryptEnabled) {
            param = AesUtils.encrypt(new Gson().toJson(map));
        } else {
            param = new Gson().toJson(map);
        }

        PostRequest request = RetrofitHttpManager.post("http://api.example/video/choice_skits")
                .params("business_data", param);
        request.execute(new SimpleCallBack<String>() {


            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                Logger.log("requestChoiceSkits=onSuccess", response);
                if (response != null) {
                    QsdjTheaterBean beans = GsonUtils.fromJson(response, new TypeToken<QsdjTheaterBean>() {
                    }.getType());
                    if (beans.getCode() == 1) {
                        // Old items are cleared only when the refresh answer arrives, so the grid
                        // keeps showing them while the request is running; the no-more flag is
                        // reset at the same time.
                        if (isRefresh) {
                            mList.clear();
                            mBinding.layoutSmart.setNoMoreData(false);
                        }
                        if (beans.getData() != null) {
                            if (beans.getData().getChoice_skits() != null) {
                                mList.addAll(beans.getData().getChoice_skits());
                                // pageNum advances only when the page actually had a list, so a
                                // page with a null list is requested again on the next load more.
                                pageNum++;
                            }

                            // pageNum now counts the pages loaded, so the no-more flag is set
                            // once it reaches total_page. The call closes the load-more indicator
                            // after 100 ms and marks it successful.
                            mBinding.layoutSmart.finishLoadMore(100, true, beans.getData().getTotal_page() <= pageNum);
                        }
                        // Notifying the wrapper lets it account for the header at position 0.
                        headerViewRecyclerAdapter.notifyDataSetChanged();
                    } else {
                        ToastHelper.show(getContext(), beans.getMessage(), Toast.LENGTH_SHORT);
                    }
                    // Both indicators are closed for any non-null response, whatever code the
                    // server returns. The onError path below closes them as failed.
                    mBinding.layoutSmart.finishRefresh();
                    mBinding.layoutSmart.finishLoadMore();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Logger.log("requestChoiceSkits=onError=", e.getMessage());
                // Both indicators are closed as failed, so the layout stops spinning without
                // changing pageNum.
                mBinding.layoutSmart.finishRefresh(false);
                mBinding.layoutSmart.finishLoadMore(false);
            }
        });
    }

    /**
     * 继续追剧
     */
    private void requestContinue() {
        // Sent with an empty map; the server picks the item to continue.
        Map<String, Object> map = new HashMap();
        String param;
        if (AppConfigManager.encryptEnabled) {
            param = AesUtils.encrypt(new Gson().toJson(map));
        } else {
            param = new Gson().toJson(map);
        }

        PostRequest request = RetrofitHttpManager.post("http://api.example/video/continue_skit")
                .params("business_data", param);
        request.execute(new SimpleCallBack<String>() {


            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                Logger.log("requestContinue=onSuccess", response);
                if (response != null) {
                    QsdjContinueBean beans = GsonUtils.fromJson(response, new TypeToken<QsdjContinueBean>() {
                    }.getType());
                    if (beans.getCode() == 1) {
                        if (beans.getData() != null && beans.getData().getContinue_skit() != null) {
                            // A missing or empty title counts as nothing to continue, and the card
                            // is left as it was.
                            if (TextUtils.isEmpty(beans.getData().getContinue_skit().getTitle())) {
                                return;
                            }


                            mBinding.includeContinue.layoutContinue.setVisibility(View.VISIBLE);
                            QsdjContinueBean.DataDTO.ContinueSkitDTO continueSkitDTO = beans.getData().getContinue_skit();
                            // Closing only hides the card; the next successful call with a title
                            // shows it again.
                            mBinding.includeContinue.buttonClose.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mBinding.includeContinue.layoutContinue.setVisibility(View.GONE);
                                }
                            });
                            // people_num and play_count are joined into the display text as they
                            // come, in units of ten thousand viewers and episodes.
                            mBinding.includeContinue.textPeople.setText(continueSkitDTO.getPeople_num() + "万人在追");
                            mBinding.includeContinue.textTitle.setText(continueSkitDTO.getTitle());
                            mBinding.includeContinue.textLookTo.setText("上次观看至" + continueSkitDTO.getPlay_count() + "集");

                            // The two -1 arguments are passed through to ImageLoader unchanged.
                            ImageLoader.load(getActivity(), continueSkitDTO.getCover_image(),
                                    mBinding.includeContinue.imageTheater, -1, -1);
                            // Tapping the card opens the detail page of the skit being continued.
                            mBinding.includeContinue.layoutContinue.setOnClickListener(v -> {
                                openDetail(continueSkitDTO.getTv_id());
                            });
                        }
                    } else {
                        ToastHelper.show(getContext(), beans.getMessage(), Toast.LENGTH_SHORT);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Logger.log("requestContinue=onError=", e.getMessage());
            }
        });

    }


    /**
     * 分类
     */
    private void requestChannel() {
        // Channel names are fetched with an empty map.
        Map<String, Object> map = new HashMap();
        String param;
        if (AppConfigManager.encryptEnabled) {
            param = AesUtils.encrypt(new Gson().toJson(map));
        } else {
            param = new Gson().toJson(map);
        }

        PostRequest request = RetrofitHttpManager.post("http://api.example/video/video_types")
                .params("business_data", param);
        request.execute(new SimpleCallBack<String>() {


            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                Logger.log("requestChannel=onSuccess", response);
                if (response != null) {
                    QsdjChannelBean beans = GsonUtils.fromJson(response, new TypeToken<QsdjChannelBean>() {
                    }.getType());
                    if (beans.getCode() == 1) {
                        if (beans.getData() != null && beans.getData().getVideo_types() != null) {
                            listChannel.clear();
                            // Each returned name becomes a DataChannel, and only index 0 is marked
                            // selected, so a fresh load always starts on the first channel.
                            for (int i = 0; i < beans.getData().getVideo_types().size(); i++) {
                                QsdjChannelBean.DataDTO.DataChannel channel = new QsdjChannelBean.DataDTO.DataChannel();

                                channel.setName(beans.getData().getVideo_types().get(i));
                                if (i == 0) {
                                    channel.setSelect(true);
                                }
                                listChannel.add(channel);
                            }
                            qsdjChannelAdapter.notifyDataSetChanged();
                            // The first channel becomes channelType and a refresh of page 0
                            // starts, which is how the grid gets its first content.
                            channelType = listChannel.get(0).getName();
                            requestData(true, channelType);
                        }
                    } else {
                        // Other codes show the server message, and the tabs and grid stay empty.
                        ToastHelper.show(getContext(), beans.getMessage(), Toast.LENGTH_SHORT);
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Logger.log("requestChannel=onError=", e.getMessage());
            }
        });
    }

    /**
     * 轮播图
     */
    public void requestRecommend() {
        // Banner data is fetched once from init; refresh does not call it again.
        Map<String, Object> map = new HashMap();
        String param;
        if (AppConfigManager.encryptEnabled) {
            param = AesUtils.encrypt(new Gson().toJson(map));
        } else {
            param = new Gson().toJson(map);
        }

        PostRequest request = RetrofitHttpManager.post("http://api.example/video/show_banners")
                .params("business_data", param);
        request.execute(new SimpleCallBack<String>() {


            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                Logger.log("reqeustRecommend=onSuccess", response);
                if (response != null) {
                    QsdjRecommendBean beans = GsonUtils.fromJson(response, new TypeToken<QsdjRecommendBean>() {
                    }.getType());
                    if (beans.getCode() == 1) {
                        if (beans.getData() != null && beans.getData().getRecommend_skits() != null) {
                            // bannerList is cleared before the size check and refilled only when
                            // more than one skit comes back.
                            bannerList.clear();
                            // With zero or one recommended skit the banner's visibility is left as
                            // it is.
                            if (beans.getData().getRecommend_skits().size() > 1) {
                                banner.setVisibility(View.VISIBLE);
                                List<String> listUrl = beans.getData().getImgs_url();
                                // Each imgs_url entry becomes an image-only item with tv_id "-1",
                                // placed before the skits; 2 URLs and 3 skits give 5 pages, with
                                // positions 0 and 1 image-only.
                                for (int j = 0; j < listUrl.size(); j++) {
                                    QsdjRecommendBean.DataDTO.RecommendSkitsDTO urlData = new QsdjRecommendBean.DataDTO.RecommendSkitsDTO();
                                    urlData.setCover_image(listUrl.get(j));
                                    urlData.setTv_id("-1");
                                    bannerList.add(urlData);
                                }
                                bannerList.addAll(beans.getData().getRecommend_skits());
                                bannerImageAdapter = new BannerImageAdapter<QsdjRecommendBean.DataDTO.RecommendSkitsDTO>(bannerList) {

                                    @Override
                                    public void onBindView(BannerImageHolder holder, QsdjRecommendBean.DataDTO.RecommendSkitsDTO data, int position, int size) {

                                        loadBannerImage(holder, data, position, size);

                                    }

                                    private void loadBannerImage(BannerImageHolder holder, QsdjRecommendBean.DataDTO.RecommendSkitsDTO data, int position, int size) {
                                        // Every page shows the item's cover_image, whether it is
                                        // an image-only entry or a skit.
                                        ImageLoader.load(holder.imageView.getContext(), data.getCover_image(), holder.imageView, 0, 0);
                                    }
                                };
                                // The adapter, indicator, 3000 ms loop and click listener are set
                                // only on the first response. The listener reads bannerList by
                                // position, and that is the same list object refilled above, so
                                // clicks follow the latest contents.
                                if (banner.getAdapter() == null) {
                                    banner.setAdapter(bannerImageAdapter)
                                            .setIndicator(new CircleIndicator(getContext()))
                                            .setLoopTime(3000)
                                            .setOnBannerListener(new OnBannerListener() {
                                                @Override
                                                public void OnBannerClick(Object data, int position) {
                                                    // "-1" marks an image-only entry: it opens the VIP
                                                    // page when buying is allowed and never opens a
                                                    // detail page.
                                                    if ("-1".equalsIgnoreCase(bannerList.get(position).getTv_id())) {
                                                        if (MasterControl.VipParam.isVipCanBuy()) {
                                                            QsdjVipActivity.startAction(getActivity());
                                                        }
                                                        return;
                                                    }
                                                    // Any other entry opens the detail page for its
                                                    // tv_id.
                                                    QsdjTheaterDetailActivity.startAction(getActivity(), bannerList.get(position).getTv_id());
                                                }
                                            });
                                }
                                bannerImageAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Logger.log("reqeustRecommend=onError=", e.getMessage());
            }
        });
    }

    /**
     * Public entry point that reloads only the history row, leaving the grid, banner and continue
     * card untouched.
     */
    public void refreshData() {
        requestHistory();
    }

    @Override
    protected String getPageId() {
        return null;
    }

}
