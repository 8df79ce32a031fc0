/*
 * Robolectric tests of HomeActivity's shell. They cover which tab opens, tab highlighting, login
 * prompts on tabs for signed-out users, EventBus tab and recommendation events, and the cash
 * counter. They also cover the once-per-install hot drama pop-up, double-back exit, and the
 * config-driven permission request, notice and update dialog. Each test builds its own AppRunner,
 * and freshInstall clears the qsdj_prefs store before every test. Server settings go through
 * StandInServer.setConfig before fetchConfig reloads BaseApplication's config.
 */
package com.hnhs.qsdj;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.vip.AccountManager;
import com.dorberio.bean.event.BaseEvent;
import com.dorberio.page.home.QsdjTheaterDetailActivity;
import com.lxj.xpopup.core.BasePopupView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import standin.server.StandInServer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {
    private AppRunner app;

    @Before
    public void freshInstall() { // utilcode SPUtils keeps one prefs object for the whole JVM
        // Clearing gives each test the state of a new install, which the once-per-install pop-up
        // and permission interval checks depend on.
        SPUtils.getInstance("qsdj_prefs").clear();
    }

    @After
    public void dropSubscribers() {
        // Activities stay registered on the JVM-wide default EventBus unless removed, and would
        // then also receive events posted by later tests.
        for (Activity a : app.activities) if (EventBus.getDefault().isRegistered(a)) EventBus.getDefault().unregister(a);
    }

    private HomeActivity home() {
        // Each call creates a new HomeActivity instance; tests call it twice to check what a
        // second launch does.
        HomeActivity h = (HomeActivity) app.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        app.run(1500);
        return h;
    }

    private void fetchConfig() {
        // Nulling first means the wait only ends on a fresh reply, not on a config left by an
        // earlier test.
        BaseApplication.configResult = null;
        BaseApplication.requestConfig(null);
        assertTrue(app.runUntil(() -> BaseApplication.configResult != null, 5000));
    }

    private static BasePopupView pop(Activity a) {
        ViewGroup d = (ViewGroup) a.getWindow().getDecorView();
        // Returns the last, i.e. topmost, popup in the decor view, or null when none is attached.
        for (int i = d.getChildCount() - 1; i >= 0; i--) if (d.getChildAt(i) instanceof BasePopupView) return (BasePopupView) d.getChildAt(i);
        return null;
    }

    private static View tab(HomeActivity h, int i) {
        return h.binding.bottomNavigation.getChildAt(i).findViewById(R.id.layout_item);
    }

    private static boolean tabLit(HomeActivity h, int i) {
        // A tab counts as lit only when its name text has exactly the #5D51FF colour.
        return ((TextView) h.binding.bottomNavigation.getChildAt(i).findViewById(R.id.tv_name)).getCurrentTextColor() == Color.parseColor("#5D51FF");
    }

    private static boolean loginDialogShown() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The login dialog is recognised by its WeChat login button, and only the latest dialog is
        // checked.
        return d != null && d.isShowing() && d.findViewById(R.id.ib_wx_login_btn) != null;
    }

    @Test
    public void signedInStartLandsOnTheaterTabWithCashAndHotPop() {
        app = new AppRunner().returningUser().signIn();
        fetchConfig();
        app.launch();
        app.run(6000);
        for (int i = 0; i < 3 && !(app.top() instanceof HomeActivity); i++) {
            app.follow();
            app.run(2000);
        }
        HomeActivity h = (HomeActivity) app.top();
        assertEquals(1, h.binding.viewPager.getCurrentItem());
        assertEquals(View.VISIBLE, h.binding.bottomView.getVisibility());
        assertTrue(tabLit(h, 1));
        assertEquals(View.VISIBLE, h.binding.titleView.binding.titleLeftRl.getVisibility());
        assertEquals("0", h.binding.titleView.binding.tvCash.getText().toString());
        BasePopupView pop = pop(h);
        assertEquals("女总裁的神级保镖", ((TextView) pop.findViewById(R.id.text_title)).getText().toString());
        pop.findViewById(R.id.button_close).performClick();
        assertNull(pop(h));

        View pager = h.binding.viewPager;
        // Starts at 80% of the pager width, then moves left in ten steps of 7% of that x. The last
        // move and the up event sit at 0.3x, a drag of half the start x over 110 ms.
        float y = 12, x = pager.getWidth() * 0.8f;
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) pager.dispatchTouchEvent(MotionEvent.obtain(0, i * 10, MotionEvent.ACTION_MOVE, x - i * x * 0.07f, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 110, MotionEvent.ACTION_UP, x * 0.3f, y, 0));
        app.run(500);
        assertEquals(2, h.binding.viewPager.getCurrentItem());
        assertTrue(tabLit(h, 2) && !tabLit(h, 1));
    }

    @Test
    public void loggedOutTapsOnTabsAndCashAskForLogin() {
        app = new AppRunner().returningUser();
        AccountManager.getInstance().logout(true);
        HomeActivity h = home();
        // The pop-up shown on open is dismissed first; this assumes one is present.
        pop(h).dismiss();
        tab(h, 0).performClick();
        assertEquals(0, h.binding.viewPager.getCurrentItem());
        assertFalse(loginDialogShown());
        tab(h, 2).performClick();
        app.run(300);
        assertTrue(loginDialogShown());
        assertEquals(0, h.binding.viewPager.getCurrentItem());
        assertTrue(tabLit(h, 0) && !tabLit(h, 2));
        ShadowDialog.getLatestDialog().dismiss();
        h.binding.titleView.binding.titleLeftRl.performClick();
        app.run(300);
        assertTrue(loginDialogShown());
        assertEquals(0, h.binding.viewPager.getCurrentItem());
    }

    @Test
    public void tabEventsCashTapAndAddMoney() {
        app = new AppRunner().returningUser().signIn();
        HomeActivity h = home();
        EventBus.getDefault().post(new MessageEvent(2, "video_list_page"));
        assertEquals(2, h.binding.viewPager.getCurrentItem());
        assertTrue(tabLit(h, 2));
        h.binding.titleView.binding.titleLeftRl.performClick();
        app.run(300);
        assertEquals(3, h.binding.viewPager.getCurrentItem());
        assertTrue(tabLit(h, 3));
        EventBus.getDefault().post(new MessageEvent(2, "no_such_page"));
        assertEquals(1, h.binding.viewPager.getCurrentItem());

        // Adding 0 leaves the animation text empty.
        AccountManager.getInstance().addMoney(0);
        app.run(100);
        assertEquals("", h.binding.tvCashAnimation.getText().toString());
        AccountManager.getInstance().addMoney(2.5);
        app.run(100);
        assertEquals("2.5元", h.binding.tvCashAnimation.getText().toString());
        // The same 2.5 shows as "2.5元" in the animation but with two decimals in the title bar.
        assertEquals("2.50", h.binding.titleView.binding.tvCash.getText().toString());
        AccountManager.getInstance().setPublicMsg("可提现");
        app.run(100);
        assertEquals(View.VISIBLE, h.binding.titleView.binding.titleTipCashView.getVisibility());
        assertEquals("可提现", h.binding.titleView.binding.cashTipsTitle.getText().toString());
    }

    @Test
    public void hotPopPlaysDramaOncePerInstallAndRecommendPopOnEvent() {
        app = new AppRunner().returningUser().signIn();
        HomeActivity h = home();
        pop(h).findViewById(R.id.button_go_look).performClick();
        assertNull(pop(h));
        Intent started = shadowOf(h).getNextStartedActivity();
        assertEquals(QsdjTheaterDetailActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(started.getStringExtra("tv_id").isEmpty());

        HomeActivity again = home();
        assertNull(pop(again));
        // Without this, the first instance would also handle the event.
        EventBus.getDefault().unregister(h);
        EventBus.getDefault().post(new BaseEvent(1000, null));
        assertTrue(app.runUntil(() -> pop(again) != null, 5000));
        String texts = AppRunner.texts(again);
        assertTrue(texts, texts.contains("猜你喜欢") && texts.contains("女总裁的神级保镖") && texts.contains("闪婚后总裁宠上天"));
    }

    @Test
    public void hotPopIsTriedOnceEvenWhenTheServerIsDown() {
        app = new AppRunner().returningUser().signIn();
        StandInServer.stop();
        HomeActivity h = home();
        app.run(1500);
        assertNull(pop(h));
        StandInServer.start();
        assertNull(pop(home()));
    }

    @Test
    public void backOnceWarnsTwiceLeavesToLauncher() {
        app = new AppRunner().returningUser().signIn();
        HomeActivity h = home();
        // Pops one intent queued by opening, so the null check after the first back concerns back
        // alone.
        shadowOf(h).getNextStartedActivity();
        h.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(h).getNextStartedActivity());
        h.onBackPressed();
        // The second back sends the user to the launcher with a MAIN/HOME intent and leaves the
        // activity unfinished.
        Intent home = shadowOf(h).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertFalse(h.isFinishing());
    }

    @Test
    public void configAsksPermissionsShowsNoticeAndOffersUpdate() {
        app = new AppRunner().returningUser().signIn();
        StandInServer.setConfig("req_perm_flag", false);
        StandInServer.setConfig("notice_content", "今晚22点停机维护");
        StandInServer.setConfig("notice_delay", 60);
        StandInServer.setConfig("latest_version_code", 2);
        fetchConfig();
        HomeActivity h = home();
        assertEquals(View.VISIBLE, h.binding.rlTip.getVisibility());
        String[] asked = shadowOf(h).getLastRequestedPermission().requestedPermissions;
        assertEquals(Arrays.asList(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE), Arrays.asList(asked));
        assertTrue(AppRunner.texts(h).contains("今晚22点停机维护"));
        // Each 0 is PERMISSION_GRANTED for the matching requested permission.
        h.onRequestPermissionsResult(HomeActivity.BASIC_PERMISSION_REQUEST_CODE, asked, new int[]{0, 0, 0});
        assertEquals(View.GONE, h.binding.rlTip.getVisibility());
        assertTrue(app.runUntil(() -> AppRunner.texts(h).contains("发现新版本 1.2"), 4000));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        for (Dialog d : ShadowDialog.getShownDialogs())
            if (d instanceof AlertDialog && d.isShowing()) ((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs work the button click posted to the main looper before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent apk = shadowOf(h).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, apk.getAction());
        assertTrue(apk.getDataString(), apk.getDataString().matches("http://127\\.0\\.0\\.1:\\d+/apk/qsdj-2\\.apk"));
        // Advances the main looper clock by the 60 seconds set as notice_delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertFalse(AppRunner.texts(h).contains("今晚22点停机维护"));
    }

    @Test
    public void permissionPromptWaitsItsIntervalAndNoUpdateWhenCurrent() {
        app = new AppRunner().returningUser().signIn();
        StandInServer.setConfig("req_perm_flag", false);
        fetchConfig();
        HomeActivity first = home();
        assertNotNull(shadowOf(first).getLastRequestedPermission());
        HomeActivity second = home();
        assertNull(shadowOf(second).getLastRequestedPermission());
        assertEquals(View.GONE, second.binding.rlTip.getVisibility());
        app.run(4000);
        assertFalse(AppRunner.texts(second).contains("发现新版本"));
    }
}
