/*
 * Loads one drama's details by id, then plays its episodes through the drama SDK's detail widget
 * and reports each played episode to the server. The request fills mData, which isLock, play and
 * the unlock pop read without a null check, so they rely on it being set first. play is the single
 * entry point: it turns a locked episode into the unlock pop, or else records currentNum and
 * rebuilds the widget. Widget swipes, completion, the picker and a rewarded-ad unlock all come
 * back through it, and back press may first show a VIP offer.
 */
package com.dorberio.page.home;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.Logger;
import com.appbox.baseutils.ToastHelper;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaDetailParams;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.dalnora.pack.ad.AdManager;
import com.dalnora.pack.config.AppConfigManager;
import com.dalnora.pack.databinding.QsdjActivityTheaterDetailLayoutBinding;
import com.dalnora.pack.vip.AccountManager;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hnhs.qsdj.R;
import com.lxj.xpopup.core.BasePopupView;
import com.dorberio.base.QsdjBaseActivity;
import com.dorberio.bean.QsdjTheaterDetailsBean;
import com.dorberio.bean.QsdjTheaterNumBean;
import com.dorberio.bean.event.BaseEvent;
import com.dorberio.control.MasterControl;
import com.dorberio.page.vip.QsdjVipActivity;
import com.dorberio.utils.lottie.LottieAnimHelper;
import com.dorberio.utils.prefs.SharedPrefs;
import com.dorberio.view.pop.QsdjPopLauncher;
import com.dorberio.view.pop.view.QsdjPopSelectPageView;
import com.dorberio.view.pop.view.QsdjPopUnlockView;
import com.dorberio.view.pop.view.QsdjPopVipActiView2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Episode player of one drama: the drama SDK's detail widget plays episode currentNum in
 * fl_container. Locked episodes (not VIP, not in unlock_list) open the unlock pop instead.
 */
public class QsdjTheaterDetailActivity extends QsdjBaseActivity {

    private QsdjActivityTheaterDetailLayoutBinding mBinding;
    private String tvId;
    /**
     * Set only after a successful details response; its unlock_list is replaced by an empty list
     * when absent.
     */
    private QsdjTheaterDetailsBean.DataDTO.ResDataDTO mData;
    /**
     * Last episode that passed isLock; completion and a blocked swipe return to it.
     */
    private int currentNum = 1;
    /**
     * The live widget; each play destroys the previous one before building its replacement.
     */
    private IDPWidget mIDPWidget;
    /**
     * Holds whichever pop was shown last, so its listeners can dismiss it.
     */
    private BasePopupView mPopView;
    /**
     * Set on the first back press that shows the VIP offer, so the next back press finishes.
     */
    private boolean isTanChu = false;

    public static void startAction(Context context, String tvId) {
        // The drama id travels as the "tv_id" extra that initData reads.
        context.startActivity(new Intent(context, QsdjTheaterDetailActivity.class).putExtra("tv_id", tvId));
    }

    @Override
    protected String getPageId() {
        return null;
    }

    @Override
    public void initData() {
        // tvId must parse as a long, since play passes Long.parseLong(tvId) to the widget.
        tvId = getIntent().getStringExtra("tv_id");
    }

    @Override
    public int getLayoutId() {
        // Assigns mBinding as a side effect; initView reads it, so this must run first.
        mBinding = DataBindingUtil.setContentView(this, R.layout.qsdj_activity_theater_detail_layout);
        return 0;
    }

    @Override
    public void initView() {
        ImmersionBar.with(this).init();
        // One listener serves both badges and opens the VIP page only when isVipCanBuy allows.
        View.OnClickListener openVip = v -> {
            if (MasterControl.VipParam.isVipCanBuy()) {
                QsdjVipActivity.startAction(this);
            }
        };
        // VIP users see the looping light animation and others the looping open-VIP animation; the
        // other view is hidden.
        if (AccountManager.getInstance().isVip()) {
            mBinding.imageOpenVip.setVisibility(View.GONE);
            LottieAnimHelper.play(mBinding.vipLightView, "lottie/vip_light.json", true, true);
            mBinding.vipLightView.setOnClickListener(openVip);
        } else {
            mBinding.vipLightView.setVisibility(View.GONE);
            LottieAnimHelper.play(mBinding.imageOpenVip, "lottie/vip_false.json", true, true);
            mBinding.imageOpenVip.setOnClickListener(openVip);
        }
        // The swipe guide is shown once per install.
        mBinding.imageYingdao.setVisibility(SharedPrefs.get("SP_DETAIL_GUIDE") ? View.GONE : View.VISIBLE);
        mBinding.imageYingdao.setOnClickListener(v -> {
            mBinding.imageYingdao.setVisibility(View.GONE);
            // The flag is written only when the guide is tapped away, so it reappears on each
            // visit until then.
            SharedPrefs.put("SP_DETAIL_GUIDE", true);
        });
        mBinding.layoutSelectNum.setOnClickListener(v -> showSelectPage());
        requestData();
    }

