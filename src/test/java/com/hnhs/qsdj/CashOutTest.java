/*
 * Drives the withdrawal, record, watch-history and settings screens against StandInServer, and
 * checks what each one shows through AppRunner.texts, toasts, dialogs and started intents. Each
 * test first builds an AppRunner, which resets the server. It then signs in or becomes a tourist,
 * and pushes the progress the screens need through call and earn, which post to the same server as
 * the signed-in yid. host puts withdrawal fragments in a bare FragmentActivity, and started picks
 * up activities the app starts and opens them through app.open. A test that registers this
 * instance on the default EventBus gets its events in event, and tearDown unregisters it.
 */
package com.hnhs.qsdj;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.retrofithttp.RetrofitHttpManager;
import com.dalnora.pack.R;
import com.dalnora.pack.fragment.withdraw.*;
import com.dalnora.pack.fragment.withdraw.setting.*;
import com.dalnora.pack.message.*;
import com.dalnora.pack.utils.WithdrawUtils;
import com.dalnora.pack.vip.AccountManager;
import com.google.gson.*;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.*;
import java.nio.charset.StandardCharsets;

import standin.server.StandInServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CashOutTest {
    /**
     * Holds the last BarrageMessageEvent or ControlVideoMessageEvent received while registered.
     * Each new event overwrites it, so a test casts it to the type it expects to have arrived
     * last.
     */
    private Object event;

    @Subscribe
    public void on(BarrageMessageEvent e) {
        event = e;
    }

    @Subscribe
    public void on(ControlVideoMessageEvent e) {
        event = e;
    }

    /**
     * The default EventBus outlives each test, so an instance left registered would keep getting
     * later tests' posts. The isRegistered check keeps tests that never register from failing
     * here.
     */
    @After
    public void tearDown() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
    }

    /** What the user does elsewhere in the app (answering, watching), sent as that user to the server. */
    private static JsonObject call(String path, String json) throws Exception {
        // The server base address comes from the qsdj.server system property and the path is
        // appended as is, so the path must start with a slash.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("qsdj.server") + path).openConnection();
        // Enabling output makes HttpURLConnection send a POST carrying the form body written
        // below.
        c.setDoOutput(true);
        try (OutputStream o = c.getOutputStream()) {
            // The body uses the same business_data form field the app's own requests carry,
            // together with the current account's yid, so the server credits the action to the
            // signed-in user.
            o.write(("yid=" + AccountManager.getInstance().getYid() + "&business_data=" + URLEncoder.encode(json, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        // getInputStream throws for an HTTP error status, so a refused call fails the test; a body
        // that is not a JSON object fails in getAsJsonObject.
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Answers n questions right, crediting each reward as the answer screen does. */
    private static void earn(int n) throws Exception {
        for (int i = 0; i < n; i++) {
            // game_info carries both question_id and this_question, whose answer array lists the
            // options with is_right flags.
            JsonObject q = call("/game/get_question", "{}").getAsJsonObject("data").getAsJsonObject("game_info"), ans = new JsonObject();
            // Copies the answer_name of the option marked is_right == 1. If several are marked,
            // the last one wins; if none is, user_answer is left out of the submission.
            for (JsonElement a : q.getAsJsonObject("this_question").getAsJsonObject("game_data").getAsJsonArray("answer"))
                if (a.getAsJsonObject().get("is_right").getAsInt() == 1) ans.add("user_answer", a.getAsJsonObject().get("answer_name"));
            ans.add("question_id", q.get("question_id"));
            JsonObject r = call("/game/submit_answer", ans.toString()).getAsJsonObject("data");
            // The reward from the submission is also added to the local AccountManager balance, so
            // the server and client totals both grow by it.
            AccountManager.getInstance().addMoney(r.getAsJsonObject("reward_info").get("reward").getAsDouble());
        }
    }

    /**
     * Hosts a fragment directly in a plain FragmentActivity instead of going through app.open, so
     * a page can be tested without its usual parent activity.
     */
    private static FragmentActivity host(AppRunner app, Fragment f) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views can be looked up as soon as
        // host returns.
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // setUserVisibleHint(true) is the signal a pager-hosted fragment receives when its page is
        // shown; here it is sent once, right after attach.
        f.setUserVisibleHint(true);
        // Adding the activity to app.activities lets app.top() see it like one the runner opened.
        app.activities.add(a);
        return a;
    }

    /** Waits for the app to start an activity of class c and opens it. */
    private static Activity started(AppRunner app, Class<?> c) {
        // A one-element array lets the lambda, which can only capture effectively final locals,
        // hand the intent back.
        Intent[] found = new Intent[1];
        app.runUntil(() -> {
            // Each poll drains every queued started intent. Non-matching intents are dropped, and
            // if several match, the last one is kept.
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; )
                if (i.getComponent() != null && i.getComponent().getClassName().equals(c.getName())) found[0] = i;
            return found[0] != null;
        }, 5000);
        // Returns null when nothing matching was started within 5000 ms of app time; otherwise it
        // builds the activity from the recorded intent.
        return found[0] == null ? null : app.open(found[0]);
    }

    private static Intent intent(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    /**
     * Reads R.id.tv_desc from the toast's custom view, so it works only for toasts built with that
     * layout; plain text toasts are read with ShadowToast.getTextOfLatestToast instead.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_desc)).getText().toString();
    }

    private static void offline() {
        // With no active NetworkInfo, the app's connectivity checks report no network, while
        // StandInServer itself stays reachable.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /**
     * getChildAt counts attached item views, not adapter positions, so index 1 is the second
     * denomination only while the grid shows its first items.
     */
    private static void tap(Activity a, int index) {
        ((RecyclerView) a.findViewById(R.id.grid_cashing)).getChildAt(index).performClick();
    }

    /**
     * Worked path: five right answers lead to a page showing 0.31. Denomination 1 is refused with
     * a toast, and denomination 0 withdraws 0.3 once WeChat authorization has refilled the open
     * id. The page then shows the 0.01 left (0.31 - 0.3).
     */
    @Test
    public void withdrawGoesThroughWeChatAuthThenShowsSuccessAndRecord() throws Exception {
        AppRunner app = new AppRunner().returningUser().signIn();
        app.run(1000);
        earn(5);
        EventBus.getDefault().register(this);
        Activity a = host(app, new WithDrawFragment2());
        // 888元 appears once the denomination grid is filled from the server, so the checks below
        // run on a loaded page.
        assertTrue(app.runUntil(() -> AppRunner.texts(a).contains("888元"), 5000));
        String t = AppRunner.texts(a);
        assertTrue(t, t.contains("0.31") && t.contains("ID:" + AccountManager.getInstance().getUserId()) && t.contains("新人专享"));
        tap(a, 1);
        a.findViewById(R.id.tv_cashing).performClick();
        assertEquals("红包不足，快去答题赚钱吧", toast());
        app.run(600);
        tap(a, 0);
        // wechatOpenId is static, so it is set with a null target. Emptying it makes the next
        // withdrawal tap start WeChat authorization, which the test expects as a started
        // WXEntryActivity.
        Field open = AccountManager.class.getDeclaredField("wechatOpenId");
        open.setAccessible(true);
        open.set(null, "");
        a.findViewById(R.id.tv_cashing).performClick();
        assertNotNull(started(app, com.hnhs.qsdj.wxapi.WXEntryActivity.class));
        // Opening WXEntryActivity fills the open id again, and the test waits for that before
        // tapping withdraw a second time.
        assertTrue(app.runUntil(() -> !AccountManager.getInstance().getWechatOpenId().isEmpty(), 5000));
        app.run(600);
        a.findViewById(R.id.tv_cashing).performClick();
        assertTrue(app.runUntil(() -> AppRunner.texts(a).contains("提现成功"), 5000));
        // Closing the success dialog lets the page refresh, after which it shows the remaining
        // 0.01.
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(app.runUntil(() -> AppRunner.texts(a).contains("0.01"), 5000));
        // The withdrawal posts a BarrageMessageEvent carrying the 0.3 amount; it must be the last
        // event received for the cast to hold.
        assertEquals(0.3, ((BarrageMessageEvent) event).cash_num, 1e-9);
        assertTrue(AppRunner.texts(a).contains("答对20题可提现"));
        a.findViewById(R.id.withdraw_cord).performClick();
        Activity r = started(app, CashingRecordActivity.class);
        // The new record is listed with the 0.3 amount and its in-review status.
        // recordListsShowEmptyThenPaidRecord sets review_seconds to 0 to see the paid state
        // instead.
        assertTrue(app.runUntil(() -> AppRunner.texts(r).contains("0.3元\n审核中"), 5000));
    }

    /**
     * The first extract_cash answer is replaced by an error body with code -2001 and a message but
     * no data field, and the app must show that message as its toast.
     */
    @Test
    public void refusedWithdrawWithoutDataShowsTheServersMessage() {
        AppRunner app = new AppRunner().returningUser().signIn();
        // Waits for the open id so the withdrawal does not take the authorization path that an
        // empty open id triggers.
        assertTrue(app.runUntil(() -> !AccountManager.getInstance().getWechatOpenId().isEmpty(), 5000));
        boolean[] once = {true};
        // The interceptor is added to the shared RetrofitHttpManager client, so it sees the app's
        // own requests. The once flag limits the rewrite to the first extract_cash response; later
        // ones pass through unchanged.
        RetrofitHttpManager.getInstance().addInterceptor(chain -> {
            okhttp3.Response r = chain.proceed(chain.request());
            if (!once[0] || !chain.request().url().encodedPath().equals("/behaviors/extract_cash")) return r;
            once[0] = false;
            // Keeps the original Content-Type so the substituted JSON is parsed as a real reply
            // would be.
            return r.newBuilder().body(ResponseBody.create("{\"code\":-2001,\"message\":\"今日提现次数已用完\"}", r.body().contentType())).build();
        });
        Activity a = host(app, new WithDrawFragment2());
        // Calls the withdrawal helper directly with 0.3 rather than tapping through the
        // denomination grid.
        WithdrawUtils.withdraw(a, 0.3, "0", "p_user");
        assertTrue(app.runUntil(() -> "今日提现次数已用完".equals(ShadowToast.getTextOfLatestToast()), 5000));
    }

    /**
     * Starts logged out: the page asks for login and its withdraw button opens a dialog. After
     * signIn, a refresh shows the tier tips, and a second refresh while offline shows the
     * no-network view.
     */
    @Test
    public void withdrawPageTipsLevelLoginGateAndOffline() throws Exception {
        AppRunner app = new AppRunner().returningUser();
        // After logout(true) there is no account, so the page's first load hits the login gate.
        AccountManager.getInstance().logout(true);
        Activity a = host(app, new WithDrawFragment());
        assertTrue(app.runUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()), 5000));
        a.findViewById(R.id.tv_cashing).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        app.signIn();
        // The page reloads on PersonRefreshMessageEvent. Posting it after signIn makes that reload
        // run as the new user.
        EventBus.getDefault().post(new PersonRefreshMessageEvent());
        assertTrue(app.runUntil(() -> AppRunner.texts(a).contains("888元"), 5000));
        tap(a, 1);
        String t = AppRunner.texts(a);
        // A fresh account has answered nothing, so the second option shows 0% progress. All four
        // texts are checked together, and the full screen text is the failure message.
        assertTrue(t, t.contains("答对20题可提现") && t.contains("进度:0%") && t.contains("等级达到Lv.2可提现") && t.contains("1/2"));
        a.findViewById(R.id.user_img).performClick();
        assertTrue(AppRunner.texts(a).contains("去答题"));
        offline();
        EventBus.getDefault().post(new PersonRefreshMessageEvent());
        // The views are checked without running the looper after the post.
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_net_empty).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tips_content).getVisibility());
    }

    // Leaving the page while its denomination request is failing.
    @Test
    public void withdrawPagesLeftBeforeAFailedRequestAnswersDoNotCrash() {
        AppRunner app = new AppRunner().returningUser().signIn();
        // The base address is read before stop and written back after it. The property then holds
        // that address whatever stop does to it, so the pages' requests go to a server that no
        // longer answers.
        String base = System.getProperty("qsdj.server");
        StandInServer.stop();
        System.setProperty("qsdj.server", base);
        // Each fragment is removed right after it is added, so any request it started while being
        // created answers after its views are gone.
        for (Fragment f : new Fragment[]{new WithDrawFragment(), new WithDrawFragment2()})
            host(app, f).getSupportFragmentManager().beginTransaction().remove(f).commitNow();
        // 40000 ms of app time is 400 steps of 100 ms, each with a 15 ms real sleep, about 6 s of
        // wall time for the failures to come back. The test passes if nothing throws in that time.
        app.run(40000);
    }

    @Test
    public void withdrawGuideTapAsksATouristToLogInAsTheButtonDoes() throws Exception {
        AppRunner app = new AppRunner().returningUser();
        // autoLogin with null and -1 arguments produces the tourist account the next line waits
        // for.
        AccountManager.getInstance().autoLogin(null, -1, -1);
        assertTrue(app.runUntil(() -> AccountManager.getInstance().isTourist(), 5000));
        earn(5);
        for (Fragment f : new Fragment[]{new WithDrawFragment(), new WithDrawFragment2()}) {
            Activity a = host(app, f);
            ViewGroup content = a.findViewById(android.R.id.content);
            // The newbie guide is added to android.R.id.content as an extra child over the
            // fragment, so more than one child means it is showing.
            assertTrue(app.runUntil(() -> content.getChildCount() > 1, 5000));
            View guide = content.getChildAt(content.getChildCount() - 1), target = a.findViewById(R.id.guide_cashing);
            int[] p = new int[2], g = new int[2];
            target.getLocationInWindow(p);
            guide.getLocationInWindow(g);
            // The target's window position minus the guide's gives its offset inside the guide,
            // and half its size is added to hit the centre. For example, a 200x80 target at (100,
            // 800) with the guide at (0, 0) is tapped at (200, 840). Only an ACTION_UP is
            // dispatched.
            guide.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, p[0] - g[0] + target.getWidth() / 2f, p[1] - g[1] + target.getHeight() / 2f, 0));
            // The login dialog text must appear, as it does when a tourist taps the withdraw
            // button itself.
            assertTrue(AppRunner.texts(a).contains("微信一键登录"));
            ShadowDialog.getLatestDialog().dismiss();
            // Clearing the NewbieGuide preferences before the next fragment lets its guide appear
            // again, which the loop's wait needs.
            a.getSharedPreferences("NewbieGuide", 0).edit().clear().commit();
        }
    }

    @Test
    public void watchHistoryStripAndPage() throws Exception {
        AppRunner app = new AppRunner().returningUser().signIn();
        Activity a = host(app, new WithDrawFragment3());
        // A freshly signed-in user has no watch history, so the strip stays hidden.
        assertTrue(app.runUntil(() -> a.findViewById(R.id.my_history_video_rl).getVisibility() == View.GONE, 5000));
        // Records two plays on the server: count 3 for skit 1, which the next page instance shows
        // as 第3集, and count 1 for skit 3. The first page instance is not refreshed.
        call("/game/play_video", "{\"skit_id\":\"1\",\"count\":3}");
        call("/game/play_video", "{\"skit_id\":\"3\",\"count\":1}");
        Activity b = host(app, new WithDrawFragment3());
        assertTrue(app.runUntil(() -> AppRunner.texts(b).contains("第3集"), 5000));
        b.findViewById(R.id.history_more).performClick();
        Activity h = started(app, HistoryActivity.class);
        // The history page lists its title line, then an entry with its episode total, drama title
        // and episode.
        assertTrue(app.runUntil(() -> AppRunner.texts(h).contains("观看历史\n全70集\n闪婚后总裁宠上天\n第1集"), 5000));
        offline();
        // Opened offline, the history page shows its empty view instead of the list.
        Activity h2 = app.open(intent(HistoryActivity.class));
        assertEquals(View.VISIBLE, h2.findViewById(R.id.no_cashing_record).getVisibility());
    }

    @Test
    public void recordListsShowEmptyThenPaidRecord() throws Exception {
        AppRunner app = new AppRunner().returningUser().signIn();
        Activity empty = app.open(intent(CashingRecordActivity2.class));
        // A second of app time lets the empty list load before its placeholder is checked.
        app.run(1000);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.no_cashing_record).getVisibility());
        earn(5);
        // Withdraws 0.3 directly on the server with tx_id 0 and the current open id, after earn(5)
        // has credited enough for it.
        call("/behaviors/extract_cash", "{\"tx_id\":\"0\",\"amount\":\"0.3\",\"wechat_open_id\":\"" + AccountManager.getInstance().getWechatOpenId() + "\"}");
        // With review_seconds at 0, the record pages show this withdrawal as paid rather than in
        // review.
        StandInServer.setConfig("review_seconds", 0);
        Activity r = app.open(intent(CashingRecordActivity.class));
        assertTrue(app.runUntil(() -> AppRunner.texts(r).contains("现金提现") && AppRunner.texts(r).contains("0.3元\n提现成功"), 5000));
        Activity r2 = app.open(intent(CashingRecordActivity2.class));
        // The second record page shows the same withdrawal as arrived and hides its empty view.
        assertTrue(app.runUntil(() -> AppRunner.texts(r2).contains("已到账"), 5000));
        assertEquals(View.GONE, r2.findViewById(R.id.no_cashing_record).getVisibility());
    }

    @Test
    public void successPageShowsAmountAndResumesVideoOnClose() {
        // Only starts and resets StandInServer; this page needs no account.
        new AppRunner();
        EventBus.getDefault().register(this);
        // The money extra is a string, and the page shows it with a plus sign above the thanks
        // line.
        Activity a = Robolectric.buildActivity(AutoCashDetailActivity.class, intent(AutoCashDetailActivity.class).putExtra("money", "0.3")).setup().get();
        assertTrue(AppRunner.texts(a).contains("+0.3\n感谢对趣刷短剧的支持"));
        a.findViewById(R.id.continue_iv).performClick();
        assertTrue(a.isFinishing());
        // Closing finishes the page and posts a ControlVideoMessageEvent with messageCode 1.
        assertEquals(1, ((ControlVideoMessageEvent) event).messageCode);
        // Without the extra, no amount line is collected, because texts skips empty or hidden
        // TextViews; the thanks line therefore comes first.
        Activity b = Robolectric.buildActivity(AutoCashDetailActivity.class).setup().get();
        assertTrue(AppRunner.texts(b).startsWith("感谢对"));
    }

    @Test
    public void settingsOpenPagesAndStorePersonalised() throws Exception {
        AppRunner app = new AppRunner().returningUser().signIn();
        app.run(1000);
        Activity s = app.open(intent(PersonalSettingsActivity.class));
        // The profile block shows the user id followed by a line starting with lv.
        assertTrue(AppRunner.texts(s).contains(AccountManager.getInstance().getUserId() + "\nlv."));
        s.findViewById(R.id.btn_personal_kefu).performClick();
        // The customer-service button starts its conversation activity; started opens it, and only
        // a non-null result is checked.
        assertNotNull(started(app, com.meiqia.meiqiasdk.activity.MQConversationActivity.class));
        s.findViewById(R.id.item_customer_rules).performClick();
        Activity w = started(app, com.dalnora.pack.web.X5WebViewActivity.class);
        // The privacy link is built with the app's package name and a channel_name parameter.
        assertTrue(w.getIntent().getStringExtra("url").contains("/h5/privacy.html?package_name=com.hnhs.qsdj&channel_name="));
        assertTrue(AppRunner.texts(w).startsWith("隐私政策"));
        s.findViewById(R.id.item_about_us).performClick();
        assertTrue(AppRunner.texts(started(app, AboutUsActivity.class)).contains("关于我们\n版本号：1.0.0.0\n渠道号：official"));
        s.findViewById(R.id.personalized).performClick();
        Activity p = started(app, PersonalizedActivity.class);
        p.findViewById(R.id.checkbox_icon).performClick();
        // The switch is read back from the conf in the server's behaviors/info answer. A failed
        // call counts as not done yet, so polling goes on until 5000 ms pass.
        assertTrue(app.runUntil(() -> {
            try {
                return call("/behaviors/info", "{}").getAsJsonObject("data").getAsJsonObject("conf").get("reco_switch").getAsInt() == 0;
            } catch (Exception e) {
                return false;
            }
        }, 5000));
        // After the toggle, the local pageMode matches the server's reco_switch value of 0.
        assertEquals(0, AccountManager.getInstance().pageMode);
    }

    @Test
    public void touristLogoutFromSettingsAsksForWeChatLogin() {
        AppRunner app = new AppRunner().returningUser();
        AccountManager.getInstance().autoLogin(null, -1, -1);
        assertTrue(app.runUntil(() -> AccountManager.getInstance().isTourist(), 5000));
        Activity s = app.open(intent(PersonalSettingsActivity.class));
        // For a tourist, tapping logout opens a dialog instead of logging out, so the account
        // stays logged in.
        s.findViewById(R.id.tv_logout).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AccountManager.getInstance().isUserLogin());
    }
}
