/*
 * Runs the app's four-tab main screen: a ViewPager filled by the inner adapter, with a bottom
 * navigation bar kept in step through the page listener in one direction and the onClick callback
 * in the other. onCreate registers the account listener, builds the pager on tab 1, schedules an
 * update check (which also registers with EventBus), applies the cached config and asks once for
 * the hot-item popup. The config drives a throttled runtime permission request whose result comes
 * back through the annotated callbacks, each of which hides the tip banner. Static fields share
 * play and UI state with other classes. onDestroy undoes the EventBus, account and device-info
 * registrations and drops pending handler posts.
 */
package com.dalnora.pack;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.AppContextHolder;
import com.appbox.baseutils.ChannelUtils;
import com.appbox.baseutils.Logger;
import com.appbox.baseutils.SpUtils;
import com.appbox.baseutils.ToastHelper;
import com.appbox.baseutils.UpdateManager;
import com.appbox.baseutils.permission.PermissionManager;
import com.appbox.baseutils.permission.PermissionUtils;
import com.appbox.baseutils.permission.annotation.PermissionDenied;
import com.appbox.baseutils.permission.annotation.PermissionGranted;
import com.appbox.baseutils.permission.annotation.PermissionNeverAskAgain;
import com.appbox.retrofithttp.CookieUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.dalnora.pack.base.AppBaseActivity;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.config.AppConfigManager;
import com.dalnora.pack.databinding.ActivityMainBinding;
import com.dalnora.pack.dialog.DialogHelper;
import com.dalnora.pack.entity.ConfigBean;
import com.dalnora.pack.fragment.home.data.ContinueData;
import com.dalnora.pack.fragment.home.data.VideoPlayData;
import com.dalnora.pack.fragment.video.DPPlayFragment;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.ad.AdManager;
import com.dalnora.pack.tracker.EventTracker;
import com.dalnora.pack.utils.DensityUtil;
import com.dalnora.pack.utils.RuntimeFlags;
import com.dalnora.pack.view.BottomNavigationView;
import com.dalnora.pack.vip.AccountManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.liquid.adx.sdk.utils.NetworkUtils;
import com.dorberio.bean.QsdjReboBean;
import com.dorberio.bean.QsdjRecommendBean;
import com.dorberio.bean.event.BaseEvent;
import com.dorberio.page.enjoy.QsdjEnjoyFragment;
import com.dorberio.page.home.QsdjHomeFragment;
import com.dorberio.page.my.QsdjMyFragment;
import com.dorberio.page.theater.QsdjTheaterFragment2;
import com.dorberio.utils.prefs.SharedPrefs;
import com.dorberio.view.pop.QsdjPopLauncher;
import com.tencent.ysdk.api.YSDKApi;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import com.sensor.collect.DeviceInfo;

/**
 * Of the account and money callbacks below, only addMoneyListener changes any view; the others
 * return without effect.
 */
