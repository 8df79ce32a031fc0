/*
 * Walks the app's start path from the launcher: the consent dialog over WelcomeActivity, its
 * links, declining it, accepting it with first-run set-up and permission requests, the login
 * screen, and the splash and ad shown to returning users. Because the app keeps its session in
 * statics, clean() calls reset() before every test. The helpers chain: consentToLogin launches and
 * calls accept, which waits for the config answer through settle and opens the next screen through
 * next. settle pumps the main looper without moving its clock, while AppRunner.run and runUntil
 * advance it.
 */
package com.hnhs.qsdj;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.appbox.baseutils.SpUtils;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.WelcomeActivity;
import com.dalnora.pack.config.AppConfigManager;
import com.dalnora.pack.utils.UrlConfig;
import com.dalnora.pack.vip.AccountManager;
import com.dorberio.page.login.QsdjLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.server.StandInServer;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    /** The app keeps its session in statics: every test starts signed out, with the config flags at their defaults. */
    static void reset() {
        // Any failure to reach the field becomes an IllegalStateException, so a test never runs
        // with a stale context.
        try {
            // Robolectric makes a new Application for each test; the app caches the first one
            Field app = BaseApplication.class.getDeclaredField("appContext");
            app.setAccessible(true);
            // Setting the static field to null clears the Application cached from an earlier test.
            app.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        AccountManager.getInstance().logout(true);
        // Cleared so that the next launch runs the automatic login again.
        AccountManager.getInstance().autoLoginDone = false;
        AppConfigManager.peakingCity = false;
        AppConfigManager.encryptEnabled = true;
        // Cleared so that accept()'s settle waits for this test's config answer rather than an
        // earlier test's.
        BaseApplication.configResult = null;
    }

    /** Lets network answers reach the main thread without moving the app's clock. */
    static void settle(BooleanSupplier done) {
        // Up to 500 rounds with a real 10 ms sleep each, about 5 s. idle() runs only tasks that
        // are already due, so delayed work keeps waiting.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException ignored) {
            }
        }
        assertTrue("no answer", done.getAsBoolean());
    }

    /** Opens the screen the app starts next (the permission prompt's intent names no screen). */
    static Activity next(AppRunner app, long ms) {
        ShadowApplication host = shadowOf(RuntimeEnvironment.getApplication());
        // Waits until any start is queued, then drains the whole queue.
        app.runUntil(() -> host.peekNextStartedActivity() != null, ms);
        Intent last = null;
        // Only the last intent that names a component is kept, so the permission prompt's intent
        // is skipped.
        for (Intent i; (i = host.getNextStartedActivity()) != null; ) if (i.getComponent() != null) last = i;
        return last == null ? null : app.open(last);
    }

    /** Signs in through the app's WeChat login and waits for the user info that ends it (it starts HomeActivity). */
    static AppRunner signIn(AppRunner app) {
        AccountManager.getInstance().loginWithWeChat("wx-code-" + System.nanoTime());
        ShadowApplication host = shadowOf(RuntimeEnvironment.getApplication());
        // Login counts as finished once an activity start is queued. The queue is then cleared so
        // that a later next() or follow() does not open that screen.
        assertTrue("login failed", app.runUntil(() -> host.peekNextStartedActivity() != null, 30000));
        host.clearNextStartedActivities();
        return app;
    }

    static ClickableSpan[] links(TextView v) {
        // Returns the clickable spans over the whole text, which the tests index in order: privacy
        // first, then the user agreement.
        return ((Spanned) v.getText()).getSpans(0, v.length(), ClickableSpan.class);
    }

    /** A fresh install: consent given, config answered, on to the login screen. */
    static Activity consentToLogin(AppRunner app) {
        app.launch();
        // 500 ms is enough for the consent dialog to show.
        app.run(500);
        return accept(app, ShadowDialog.getLatestDialog());
    }

    static Activity accept(AppRunner app, Dialog consent) {
        consent.findViewById(R.id.dialog_ok).performClick();
        // The config answer must arrive before the next screen is opened.
        settle(() -> BaseApplication.configResult != null);
        return next(app, 5000);
    }

    /** On the login screen: tick the agreement, WeChat answers to WXEntryActivity, HomeActivity opens. */
    static Activity weChatSignIn(AppRunner app, Activity login) {
        login.findViewById(R.id.check_box).performClick();
        login.findViewById(R.id.ib_wx_login_btn).performClick();
        // The first call opens the WeChat entry screen, and the second waits up to 30 s for
        // HomeActivity.
        next(app, 2000);
        return next(app, 30000);
    }

    @Before
    public void clean() {
        reset();
    }

    @Test
    public void freshInstallShowsConsentOverSplash() {
        AppRunner app = new AppRunner();
        Activity welcome = app.launch();
        app.run(1000);
        assertEquals("com.dalnora.pack.WelcomeActivity", welcome.getClass().getName());
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());
        String texts = AppRunner.texts(welcome);
        assertTrue(texts, texts.contains("用户协议与隐私政策") && texts.contains("《隐私政策》") && texts.contains("同意") && texts.contains("不同意"));
    }

    @Test
    public void consentLinksOpenTheWebDialog() {
        AppRunner app = new AppRunner();
        app.launch();
        app.run(500);
        TextView desc = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_description9);
        String[] titles = {"隐私政策", "用户协议"};
        for (int i = 0; i < 2; i++) {
            // Clicking each link opens a web dialog with the matching title, which is closed again
            // before the next link.
            links(desc)[i].onClick(desc);
            Dialog web = ShadowDialog.getLatestDialog();
            assertEquals(titles[i], ((TextView) web.findViewById(R.id.title_tv)).getText().toString());
            web.findViewById(R.id.iv_close).performClick();
        }
        // Both link targets are recorded in AppConfigManager.
        assertEquals(UrlConfig.getPrivacyUrl(), AppConfigManager.pendingPolicyUrl);
        assertEquals(UrlConfig.getUserAgreementUrl(), AppConfigManager.pendingPolicyUrlBackup);
    }

    @Test
    public void declinedConsentClosesTheAppOnTheSplash() {
        AppRunner app = new AppRunner();
        Activity welcome = app.launch();
        app.run(500);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_cancel).performClick();
        // After declining, the splash finishes, no next screen is started, and first-enter is
        // still true.
        app.run(3000);
        assertTrue(welcome.isFinishing());
        assertNull(app.follow());
        assertTrue(SpUtils.get("is_first_enter", true));
    }

    @Test
    public void acceptedConsentRunsFirstRunSetUpThenAsksPermissionsAndOpensLogin() {
        AppRunner app = new AppRunner();
        StandInServer.setConfig("req_perm_flag", false);
        Activity welcome = app.launch();
        app.run(500);
        Dialog consent = ShadowDialog.getLatestDialog();
        TextView desc = consent.findViewById(R.id.dialog_description9);
        // Opening the privacy link sets key_watch_rule; it must be false again after acceptance,
        // which marks the privacy report as sent.
        links(desc)[0].onClick(desc);
        ShadowDialog.getLatestDialog().dismiss();
        assertTrue(SpUtils.get("key_watch_rule", false));
        Activity login = accept(app, consent);
        assertTrue(login instanceof QsdjLoginActivity);
        assertTrue(welcome.isFinishing());
        assertFalse(SpUtils.get("is_first_enter", true));
        assertFalse("privacy report sent", SpUtils.get("key_watch_rule", true));
        // Waits up to 2 s for the tracker cache to drain.
        app.runUntil(() -> SpUtils.get("key_tracker_cache", "").isEmpty(), 2000);
        assertEquals("", SpUtils.get("key_tracker_cache", ""));
        // location_flag is off: only the phone and storage permissions are asked for
        String[] asked = shadowOf(welcome).getLastRequestedPermission().requestedPermissions;
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, asked);
        int[] denied = {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED};
        // Answering request code 110 with all three permissions denied must record the denial in
        // denied_file.
        welcome.onRequestPermissionsResult(110, asked, denied);
        assertTrue("never ask again recorded", SpUtils.get("denied_file", false));
    }

    @Test
    public void permissionPromptWaitsOutPerDialogDelay() {
        AppRunner app = new AppRunner();
        StandInServer.setConfig("req_perm_flag", false);
        // A permission dialog shown one hour ago still blocks a new request, but the login screen
        // opens anyway.
        SpUtils.put("permission_dialog_show_last_time", System.currentTimeMillis() - 3600 * 1000L);
        assertTrue(consentToLogin(app) instanceof QsdjLoginActivity);
        assertNull(shadowOf(app.activities.get(0)).getLastRequestedPermission());
    }

    @Test
    public void returningSignedInUserGoesHomeAfterTheFixedSplash() {
        AppRunner app = signIn(new AppRunner()).returningUser();
        Activity welcome = app.launch();
        // No start may come within 4 s, but HomeActivity must start within the next 3 s, so the
        // splash lasts between 4 and 7 s.
        app.run(4000);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertTrue(next(app, 3000) instanceof HomeActivity);
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void returningUserSeesTheSplashAdThenHome() {
        AppRunner app = signIn(new AppRunner()).returningUser();
        // With key_ad_status false, the ad text is already showing at 1.5 s.
        SpUtils.put("key_ad_status", false);
        Activity welcome = app.launch();
        app.run(1500);
        assertTrue(AppRunner.texts(welcome).contains("广告"));
        assertTrue(next(app, 6000) instanceof HomeActivity);
    }

    @Test
    public void splashLeftWithinTheFirstSecondShowsNoAd() {
        signIn(new AppRunner()).returningUser();
        SpUtils.put("key_ad_status", false);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), "com.dalnora.pack.WelcomeActivity");
        // The splash is built directly rather than through AppRunner and is destroyed at 0.5 s. No
        // ad text may appear in the 2 s that follow.
        ActivityController<WelcomeActivity> splash = Robolectric.buildActivity(WelcomeActivity.class, launcher).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        splash.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(AppRunner.texts(splash.get()).contains("广告"));
    }

    @Test
    public void returningSignedOutUserGetsTheLoginScreen() {
        AppRunner app = new AppRunner().returningUser();
        app.launch();
        // A returning user who is signed out reaches the login screen within 7 s.
        assertTrue(next(app, 7000) instanceof QsdjLoginActivity);
    }
}
