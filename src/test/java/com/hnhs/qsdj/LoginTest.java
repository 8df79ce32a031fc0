/*
 * Robolectric tests of sign-in and sign-out: WeChat login through the consent screen, a login the
 * server refuses, tourist auto-login, repeated auto-login failures, and leaving from the my tab
 * then signing in again. The shared flows come from StartTest, whose reset runs before every test.
 * Assertions read the AccountManager singleton held in a field, so one instance is seen across
 * every step of a test.
 */
package com.hnhs.qsdj;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.appbox.baseutils.SpUtils;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.dialog.DialogHelper;
import com.dalnora.pack.fragment.withdraw.setting.PersonalSettingsActivity;
import com.dalnora.pack.vip.AccountManager;
import com.dorberio.page.home.QsdjTheaterDetailActivity;
import com.dorberio.page.login.QsdjLoginActivity;
import com.dorberio.page.theater.more.QsdjHistoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private final AccountManager account = AccountManager.getInstance();

    @Before
    public void clean() {
        StartTest.reset();
    }

    private static Intent intent(Class<?> c) {
        return new Intent(RuntimeEnvironment.getApplication(), c);
    }

    /**
     * Finds any showing dialog with the WeChat login button and dismisses it, so the next check
     * starts without it; fails with the given label if none is found.
     */
    private static void assertLoginDialog(String where) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.ib_wx_login_btn) != null) {
                d.dismiss();
                return;
            }
        }
        fail(where);
    }

    @Test
    public void newUserSignsInWithWeChatAndLandsHomeWithTheirName() throws Exception {
        AppRunner app = new AppRunner();
        Activity login = StartTest.consentToLogin(app);
        login.findViewById(R.id.ib_wx_login_btn).performClick();
        Dialog check = ShadowDialog.getLatestDialog();
        assertTrue(AppRunner.texts(login).contains("请阅读并同意《隐私政策》与《用户协议》"));
        // peek leaves the queue unchanged, unlike getNextStartedActivity.
        assertNull("no WeChat request while unticked", shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        check.dismiss();
        Activity home = StartTest.weChatSignIn(app, login);
        assertTrue(home instanceof HomeActivity);
        assertTrue(account.isUserLogin() && !account.isTourist());
        String texts = AppRunner.texts(home);
        assertTrue(texts, texts.contains(account.getUserName()) && texts.contains("ID  " + account.getUserId()) && texts.contains("开通VIP"));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, home.getPackageManager().getActivityInfo(home.getComponentName(), 0).launchMode);
    }

    @Test
    public void refusedWeChatLoginLeavesTheUserOnTheLoginScreenWithTheServersMessage() {
        AppRunner app = new AppRunner();
        StandInServer.setConfig("login_closed", true);
        Activity login = app.open(intent(QsdjLoginActivity.class));
        assertNull(StartTest.weChatSignIn(app, login));
        assertEquals("登录服务维护中，请稍后再试", ShadowToast.getTextOfLatestToast());
        assertFalse(account.isUserLogin());
        assertFalse(login.isFinishing());
    }

    @Test
    public void autoLoginSignsInATouristWhoIsOfferedLoginInsteadOfLogout() {
        AppRunner app = new AppRunner();
        account.tryAutoLogin(0);
        Activity home = StartTest.next(app, 30000);
        assertTrue(home instanceof HomeActivity);
        assertTrue(account.isUserLogin() && account.isTourist());
        assertTrue(AppRunner.texts(home).contains(account.getUserName()));
        home.findViewById(R.id.button_exit).performClick();
        assertLoginDialog("my tab");
        DialogHelper.showSettingDialog(home, null).findViewById(R.id.tv_logout).performClick();
        assertLoginDialog("settings dialog");
        app.open(intent(PersonalSettingsActivity.class)).findViewById(R.id.tv_logout).performClick();
        assertLoginDialog("settings screen");
        assertTrue(account.isUserLogin());
        String tourist = account.getUserId();
        account.logout(true);
        // Reset so the wait below ends only when this attempt finishes.
        account.loginFinished = false;
        account.tryAutoLogin(1);
        app.runUntil(() -> account.loginFinished, 30000);
        // After logout and a fresh auto-login, the same tourist id comes back.
        assertEquals("one install, one tourist", tourist, account.getUserId());
    }

    @Test
    public void failedAutoLoginReplyLogsOutOnlyOnce() {
        AppRunner app = StartTest.signIn(new AppRunner());
        StandInServer.setConfig("login_closed", true);
        account.loginFinished = false;
        account.tryAutoLogin(0);
        app.runUntil(() -> account.loginFinished, 30000);
        assertFalse(account.isUserLogin());
        StandInServer.setConfig("login_closed", false);
        StartTest.signIn(app);
        StandInServer.setConfig("login_closed", true);
        account.loginFinished = false;
        account.tryAutoLogin(1);
        app.runUntil(() -> account.loginFinished, 30000);
        assertTrue(account.loginFinished && account.isUserLogin());
    }

    @Test
    public void myTabExitSignsOutAndSigningInAgainBringsBackTheSameUserAndHistory() {
        AppRunner app = new AppRunner();
        Activity home = StartTest.weChatSignIn(app, StartTest.consentToLogin(app));
        String id = account.getUserId();
        app.open(intent(QsdjTheaterDetailActivity.class).putExtra("tv_id", "1"));
        // Gives the detail screen time to run before exit, so the history check at the end has a
        // record to find.
        app.run(1500);
        home.findViewById(R.id.button_exit).performClick();
        Activity login = StartTest.next(app, 2000);
        assertTrue(login instanceof QsdjLoginActivity);
        assertTrue(home.isFinishing());
        assertFalse(account.isUserLogin());
        assertEquals("", SpUtils.getString("key_user_account_yid", ""));
        StartTest.weChatSignIn(app, login);
        assertEquals(id, account.getUserId());
        Activity history = app.open(intent(QsdjHistoryActivity.class));
        assertTrue(app.runUntil(() -> AppRunner.texts(history).contains("重生之我是大富豪"), 5000));
    }
}