public class HomeActivity extends AppBaseActivity implements BottomNavigationView.OnItemClickListener,
        AccountManager.AccountListener {
    private static final String TAG = "HomeActivityTag";
    private Context mContext;

    public static int currentWithDrawType = -1;
    /**
     * Set from the continue response in loadData and read by changeTabByKey when tab 1 opens;
     * being static, it outlives this activity instance.
     */
    public static VideoPlayData currentPlayData;
    public static boolean isAboutCircle = true;
    /**
     * Milliseconds of the last back press that showed the exit toast; starting at 0 means the
     * first press always shows the toast.
     */
    private long lastClickBackTime = 0;
    public static int mPos;

    /**
     * Runs posts on the main thread so the delayed update check may touch the UI; onDestroy
     * empties its queue.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Loaded in initViewPager and replayed by addMoneyListener; its end listener hides the
     * floating amount again.
     */
    private Animation moneyAnimation;
    public static boolean isVideoPlaying;
    public static boolean isAutoShowEggDialog;
    public static String autoCashMoney = "";
    public ActivityMainBinding binding;

    /**
     * Used both for the request and by the annotated result methods, which PermissionManager
     * matches on this value.
     */
    public static final int BASIC_PERMISSION_REQUEST_CODE = 110;
    public static boolean isAdInit = false;//是否已经初始化广告

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Keeps the screen on for as long as this window is shown.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        mContext = this;
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        // Removed again in onDestroy; from here AccountManager may call back into this activity.
        AccountManager.getInstance().addListener(this);
        // The pager and adapter must exist before any tab change arrives from events or clicks.
        initViewPager(1);
        // checkUpdate also registers with EventBus, so onMessageEvent and onBaseEvent receive
        // events only from this point on.
        checkUpdate();
        initSdk();
        updatePublicMsg();
        // Sends the hot-item request only while the stored SP_REBO flag is unset.
        requestRebo();
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // Cleared the first time the window gains focus; later focus changes leave it false.
            if (isFirstReport) {
                isFirstReport = false;
            }
        }
    }

    /**
     * Starts ads and reports user info only while isAdInit is false, then applies the config
     * string cached on BaseApplication and registers a device-info listener that forwards each map
     * as a tracking event.
     */
    public void initSdk() {
        Logger.d("MainActivity", "initSdk  " + isAdInit);
        if (!isAdInit) {
            AdManager.getInstance().init();
            AccountManager.getInstance().reportUserInfo();
        }

        handleConfigResult(BaseApplication.configResult);
        // Undone in onDestroy through DeviceInfo.unregister.
        DeviceInfo.register(this, map -> EventTracker.track("u_sensor_event", map));
    }


    /**
     * Logs the raw config as an event, parses it into ConfigBean and passes its three permission
     * fields on; a non-empty notice also opens the notice dialog after notice_delay. Any parse or
     * runtime failure is swallowed, so a malformed config leads to no permission request and no
     * notice.
     */
    private void handleConfigResult(String configResult) {
        try {
            if (TextUtils.isEmpty(configResult)) {
                // An empty config passes reqPermFlag as true, so no permission is asked.
                requestBasicPermission(true, false, 2 * 3600L);
                return;
            }
            HashMap<String, String> params = new HashMap<>();
            params.put("config_result", configResult);
            EventTracker.track("config_values", params);

            ConfigBean configBean = new Gson().fromJson(configResult, ConfigBean.class);
            requestBasicPermission(configBean.req_perm_flag, configBean.location_flag, configBean.per_dialog_delay);

            if (!TextUtils.isEmpty(configBean.notice_content)) {
                //显示公告弹框
                DialogHelper.showNoticeDialog(mContext, configBean.notice_content, configBean.notice_delay);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Positions matter: 1 and 2 are location, 3 and 4 storage. requestBasicPermission blanks those
     * slots in place, so once blanked they stay blank for later calls on this instance, and the
     * denied and never-ask callbacks pass this same array on.
     */
    private final String[] permissionList = new String[]{
                                    Manifest.permission.READ_PHONE_STATE,
                                    Manifest.permission.ACCESS_FINE_LOCATION,
                                    Manifest.permission.ACCESS_COARSE_LOCATION,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    Manifest.permission.READ_EXTERNAL_STORAGE};

    /**
     * Returns at once when reqPermFlag is true. Otherwise it asks at most once per perDialogDelay
     * seconds against a stored timestamp: with a delay of 7200, a call 3000 s after the last
     * request returns, while one 8000 s after records the new time and asks.
     */
    private void requestBasicPermission(boolean reqPermFlag, boolean locationReqFlag, long perDialogDelay) {
        if (reqPermFlag) {
            return;
        }
        Logger.d("devlog", "requestBasicPermission");
        boolean needRequest = false; //提醒时间间隔
        long lastTime = SpUtils.get("permission_dialog_show_last_time", 0L);
        long curTime = System.currentTimeMillis();
        // perDialogDelay is in seconds and the timestamps in milliseconds, hence the factor of
        // 1000.
        if (curTime - lastTime > perDialogDelay * 1000) {
            // Saved before the request is made, so the interval counts even if the user dismisses
            // the system dialog.
            SpUtils.put("permission_dialog_show_last_time", curTime);
            needRequest = true;
        }
        if (!needRequest) {  //在刷新间隔内
            return;
        }

        boolean locationDenied = SpUtils.get("denied_location", false);
        // Location is dropped if it was denied before or if the config does not ask for it.
        if (locationDenied || !locationReqFlag) {
            //不申请定位权限
            permissionList[1] = "";
            permissionList[2] = "";
        }
        boolean fileDenied = SpUtils.get("denied_file", false);
        if (fileDenied) {
            //不申请存储权限
            permissionList[3] = "";
            permissionList[4] = "";
        }
        // The tip banner stays visible until one of the three result callbacks hides it.
        binding.rlTip.setVisibility(View.VISIBLE);
        PermissionManager
                .with(this)
                .requestCode(BASIC_PERMISSION_REQUEST_CODE)
                .permissions(permissionList)
                .request();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The SDK result hook is forwarded only while RuntimeFlags.enabled is set.
        if (RuntimeFlags.enabled) {
            YSDKApi.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Posts to the continue endpoint and, on code 1, stores either the continue item or the hot
     * item in currentPlayData and rebuilds the pager on tab 0 or tab 1.
     */
    private void loadData() {
        Logger.d(TAG, "loadData getContext()= " + BaseApplication.getAppContext());
        // The request is not sent without a network.
        if (!NetworkUtils.isNetworkAvailable(BaseApplication.getAppContext())) return;
        RetrofitHttpManager.post("https://video-api.example/game/continue_skit").execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object responseObj) {
                handleContinueResult((String) responseObj);
            }

            @Override
            public void onError(ApiException e) {
                Logger.d(TAG, "loadData onError= " + e.getMessage());
            }

            public void handleContinueResult(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Responses whose code is not 1 are ignored; parse failures are only logged.
                    if (jsonObject.optInt("code") == 1) {
                        Logger.d(TAG, "GET_GAME_CONTINUE_SKIT>> ");
                        ContinueData data = GsonUtils.getGson().fromJson(response, ContinueData.class);
                        // A continue item with a title opens tab 0 with that item; otherwise the
                        // hot item is kept and tab 1 opens.
                        if (data == null || data.getData().getContinue_skit().getTitle() != null) {
                            currentPlayData = data.getData().getContinue_skit();
                            initViewPager(0);
                        } else {
                            currentPlayData = data.getData().getHot_skit();
                            initViewPager(1);
                        }
                    }
                } catch (Exception e) {
                    Logger.d(TAG, "rException = " + e);
                }
            }
        });
    }


    /**
     * Copy of AppConfigManager.reviewing, refreshed each time the pager is built.
     */
    private int reviewing = 0;

    /**
     * Each call makes a new adapter and adds one more page listener; index selects both the pager
     * page and the navigation tab.
     */
    private void initViewPager(int index) {
        reviewing = AppConfigManager.reviewing;
        HomePagerAdapter adapter = new HomePagerAdapter(getSupportFragmentManager());
        // With four pages, a limit of 3 keeps every created page alive, so the fragments map keeps
        // pointing at live fragments.
        binding.viewPager.setOffscreenPageLimit(3);
        binding.viewPager.addOnPageChangeListener(new PageChangeListener());
        binding.bottomNavigation.setOnItemClickListener(this);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setCurrentItem(index);
        binding.bottomNavigation.selectTab(index);
        binding.bottomView.setVisibility(View.VISIBLE);
        // Reloaded on every call; addMoneyListener plays whichever instance was loaded last.
        moneyAnimation = AnimationUtils.loadAnimation(mContext, R.anim.cash_up_anim);
        moneyAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the amount once the rise ends, so it is only seen during the animation.
                if (binding != null) {
                    binding.tvCashAnimation.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Registers with EventBus, then waits 5 seconds before checking for updates; the isDestroyed
     * test stops the check if the activity has closed in the meantime.
     */
    private void checkUpdate() {
        EventBus.getDefault().register(this);
        handler.postDelayed(() -> {
            if (!isDestroyed()) {
                UpdateManager.getInstance().checkUpdate(this, ChannelUtils.getChannel(AppContextHolder.getContext()));
            }
        }, 5 * 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        AccountManager.getInstance().removeListener(this);
        DeviceInfo.unregister(this);
        handler.removeCallbacksAndMessages(null);
        // Clears the stored VIP date string whenever this activity is destroyed.
        SharedPrefs.put("SP_VIP_TIME_DATE", "");
    }

    @Override
    public void onBackPressed() {
        Logger.d(TAG, "onBackPressed");
        onBack();
    }

    /**
     * A second press within 1500 ms of the last toast sends the user to the home screen and leaves
     * this activity in the background: presses at 0 and 1200 ms go home, presses at 0 and 2000 ms
     * show the toast twice. If the home intent cannot start, the activity finishes and the process
     * exits.
     */
    public void onBack() {
        //两次返回间隔内回到桌面
        if (System.currentTimeMillis() - lastClickBackTime <= 1500) {
            EventTracker.track("u_back_pressed", null);
            try {
                Intent home = new Intent();
                home.addCategory(Intent.CATEGORY_HOME);
                home.setAction(Intent.ACTION_MAIN);
                startActivity(home);
            } catch (Exception e) {
                finish();
                System.exit(0);
            }
        } else {
            ToastHelper.show(this, "再按一次退出", Toast.LENGTH_SHORT);
            // Only the toast path updates the time; going home leaves it unchanged.
            lastClickBackTime = System.currentTimeMillis();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // EXIT finishes and ends the whole process; CHANGE_TAB_CODE switches tab by key; other
        // codes are ignored.
        if (event.messageCode == MessageEvent.EXIT) {
            finish();
            System.exit(0);
        } else if (event.messageCode == MessageEvent.CHANGE_TAB_CODE) {
            changeTabByKey(event.value, event.choiceSkitsBean);
        }
    }


    /**
     * Maps the key to a tab index through the navigation bar and switches without scroll
     * animation; bottomView is hidden only on tab 1.
     */
    private void changeTabByKey(String tabKey, VideoPlayData playData) {
        int index = binding.bottomNavigation.findTabIndex(tabKey);
        binding.viewPager.setCurrentItem(index, false);
        binding.bottomNavigation.selectTab(index);
        if (index == 1) {
            binding.bottomView.setVisibility(View.GONE);
            // fragments holds a page only after the adapter has created it, so this may be null,
            // which the instanceof test rejects.
            BaseFragment baseFragment = fragments.get(1);
            if (currentPlayData != null && baseFragment instanceof DPPlayFragment) {
                ((DPPlayFragment) baseFragment).initDrawWidget(currentPlayData);
            }
        } else {
            binding.bottomView.setVisibility(View.VISIBLE);
        }
        // On tab 1, currentPlayData is applied first and then playData, so a non-null
        // argument is the last one set.
        BaseFragment baseFragment = fragments.get(index);
        if (playData != null && baseFragment instanceof DPPlayFragment) {
            ((DPPlayFragment) baseFragment).initDrawWidget(playData);
        }
    }

    /**
     * Shows a floating amount just below the title's cash text and plays the rise animation, only
     * for a positive number. The label drops the decimal part of a whole value, so 2.0 shows as 2
     * and 1.5 stays 1.5; a non-numeric string throws inside the try and is only printed.
     */
    @Override
    public void addMoneyListener(String money) {
        try {
            if (binding != null) {
                if (Double.parseDouble(money) > 0) {
                    int[] location = new int[2];
                    binding.titleView.binding.tvCash.getLocationOnScreen(location);
                    binding.tvCashAnimation.setX(location[0]);
                    // Places the label 30 dp below the top of the cash text on screen.
                    binding.tvCashAnimation.setY(location[1] + DensityUtil.dip2px(mContext, 30));
                    binding.tvCashAnimation.startAnimation(moneyAnimation);

                    // ceil equals floor only for whole values: for 3.0 both are 3, for 3.5 they
                    // are 4 and 3.
                    if (Math.ceil(Double.parseDouble(money)) == Math.floor(Double.parseDouble(money))) {
                        int i = (int) Double.parseDouble(money);
                        money = i + "";
                    } else {
                        money = Double.parseDouble(money) + "";
                    }
                    binding.tvCashAnimation.setText(money + "元");

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void updatePublicMsg() {
        if (binding == null) return;
    }

    public void updateVip() {

    }

    @Override
    public void updateAccountInfo() {
        if (binding == null) return;
    }

    @Override
    public void accountStateChange() {
    }

    @Override
    protected String getPageId() {
        return null;
    }

    @Override
    public void onClick(int index) {
        if (binding == null) return;
        // Every tab except 0 needs a login. Without one, the login dialog opens and the tab stays
        // as it is (the bar had already selected the tapped tab).
        if (index != 0 && !AccountManager.getInstance().isUserLogin()) {
            binding.bottomNavigation.selectTab(binding.viewPager.getCurrentItem());
            DialogHelper.showWxLoginDialog(this, true, true);
        } else {
            // Tab 0, or any tab for a logged-in user: the bar and pager move together without
            // scroll animation.
            binding.bottomNavigation.selectTab(index);
            binding.viewPager.setCurrentItem(index, false);
        }
    }

    /**
     * 跳转Fragment
     */
    public void skipFragment(String name) {
        // Moves only the pager, with animation; onPageSelected then syncs the tab. Unlike onClick,
        // no login check is made.
        int index = binding.bottomNavigation.findTabIndex(name);
        binding.viewPager.setCurrentItem(index);
    }

    private boolean isFirstReport = true;
    /**
     * Read by changeTabByKey and filled by the adapter as pages are created or restored.
     */
    private SparseArray<BaseFragment> fragments = new SparseArray<>();

    /**
     * Keeps the navigation bar in step with swipes and with code that changes the page.
     */
    private class PageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            binding.bottomNavigation.selectTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    private class HomePagerAdapter extends FragmentPagerAdapter {

        public HomePagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Default used for any position outside 0 to 3, which getCount never yields.
            String className = QsdjHomeFragment.class.getName();
            switch (position) {
                case 0:
                    className = QsdjHomeFragment.class.getName();
                    break;
                case 1:
                    className = QsdjTheaterFragment2.class.getName();
                    break;
                case 2:
                    className = QsdjEnjoyFragment.class.getName();
                    break;
                case 3:
                    className = QsdjMyFragment.class.getName();
                    break;

            }
            // Builds the page from its class name with no arguments.
            return Fragment.instantiate(HomeActivity.this, className);
        }

        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // super returns the fragment the FragmentManager already holds for this page when
            // there is one, so restored pages get recorded too. The cast needs every page class to
            // extend BaseFragment.
            Fragment baseFragment = (Fragment) super.instantiateItem(container, position);
            // Kept by pager position, whatever order the pages come up in.
            fragments.put(position, (BaseFragment) baseFragment);
            return baseFragment;
        }

        @Override
        public int getCount() {
            return 4;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Logger.d("devlog", "onRequestPermissionsResult requestCode:" + requestCode);
        // Only this request code reaches PermissionManager, which then calls the matching
        // annotated method below.
        if (requestCode == BASIC_PERMISSION_REQUEST_CODE) {
            PermissionManager.handleResult(this, requestCode, permissions, grantResults);
        }
    }

    /**
     * All three outcomes re-initialise cookies and hide the tip banner; never-ask and denied also
     * store the state for the current, possibly blanked, permission list, with true marking
     * never-ask.
     */
    @PermissionNeverAskAgain(requestCode = HomeActivity.BASIC_PERMISSION_REQUEST_CODE)
    public void OnMPermissionNeverAskAgain() {
        Logger.d("devlog", "OnMPermissionNeverAskAgain");
        PermissionUtils.updateState(true, permissionList);
        CookieUtils.init();
        binding.rlTip.setVisibility(View.GONE);
    }

    @PermissionDenied(requestCode = HomeActivity.BASIC_PERMISSION_REQUEST_CODE)
    public void OnMPermissionDenied() {
        Logger.d("devlog", "OnMPermissionDenied");
        PermissionUtils.updateState(false, permissionList);
        CookieUtils.init();
        binding.rlTip.setVisibility(View.GONE);
    }

    @PermissionGranted(requestCode = HomeActivity.BASIC_PERMISSION_REQUEST_CODE)
    public void OnMPermissionGranted() {
        Logger.d("devlog", "requestLocationFailed OnMPermissionNeverAskAgain");
        CookieUtils.init();
        binding.rlTip.setVisibility(View.GONE);
    }


    /**
     * Sends an empty business_data map as JSON, AES-encrypted when encryptEnabled is set. On code
     * 1 it opens the recommendation popup; any other code shows the server message as a toast.
     */
    public void requestRecommend() {
        HashMap<String, Object> business_data = new HashMap<>();
        String dataString = new Gson().toJson(business_data);
        if (AppConfigManager.encryptEnabled) {
            dataString = AesUtils.encrypt(new Gson().toJson(business_data));
        }

        PostRequest request = RetrofitHttpManager.post("https://video-api.example/video/show_recommend")
                .params("business_data", dataString);
        request.execute(new SimpleCallBack() {
            @Override
            public void onSuccess(Object responseObj) {
                handleRecommendResult((String) responseObj);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                Logger.d("reqeustRecommend=onError=", e.getMessage());
            }

            public void handleRecommendResult(String response) {
                super.onSuccess(response);
                Logger.d("reqeustRecommend=onSuccess", response);
                if (response != null) {
                    QsdjRecommendBean recommendBean = GsonUtils.fromJson(response, new TypeToken<QsdjRecommendBean>() {
                    }.getType());
                    if (recommendBean.getCode() == 1) {
                        // Needs at least two items; a list of one shows nothing.
                        if (recommendBean.getData().getRecommend_skits() != null && recommendBean.getData().getRecommend_skits().size() > 1) {
                            checkPopRecommend(recommendBean.getData().getRecommend_skits());
                        }

                    } else {
                        ToastHelper.show(HomeActivity.this, recommendBean.getMessage(), Toast.LENGTH_SHORT);
                    }
                }
            }

        });
    }

    public void checkPopRecommend(List<QsdjRecommendBean.DataDTO.RecommendSkitsDTO> recommendSkitsDTOS) {
        QsdjPopLauncher.showCainixihuanPop(HomeActivity.this, recommendSkitsDTOS, null);
    }

    /**
     * The flag is stored before the request goes out, so the hot-item popup is tried only once
     * even if the request fails.
     */
    public void requestRebo() {
        if (SharedPrefs.get("SP_REBO", false)) {

        } else {
            SharedPrefs.put("SP_REBO", true);
            HashMap<String, Object> business_data = new HashMap<>();
            String dataString = new Gson().toJson(business_data);
            if (AppConfigManager.encryptEnabled) {
                dataString = AesUtils.encrypt(new Gson().toJson(business_data));
            }

            PostRequest request = RetrofitHttpManager.post("https://video-api.example/video/hot_skit")
                    .params("business_data", dataString);
            request.execute(new SimpleCallBack() {
                @Override
                public void onSuccess(Object responseObj) {
                    handleReboResult((String) responseObj);
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    Logger.d("reqeustRecommend=onError=", e.getMessage());
                }

                public void handleReboResult(String response) {
                    super.onSuccess(response);
                    Logger.d("reqeustRecommend=onSuccess", response);
                    if (response != null) {
                        QsdjReboBean reboBean = GsonUtils.fromJson(response, new TypeToken<QsdjReboBean>() {
                        }.getType());
                        if (reboBean.getCode() == 1) {
                            // Opens the popup only when the response carries a hot item; other
                            // codes show the server message instead.
                            if (reboBean.getData() != null && reboBean.getData().getHot_skit() != null) {
                                QsdjPopLauncher.showReboPop(HomeActivity.this, reboBean.getData().getHot_skit(), null);
                            }

                        } else {
                            ToastHelper.show(HomeActivity.this, reboBean.getMessage(), Toast.LENGTH_SHORT);
                        }
                    }
                }

            });

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBaseEvent(BaseEvent baseEvent) {
        // Type 1000 triggers a recommendation request. updateVip runs for every BaseEvent.
        if (baseEvent.getType() == 1000) {
            requestRecommend();
        }
        updateVip();
    }
}
