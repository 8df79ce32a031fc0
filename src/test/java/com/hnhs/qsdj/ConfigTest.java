/*
 * Checks how configuration set on StandInServer changes the app: a notice text shown over home, a
 * peaking_city flag that keeps the welcome screen on a blocking message, and encrypted login
 * bodies. Each test resets through StartTest.reset and uses StartTest's sign-in and settle
 * helpers.
 */
package com.hnhs.qsdj;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.widget.TextView;

import com.appbox.retrofithttp.RetrofitHttpManager;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.config.AppConfigManager;
import com.dalnora.pack.vip.AccountManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import standin.server.StandInServer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
    @Before
    public void clean() {
        StartTest.reset();
    }

    @Test
    public void noticeContentInTheConfigShowsTheNoticeOnHome() {
        AppRunner app = new AppRunner();
        StandInServer.setConfig("notice_content", "服务器维护公告：今晚22点停服");
        Activity home = StartTest.weChatSignIn(app, StartTest.consentToLogin(app));
        assertTrue(home instanceof HomeActivity);
        String notice = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // A dialog wraps its context in a theme wrapper, so the base context tells which
            // activity owns it. Only a showing dialog of home with an R.id.tv_notice view counts,
            // and the last such dialog wins.
            if (((ContextWrapper) d.getContext()).getBaseContext() == home && d.isShowing() && d.findViewById(R.id.tv_notice) != null) {
                notice = ((TextView) d.findViewById(R.id.tv_notice)).getText().toString();
            }
        }
        // String.valueOf gives a readable failure message even when no notice dialog was found.
        assertTrue(String.valueOf(notice), "服务器维护公告：今晚22点停服".equals(notice));
    }

    @Test
    public void peakingCityShowsTheBanDialogInsteadOfHome() {
        AppRunner app = StartTest.signIn(new AppRunner()).returningUser();
        StandInServer.setConfig("peaking_city", true);
        Activity welcome = app.launch();
        // The screen is checked only after the static peakingCity flag is on and 6000 ms more of
        // app time have passed.
        StartTest.settle(() -> AppConfigManager.peakingCity);
        app.run(6000);
        assertTrue(AppRunner.texts(welcome).contains("暂无法使用"));
        // No activity was started and welcome stays open, so the block message replaces the move
        // to home.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        assertFalse(welcome.isFinishing());
    }

    @Test
    public void serverReadsTheBodiesTheAppEncryptsWhenTheConfigSaysSo() throws Exception {
        AppRunner app = new AppRunner();
        List<String> sent = new ArrayList<>();
        // Added before sign-in so it sees that request; copies each business_data value sent to
        // /login/wechat_submit in order.
        RetrofitHttpManager.getInstance().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().equals("/login/wechat_submit")) {
                FormBody form = (FormBody) chain.request().body();
                for (int i = 0; i < form.size(); i++) if (form.name(i).equals("business_data")) sent.add(form.value(i));
            }
            return chain.proceed(chain.request());
        });
        // Clearing the flag first means settle can succeed only once the fresh config answer turns
        // it back on.
        AppConfigManager.encryptEnabled = false;
        AppConfigManager.requestConfig();
        StartTest.settle(() -> AppConfigManager.encryptEnabled);
        StartTest.signIn(app);
        assertTrue(AccountManager.getInstance().isUserLogin());
        assertFalse(sent.get(0).startsWith("{"));
        // StandInServer.decrypt recovers the code that signIn generated, with its wx-code- prefix.
        assertTrue(StandInServer.decrypt(sent.get(0)).contains("\"wechat_code\":\"wx-code-"));
    }
}
