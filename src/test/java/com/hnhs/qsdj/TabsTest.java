/*
 * Robolectric tests that drive the home screen's theater, enjoy and my tabs, the history screen
 * and the MainQSDJActivity shell through an AppRunner, with StandInServer answering requests and
 * being stopped, restarted, reset or told an order is paid. The app field is the runner every
 * helper shares: signIn() or a test creates it, and home() creates one only when it is still null.
 * Most tests build state in the same order: sign in, report plays with post(), open HomeActivity
 * with home(), then switch tabs with tab(). started() returns the Intent a single action launches.
 * frag(), find(), row() and filled() look up views in the laid-out tree.
 */
package com.hnhs.qsdj;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.vip.AccountManager;
import com.dorberio.page.MainQSDJActivity;
import com.dorberio.page.theater.QsdjTheaterFragment2;
import com.dorberio.page.theater.more.QsdjHistoryActivity;
import com.dorberio.utils.prefs.SharedPrefs;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.youth.banner.Banner;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Pins the screen at 360 by 740 dp, so the layout-dependent checks below (rows laid out,
 * getChildAt positions, drag distances) run against the same screen size each time.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class TabsTest {
    /**
     * The Robolectric application; its shadow records started activities, which started() and
     * signIn() read.
     */
    private final Application ctx = RuntimeEnvironment.getApplication();
    /**
     * JUnit makes a new instance for each test, so this starts null in every test; a test that
     * sets it before calling home() keeps its own runner.
     */
    private AppRunner app;

    @Test
    public void theaterTabFillsFromTheServerAndPagesToTheLast() {
        // home("3") reports drama 3 with a count of 5, which is where "观看至5集" and "上次观看至5集" in the
        // next check come from.
        Activity home = home("3");
        String texts = AppRunner.texts(home);
        assertTrue(texts, texts.contains("推荐\n都市\n古装\n甜宠\n逆袭\n悬疑") && texts.contains("共70集  |  观看至5集") && texts.contains("上次观看至5集"));
        View t = frag(home, "QsdjTheaterFragment2");
        assertEquals(5, ((Banner) t.findViewById(R.id.banner)).getRealCount());
        RecyclerView grid = t.findViewById(R.id.recycler_main);
        SmartRefreshLayout smart = t.findViewById(R.id.layout_smart);
        // Paging by pull-up: the first page holds 6 items, one pull adds 6 more (12), and the next
        // adds only 2 (14), a short page.
        assertEquals(6, grid.getAdapter().getItemCount());
        pullUpAtEnd(t, grid);
        assertEquals(12, grid.getAdapter().getItemCount());
        pullUpAtEnd(t, grid);
        assertEquals(14, grid.getAdapter().getItemCount());
        // After that short last page, autoLoadMore() returns false, so the layout starts no
        // further load.
        assertFalse(smart.autoLoadMore());
        // filled() waits for a channel list whose adapter has items. Channel 1 holds 3 dramas.
        click(filled(t, R.id.recycler_channel), 1);
        assertEquals(3, grid.getAdapter().getItemCount());
        // Going back to channel 0 must restart paging: the grid shows 6 again and one pull gives
        // 12, not 20.
        click(filled(t, R.id.recycler_channel), 0);
        assertEquals(6, grid.getAdapter().getItemCount());
        pullUpAtEnd(t, grid);
        assertEquals(12, grid.getAdapter().getItemCount());
    }

    @Test
    public void theaterPagesStopSpinningWhenTheServerFailsAndLetGoOnClose() throws Exception {
        Activity home = home();
        Activity main = app.open(new Intent(ctx, MainQSDJActivity.class));
        app.run(2000);
        main.findViewById(R.id.layout_theater).performClick();
        app.run(500);
        // Grabs the refresh layouts of both theater fragments, one from each activity, while the
        // server still runs.
        SmartRefreshLayout second = frag(home, "QsdjTheaterFragment2").findViewById(R.id.layout_smart);
        SmartRefreshLayout first = frag(main, "QsdjTheaterFragment").findViewById(R.id.layout_smart);
        // The property is saved before stop() and set again after it, so the app keeps the same
        // server address while nothing answers there and every request fails.
        String base = System.getProperty("qsdj.server");
        StandInServer.stop();
        System.setProperty("qsdj.server", base);
        try {
            second.autoRefresh();
            first.autoRefresh();
            app.run(1000);
            // The 60 s limit leaves room for failing connections. Both layouts must fall back to
            // None rather than keep spinning.
            assertTrue(app.runUntil(() -> second.getState() == RefreshState.None && first.getState() == RefreshState.None, 60000));
        } finally {
            // In finally, so the server is back for later tests even when the assertion above
            // fails.
            StandInServer.start();
        }
        Fragment page = null;
        // Keeps the last QsdjTheaterFragment2 the manager lists. The EventBus checks below need
        // the fragment object, not its view.
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments())
            if (f instanceof QsdjTheaterFragment2) page = f;
        assertTrue(EventBus.getDefault().isRegistered(page));
        // finish() alone does not run the lifecycle here, so pause, stop and destroy are called
        // through the instrumentation. The fragment must be unregistered from EventBus after
        // destroy.
        home.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(home);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(home);
        app.run(300);
        assertFalse(EventBus.getDefault().isRegistered(page));
    }

    @Test
    public void theaterTapsOpenVipOrDetailAndExclusiveDramasAskForAds() {
        Activity home = home("3");
        View t = frag(home, "QsdjTheaterFragment2");
        Banner banner = t.findViewById(R.id.banner);
        // The Banner's ViewPager2 holds its RecyclerView as child 0, so slides are clicked as
        // items of that list.
        RecyclerView slides = (RecyclerView) banner.getViewPager2().getChildAt(0);
        // The slide on show at start opens the VIP page. setCurrentItem(3, false) then jumps
        // without animation, and slide 3 opens drama 6.
        assertEquals("com.dorberio.page.vip.QsdjVipActivity", started(() -> click(slides, banner.getCurrentItem())).getComponent().getClassName());
        banner.setCurrentItem(3, false);
        app.run(200);
        assertEquals("6", started(() -> click(slides, 3)).getStringExtra("tv_id"));
        // The continue card opens drama 3, the one home("3") reported.
        assertEquals("3", started(() -> t.findViewById(R.id.include_continue).performClick()).getStringExtra("tv_id"));
        RecyclerView grid = t.findViewById(R.id.recycler_main);
        // Scrolls so the 凤归朝堂 row is laid out; row() throws when the text is not on screen.
        grid.scrollToPosition(4);
        app.run(300);
        // An exclusive drama starts no activity for this user; a toast asks for ads instead.
        assertNull(started(() -> row(grid, "凤归朝堂").performClick()));
        assertEquals("尊享剧需要看广告才能观看", toast());
        StandInServer.reset(); // the server forgets the user: a refresh shows its message and keeps the grid
        ((SmartRefreshLayout) t.findViewById(R.id.layout_smart)).autoRefresh();
        app.run(2000);
        // The server's message reaches a plain toast, whose text ShadowToast gives directly. The
        // grid keeps the 6 items it already had.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(6, grid.getAdapter().getItemCount());
    }

    @Test
    public void historyScreenIsEmptyThenGroupsByDayAndGoesToTheDetail() {
        // Signs in without reporting plays, so the history screen opened next must show its
        // no-data view.
        signIn();
        Activity empty = app.open(new Intent(ctx, QsdjHistoryActivity.class));
        app.run(1000);
        assertEquals(View.VISIBLE, empty.findViewById(R.id.include_nodata).getVisibility());
        // Reports drama 3 first and drama 2 second; button_more's Intent is then opened as a real
        // activity.
        Activity home = home("3", "2");
        Activity history = app.open(started(() -> frag(home, "QsdjTheaterFragment2").findViewById(R.id.button_more).performClick()));
        app.run(1000);
        RecyclerView rows = history.findViewById(R.id.recycler_main);
        assertEquals(2, rows.getAdapter().getItemCount());
        View first = rows.getChildAt(0), second = rows.getChildAt(1);
        // Both plays fall on the same day, so only the first row shows the time header and the
        // second hides it. The second row is drama 3, the one reported earlier.
        assertEquals(View.VISIBLE, first.findViewById(R.id.text_time).getVisibility());
        assertEquals(View.GONE, second.findViewById(R.id.text_time).getVisibility());
        assertEquals("3", started(() -> second.findViewById(R.id.button_go).performClick()).getStringExtra("tv_id"));
    }

    @Test
    public void secondShellSwitchesBetweenItsTwoPages() {
        signIn();
        Activity main = app.open(new Intent(ctx, MainQSDJActivity.class));
        app.run(2000);
        ViewPager pager = main.findViewById(R.id.viewpager);
        main.findViewById(R.id.layout_theater).performClick();
        // layout_theater selects pager page 1 and colors its tab with tab_select; layout_home goes
        // back to page 0.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(ctx.getColor(R.color.tab_select), ((TextView) main.findViewById(R.id.text_theater)).getCurrentTextColor());
        assertTrue(AppRunner.texts(main).contains("女总裁的神级保镖"));
        main.findViewById(R.id.layout_home).performClick();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void enjoyTabListsExclusiveDramasLockedForAPlainUser() {
        Activity home = home();
        // Bottom navigation children are 0-based: child 2 is the enjoy tab and child 3 the my tab.
        tab(home, 2);
        View e = frag(home, "QsdjEnjoyFragment");
        // A plain user sees each exclusive drama behind an ad counter starting at 0, for example
        // "观看3个广告解锁（0/3）".
        assertTrue(AppRunner.texts(home).contains("观看3个广告解锁（0/3）\n凤归朝堂\n消失的证人\n观看6个广告解锁（0/6）"));
        assertNull(started(() -> row(e, "替嫁娇妻").findViewById(R.id.card_bg).performClick()));
        assertEquals("普通用户观看广告数达到要求后解锁", toast());
        // Cleared so the second toast check can only pass on a toast the card_vip click shows.
        ShadowToast.reset();
        e.findViewById(R.id.card_vip).performClick();
        assertEquals("普通用户观看广告数达到要求后解锁", toast());
    }

    @Test
    public void vipUserSeesTheUnlockedEnjoyTabAndExpiryOnTheMyTab() {
        signIn();
        // Creates a WeChat recharge order, marks it paid on the server, then refreshes the account
        // until isVip() holds. All of this happens before home() opens.
        post("recharge/prepayment", "{\"recharge_id\":\"1\",\"channel\":\"wechat\"}");
        assertTrue(StandInServer.markPaid(StandInServer.lastOrderId()));
        AccountManager.getInstance().updateUserInfo();
        assertTrue(app.runUntil(() -> AccountManager.getInstance().isVip(), 5000));
        Activity home = home();
        tab(home, 2);
        View e = frag(home, "QsdjEnjoyFragment");
        assertEquals(View.GONE, e.findViewById(R.id.card_vip).getVisibility());
        // A VIP user has no card_vip and can open drama 9 from the enjoy list, which a plain user
        // cannot.
        assertEquals("9", started(() -> row(e, "替嫁娇妻").findViewById(R.id.card_bg).performClick()).getStringExtra("tv_id"));
        tab(home, 3);
        View m = frag(home, "QsdjMyFragment");
        assertEquals(View.GONE, m.findViewById(R.id.layout_unopen_view).getVisibility());
        assertTrue(((TextView) m.findViewById(R.id.text_deadline)).getText().toString().endsWith("  到期"));
    }

    @Test
    public void myTabShowsTheUserOpensTheWebPagesAndLogsOut() {
        Activity home = home();
        tab(home, 3);
        View m = frag(home, "QsdjMyFragment");
        assertTrue(AppRunner.texts(home).contains("ID  " + AccountManager.getInstance().getUserId()));
        assertEquals(View.VISIBLE, m.findViewById(R.id.layout_unopen_view).getVisibility());
        // ids[i] pairs with pages[i]: each click must open a dialog with that title as the last
        // on-screen text and a WebView whose last URL contains that path.
        int[] ids = {R.id.layout_zc, R.id.layout_xy, R.id.layout_center, R.id.layout_zx};
        String[][] pages = {{"隐私政策", "/h5/privacy.html"}, {"用户协议", "/h5/user_agreement.html"}, {"帮助中心", "/h5/help.html"}, {"账号注销", "/h5/cancel_account.html"}};
        for (int i = 0; i < ids.length; i++) {
            m.findViewById(ids[i]).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(AppRunner.texts(home).endsWith(pages[i][0] + "\n"));
            assertTrue(shadowOf((WebView) find(d.getWindow().getDecorView(), v -> v instanceof WebView)).getLastLoadedUrl().contains(pages[i][1]));
            // Dismissed so the next click opens a fresh dialog for getLatestDialog() to return.
            d.dismiss();
        }
        assertEquals(QsdjHistoryActivity.class.getName(), started(() -> m.findViewById(R.id.layout_history).performClick()).getComponent().getClassName());
        // Logging out opens the login activity and leaves no user logged in.
        Intent login = started(() -> m.findViewById(R.id.button_exit).performClick());
        assertEquals("com.dorberio.page.login.QsdjLoginActivity", login.getComponent().getClassName());
        assertFalse(AccountManager.getInstance().isUserLogin());
    }

    @Test
    public void touristExitGetsTheLoginDialog() {
        // Builds the runner without signIn(); autoLogin(null, -1, -1) is expected to end in a
        // tourist account.
        app = new AppRunner().returningUser();
        AccountManager.getInstance().autoLogin(null, -1, -1);
        assertTrue(app.runUntil(() -> AccountManager.getInstance().isTourist(), 5000));
        Activity home = home();
        tab(home, 3);
        // For a tourist, exit starts no activity. It shows a dialog instead and keeps the session.
        assertNull(started(() -> frag(home, "QsdjMyFragment").findViewById(R.id.button_exit).performClick()));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AccountManager.getInstance().isUserLogin());
    }

    private void signIn() {
        app = new AppRunner().returningUser();
        // The old yid is read first, so the wait below ends only once sign-in has changed it and
        // an activity start is pending.
        String old = AccountManager.getInstance().getYid();
        app.signIn();
        app.runUntil(() -> !old.equals(AccountManager.getInstance().getYid()) && shadowOf(ctx).peekNextStartedActivity() != null, 5000);
    }

    // plays the dramas as the detail page reports them, then opens the home screen on its theater tab
    private Activity home(String... played) {
        // Signs in only when no runner exists yet, so a runner a test set up earlier is reused.
        if (app == null) signIn();
        // Drama "3" is reported with count 5 and any other id with 2. For example, home("3", "2")
        // posts {"skit_id":"3","count":5}, then {"skit_id":"2","count":2}.
        for (String id : played) post("video/play_video", "{\"skit_id\":\"" + id + "\",\"count\":" + (id.equals("3") ? 5 : 2) + "}");
        SharedPrefs.put("SP_REBO", true);
        Activity home = app.open(new Intent(ctx, HomeActivity.class));
        // Waits up to 5 s for the theater grid to get its first items, then 500 ms more for the
        // rest of the screen.
        app.runUntil(() -> ((RecyclerView) frag(home, "QsdjTheaterFragment2").findViewById(R.id.recycler_main)).getAdapter().getItemCount() > 0, 5000);
        app.run(500);
        return home;
    }

    private void post(String path, String json) {
        boolean[] done = {false};
        // The JSON is AES-encrypted into the business_data field. done is set only from onSuccess
        // and only when the reply contains "code":1.
        RetrofitHttpManager.post("http://api.example/" + path).params("business_data", AesUtils.encrypt(json)).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                done[0] = s.contains("\"code\":1");
            }
        });
        // The path is the failure message. A failed request or any other code leaves done false,
        // and the assert fails after 5 s.
        assertTrue(path, app.runUntil(() -> done[0], 5000));
    }

    private Intent started(Runnable action) {
        // Clears pending starts first, so the result is only what this action launched in 300 ms,
        // or null if it launched nothing. getNextStartedActivity() also removes it from the queue.
        shadowOf(ctx).clearNextStartedActivities();
        action.run();
        app.run(300);
        return shadowOf(ctx).getNextStartedActivity();
    }

    private void tab(Activity home, int i) {
        ((ViewGroup) home.findViewById(R.id.bottom_navigation)).getChildAt(i).findViewById(R.id.layout_item).performClick();
        // Each tab switch gets 1 s for its fragment to load and lay out.
        app.run(1000);
    }

    private void click(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so that
        // case fails with a NullPointerException.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        app.run(500);
    }

    // scrolls the grid to its end and drags on, as a user asking for more does
    private void pullUpAtEnd(View page, RecyclerView grid) {
        ((AppBarLayout) page.findViewById(R.id.appbar_layout)).setExpanded(false, false);
        // The app bar is collapsed without animation and the grid moved to its last item, so the
        // drag below starts with the list already at its end.
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        app.run(300);
        long t0 = SystemClock.uptimeMillis();
        // Sends 22 events 16 ms apart at x 180: DOWN at i = 0, MOVE for i = 1 to 20, UP at i = 21.
        // y falls from 600 by 25 each step to 100 (600 − 20 × 25) and stays there for UP, a
        // 500-pixel upward drag.
        for (int i = 0; i <= 21; i++) page.findViewById(R.id.layout_smart).dispatchTouchEvent(MotionEvent.obtain(t0, t0 + i * 16,
                i == 0 ? MotionEvent.ACTION_DOWN : i == 21 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE, 180, 600 - Math.min(i, 20) * 25, 0));
        app.run(2000);
    }

    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // A toast with a custom view is read from its first TextView; one without a view is read
        // from its plain text.
        return t.getView() == null ? ShadowToast.getTextOfLatestToast() : ((TextView) find(t.getView(), v -> v instanceof TextView)).getText().toString();
    }

    private static View frag(Activity a, String name) {
        // Matches on the fragment's simple class name and returns its root view. It throws an
        // AssertionError naming the class when none matches.
        for (Fragment f : ((FragmentActivity) a).getSupportFragmentManager().getFragments())
            if (f.getClass().getSimpleName().equals(name)) return f.getView();
        throw new AssertionError(name);
    }

    private static List<View> all(View v, List<View> out) {
        out.add(v);
        // Fills out in depth-first pre-order, each view before its children, so find() returns the
        // first match in that order.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    private static View find(View root, Predicate<View> p) {
        for (View v : all(root, new ArrayList<>())) if (p.test(v)) return v;
        throw new AssertionError("not on screen");
    }

    private static View row(View root, String text) {
        // Matches the whole text exactly. It then climbs parents until the next one is a
        // RecyclerView, giving the item view; a text outside any list ends in an exception.
        View v = find(root, x -> x instanceof TextView && text.contentEquals(((TextView) x).getText()));
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    private static RecyclerView filled(View root, int id) {
        // The predicate casts any view with that id to RecyclerView and skips lists with no
        // adapter or no items yet.
        return (RecyclerView) find(root, v -> v.getId() == id && ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getAdapter().getItemCount() > 0);
    }
}