    @Override
    public void eventData(BaseEvent event) {
    }

    private String businessData(Map<String, Object> params) {
        String json = new Gson().toJson(params);
        // Every request here sends its params as one business_data field: the JSON, AES-encrypted
        // when encryptEnabled is on.
        return AppConfigManager.encryptEnabled ? AesUtils.encrypt(json) : json;
    }

    private void requestData() {
        Map<String, Object> params = new HashMap<>();
        params.put("skit_id", tvId);
        RetrofitHttpManager.post("https://video-api.example/video/video")
                .params("business_data", businessData(params))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        handleResponse(result);
                    }

                    @Override
                    public void onError(ApiException e) {
                        Logger.d("QsdjTheaterDetail", "requestData onError " + e.getMessage());
                    }

                    public void handleResponse(String result) {
                        super.onSuccess(result);
                        QsdjTheaterDetailsBean bean = GsonUtils.fromJson(result, new TypeToken<QsdjTheaterDetailsBean>() {
                        }.getType());
                        // Anything but code 1 with both data levels present shows the server's
                        // message and leaves mData unchanged.
                        if (bean.getCode() != 1 || bean.getData() == null || bean.getData().getRes_data() == null) {
                            ToastHelper.show(QsdjTheaterDetailActivity.this, bean.getMessage(), Toast.LENGTH_SHORT);
                            return;
                        }
                        mData = bean.getData().getRes_data();
                        // An empty list stands in for a missing one, so isLock and unlockByAd can
                        // call contains and add without null checks.
                        if (mData.getUnlock_list() == null) {
                            mData.setUnlock_list(new ArrayList<>());
                        }
                        mBinding.textTitle.setText(mData.getTitle());
                        mBinding.textTotal.setText("共" + mData.getTotal() + "集");
                        Integer last = mData.getPlay_count();
                        // Resumes at play_count, with null or below 1 starting at 1: 0 gives
                        // episode 1 and 7 gives 7. A locked start episode opens the unlock pop
                        // instead.
                        play(last == null || last < 1 ? 1 : last);
                    }
                });
    }

    private boolean isLock(int num) {
        // When isCanJump holds, every episode is open; otherwise only those in unlock_list are.
        // With unlock_list [1, 2, 3], isLock(4) is true.
        return !MasterControl.VipParam.isCanJump() && !mData.getUnlock_list().contains(num);
    }

    private void play(int num) {
        // A locked episode leaves currentNum and the current widget as they are.
        if (isLock(num)) {
            showUnlock(num);
            return;
        }
        // currentNum and the label change before the SDK check, so they move even when no widget
        // can be built.
        currentNum = num;
        mBinding.textCurrentNum.setText("第" + num + "集");
        if (DPSdk.factory() == null) {
            return;
        }
        if (mIDPWidget != null) {
            // The old widget is destroyed before a new one is created for the same container.
            mIDPWidget.destroy();
        }
        DPDramaDetailConfig config = DPDramaDetailConfig.obtain("common");
        config.freeSet = -1;
        config.lockSet = -1;
        mIDPWidget = DPSdk.factory().createDramaDetail(DPWidgetDramaDetailParams.obtain()
                .id(Long.parseLong(tvId))
                .index(num)
                .detailConfig(config)
                .listener(new IDPDramaListener() {
                    @Override
                    public void onDPVideoPlay(Map<String, Object> map) {
                        super.onDPVideoPlay(map);
                        // A swipe inside the widget onto a locked episode goes back to the last open one.
                        int index = Integer.parseInt(String.valueOf(map.get("index")));
                        if (isLock(index)) {
                            play(currentNum);
                            showUnlock(index);
                            return;
                        }
                        // currentNum is updated before reporting, so addVideoToHistory sends this
                        // episode's number.
                        currentNum = index;
                        mBinding.textCurrentNum.setText("第" + index + "集");
                        addVideoToHistory(map);
                    }

                    @Override
                    public void onDPVideoCompletion(Map<String, Object> map) {
                        super.onDPVideoCompletion(map);
                        // Advances only while below the total, so the last episode stops; a locked
                        // next episode opens the unlock pop through play.
                        if (currentNum < mData.getTotal()) {
                            play(currentNum + 1);
                        }
                    }
                }));
        // commitAllowingStateLoss lets the swap go ahead even after the activity's state is saved,
        // where commit would throw.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_container, mIDPWidget.getFragment()).commitAllowingStateLoss();
    }

    private void addVideoToHistory(Map<String, Object> map) {
        // Sends the drama id, current episode, the SDK's raw play map and is_home_page false; the
        // reply is only logged.
        Map<String, Object> params = new HashMap<>();
        params.put("skit_id", tvId);
        params.put("count", currentNum);
        params.put("video_info", map);
        params.put("is_home_page", false);
        RetrofitHttpManager.post("https://video-api.example/video/play_video")
                .params("business_data", businessData(params))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        Logger.d("QsdjTheaterDetail", "play_video " + result);
                    }

                    @Override
                    public void onError(ApiException e) {
                        Logger.d("QsdjTheaterDetail", "play_video onError " + e.getMessage());
                    }
                });
    }

    private void showSelectPage() {
        if (mData == null) {
            return;
        }
        // Pages of 30 episodes: 1-30, 31-60, ...
        List<QsdjTheaterNumBean> numList = new ArrayList<>();
        // For 65 episodes this gives 1-30 and 31-60, then min 61 with max min(90, 65) = 65. A
        // total of 0 builds no pages.
        for (int min = 1; min <= mData.getTotal(); min += 30) {
            List<QsdjTheaterNumBean.NumBean> list = new ArrayList<>();
            int max = Math.min(min + 29, mData.getTotal());
            for (int n = min; n <= max; n++) {
                // Lock flags are fixed when the picker opens, so an unlock made later shows the
                // next time it opens.
                list.add(new QsdjTheaterNumBean.NumBean(n, isLock(n)));
            }
            numList.add(new QsdjTheaterNumBean(min, max, list));
        }
        mPopView = QsdjPopLauncher.showSelectPagePop(this, numList, currentNum, new QsdjPopSelectPageView.SelectPageViewListener() {
            @Override
            public void onDismissed() {
            }

            @Override
            public void onNumSelected(int tabPosition, int adapterPosition, QsdjTheaterNumBean.NumBean numBean) {
                // The pick goes through play, so a locked number opens the unlock pop instead of
                // playing.
                mPopView.dismiss();
                play(numBean.getNum());
            }
        });
    }

    private void showUnlock(int num) {
        // Replaces mPopView with the unlock pop showing this drama's cover and title; num is
        // captured for the ad path.
        mPopView = QsdjPopLauncher.showUnlockPop(this, mData.getCover_image(), mData.getTitle(), new QsdjPopUnlockView.UnlockViewListener() {
            @Override
            public void onLookClicked() {
                mPopView.dismiss();
                unlockByAd(num);
            }

            @Override
            public void onShown() {
            }

            @Override
            public void onBottomClicked() {
                mPopView.dismiss();
                // The VIP page opens only when isVipCanBuy allows; otherwise the tap just closes
                // the pop.
                if (MasterControl.VipParam.isVipCanBuy()) {
                    QsdjVipActivity.startAction(QsdjTheaterDetailActivity.this);
                }
            }

            @Override
            public void onDismissed() {
            }
        });
    }

    // Watching a reward ad unlocks the episode on the server (game/ad_make); on its yes the episode plays.
    private void unlockByAd(int num) {
        AdManager.getInstance().showRewardAd(new AdManager.AdCallback() {
            @Override
            public void onAdReward(String adId, boolean isVideo, String token, String customData, String transId, boolean fromCache, boolean fullVideo) {
                Map<String, Object> params = new HashMap<>();
                // ad_data is a JSON array of the drama id followed by the episode number, e.g.
                // [tvId, 4].
                JsonArray adData = new JsonArray();
                adData.add(tvId);
                adData.add(num);
                params.put("ad_type", "unlock_skit");
                params.put("ad_data", adData);
                RetrofitHttpManager.post("http://api.example/game/ad_make")
                        .params("business_data", businessData(params))
                        .execute(new SimpleCallBack<String>() {
                            @Override
                            public void onSuccess(String result) {
                                JsonObject reply = new Gson().fromJson(result, JsonObject.class);
                                // Any code other than 1 shows the server's message and leaves the
                                // episode locked.
                                if (reply.get("code").getAsInt() != 1) {
                                    ToastHelper.show(QsdjTheaterDetailActivity.this, reply.get("message").getAsString(), Toast.LENGTH_SHORT);
                                    return;
                                }
                                // Adding num locally lets isLock pass for it without refetching
                                // the details before play.
                                mData.getUnlock_list().add(num);
                                play(num);
                            }

                            @Override
                            public void onError(ApiException e) {
                                Logger.d("QsdjTheaterDetail", "ad_make onError " + e.getMessage());
                            }
                        });
            }
        }, AdManager.getRewardAdId(), false, null, "<font color='#FFDA50'>看完广告</font><br>解锁剧集");
    }

    @Override
    public void onBackPressed() {
        // Non-VIP users get the VIP offer pop on the first back; the pop closing ends the page.
        if (isTanChu || mData == null || MasterControl.VipParam.isCanJump()) {
            finish();
            return;
        }
        // Set before showing, so a back press while the pop is up finishes the page.
        isTanChu = true;
        QsdjPopLauncher.showVipActiPop(this, mData.getTime_counter(), new QsdjPopVipActiView2.VipActiView2Listener() {
            @Override
            public void onDismissed() {
                // The page finishes when the pop closes.
                finish();
            }

            @Override
            public void onBuyClicked() {
                QsdjVipActivity.startAction(QsdjTheaterDetailActivity.this);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the last widget together with the page.
        if (mIDPWidget != null) {
            mIDPWidget.destroy();
        }
    }
}
