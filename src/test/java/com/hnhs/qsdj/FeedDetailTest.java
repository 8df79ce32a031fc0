/*
 * Robolectric tests that drive the drama feed tab and the theater detail screen through AppRunner
 * and the app's own HTTP client. They check the texts shown, the watch history read back from the
 * server, VIP gating, and which activities get started. signIn gives every test a signed-in
 * returning user, and most tests reach the feed through homeTab0. unregister then removes that
 * test's activities from EventBus and clears the stored yid. Started activities are read from the
 * application's shadow queue, so tests clear that queue before the click whose result they check.
 */
package com.hnhs.qsdj;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.bytedance.sdk.dp.DPWidgetFragment;
import com.bytedance.sdk.dp.IDPDramaListener;
import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.vip.AccountManager;
import com.dorberio.control.MasterControl;
import com.dorberio.page.home.QsdjHomeFragment;
import com.dorberio.page.home.QsdjTheaterDetailActivity;
import com.dorberio.page.vip.QsdjVipActivity;
import com.lxj.xpopup.core.BasePopupView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The qualifiers fix a 360 by 640 dp screen at xhdpi density for every test in the class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FeedDetailTest {
    private AppRunner app;
    /**
     * Set by homeTab0 and read by playCallbackWithoutIndexOrDataKeepsTheFeedRunning; it stays null
     * in a test that never calls homeTab0.
     */
    private Activity home;

    @Before
    public void signIn() {
        app = new AppRunner().returningUser().signIn();
    }

    @After
    public void unregister() {
        // EventBus.getDefault() is one static instance for the JVM, so this test's activities
        // would otherwise still receive events posted in later tests.
        for (Activity a : app.activities) if (EventBus.getDefault().isRegistered(a)) EventBus.getDefault().unregister(a);
        // detailPlaysChosenEpisodesLocksTheRestAndOffersVip swaps the yid out during its run, and
        // this puts an empty one in place whatever the test did.
        AccountManager.getInstance().setYid("");
    }

    /** Opens tab 0 of the home screen from the app's start; returns the feed tab's view. */
    private View homeTab0() {
        app.launch();
        // At most five passes of run then follow; if HomeActivity is still not on top afterwards,
        // home is set anyway and the lookups below fail.
        for (int i = 0; i < 5 && !(app.top() instanceof HomeActivity); i++) {
            app.run(1500);
            app.follow();
        }
        home = app.top();
        ((ViewGroup) home.findViewById(R.id.bottom_navigation)).getChildAt(0).findViewById(R.id.layout_item).performClick();
        View feed = null;
        // Scans every attached fragment; if none is a QsdjHomeFragment, feed stays null and the
        // next line throws.
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments())
            if (f instanceof QsdjHomeFragment) feed = f.getView();
        TextView people = feed.findViewById(R.id.text_people);
        // The counter gaining its suffix is taken as the sign that feed data has arrived, with up
        // to 8000 ms allowed.
        assertTrue(app.runUntil(() -> people.getText().toString().endsWith("万人在追"), 8000));
        ViewGroup decor = (ViewGroup) home.getWindow().getDecorView();
        // Walks the decor children from last to first, so a popup removed during dismiss does not
        // shift indices still to be visited.
        for (int i = decor.getChildCount() - 1; i >= 0; i--)
            if (decor.getChildAt(i) instanceof BasePopupView) ((BasePopupView) decor.getChildAt(i)).dismiss();
        return feed;
    }

    /**
     * Posts json encrypted with AesUtils as the business_data field and waits up to 5000 ms. It
     * returns the body, "error " plus the message, or null if neither callback ran in time.
     */
    private String server(String url, String json) {
        // A one-slot array, because the anonymous callback can only write to an effectively final
        // local.
        String[] out = new String[1];
        RetrofitHttpManager.post(url).params("business_data", AesUtils.encrypt(json)).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                out[0] = s;
            }

            @Override
            public void onError(ApiException e) {
                out[0] = "error " + e.getMessage();
            }
        });
        app.runUntil(() -> out[0] != null, 5000);
        return out[0];
    }

    private static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /**
     * Throws if id is missing from v or is not a TextView.
     */
    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /** The latest toast's text, also when it is shown in a view of its own (utilcode's toasts). */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // With no toast, or one without a custom view, falls back to the text ShadowToast
        // recorded.
        if (t == null || t.getView() == null) return ShadowToast.getTextOfLatestToast();
        return ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    private Intent nextStarted() {
        // Pops one intent from the application's started-activity queue and returns null once it
        // is empty, which the assertNull checks rely on.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void feedShowsThePlayingDramaRecordsItAndFollowOpensDetail() throws Exception {
        View feed = homeTab0();
        assertEquals("重生之我是大富豪", text(feed, R.id.text_title));
        assertEquals("#都市", text(feed, R.id.text_type));
        assertEquals("12.6万人在追", text(feed, R.id.text_people));
        assertTrue(text(feed, R.id.text_des).startsWith("破产少爷"));
        String history = server("http://api.example/video/history_skits", "{\"page\":0,\"page_num\":5}");
        // The body is passed as the message, so a failure prints what the server returned.
        assertTrue(history, history.contains("\"tv_id\":\"1\"") && history.contains("\"play_count\":1"));
        // Drops intents queued by launching, so nextStarted below returns the one from this click.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        feed.findViewById(R.id.button_zhuiju).performClick();
        Intent detail = nextStarted();
        assertEquals(QsdjTheaterDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("tv_id"));
    }

    @Test
    public void playCallbackWithoutIndexOrDataKeepsTheFeedRunning() throws Exception {
        View feed = homeTab0();
        Object params = null;
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments())
            if (f instanceof DPWidgetFragment) params = field(f, "drawParams");
        IDPDramaListener listener = (IDPDramaListener) field(params, "listener");
        Map<String, Object> noIndex = new HashMap<>();
        noIndex.put("drama_id", "2");
        noIndex.put("title", "凤归朝堂");
        listener.onDPVideoPlay(noIndex);
        assertEquals("凤归朝堂", text(feed, R.id.text_title));
        listener.onDPVideoPlay(null);
        app.run(500);
        assertEquals("凤归朝堂", text(feed, R.id.text_title));
    }

    private static Object field(Object o, String name) throws Exception {
        // getDeclaredField looks only at the runtime class itself, so a field declared in a
        // superclass throws NoSuchFieldException.
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    @Test
    public void exclusiveDramaIsGatedForNonVipOnly() {
        View feed = homeTab0();
        // Reaches the pager as the first child of the first child of fl_container1, so this
        // depends on that exact view nesting.
        ViewPager2 pages = (ViewPager2) ((ViewGroup) ((ViewGroup) feed.findViewById(R.id.fl_container1)).getChildAt(0)).getChildAt(0);
        // Jumps straight to the second page without smooth scrolling; drama 2 is shown there.
        pages.setCurrentItem(1, false);
        assertTrue(app.runUntil(() -> text(feed, R.id.text_title).equals("凤归朝堂"), 5000));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        feed.findViewById(R.id.button_zhuiju).performClick();
        app.run(200);
        // A non-VIP tap only shows the gating toast and starts nothing.
        assertEquals("尊享剧需要看广告才能观看", toast());
        assertNull(nextStarted());
        // With the VIP flag set, the same tap opens detail for tv_id "2"; the flag is cleared at
        // the end.
        AccountManager.getInstance().setVip(true);
        feed.findViewById(R.id.button_zhuiju).performClick();
        assertEquals("2", nextStarted().getStringExtra("tv_id"));
        AccountManager.getInstance().setVip(false);
    }

    @Test
    public void detailPlaysChosenEpisodesLocksTheRestAndOffersVip() throws Exception {
        Activity detail = app.open(new Intent(RuntimeEnvironment.getApplication(), QsdjTheaterDetailActivity.class).putExtra("tv_id", "1"));
        assertTrue(app.runUntil(() -> text(detail, R.id.text_current_num).equals("第1集"), 5000));
        assertEquals("重生之我是大富豪", text(detail, R.id.text_title));
        assertEquals("共60集", text(detail, R.id.text_total));
        app.run(1500);
        detail.findViewById(R.id.layout_select_num).performClick();
        app.run(300);
        RecyclerView nums = detail.findViewById(R.id.recycler_main);
        // Adapter positions are zero-based, so position 4 is episode 5 and position 10 below is
        // episode 11.
        nums.findViewHolderForAdapterPosition(4).itemView.performClick();
        assertTrue(app.runUntil(() -> text(detail, R.id.text_current_num).equals("第5集"), 5000));
        app.run(500);
        assertTrue(server("http://api.example/video/history_skits", "{\"page\":0,\"page_num\":5}").contains("\"play_count\":5"));
        detail.findViewById(R.id.layout_select_num).performClick();
        app.run(300);
        ((RecyclerView) detail.findViewById(R.id.recycler_main)).findViewHolderForAdapterPosition(10).itemView.performClick();
        app.run(300);
        // Picking the locked episode only fills the look panel's title; the current episode label
        // stays at 5.
        assertEquals("《重生之我是大富豪》", text(detail, R.id.text_look_title));
        assertEquals("第5集", text(detail, R.id.text_current_num));
        // The yid is saved and cleared so the look tap runs as a user without one, then restored
        // before the second try.
        String yid = AccountManager.getInstance().getYid();
        AccountManager.getInstance().setYid("");
        detail.findViewById(R.id.layout_look).performClick();
        assertTrue(app.runUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()), 8000));
        app.run(500);
        assertEquals("第5集", text(detail, R.id.text_current_num));
        AccountManager.getInstance().setYid(yid);
        detail.findViewById(R.id.layout_select_num).performClick();
        app.run(300);
        ((RecyclerView) detail.findViewById(R.id.recycler_main)).findViewHolderForAdapterPosition(10).itemView.performClick();
        app.run(300);
        detail.findViewById(R.id.layout_look).performClick();
        assertTrue(app.runUntil(() -> text(detail, R.id.text_current_num).equals("第11集"), 8000));
        detail.onBackPressed();
        app.run(300);
        assertFalse(detail.isFinishing());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        detail.findViewById(R.id.button_go_buy).performClick();
        assertEquals(QsdjVipActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void lifelongVipIsToldSoInsteadOfTheVipPage() {
        // A prepayment for recharge_id 4, marked paid through StandInServer and followed by
        // updateUserInfo, turns the account into a lifelong VIP. VIP taps on the feed and on the
        // detail screen then show a toast instead of starting an activity.
        String order = server("https://pay-service.example/recharge/prepayment", "{\"recharge_id\":\"4\",\"channel\":\"wechat\"}");
        assertTrue(order, StandInServer.markPaid(StandInServer.lastOrderId()));
        AccountManager.getInstance().updateUserInfo();
        assertTrue(app.runUntil(() -> AccountManager.getInstance().isLifeVip(), 5000));
        assertEquals("终身会员", MasterControl.VipParam.getVipTime());
        View feed = homeTab0();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        View lottie = feed.findViewById(R.id.vip_light_view);
        assertEquals(View.VISIBLE, lottie.getVisibility());
        lottie.performClick();
        app.run(200);
        assertEquals("您已经是终身会员", toast());
        assertNull(nextStarted());
        Activity detail = app.open(new Intent(RuntimeEnvironment.getApplication(), QsdjTheaterDetailActivity.class).putExtra("tv_id", "1"));
        // Counting first proves the click made a new toast; toast() alone could return the
        // identical text left by the feed's click.
        int toasts = ShadowToast.shownToastCount();
        detail.findViewById(R.id.vip_light_view).performClick();
        app.run(200);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("您已经是终身会员", toast());
        assertNull(nextStarted());
    }
}
