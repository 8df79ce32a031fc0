/*
 * Shows the user's watch-history row. Each time the page becomes visible, it posts for page 0 of
 * the history, AES-encrypting the body when AppConfigManager.encryptEnabled is set, and fills a
 * horizontal list. The row is hidden when the list comes back empty. A network error swaps the
 * content for a retry layout, and a tap on the more view opens HistoryActivity. Hiding or pausing
 * the page stops playback.
 */
package com.dalnora.pack.fragment.withdraw;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.Logger;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.vip.AccountManager;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.config.AppConfigManager;
import com.dalnora.pack.databinding.FragmentWithdraw3Binding;
import com.dalnora.pack.fragment.video.adapter.HistoryListAdapter;
import com.dalnora.pack.fragment.video.entity.HistoryData;
import com.dalnora.pack.player.PlaybackManager;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WithDrawFragment3 extends BaseFragment{
    private static final String TAG = "WithDrawFragment";
    /**
     * Null after onDestroyView; the request's onError returns early in that case.
     */
    private FragmentWithdraw3Binding binding;
    private Context mContext;
    private HistoryListAdapter historyListAdapter;

    public WithDrawFragment3() {
    }

    @Override
    protected String getPageId() {
        return "p_withdraw";
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWithdraw3Binding.inflate(getLayoutInflater());
        initViews();
        return binding.getRoot();
    }

    /**
     * In the error state the empty layout acts as a retry button that reloads the history and asks
     * AccountManager to update the user info.
     */
    private void set404Visibility(boolean is404) {
        if (is404) {
            binding.content.setVisibility(View.GONE);
            binding.layoutNetEmpty.setVisibility(View.VISIBLE);
            binding.layoutNetEmpty.setOnClickListener(v -> {
                refreshData();
                AccountManager.getInstance().updateUserInfo();
            });
        } else {
            binding.content.setVisibility(View.VISIBLE);
            binding.layoutNetEmpty.setVisibility(View.GONE);
        }
    }

    private void initViews() {
        binding.historyMore.setOnClickListener(v -> {
            startActivity(new Intent(getContext(), HistoryActivity.class));
        });
        setVideoReccyclerView();
    }

    private void setVideoReccyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.historyList.setLayoutManager(linearLayoutManager);
        // With no item animator, setDataList updates redraw the row without change animations.
        binding.historyList.setItemAnimator(null);
        historyListAdapter = new HistoryListAdapter(getContext());
        binding.historyList.setAdapter(historyListAdapter);
    }

    /**
     * Unlike the amounts page, this request has no visibility or network check first;
     * business_data always carries {"page":0}, either as plain JSON or AES-encrypted.
     */
    private void refreshData() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", 0);

        String bodyParams;
        if (AppConfigManager.encryptEnabled) {
            bodyParams = AesUtils.encrypt(new Gson().toJson(params));
        } else {
            bodyParams = new Gson().toJson(params);
        }

        RetrofitHttpManager.post("https://app-server.example/game/history_skits")
                .params("business_data", bodyParams)
                .execute(new SimpleCallBack() {
                    @Override
                    public void onSuccess(Object t) {
                        handleResult((String) t);
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (binding == null) return;
                        set404Visibility(true);
                        Logger.d(TAG, "loadData onError= " + e.getMessage());
                    }

                    // Any body that parses as JSON hides the empty state, whatever its code. Code
                    // 1 with a non-empty history_skits list shows the row and hands the list to
                    // the adapter; code 1 without items hides the row; other codes leave it
                    // unchanged. Exceptions are only logged.
                    public void handleResult(String result) {
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            set404Visibility(false);
                            int code = jsonObject.optInt("code");
                            if (code == 1) {
                                HistoryData resultInfo = GsonUtils.getGson().fromJson(result, HistoryData.class);
                                if (resultInfo != null && resultInfo.getData() != null && resultInfo.getData().getHistory_skits() != null && resultInfo.getData().getHistory_skits().size() > 0) {
                                    binding.myHistoryVideoRl.setVisibility(View.VISIBLE);
                                    historyListAdapter.setDataList(resultInfo.getData().getHistory_skits());
                                } else {
                                    binding.myHistoryVideoRl.setVisibility(View.GONE);
                                }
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
        if (isVisibleToUser) {
            refreshData();
        } else {
            PlaybackManager.getInstance().stop();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that a late onError can tell the view is gone.
        binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        PlaybackManager.getInstance().stop();
    }

}
