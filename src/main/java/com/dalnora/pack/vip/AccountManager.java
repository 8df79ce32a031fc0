/*
 * Holds the signed-in account as one process-wide instance, with the yid token, user name and user
 * id kept in static fields and mirrored to SpUtils storage and the "yid" cookie. autoLogin and
 * loginWithWeChat post device data to login endpoints, encrypted or plain, and store the returned
 * yid. The auto-login response handler and a successful WeChat login both call
 * onAutoLoginFinished, which loads config and then calls updateUserInfo to fetch the profile, VIP
 * state and agreement URLs. Registered AccountListeners are called on the main thread through
 * mainHandler when the account, profile, money or notice changes.
 */
package com.dalnora.pack.vip;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.AppContextHolder;
import com.appbox.baseutils.Logger;
import com.appbox.baseutils.SpUtils;
import com.appbox.retrofithttp.CookieUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.config.AppConfigManager;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.message.PersonRefreshMessageEvent;
import com.dalnora.pack.stats.ConfigActions;
import com.dalnora.pack.tracker.EventTracker;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorberio.bean.QsdjInfoBean;
import com.dorberio.utils.prefs.SharedPrefs;

import common.lib.device.DeviceInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountManager {

    private static final String TAG = AccountManager.class.getSimpleName();
    // 登录信息的存储键
    private static final String KEY_YID = "key_user_account_yid";
    private static final String KEY_USER_NAME = "key_user_account_uname";
    private static final String KEY_USER_ID = "key_user_account_uid";
    /**
     * Volatile so that the double-checked read in getInstance never sees a half-built instance.
     */
    private static volatile AccountManager instance = null;
    /**
     * A zero-length array used only as the monitor for the first creation in getInstance.
     */
    private static final byte[] LOCK = new byte[0];
    /**
     * Static and shared by every caller. isUserLogin treats "yid_not_init", "yid_read_failed",
     * "yid_logout" and an empty string as signed out, so this starting value reads as signed out
     * until the constructor loads a stored one.
     */
    private static volatile String yid = "yid_not_init";
    private static String userName = "";
    private static String userId = "";
    private static int userLevel = 1;
    private static String createTime = "";
    /**
     * Running total changed by addMoney and set back to 0 by logout.
     */
    private static double money = 0;
    private static int updateCount = 0;
    private static String wechatOpenId = "";
    /**
     * Bound to the main looper. Listener add, remove and every dispatch are posted here, so they
     * run one at a time on one thread in the order they were posted.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set true in onAutoLoginFinished and never set back to false in this class.
     */
    public boolean loginFinished = false;
    private Context context = null;
    /**
     * Overwritten by each autoLogin call. The response handler reads this field, not the
     * parameter, so it reports to whichever callback was stored last.
     */
    private LoginCallback loginCallback;
    /**
     * Set true by the first auto-login response that has code 1, or by the first failure, so
     * tryAutoLogin skips later runs unless it is forced.
     */
    public boolean autoLoginDone = false;
    /**
     * 正在自动登录中，防止重复登录
     */
    private AtomicBoolean loginInProgress = new AtomicBoolean(false);

    // 登录回调接口
    public interface LoginCallback {
        void onLoginFailed(int code, String message);
        void onLoginSuccess(String message);
    }

    /**
     * Set by the auto-login result and by updateUserInfo, and cleared by logout.
     */
    private boolean isTourist = false;
    private boolean vip=false;
    private boolean lifeVip=false;
    private String gender;
    private String wechatNickname = "";
    private String headImgUrl = "";
    public int pageMode = 1;
    public int vipLevel = 0;
    public int pendingCount = 0;

    private QsdjInfoBean.DataDTO userData;
    private String bindWx;
    private List<String> imgUrls;
    private String nickname;
    private QsdjInfoBean.DataDTO.UrlConfDTO urlConf;
    private int channelId = 20213;

    /**
     * 公告消息
     */
    private String publicMsg;

    /**
     * 公告类型
     */
    private int publicMsgType = 0;

    /**
     * 视频链接
     */
    private String videoUrl = "http://video.example/dtgs/b6cb0c6d65274234997819c68504c31e/b6cb0c6d65274234997819c68504c31e.mp4";
    private int sessionFlag = 0;

    /**
     * 来源标识
     */
    private String sourceTag = "s0";

    private int fallbackChannelId = 20213;

    /**
     * 会员到期时间
     */
    private String vipExpireDate = "";

    /**
     * 账号监听者
     */
    private final List<AccountListener> listeners = new ArrayList<>();
    /**
     * Activity 队列
     */
    private List<Activity> activities = new ArrayList<>();

    /**
     * Runs once, from getInstance. A missing stored yid falls back to "yid_read_failed", so a
     * fresh install reads as not logged in. The cookie is set at once so that requests carry the
     * stored yid before any login finishes.
     */
    private AccountManager() {
        context = AppContextHolder.getAppContext();
        yid = SpUtils.getString(KEY_YID, "yid_read_failed");
        userName = SpUtils.getString(KEY_USER_NAME, "");
        userId = SpUtils.getString(KEY_USER_ID, "");
        CookieUtils.addCookie("yid", getYid());
    }

    /**
     * Double-checked locking: the unlocked check skips the monitor once the instance exists, and
     * the second check inside the lock stops two threads from each building one.
     */
    public static AccountManager getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new AccountManager();
                }
            }
        }
        return instance;
    }

    /**
     * The add is posted to the main thread so that it is ordered with dispatches. A null listener
     * is ignored. Duplicates are not checked, so adding the same listener twice gives it two calls
     * per event.
     */
    public void addListener(AccountListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    synchronized (AccountManager.this.listeners) {
                        AccountManager.this.listeners.add(listener);
                    }
                }
            }
        });
    }

    /**
     * Posted on the same queue as addListener, so a remove issued right after an add still runs
     * after that add.
     */
    public void removeListener(AccountListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    synchronized (AccountManager.this.listeners) {
                        AccountManager.this.listeners.remove(listener);
                    }
                }
            }
        });
    }

    /**
     * Called by setPublicMsg and setPublicMsgType. The dispatch is deferred to the main thread.
     */
    public void refreshPublicMsg() {
        if (null != mainHandler) {
            mainHandler.post(() -> dispatchPublicMsgUpdate());
        }
    }

    private void dispatchPublicMsgUpdate() {
        synchronized (listeners) {
            for (AccountListener listener : listeners) {
                if (listener != null) {
                    listener.updatePublicMsg();
                }
            }
        }
    }

    /**
     * For each listener, accountStateChange comes before updateAccountInfo when both flags are
     * set. For example, logout passes (true, false, true), so listeners receive only
     * accountStateChange.
     */
    public void notifyAccountChanged(boolean stateChanged, boolean userInfoChanged, boolean
            wechatOpenIdChanged) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                synchronized (AccountManager.this.listeners) {
                    for (AccountListener listener : AccountManager.this.listeners) {
                        if (listener == null) continue;
                        if (stateChanged) listener.accountStateChange();
                        if (userInfoChanged) listener.updateAccountInfo();
                    }
                }
            }
        });
    }

    /**
     * The static total changes at once on the caller's thread. Listeners later receive only the
     * delta, not the new total.
     */
    public void addMoney(double amount) {
        money += amount;
        notifyMoneyChanged(amount);
    }

    public void notifyMoneyChanged(double amount) {
        if (null != mainHandler) {
            mainHandler.post(() -> dispatchMoney(amount));
        }
    }

    private void dispatchMoney(double amount) {
        synchronized (listeners) {
            for (AccountListener listener : listeners) {
                if (listener != null) {
                    // The double is turned into a string by concatenation, so addMoney(1) gives
                    // listeners "1.0".
                    listener.addMoneyListener("" + amount);
                }
            }
        }
    }

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }

    public int getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(int level) {
        userLevel = level;
    }

    public boolean isTourist() {
        return isTourist;
    }
    public boolean isVip() {
        return vip;
    }
    public void setVip(boolean vip) {
        this.vip = vip;
    }
    public String getGender() {
        return gender;
    }
    public String getWechatNickname() {
        return wechatNickname;
    }

    /**
     * Logs on every call, including the calls made inside setYid and the constructor.
     */
    public String getYid() {
        Logger.d(TAG, "getYID  yid=" + yid);
        return yid;
    }

    public double getMoney() {
        return money;
    }

    public int getUpdateCount() {
        return updateCount;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    /**
     * Refreshes the cookie so that requests sent after this call carry the new value. Memory and
     * cookie only; persisting is left to saveAccount.
     */
    public synchronized void setYid(String yid) {
        AccountManager.yid = yid;
        CookieUtils.addCookie("yid", getYid());
        Logger.d(TAG, "setYID  yid=" + yid);
    }

    /**
     * Writes storage and the static fields but not the cookie, so callers that change the yid call
     * setYid as well.
     */
    public void saveAccount(String yid, String userName, String userId) {
        SpUtils.putString(KEY_YID, yid);
        SpUtils.putString(KEY_USER_NAME, userName);
        SpUtils.putString(KEY_USER_ID, userId);

        AccountManager.yid = yid;
        AccountManager.userId = userId;
        AccountManager.userName = userName;
    }

    /**
     * Removes the stored keys only, and the in-memory values stay as they are. On the next launch
     * the constructor reads "yid_read_failed" for the yid.
     */
    public void clearAccount() {
        SpUtils.remove(KEY_YID);
        SpUtils.remove(KEY_USER_NAME);
        SpUtils.remove(KEY_USER_ID);
    }

    /**
     * True only when yid is non-empty and is none of the three sentinel strings.
     */
    public boolean isUserLogin() {
        Logger.d("isUserLogin", "yid>>>" + yid);
        return !TextUtils.equals("yid_not_init", yid)
                && !TextUtils.equals("yid_read_failed", yid)
                && !TextUtils.equals("yid_logout", yid)
                && !TextUtils.isEmpty(yid);
    }

    /**
     * Example: once the first auto-login response has been handled, tryAutoLogin(0) does nothing
     * and tryAutoLogin(1) sends the request again. Any exception is printed and swallowed.
     */
    public void tryAutoLogin(int loginCondition) {
        try {
            Logger.log("hasExcuAutoLoginMethod" + autoLoginDone);
            if (!autoLoginDone || loginCondition == 1) {
                AccountManager.getInstance().autoLogin(null, -1, -1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the device fields as "business_data" to the auto-submit endpoint. handleLoginResult
     * parses the reply, updates the account and then always runs onAutoLoginFinished.
     */
    public void autoLogin(final LoginCallback callback, int retryCount, int retryTime) {
        // getAndSet returns the old value, so a call made while a request is in flight returns at
        // once and leaves the stored callback alone. The flag is cleared in onError and at the
        // start of handleLoginResult.
        if (loginInProgress.getAndSet(true)) return;
        loginInProgress.set(true);
        loginCallback = callback;
        Map<String, String> map = new HashMap<>();
        // If DeviceInfo throws, the request is sent without "black_box".
        try {
            map.put("black_box", DeviceInfo.getBlackBox());
        } catch (Exception e) {
        }
        map.put("dev_token", BaseApplication.hsCode);
        // AppConfigManager.encryptEnabled decides whether the JSON map is AES-encrypted before it
        // is sent.
        String json = AppConfigManager.encryptEnabled ? AesUtils.encrypt(new Gson().toJson(map)) : new Gson().toJson(map);
        PostRequest postRequest = RetrofitHttpManager.post("https://api.example/login/auto_submit")
                .params("business_data", json);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String bodyString) {
                handleLoginResult(bodyString);
            }

            @Override
            public void onError(ApiException e) {
                loginInProgress.set(false);
                Logger.d(TAG, "autoLogin onError e=" + e.getMessage());
                // Network errors end here without calling onAutoLoginFinished, so no config load
                // or user-info refresh follows a failed request.
                if (loginCallback != null && null != context) {
                    loginCallback.onLoginFailed(-1, context.getString(R.string.error_unknown));
                }
            }

            /***
             * 处理登录返回结果
             */
            public void handleLoginResult(String bodyString) {
                super.onSuccess(bodyString);
                loginInProgress.set(false);
                try {
                    Logger.d(TAG, "autoLogin onSuccess result=" + bodyString);
                    JSONObject jsonObject = new JSONObject(bodyString);
                    int state = jsonObject.getInt("code");
                    String msg = jsonObject.getString("message");
                    if (state == 1) {
                        autoLoginDone = true;
                        // getString throws when yid is missing, which sends control to the catch
                        // and reports error_unknown. The name and id use optString and become ""
                        // when absent.
                        String yid = jsonObject.getJSONObject("data").getString("yid");
                        userName = jsonObject.getJSONObject("data").optString("user_name");
                        userId = jsonObject.getJSONObject("data").optString("user_id");
                        isTourist = jsonObject.optJSONObject("data").optBoolean("is_tourist");
                        // The account is persisted only when the yid differs from the one already
                        // held. With the same yid, the new name and id change only the static
                        // fields.
                        if (!TextUtils.equals(AccountManager.yid, yid)) {
                            AccountManager.getInstance().setYid(yid);
                            AccountManager.getInstance().saveAccount(yid, userName, userId);
                        }
                        if (loginCallback != null) {
                            loginCallback.onLoginSuccess(msg);
                        }
                    } else {
                        if (loginCallback != null) {
                            loginCallback.onLoginFailed(state, msg);
                        }
                        // Only the first failure logs the user out and clears the stored account.
                        // Later failures only reach the callback.
                        if (!autoLoginDone) {
                            autoLoginDone = true;
                            Logger.d("autoLogin failed", msg);
                            logout(true);
                        }
                    }
                } catch (Exception e) {
                    if (loginCallback != null && null != context) {
                        loginCallback.onLoginFailed(-1, context.getString(R.string.error_unknown));
                    }
                }
                // Runs after code 1, after a server failure code and after a parse exception
                // alike.
                onAutoLoginFinished();

            }
        });
    }

    /**
     * Clears the in-memory account and optionally the stored one, then notifies listeners and
     * posts LOG_OUT on EventBus.
     */
    public void logout(boolean clearAccount) {
        setYid("");
        userName = "";
        userId = "";
        isTourist = false;
        money = 0;
        headImgUrl = "";
        wechatOpenId = "";
        // Runs after setYid(""), which has just re-added the cookie with an empty value, so the
        // cookie is dropped afterwards.
        CookieUtils.removeCookie("yid");
        if (clearAccount) {
            clearAccount();
        }
        notifyAccountChanged(true, false, true);
        EventBus.getDefault().post(new MessageEvent(MessageEvent.LOG_OUT));
    }

    /**
     * Shared by both login paths. The config load is started before the user-info request.
     */
    private void onAutoLoginFinished() {
        loginFinished = true;
        AppConfigManager.loadConfig();
        updateUserInfo();
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void updateUserInfo() {
        AccountManager.getInstance().updateUserInfo(null);
    }

    /**
     * Only code 1 fills the profile, writes the URL prefs, reports, saves, notifies, calls back
     * with true and then starts HomeActivity. Other codes and errors never call the callback.
     */
    public void updateUserInfo(final UserInfoCallback callback) {
        RetrofitHttpManager.post("http://api.example/behaviors/info")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String bodyString) {
                        handleUserInfoResult(bodyString);
                    }

                    @Override
                    public void onError(ApiException e) {
                        Logger.d(TAG, "smsLogin onError e=" + e.getMessage());
                    }

                    public void handleUserInfoResult(String result) {
                        super.onSuccess(result);
                        Logger.d(TAG, "updateUserInfo onSuccess result=" + result);
                        try {
                            JSONObject json = new JSONObject(result);
                            int code = json.getInt("code");
                            if (code == 1) {
                                JSONObject data = json.optJSONObject("data");
                                // The body is read twice: as a JSONObject for the code and
                                // wechat_open_id, and through Gson for the typed bean.
                                QsdjInfoBean infoBean = GsonUtils.fromJson(result, new TypeToken<QsdjInfoBean>() {
                                }.getType());
                                userData = infoBean.getData();
                                createTime = userData.getCreate_time();
                                bindWx = userData.getBind_wx();
                                imgUrls = userData.getImgs_url();
                                isTourist = userData.isIs_tourists();
                                nickname = userData.getNickname();
                                urlConf = userData.getUrl_conf();
                                headImgUrl = userData.getHeadimgurl();
                                wechatOpenId = data.optString("wechat_open_id");
                                AccountManager.getInstance().setVip(userData.isIs_vip());
                                // booleanValue unboxes the returned Boolean. A null value throws,
                                // and the catch then skips every later step of this success path.
                                AccountManager.getInstance().setLifeVip(userData.getIs_life_vip().booleanValue());
                                AccountManager.getInstance().setVipExpireDate(userData.getVip_expire_date());
                                // Reads the field just set through the singleton, which is this
                                // same instance.
                                SharedPrefs.putString("SP_VIP_TIME_DATE",vipExpireDate);
                                SharedPrefs.putString("SP_CANCEL_URL",userData.getUrl_conf().getCancel_url());
                                SharedPrefs.putString("SP_HELP_URL",userData.getUrl_conf().getHelp_url());
                                SharedPrefs.putString("SP_PRIVACY_AGREEMENT_URL",userData.getUrl_conf().getPrivacy_agreement_url());
                                SharedPrefs.putString("SP_USER_AGREEMENT_URL",userData.getUrl_conf().getUser_agreement_url());
                                SharedPrefs.putString("SP_PAY_URL",userData.getUrl_conf().getAdd_agreement());
                                SharedPrefs.putString("SP_PAY_AUTO_URL",userData.getUrl_conf().getAuto_agreement());
                                reportUserInfo();
                                // Rewrites the stored keys with the current static yid, name and
                                // id.
                                AccountManager.getInstance().saveAccount(yid, userName, userId);
                                AccountManager.getInstance().notifyAccountChanged(false, true, true);
                                if (callback != null) {
                                    callback.updateUserInforesult(true);
                                }
                                // The withdrawal event is posted only when
                                // HomeActivity.autoCashMoney is non-empty.
                                if (!TextUtils.isEmpty(HomeActivity.autoCashMoney)){
                                    MessageEvent event = new MessageEvent(HomeActivity.currentWithDrawType, HomeActivity.autoCashMoney, 1);
                                    EventBus.getDefault().post(event);
                                }
                                // FLAG_ACTIVITY_NEW_TASK is required because this starts an
                                // activity from the application context.
                                BaseApplication.getAppContext().startActivity(new Intent(BaseApplication.getAppContext(), HomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            } else if (code == -777) {
                                System.exit(0);
                            }
                        } catch (Exception e) {
                            Logger.d(TAG, "updateUserInfo Exception" + e);
                            Logger.logError(e);
                        }

                    }
                });
    }

    /**
     * Every method is called on the main thread through mainHandler.
     */
    public interface AccountListener {
        void accountStateChange();
        void addMoneyListener(String money);
        void updateAccountInfo();
        void updatePublicMsg();
    }

    /**
     * 用户信息回调接口
     */
    public interface UserInfoCallback {
        void updateUserInforesult(boolean success);
    }

    /**
     * 用户授权微信登录接口
     *
     * @param wx_code          wx接口返回的code码
     */
    public void loginWithWeChat(String wx_code) {
        Map<String, String> map = new HashMap<>();
        map.put("wechat_code", wx_code);
        try {
            map.put("black_box", DeviceInfo.getBlackBox());
        } catch (Exception ignore) {
        }
        map.put("dev_token", BaseApplication.hsCode);
        String json = AppConfigManager.encryptEnabled ? AesUtils.encrypt(new Gson().toJson(map)) : new Gson().toJson(map);
        PostRequest postRequest = RetrofitHttpManager.post("https://api.example/login/wechat_submit")
                .params("business_data", json);
        postRequest.execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String bodyString) {
                handleWechatResult(bodyString);
            }

            @Override
            public void onError(ApiException e) {
                // Tracks the failure as code "-1" together with the exception message.
                HashMap<String, String> params = new HashMap<>();
                params.put("code", "-1");
                params.put("msg", e.getMessage());
                EventTracker.onEvent("wechat_login", params);
                Logger.d(TAG, "loginWithWeChat onError e=" + e.getMessage());
            }

            public void handleWechatResult(String result) {
                super.onSuccess(result);
                Logger.d(TAG, "loginWithWeChat onSuccess result=" + result);
                try {
                    JSONObject json = new JSONObject(result);
                    // optInt gives 0 when "code" is missing, and that 0 is what gets tracked.
                    int code = json.optInt("code");
                    HashMap<String, String> params = new HashMap<>();
                    params.put("code", "" + code);
                    EventTracker.onEvent("wechat_login", params);
                    String message = json.optString("message");
                    if (code == 1) {
                        JSONObject data = json.optJSONObject("data");
                        // A missing yid or user_id throws JSONException, which is only printed, so
                        // nothing is saved or announced.
                        String yid = data.getString("yid");
                        AccountManager.getInstance().setYid(yid);
                        userId = data.getString("user_id");
                        wechatNickname = data.optString("nickname");
                        headImgUrl = data.optString("headimgurl");
                        // 根据wechat_register判断是否需要进行注册的打点.
                        if (data.optBoolean("wechat_register")){
                            ConfigActions.onWechatRegister();
                        }
                        // Stores the WeChat nickname as the user name, and the user_id assigned
                        // just above as the id.
                        AccountManager.getInstance().saveAccount(yid, wechatNickname, AccountManager.getInstance().getUserId());
                        Toast.makeText(BaseApplication.getAppContext(), "登录成功", Toast.LENGTH_SHORT).show();
                        AccountManager.getInstance().notifyAccountChanged(true, false, true);
                        // Runs the same config load and user-info fetch as auto login, which then
                        // starts HomeActivity on success.
                        AccountManager.this.onAutoLoginFinished();
                        EventBus.getDefault().post(new PersonRefreshMessageEvent());
                    } else if (code == -6666) { // 不提示
                    } else if (!TextUtils.isEmpty(message)) {
                        Toast.makeText(AppContextHolder.getAppContext(), message, Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * 上报用户登录信息
     */
    public void reportUserInfo(){
        try {
            Logger.d("UserReport","gender="+gender+":::user_id:"+userId+":::"+createTime);
            String genderCode = "0";
            if("male".equals(gender)){
                genderCode = "1";
            }else if("female".equals(gender)){
                genderCode = "2";
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("user_id",userId);
            jsonObject.put("gender",genderCode);
            jsonObject.put("create_time",createTime);
            if(HomeActivity.isAdInit){
                com.liquid.adx.sdk.AdTool.getAdTool().getAdxManager().setUserInfo(AppContextHolder.getAppContext(),jsonObject.toString(),"");
            }
            EventTracker.uploadUserInfo(jsonObject.toString());
        }catch (Exception e){}
    }

    public String getWechatOpenId() {
        return wechatOpenId;
    }

    /**
     * Returns the live list itself, so changes callers make to it are seen by addActivity and
     * removeActivity.
     */
    public List<Activity> getActivities() {
        return activities;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void reset() {
    }

    public int getChannelId() {
        return channelId;
    }

    public String getPublicMsg() {
        return publicMsg;
    }

    /**
     * Notifies listeners through refreshPublicMsg after the field is set.
     */
    public void setPublicMsg(String publicMsg) {
        this.publicMsg = publicMsg;
        refreshPublicMsg();
    }

    /**
     * Also fires updatePublicMsg, even though only the type changed.
     */
    public void setPublicMsgType(int publicMsgType) {
        this.publicMsgType = publicMsgType;
        refreshPublicMsg();
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public String getSourceTag() {
        return sourceTag;
    }

    public int getFallbackChannelId() {
        return fallbackChannelId;
    }

    public String getVipExpireDate() {
        return vipExpireDate;
    }

    public void setVipExpireDate(String vipExpireDate) {
        this.vipExpireDate = vipExpireDate;
    }

    public boolean isLifeVip() {
        return lifeVip;
    }

    public void setLifeVip(boolean lifeVip) {
        this.lifeVip = lifeVip;
    }
}
