/*
 * Fetches one response from the server and fills this page with a title line, a horizontal row of
 * shows the user is watching and a three-column grid of popular shows. loadData runs on each
 * resume and on later visibility changes, and goes ahead only while this page is the visible one.
 * A missing network, a request error or an exception while parsing swaps the content for a retry
 * layout. Tapping a show in either list posts two EventBus events: one carrying the show's tvid,
 * then one asking to switch to the "key_video_page" tab.
 */
package com.dalnora.pack.fragment.theater;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.vip.AccountManager;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.config.AppConfigManager;
import com.dalnora.pack.databinding.FragmentTheaterBinding;
import com.dalnora.pack.fragment.theater.adapter.TheaterHistoryAdapter;
import com.dalnora.pack.fragment.theater.adapter.TheaterHitAdapter;
import com.dalnora.pack.fragment.theater.entity.TheaterEntity;
import com.dalnora.pack.message.ControlVideoMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.liquid.adx.sdk.utils.NetworkUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class TheaterFragment extends BaseFragment {
    /**
     * Non-null only between onCreateView and onDestroyView; the request callbacks check it before
     * touching any view.
     */
    private FragmentTheaterBinding binding;

    @Override
    protected String getPageId() {
        return "p_theater";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentTheaterBinding.inflate(getLayoutInflater());
        initView();
        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads here only once the base-class isFirstEnter flag is false; before that, onResume
        // is the only path that loads.
        if (isVisibleToUser && !isFirstEnter) {
            initImmersionBar();
            loadData();
        }
    }

    private void loadData() {
        // A resumed fragment that is not the visible page skips the request, so onResume on its
        // own loads only the page the user sees.
        if (!getUserVisibleHint()) {
            return;
        }
        // Checked before the request so an offline device shows the retry layout at once instead
        // of waiting for onError.
        if (!NetworkUtils.isNetworkConnected(getActivity())) {
            set404Visibility(true);
            return;
        }
        RetrofitHttpManager.post("http://api.example/theater/main")
                .execute(new SimpleCallBack<String>() {
                    // Dropped once the view is destroyed, as binding is then null.
                    @Override
                    public void onError(ApiException e) {
                        if (binding == null) return;
                        set404Visibility(true);
                    }

                    @Override
                    public void onSuccess(String s) {
                        if (binding == null) return;
                        handleResponse(s);
                    }

                    public void handleResponse(String s) {
                        // Also hands the body to the base callback's onSuccess before it is parsed
                        // here.
                        super.onSuccess(s);
                        try {
                            JSONObject jsonObject = new JSONObject(s);
                            // Any body that parses as JSON hides the retry layout, even when code
                            // is not 1; nothing is rebound then, so the lists keep what the last
                            // successful load set.
                            set404Visibility(false);
                            int code = jsonObject.optInt("code");
                            // Only code 1 counts as success; the same string is then parsed a
                            // second time by Gson into the typed entity.
                            if (code == 1) {
                                TheaterEntity theaterEntity = GsonUtils.getGson().fromJson(s, TheaterEntity.class);
                                if (theaterEntity != null && theaterEntity.getData() != null) {
                                    TheaterEntity.DataBean dataBean = theaterEntity.getData();
                                    // When reviewing is 1, only the online count is shown; any
                                    // other value also shows the extract_cash amount. The text is
                                    // built as HTML so each number gets the highlight color.
                                    if (AppConfigManager.reviewing == 1){
                                        binding.tvTitle.setText(Html.fromHtml("在线人数："+
                                                "<font color='#FFF1C2'>" + dataBean.getOnline() + "人</font>"));
                                    }else {
                                        binding.tvTitle.setText(Html.fromHtml("在线人数："+
                                                "<font color='#FFF1C2'>" + dataBean.getOnline() + "人</font>"+"，今日已提现："+"<font color='#FFF1C2'>" + dataBean.getExtract_cash() + "</font>元"));
                                    }

                                    // Layout managers and adapters are created anew on every
                                    // successful load, so each resume or visibility change
                                    // replaces both lists rather than updating them.
                                    LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
                                    binding.recyclerHistory.setLayoutManager(manager);
                                    TheaterHistoryAdapter theaterHistoryAdapter = new TheaterHistoryAdapter(getActivity(), dataBean.getCurrent_tvs());
                                    theaterHistoryAdapter.setOnItemClickListener(new TheaterHistoryAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            // The position was captured when the item was bound
                                            // and indexes the same dataBean list this adapter was
                                            // built from, so the two stay aligned.
                                            String tvid = dataBean.getCurrent_tvs().get(position).getTvid();
                                            // The show id goes out first and the tab switch
                                            // second, both on the default EventBus.
                                            EventBus.getDefault().post(new ControlVideoMessageEvent(5, tvid));
                                            EventBus.getDefault().post(new MessageEvent(MessageEvent.CHANGE_TAB_CODE, "key_video_page"));
                                        }
                                    });
                                    binding.recyclerHistory.setAdapter(theaterHistoryAdapter);
                                    // Three columns filled row by row, e.g. seven hot shows give
                                    // rows of 3, 3 and 1.
                                    GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3);
                                    layoutManager.setOrientation(RecyclerView.VERTICAL);
                                    binding.recyclerHit.setLayoutManager(layoutManager);
                                    TheaterHitAdapter theaterHitAdapter = new TheaterHitAdapter(getActivity(), dataBean.getHot_tvs());
                                    theaterHitAdapter.setOnItemClickListener(new TheaterHitAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, int position) {
                                            String tvid = dataBean.getHot_tvs().get(position).getTvid();
                                            EventBus.getDefault().post(new ControlVideoMessageEvent(5, tvid));
                                            EventBus.getDefault().post(new MessageEvent(MessageEvent.CHANGE_TAB_CODE, "key_video_page"));
                                        }
                                    });
                                    binding.recyclerHit.setAdapter(theaterHitAdapter);
                                }
                            }
                        } catch (Exception e) {
                            // Malformed JSON, Gson failures and any exception while binding all
                            // fall back to the retry layout.
                            set404Visibility(true);
                        }
                    }
                });
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the app refreshes the counts and lists; the
        // visibility check in loadData stops hidden pages from loading.
        loadData();
    }

    /**
     * 根据联网状态显示不同页面
     */
    private void set404Visibility(boolean flag) {
        if (flag) {
            binding.nestedScroll.setVisibility(View.GONE);
            binding.layoutNetEmpty.setVisibility(View.VISIBLE);
            // The listener is set again on each failure and replaces the earlier one; a retry
            // reloads under the same visibility and network checks and also asks AccountManager to
            // refresh user info.
            binding.layoutNetEmpty.setOnClickListener(v -> {
                loadData();
                AccountManager.getInstance().updateUserInfo();
            });
        } else {
            binding.nestedScroll.setVisibility(View.VISIBLE);
            binding.layoutNetEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the fragment does not hold the destroyed views; request callbacks that arrive
        // later see null and do nothing.
        binding = null;
    }

    private void initView() {

    }
}
