/*
 * Fragment that shows a list of exclusive videos and reloads it from the server each time it
 * resumes or becomes visible to the user. Once the activity exists, it sets up the immersive title
 * bar, the list and the VIP-dependent badges and lock card. The list and the adapter share one
 * backing list, so they must be built before a response arrives. requestData posts an empty,
 * optionally AES-encrypted parameter map and replaces the list contents on success. The Lottie
 * animations of the two title badges are resumed, paused and stopped in step with the fragment's
 * lifecycle.
 */
package com.dorberio.page.enjoy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.Logger;
import com.appbox.baseutils.ToastHelper;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.blankj.utilcode.util.ToastUtils;
import com.dalnora.pack.vip.AccountManager;
import com.dalnora.pack.tracker.EventTracker;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.config.AppConfigManager;
import com.dalnora.pack.databinding.QsdjFragEnjoyLayoutBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hnhs.qsdj.R;
import com.dorberio.adapter.QsdjEnjoyAdapter;
import com.dorberio.bean.QsdjEnjoyBean;
import com.dorberio.control.MasterControl;
import com.dorberio.page.vip.QsdjVipActivity;
import com.dorberio.utils.lottie.LottieAnimHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class QsdjEnjoyFragment extends BaseFragment {

    /**
     * Inflated in onCreateView; every later method reaches views through it.
     */
    private QsdjFragEnjoyLayoutBinding mBinding;
    /**
     * The same instance is handed to the adapter, so responses change it in place and then notify
     * the adapter.
     */
    private List<QsdjEnjoyBean.DataDTO.VideoInfoDTO> mList;
    private QsdjEnjoyAdapter qsdjEnjoyAdapter;
    private int pageNum;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = QsdjFragEnjoyLayoutBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Pads barView by the status bar height and keeps the status bar icons light.
        ImmersionBar.with(this).titleBar(mBinding.barView)
                .statusBarDarkFont(false)
                .init();

        // Runs after the binding exists and before onResume, so mList and the adapter are ready
        // for the first response.
        init();
    }

    public void init() {
        initRecycler();
        initTitleBar();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is refetched on every resume, so it reflects the server each time the page
        // returns to the foreground.
        initData();
        LottieAnimHelper.resume(mBinding.includeTitle.vipLightView);
        LottieAnimHelper.resume(mBinding.includeTitle.vipFalse);
    }

    @Override
    protected String getPageId() {
        return null;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Refetches whenever the page becomes visible; a tracking failure is swallowed so it
        // cannot stop the page from showing.
        if (isVisibleToUser) {
            initData();
            try {
                EventTracker.track("page_home_enjoy_show", new HashMap<>());
            } catch (Exception e) {
            }
        }
    }

    public void initTitleBar() {
        // Both badges open the VIP screen, but only while MasterControl.VipParam.isVipCanBuy()
        // returns true; otherwise a tap does nothing.
        mBinding.includeTitle.vipLightView.setOnClickListener(v -> {
            if (MasterControl.VipParam.isVipCanBuy()) {
                QsdjVipActivity.startAction(getActivity());
            }
        });

        // VIP status is read once here, so exactly one badge is visible, with its animation
        // looping.
        if (AccountManager.getInstance().isVip()) {
            mBinding.includeTitle.vipLightView.setVisibility(View.VISIBLE);
            mBinding.includeTitle.vipFalse.setVisibility(View.GONE);
            LottieAnimHelper.play(mBinding.includeTitle.vipLightView, "lottie/vip_light.json", true, true);
        } else {
            mBinding.includeTitle.vipLightView.setVisibility(View.GONE);
            mBinding.includeTitle.vipFalse.setVisibility(View.VISIBLE);
            //未开通
            LottieAnimHelper.play(mBinding.includeTitle.vipFalse, "lottie/vip_false.json", true, true);
        }
        mBinding.includeTitle.vipFalse.setOnClickListener(v -> {
            if (MasterControl.VipParam.isVipCanBuy()) {
                QsdjVipActivity.startAction(getActivity());
            }
        });
    }

    private void initRecycler() {
        mList = new ArrayList<>();
        qsdjEnjoyAdapter = new QsdjEnjoyAdapter(mList);
        mBinding.recyclerMain.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.recyclerMain.setAdapter(qsdjEnjoyAdapter);
        // With both pull gestures off, the list changes only through requestData.
        mBinding.layoutSmart.setEnableLoadMore(false);
        mBinding.layoutSmart.setEnableRefresh(false);

        // Non-VIP users get the lock card and the exclamation image, and tapping the card only
        // shows a toast.
        if (AccountManager.getInstance().isVip()) {
            //是会员
            mBinding.cardVip.setVisibility(View.GONE);
            mBinding.imageTanhao.setVisibility(View.GONE);
            mBinding.includeTitle.imageVip.setImageResource(R.mipmap.qsdj_isvip_true);
        } else {
            mBinding.includeTitle.imageVip.setImageResource(R.mipmap.qsdj_isvip_false);
            mBinding.cardVip.setVisibility(View.VISIBLE);
            mBinding.imageTanhao.setVisibility(View.VISIBLE);
            mBinding.cardVip.setOnClickListener(v -> ToastUtils.showShort("普通用户观看广告数达到要求后解锁"));
        }
    }

    private void initData() {
        requestData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing keeps the animation's position, and onResume continues from there.
        LottieAnimHelper.pause(mBinding.includeTitle.vipLightView);
        LottieAnimHelper.pause(mBinding.includeTitle.vipFalse);
    }

    @Override
    public void onStop() {
        super.onStop();
        LottieAnimHelper.stop(mBinding.includeTitle.vipLightView);
        LottieAnimHelper.stop(mBinding.includeTitle.vipFalse);
    }

    private void requestData() {
        HashMap<String, Object> paramsMap = new HashMap<>();
        // The body is the empty map as JSON, AES-encrypted when AppConfigManager.encryptEnabled is
        // set and plain otherwise, and it is sent as business_data.
        String data = "";
        if (AppConfigManager.encryptEnabled) {
            data = AesUtils.encrypt(new Gson().toJson(paramsMap));
        } else {
            data = new Gson().toJson(paramsMap);
        }
        RetrofitHttpManager.post("http://api.example/video/exclusive")
                .params("business_data", data)
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        handleResponse(s);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Errors are only logged, so the list keeps its previous contents.
                        Logger.d("尊享=onError=", e.getMessage());
                    }

                    public void handleResponse(String s) {
                        super.onSuccess(s);
                        Logger.d("尊享=onSuccess", s);
                        if (null != s) {
                            QsdjEnjoyBean enjoyBean = GsonUtils.fromJson(s, new TypeToken<QsdjEnjoyBean>() {
                            }.getType());
                            // Code 1 means success; any other code shows the server's message as a
                            // toast.
                            if (enjoyBean.getCode() == 1) {
                                if (enjoyBean.getData() != null) {
                                    if (enjoyBean.getData().getVideo_info() != null) {
                                        // Clearing before adding replaces the items, so fetches
                                        // from both onResume and setUserVisibleHint never
                                        // duplicate them.
                                        mList.clear();
                                        mList.addAll(enjoyBean.getData().getVideo_info());
                                        qsdjEnjoyAdapter.notifyDataSetChanged();
                                        // VIP status is checked again here. For a non-VIP user,
                                        // is_show true shows the exclamation image and false hides
                                        // it; for a VIP user it is hidden whatever the value.
                                        if (AccountManager.getInstance().isVip()) {
                                            //是会员
                                            mBinding.imageTanhao.setVisibility(View.GONE);
                                        } else {
                                            mBinding.imageTanhao.setVisibility(enjoyBean.getData().getIs_show() ? View.VISIBLE : View.GONE);
                                        }
                                    }
                                }
                            } else {
                                ToastHelper.show(getContext(), enjoyBean.getMessage(), Toast.LENGTH_SHORT);
                            }
                        }

                    }
                });

    }
}
