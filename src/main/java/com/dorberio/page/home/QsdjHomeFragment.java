/*
 * Hosts the home feed: a DP SDK draw widget fills a container while this fragment overlays the
 * playing drama's cover, title, type, description and follower count, plus a VIP entry in the
 * title bar. The widget is built the first time the page becomes visible with an activity
 * attached. Later visibility changes, and the resume, pause and stop callbacks, are forwarded to
 * the widget's fragment by hand. Each play callback posts a history record, fetches the drama's
 * follower count and rebinds the detail button. Each time the page becomes visible, the
 * exclusive-drama id list is refreshed, and the detail button consults it when jumping is not
 * freely allowed. All three backend posts send a single business_data field, AES-encrypted when
 * the config flag is on.
 */
package com.dorberio.page.home;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.LayoutInflaterCompat;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.Logger;
import com.appbox.baseutils.ToastHelper;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.blankj.utilcode.util.ToastUtils;
import com.bytedance.sdk.dp.DPDrama;
import com.bytedance.sdk.dp.DPDramaDetailConfig;
import com.bytedance.sdk.dp.DPPageState;
import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPDrawListener;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.config.AppConfigManager;
import com.dalnora.pack.tracker.EventTracker;
import com.dalnora.pack.vip.AccountManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hnhs.qsdj.R;
import com.dorberio.bean.QsdjEnjoyBean;
import com.dorberio.bean.QsdjTheaterBean;
import com.dorberio.bean.QsdjTheaterDetailsBean;
import com.dorberio.control.MasterControl;
import com.dorberio.page.vip.QsdjVipActivity;
import com.dorberio.utils.log.DebugLogger;
import com.dorberio.utils.lottie.LottieAnimHelper;
import com.dorberio.utils.image.ImageLoader;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QsdjHomeFragment extends BaseFragment {

    public static String TAG = "QsdjHomeFragment";

    private View rootView;
    private RelativeLayout button;
    /**
     * True until the first build attempt. setUserVisibleHint clears it right after calling
     * initWidget, even when initWidget returned early because the factory was null, so no later
     * hint tries again.
     */
    private boolean isFirst = true;
    /**
     * Exclusive drama ids from the last successful exclusive-list response, compared
     * case-insensitively with the playing drama_id. While it is empty, the detail button never
     * blocks.
     */
    public List<String> mEnjoyList = new ArrayList<>();

    private View bar_view;
    private LottieAnimationView vipLightView;
    private LottieAnimationView vipFalseView;

    private ConstraintLayout layout_info;
    private ImageView image_cover;
    private TextView text_title;
    private TextView text_people;
    private TextView text_type;
    private TextView text_des;

    private ImageView topVip;
    //追剧按钮
    private ImageView detailButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The views are cached here and the title bar is set up before returning, so the play
        // callbacks can later write into these fields.
        rootView = inflater.inflate(R.layout.qsdj_home_frag, container, false);
        button = rootView.findViewById(R.id.collect_rl);
        detailButton = rootView.findViewById(R.id.button_zhuiju);

        LinearLayout include = rootView.findViewById(R.id.include_title);
        bar_view = rootView.findViewById(R.id.bar_view);

        //正常播放UI
        layout_info = rootView.findViewById(R.id.layout_info);
        image_cover = rootView.findViewById(R.id.image_cover);
        text_title = rootView.findViewById(R.id.text_title);
        text_people = rootView.findViewById(R.id.text_people);
        text_type = rootView.findViewById(R.id.text_type);
        text_des = rootView.findViewById(R.id.text_des);

        //顶部VIP入口
        topVip = include.findViewById(R.id.image_vip);
        // The VIP animations sit inside the included title layout, so they are looked up through
        // include rather than rootView.
        vipLightView = include.findViewById(R.id.vip_light_view);
        vipFalseView = include.findViewById(R.id.vip_false);

        initData();
        initTitleBar();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //沉浸式状态栏
        ImmersionBar.with(this)
                .titleBar(bar_view)
                .statusBarDarkFont(false)
                .init();
        // A pager may mark this page visible before it is attached; the widget is built now.
        if (isFirst && getUserVisibleHint()) {
            // Replaying the hint now that getActivity() is non-null lets setUserVisibleHint take
            // its build branch. An earlier call with a null activity fell through to forwarding,
            // which did nothing because mFragment was still null.
            setUserVisibleHint(true);
        }
    }

    private void initData() {
    }

    public void initTitleBar() {
        // VIP status is read when this runs. VIP users see the looping light animation and others
        // see the looping non-VIP one, with exactly one of the two views visible.
        if(AccountManager.getInstance().isVip()){
            vipLightView.setVisibility(View.VISIBLE);
            vipFalseView.setVisibility(View.GONE);
            LottieAnimHelper.play(vipLightView, "lottie/vip_light.json", true, true);
        }else{
            vipLightView.setVisibility(View.GONE);
            vipFalseView.setVisibility(View.VISIBLE);
            LottieAnimHelper.play(vipFalseView, "lottie/vip_false.json", true, true);
        }

        // Both entries behave the same: when VipParam allows buying, the tap is tracked and the
        // VIP page opens; otherwise the tap does nothing.
        vipFalseView.setOnClickListener(v -> {
            if (MasterControl.VipParam.isVipCanBuy()) {
                trackVipEntry();
                QsdjVipActivity.startAction(getActivity());
            }
        });
        vipLightView.setOnClickListener(v -> {
            if (MasterControl.VipParam.isVipCanBuy()) {
                trackVipEntry();
                QsdjVipActivity.startAction(getActivity());
            }
        });
    }

    /**
     * Set by initWidget; it stays null if the SDK factory was unavailable, and onDestroy then
     * skips destroy.
     */
    private IDPWidget mIDPWidget;
    /**
     * The widget's own fragment. It is added through the activity's fragment manager rather than
     * as a child, so this host forwards visibility and lifecycle calls to it.
     */
    private Fragment mFragment;


    @Override
    protected String getPageId() {
        return null;
    }

    /**
     * setUserVisibleHint calls this on the first visible hint. It builds the draw widget with its
     * play listener and installs the widget's fragment.
     */
    public void initWidget() {
        DPDramaDetailConfig dpDramaDetailConfig = DPDramaDetailConfig.obtain("common");
        dpDramaDetailConfig.freeSet = -1;
        dpDramaDetailConfig.lockSet = -1;
        // With no factory, nothing is built and mFragment stays null, so every later forwarding
        // call does nothing.
        if (DPSdk.factory() == null) {
            return;
        }
        // The widget hides its own close button, channel name, drama info, drama entry and follow
        // control, while this fragment draws its own info panel over it from onDPVideoPlay.
        mIDPWidget = DPSdk.factory().createDraw(
                DPWidgetDrawParams.obtain()
                        .drawContentType(4)
                        .drawChannelType(1)
                        .hideClose(true, null)
                        .hideChannelName(true)
                        .enableRefresh(true)
                        .hideDramaInfo(true)
                        .hideDramaEnter(true)
                        //视频播放引导页配置
                        .showGuide(false)
                        .hideFollow(true)
                        .dramaDetailConfig(dpDramaDetailConfig)
                        .listener(new IDPDrawListener() {

                            @Override
                            public void onDPSeekTo(int progress, long duration) {
                                super.onDPSeekTo(progress, duration);
                            }

                            @Override
                            public void onDPRefreshFinish() {
                                super.onDPRefreshFinish();
                                Logger.debug("视频回调", "onDPRefreshFinish");
                            }

                            @Override
                            public void onDPListDataChange(Map<String, Object> map) {
                                super.onDPListDataChange(map);
                            }

                            @Override
                            public void onDPPageChange(int position, Map<String, Object> map) {
                                super.onDPPageChange(position, map);
                                Logger.debug("视频回调", "onDPPageChange = " + GsonUtils.toJson(map));

                            }

                            @Override
                            public void onDPVideoPlay(Map<String, Object> map) {
                                super.onDPVideoPlay(map);
                                // The info panel becomes visible on the first play callback and is
                                // not hidden again here.
                                layout_info.setVisibility(View.VISIBLE);
                                Logger.debug("视频回调", "onDPVideoPlay = " + GsonUtils.toJson(map));
                                if (null != map) {
                                    try {
                                        // History is posted only for a non-empty map whose index
                                        // value parses as an int, e.g. "3" in the map gives count
                                        // 3. Any other index skips the post.
                                        if (map.size() > 0) {
                                            addVideoToHistory(String.valueOf(map.get("drama_id")), Integer.parseInt(String.valueOf(map.get("index"))), map);
                                        }
                                    } catch (NumberFormatException e) {
                                        Logger.debug("视频回调", "onDPVideoPlay 保存历史时出错");
                                    }
                                }
                                // A null map leaves the panel and the detail button bound to
                                // whatever the previous play set.
                                if (null == map) {
                                    return;
                                }
                                // Every value goes through String.valueOf, so a missing key shows
                                // the text "null" rather than throwing. For example, a map without
                                // type sets the type label to "#null".
                                requestData(String.valueOf(map.get("drama_id")));
                                ImageLoader.load(getActivity(), String.valueOf(map.get("cover_image")), image_cover, -1, -1);
                                text_title.setText(String.valueOf(map.get("title")));
                                text_type.setText("#"+String.valueOf(map.get("type")));
                                text_des.setText(String.valueOf(map.get("desc")));
                                // The listener captures this play's map, so each new play rebinds
                                // the button to the current drama.
                                detailButton.setOnClickListener(v -> onDetailClick(map, v));
                            }

                            // When VipParam allows jumping, the detail page opens directly.
                            // Otherwise drama_id is searched in mEnjoyList. With list ["12"] and
                            // drama_id "12", a toast is shown and nothing opens; with no match, or
                            // an empty list, the page opens.
                            private void onDetailClick(Map map, View v) {
                                if(MasterControl.VipParam.isCanJump()){
                                    QsdjTheaterDetailActivity.startAction(getActivity(), String.valueOf(map.get("drama_id")));
                                }else{
                                    for (int i = 0; i < mEnjoyList.size(); i++) {
                                        if(mEnjoyList.get(i).equalsIgnoreCase(String.valueOf(map.get("drama_id")))){
                                            //尊享剧，需要看广告才能观看
                                            ToastUtils.showShort("尊享剧需要看广告才能观看");
                                            return;
                                        }
                                    }
                                    QsdjTheaterDetailActivity.startAction(getActivity(), String.valueOf(map.get("drama_id")));
                                }

                            }

                            @Override
                            public void onDPVideoPause(Map<String, Object> map) {
                                super.onDPVideoPause(map);
                                Logger.debug("视频回调", "onDPVideoPause = " + GsonUtils.toJson(map));
                            }

                            @Override
                            public void onDPVideoContinue(Map<String, Object> map) {
                                super.onDPVideoContinue(map);
                                Logger.debug("视频回调", "onDPVideoContinue = " + GsonUtils.toJson(map));
                            }

                            @Override
                            public void onDPVideoCompletion(Map<String, Object> map) {
                                super.onDPVideoCompletion(map);
                                Logger.debug("视频回调", "onDPVideoCompletion = " + GsonUtils.toJson(map));
                            }

                            @Override
                            public void onDPVideoOver(Map<String, Object> map) {
                                super.onDPVideoOver(map);
                                Logger.debug("视频回调", "onDPVideoOver = " + GsonUtils.toJson(map));
                            }

                            @Override
                            public void onDPClose() {
                                super.onDPClose();
                                Logger.debug("视频回调", "onDPClose");
                            }

                            @Override
                            public void onDPPageStateChanged(DPPageState state) {
                                super.onDPPageStateChanged(state);
                                Logger.debug("视频回调", "onDPPageStateChanged = " + GsonUtils.toJson(state));
                            }
                        }));
        mFragment = mIDPWidget.getFragment();
        // commitAllowingStateLoss lets the replace go through even after the activity has saved
        // its state, where a plain commit would throw IllegalStateException. The widget fragment
        // replaces whatever fl_container1 in the host activity holds.
        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fl_container1, mIDPWidget.getFragment()).commitAllowingStateLoss();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Only the first visible call with an attached activity builds the widget. Every other
        // call, hidden ones included, is passed to the widget fragment if it exists.
        if (isFirst && isVisibleToUser && getActivity() != null) {
            initWidget();
            isFirst = false;
        } else {
            if (mFragment != null) {
                mFragment.setUserVisibleHint(isVisibleToUser);
            }
        }
        // Regardless of the branch above, each visible call fetches the exclusive list again and
        // records a show event.
        if (isVisibleToUser) {
            requestEnjoyList();
            try {
                HashMap<String, String> params = new HashMap<>();
                // Tracking failures are swallowed so they cannot interrupt the visibility change.
                EventTracker.trackEvent("page_home_find_show", params);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The widget fragment is not a child of this fragment, so its resume and pause are driven
        // from here, alongside the Lottie animations.
        if (mFragment != null) {
            mFragment.onResume();
        }
        LottieAnimHelper.resume(vipLightView);
        LottieAnimHelper.resume(vipFalseView);
    }

    @Override
    public void onPause() {
        super.onPause();

        Logger.debug("生命周期=onPause");
        if (mFragment != null) {
            mFragment.onPause();
        }
        LottieAnimHelper.pause(vipLightView);
        LottieAnimHelper.pause(vipFalseView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        LottieAnimHelper.stop(vipLightView);
        LottieAnimHelper.stop(vipFalseView);
        // Releases the widget; this is skipped when the factory was unavailable and no widget
        // exists.
        if (mIDPWidget != null) {
            mIDPWidget.destroy();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        Logger.debug("生命周期=onStop");
        if (mFragment != null) {
            mFragment.onStop();
        }
    }

    /**
     * Installs a Factory2 on the activity's inflater that logs every attribute of each inflated
     * view. It parses values starting with @ as a numeric resource id and resolves that id to its
     * entry name. Both onCreateView overloads return null, so view creation stays with the default
     * inflater.
     */
    private void setLayoutInflater() {
        try {
            //下面开始解析布局文件
            LayoutInflaterCompat.setFactory2((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE), new LayoutInflater.Factory2() {
                @Override
                public View onCreateView(View view, String name, Context context, AttributeSet attrs) {
                    int attributeCount = attrs.getAttributeCount();//属性个数
                    Logger.info(TAG, "attributeCount = " + attributeCount + "--------------");
                    for (int i = 0; i < attributeCount; i++) {

                        String attributeName = attrs.getAttributeName(i);//属性名字
                        String attributeValue = attrs.getAttributeValue(i);//属性值
                        String text = "";
                        int id = 0;
                        if (attributeValue.startsWith("@")) {
                            id = Integer.parseInt(attributeValue.substring(1));//获取属性id
                            text = context.getResources().getResourceEntryName(id);//获取属性值
                        }
                        Log.e(TAG, "attributeName = " + attributeName + " |||   attributeValue=" + attributeValue + "    resourceEntryName=" + text);
                    }
                    return null;//返回null即还是返回系统的view，不拦截
                }

                @Override
                public View onCreateView(String name, Context context, AttributeSet attrs) {
                    return null;
                }
            });
        } catch (Exception e) {
            // An inflater accepts a factory only once, so a second install fails. The error is
            // logged here and rethrown unchecked.
            Logger.info(TAG, "我出异常了 = " + e.getMessage());
            throw new RuntimeException(e);
        }
    }


    /**
     * Posts one history record. skit_id is the drama id, count is the episode index parsed by the
     * caller, video_info is the whole play map and is_home_page marks the source. Gson writes the
     * nested map as a JSON object inside the body.
     */
    public void addVideoToHistory(String id, int index, Map<String, Object> map) {
        Map<String, Object> params = new HashMap<>();
        params.put("skit_id", id);
        params.put("count", index);
        params.put("video_info", map);
        params.put("is_home_page", true);

        // The body is plain JSON, or AES-encrypted when encryptEnabled, and is always sent as
        // business_data.
        String json = new Gson().toJson(params);
        if (AppConfigManager.encryptEnabled) {
            json = AesUtils.encrypt(json);
        }
        PostRequest post = RetrofitHttpManager.post("https://video-api.example/video/play_video");
        post.params("business_data", json);
        post.execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object o) {
                onVideoSuccess((String) o);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Logger.info("addVideoToHistory=onError=", e.getMessage());
            }

            // The raw response is cast to String and routed here. A null body is ignored;
            // otherwise it is parsed only to read code and message, and a toast appears only when
            // code is not 1, so a successful save is silent.
            public void onVideoSuccess(String result) {
                super.onSuccess(result);
                Logger.info("addVideoToHistory=onSuccess", result);
                if (result != null) {
                    QsdjTheaterBean detailBean;
                    Type type = new TypeToken<QsdjTheaterBean>() {
                    }.getType();
                    detailBean = GsonUtils.fromJson(result, type);
                    if (detailBean.getCode() != 1) {
                        ToastHelper.show(getContext(), detailBean.getMessage(), Toast.LENGTH_SHORT);
                    }
                }
            }
        });
    }

    /**
     * Asks the SDK factory for its drama list with the shown arguments and only logs each id and
     * title; no field of this fragment changes.
     */
    public void requestAllDrama() {

        DPSdk.factory().requestAllDrama(1, 300, true, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onError(int code, String msg) {
                Logger.info(TAG, "DPWidgetDramaHomeParams.onError> " + code + msg);
            }

            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> params) {
                Logger.info(TAG, "DPWidgetDramaHomeParams.list.size()>> " + GsonUtils.toJson(list));
                for (DPDrama dp : list) {
                    Logger.info(TAG, "DPWidgetDramaHomeParams.dp.id > " + dp.id+dp.title);
                }
            }
        });
    }

    /**
     * Fetches drama details for skit_id only to fill the follower label. The label reads
     * people_num followed by the 万人在追 suffix, so 12 becomes 12万人在追. A non-1 code, missing data or
     * missing res_data leaves the previous drama's count in place, with no toast.
     */
    private void requestData(String skit_id) {
        Map<String, Object> params = new HashMap<>();
        params.put("skit_id", skit_id);

        String json = new Gson().toJson(params);
        if (AppConfigManager.encryptEnabled) {
            json = AesUtils.encrypt(json);
        }
        PostRequest post = RetrofitHttpManager.post("https://video-api.example/video/video");
        post.params("business_data", json);
        post.execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object o) {
                onDetailSuccess((String) o);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                DebugLogger.logError("requestData=onError=" + e.getMessage());
            }

            public void onDetailSuccess(String result) {
                super.onSuccess(result);
                DebugLogger.logError("requestData=onSuccess=" + result);
                if (result != null) {
                    QsdjTheaterDetailsBean detailBean;
                    Type type = new TypeToken<QsdjTheaterDetailsBean>() {
                    }.getType();
                    detailBean = GsonUtils.fromJson(result, type);
                    if (detailBean.getCode() == 1) {
                        if (detailBean.getData() != null) {
                            if (detailBean.getData().getRes_data() != null) {
                                text_people.setText(detailBean.getData().getRes_data().getPeople_num()+"万人在追");
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Posts an empty parameter map, serialized as {} before optional encryption, to fetch the
     * exclusive drama ids. Any code other than 1 shows the server message as a toast and keeps the
     * old ids, as does a null id list.
     */
    private void requestEnjoyList() {
        HashMap<String, String> params = new HashMap<>();

        String json = new Gson().toJson(params);
        if (AppConfigManager.encryptEnabled) {
            json = AesUtils.encrypt(json);
        }
        PostRequest post = RetrofitHttpManager.post("https://video-api.example/video/exclusive");
        post.params("business_data", json);
        post.execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object o) {
                onEnjoySuccess((String) o);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Logger.info("尊享=onError=", e.getMessage());
            }

            public void onEnjoySuccess(String result) {
                super.onSuccess(result);
                Logger.info("尊享=onSuccess111", result);
                if (result != null) {
                    QsdjEnjoyBean enjoyBean;
                    Type type = new TypeToken<QsdjEnjoyBean>() {
                    }.getType();
                    enjoyBean = GsonUtils.fromJson(result, type);
                    if (enjoyBean.getCode() == 1) {
                        if (enjoyBean.getData() != null) {
                            if (enjoyBean.getData().getVideo_ids() != null) {
                                // Clearing before addAll replaces the list rather than appending
                                // to it, so repeated visibility refreshes never duplicate ids.
                                mEnjoyList.clear();
                                mEnjoyList.addAll(enjoyBean.getData().getVideo_ids());
                            }
                        }
                    } else {
                        ToastHelper.show(getContext(), enjoyBean.getMessage(), Toast.LENGTH_SHORT);
                    }
                }
            }
        });
    }

    /**
     * Exceptions from tracking are swallowed, so the caller's following startAction still runs and
     * the VIP page opens even when tracking fails.
     */
    public void trackVipEntry() {
        try {
            EventTracker.trackEvent("vip_form_home_find", new HashMap());
        } catch (Exception e) {
        }
    }
}
