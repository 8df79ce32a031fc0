/*
 * Shows the user's watch history as a paged list that supports pull-to-refresh and load-more. Each
 * page request posts the page index and a page size of 20, JSON-encoded (AES-encrypted when
 * AppConfigManager.encryptEnabled is set), to the history endpoint. The parsed items are appended
 * to the list held by the adapter. pageNum is shared between requests: a refresh resets it to 0,
 * and a load-more sends it unchanged. Tapping a row opens the detail page for that row's tv_id.
 */
package com.dorberio.page.theater.more;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.ToastHelper;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.dalnora.pack.config.AppConfigManager;
import com.dalnora.pack.databinding.QsdjActivityHistoryLayoutBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hnhs.qsdj.R;
import com.dorberio.adapter.TheaterMoreHistoryAdapter;
import com.dorberio.base.QsdjBaseActivity;
import com.dorberio.bean.QsdjTheaterTopHistoryBean;
import com.dorberio.bean.event.BaseEvent;
import com.dorberio.page.home.QsdjTheaterDetailActivity;
import com.dorberio.utils.log.DebugLogger;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QsdjHistoryActivity extends QsdjBaseActivity {

    private QsdjActivityHistoryLayoutBinding mBinding;
    /**
     * Kept so the anonymous callbacks below can reach the activity, where `this` would mean the
     * callback object.
     */
    private QsdjHistoryActivity mActivity = QsdjHistoryActivity.this;
    private List<QsdjTheaterTopHistoryBean.DataDTO.HistorySkitsDTO> mHistoryList;
    private TheaterMoreHistoryAdapter adapter;
    /**
     * Zero-based page index sent as "page". It advances by one only after a successful reply that
     * carries a history list.
     */
    private int pageNum;

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, QsdjHistoryActivity.class));
    }

    @Override
    protected String getPageId() {
        return null;
    }

    @Override
    public int getLayoutId() {
        // Every later method dereferences mBinding, so the binding must be created here before
        // initView runs.
        mBinding = DataBindingUtil.setContentView(this, R.layout.qsdj_activity_history_layout);
        return 0;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this)
                .titleBar(mBinding.includeTitle.getRoot())
                .statusBarDarkFont(false)
                .init();
        mBinding.includeTitle.textTitle.setText("最近观看");
        mBinding.includeTitle.layoutTitle.setBackgroundColor(Color.parseColor("#1B1827"));
        mBinding.includeTitle.buttonBack.setVisibility(View.VISIBLE);
        mBinding.includeTitle.viewLine.setVisibility(View.VISIBLE);
        mBinding.includeTitle.buttonBack.setOnClickListener(v -> {
            finish();
        });

        init();
    }

    public void init() {
        initRecycler();
        // The first load is a refresh, so it starts at page 0 and replaces any rows.
        requestHistory(true);
    }


    @Override
    public void eventData(BaseEvent event) {

    }

    public void initRecycler() {
        // handleResponse changes this same list and then calls notifyDataSetChanged on the adapter
        // it was given to.
        mHistoryList = new ArrayList<>();
        mBinding.recyclerMain.setLayoutManager(new LinearLayoutManager(mActivity));
        adapter = new TheaterMoreHistoryAdapter(mHistoryList);
        mBinding.recyclerMain.setAdapter(adapter);
        mBinding.layoutSmart.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Reuses the current pageNum, which already points past the last page received.
                // For example, after the first refresh succeeds pageNum is 1, so load-more asks
                // for page 1.
                requestHistory(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestHistory(true);
            }
        });

        adapter.setOnClickListener(new TheaterMoreHistoryAdapter.MoreHistoryItemClickListener() {
            @Override
            public void onItemClick(QsdjTheaterTopHistoryBean.DataDTO.HistorySkitsDTO item) {
                openDetail(item.getTv_id());
            }
        });
    }

    private void openDetail(String tv_id) {
        QsdjTheaterDetailActivity.startAction(mActivity, tv_id);
    }

    private void requestHistory(Boolean isRefresh) {
        if (isRefresh) {
            // Only the index is reset here. The rows are cleared later, when a successful reply
            // arrives, so old rows stay visible while waiting and after a failure.
            pageNum = 0;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNum);
        params.put("page_num", 20);

        String businessData;
        // The request body is the same JSON either way; the flag only decides whether it is sent
        // encrypted.
        if (AppConfigManager.encryptEnabled) {
            String s = new Gson().toJson(params);
            businessData = AesUtils.encrypt(s);
        } else {
            businessData = new Gson().toJson(params);
        }


        PostRequest postRequest = RetrofitHttpManager.post("http://api.example/video/history_skits")
                .params("business_data", businessData);

        postRequest.execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object data) {
                handleResponse((String) data);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // Both indicators are stopped as failed because the callback does not know whether
                // a refresh or a load-more started it.
                mBinding.layoutSmart.finishRefresh(false);
                mBinding.layoutSmart.finishLoadMore(false);
            }

            public void handleResponse(String dataString) {
                super.onSuccess(dataString);
                DebugLogger.log("requestHistory=" + "onSuccess" + dataString);
                if (dataString != null) {
                    QsdjTheaterTopHistoryBean itemBeans = GsonUtils.fromJson(dataString,
                            new TypeToken<QsdjTheaterTopHistoryBean>() {
                            }.getType());
                    // A code of 1 is treated as success. Any other code shows the server's message
                    // and leaves the list unchanged.
                    if (itemBeans.getCode() == 1) {
                        if (isRefresh) {
                            mHistoryList.clear();
                        }
                        if (itemBeans.getData() != null) {
                            if (itemBeans.getData().getHistory_skits() != null) {
                                mHistoryList.addAll(itemBeans.getData().getHistory_skits());
                                adapter.notifyDataSetChanged();

                                pageNum = pageNum + 1;
                            } else {
                                ToastHelper.show(mActivity, "没有数据了", Toast.LENGTH_SHORT);
                            }

                            // The no-more-data flag is set when the page is missing or shorter
                            // than the 20 requested. For example, 13 items stops further
                            // load-more, while exactly 20 allows another request.
                            mBinding.layoutSmart.finishLoadMore(100, true, itemBeans.getData().getHistory_skits() == null
                                    || itemBeans.getData().getHistory_skits().size() < 20);
                        }

                        // The empty-state view reflects the merged list, so it appears only when
                        // no page has produced any rows.
                        if (mHistoryList.size() == 0) {
                            mBinding.includeNodata.layoutNodata.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.includeNodata.layoutNodata.setVisibility(View.GONE);
                        }
                    } else {
                        ToastHelper.show(mActivity, itemBeans.getMessage(), Toast.LENGTH_SHORT);
                    }

                    mBinding.layoutSmart.finishRefresh();
                    mBinding.layoutSmart.finishLoadMore();
                }
            }
        });


    }

    @Override
    public void initData() {

    }
}
