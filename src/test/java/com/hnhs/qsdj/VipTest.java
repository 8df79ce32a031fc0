/*
 * Robolectric tests of buying VIP. Before each test, a signed-in user is launched, followed to
 * HomeActivity, and taken through the my tab to the VIP page, which must list two plans. Purchases
 * go through buy() or the offer's button, and tap() clears earlier starts. weChatAnswers() checks
 * that a WXPayEntryActivity Intent is pending while the "正在支付" dialog shows, then opens it.
 * Results are read from StandInServer's last order id, the records screen and AccountManager.
 * After each test, every activity the runner knows is unregistered from EventBus, and the yid is
 * cleared.
 */
package com.hnhs.qsdj;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dalnora.pack.HomeActivity;
import com.dalnora.pack.R;
import com.dalnora.pack.vip.AccountManager;
import com.dorberio.control.MasterControl;
import com.dorberio.page.my.QsdjMyFragment;
import com.dorberio.utils.date.DateUtils;
import com.hnhs.qsdj.wxapi.WXPayEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;



import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Fixes screen size and density, so which rows are laid out (getChildAt in buy() and the records
 * tests) is the same each run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class VipTest {
    private AppRunner app;
    private Activity vip;

    /** A signed-in user opens the VIP page from the my tab. */
    @Before
    public void openVipPage() {
        app = new AppRunner().returningUser().signIn();
        app.launch();
        // Follows up to five started activities, 1.5 s apart, stopping as soon as HomeActivity is
        // on top.
        for (int i = 0; i < 5 && !(app.top() instanceof HomeActivity); i++) {
            app.run(1500);
            app.follow();
        }
        Activity home = app.top();
        ((ViewGroup) home.findViewById(R.id.bottom_navigation)).getChildAt(3).findViewById(R.id.layout_item).performClick();
        app.run(300);
        for (Fragment f : ((FragmentActivity) home).getSupportFragmentManager().getFragments())
            if (f instanceof QsdjMyFragment) f.getView().findViewById(R.id.vip_show).performClick();
        vip = app.follow();
        // Waits until recycler_pay has laid out both plans, so buy(0) and buy(1) find a child.
        assertTrue(app.runUntil(() -> ((RecyclerView) vip.findViewById(R.id.recycler_pay)).getChildCount() == 2, 5000));
    }

    @After
    public void unregister() {
        // EventBus.getDefault() is a static instance, so registrations left by this test's
        // activities are removed before the next test uses it.
        for (Activity a : app.activities) if (EventBus.getDefault().isRegistered(a)) EventBus.getDefault().unregister(a);
        AccountManager.getInstance().setYid("");
    }

    /**
     * "正在支付" on screen means the payment dialog is open.
     */
    private static boolean paying(Activity a) {
        return AppRunner.texts(a).contains("正在支付");
    }

    /**
     * Peeks without removing, so weChatAnswers() can check the same Intent, and app.follow() then
     * opens it.
     */
    private Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** Waits for WeChat Pay to answer and opens its answer, as WeChat does. */
    private Activity weChatAnswers(Activity payer) {
        // The dialog must still be up when WeChat's Intent appears; the caller checks it closed
        // after the answer.
        assertTrue(app.runUntil(() -> started() != null, 5000));
        assertEquals(WXPayEntryActivity.class.getName(), started().getComponent().getClassName());
        assertTrue(paying(payer));
        return app.follow();
    }

    /**
     * Clears earlier starts first, so started() sees only what this tap launches.
     */
    private static void tap(View v) {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        v.performClick();
    }

    /**
     * option is a child index in recycler_pay, 0 or 1.
     */
    private void buy(int option) {
        ((RecyclerView) vip.findViewById(R.id.recycler_pay)).getChildAt(option).performClick();
        tap(vip.findViewById(R.id.layout_buy));
    }

    private Activity records() {
        tap(vip.findViewById(R.id.button_record));
        Activity rec = app.follow();
        // Waits until "请求中" is gone from the screen, so the list or its no-data view has loaded.
        assertTrue(app.runUntil(() -> !AppRunner.texts(rec).contains("请求中"), 5000));
        return rec;
    }

    @Test
    public void weChatAndAlipayPurchasesEndUnpaid() throws Exception {
        String texts = AppRunner.texts(vip);
        assertTrue(texts, texts.contains("19.9") && texts.contains("¥39.9") && texts.contains("终身会员优惠倒计时  00:5"));
        // Plan 1 goes through WeChat and stays unpaid. Plan 0 must then create a new order and
        // close the dialog without any WeChat Intent.
        buy(1);
        weChatAnswers(vip);
        assertFalse(paying(vip));
        assertFalse(AccountManager.getInstance().isVip());
        String first = StandInServer.lastOrderId();
        buy(0);
        assertTrue(app.runUntil(() -> !first.equals(StandInServer.lastOrderId()) && !paying(vip), 5000));
        assertFalse(AccountManager.getInstance().isVip());
        assertFalse(vip.isFinishing());
    }

    @Test
    public void noNetworkStopsTheBuy() {
        ConnectivityManager cm = (ConnectivityManager) vip.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the buy stops at a "无网络" toast before any order reaches the
        // server.
        shadowOf(cm).setActiveNetworkInfo(null);
        buy(1);
        app.run(300);
        assertEquals("无网络", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_desc)).getText().toString());
        assertNull(StandInServer.lastOrderId());
    }

    @Test
    public void failedPrepaymentClosesTheDialogAndSaysSo() throws Exception {
        String base = System.getProperty("qsdj.server");
        StandInServer.stop();
        System.setProperty("qsdj.server", base);
        try {
            // The dialog opens, then closes within 60 s once the prepayment request fails, leaving
            // a toast and no order.
            buy(1);
            assertTrue(paying(vip));
            assertTrue(app.runUntil(() -> !paying(vip), 60000));
        } finally {
            StandInServer.start();
        }
        assertEquals("请检查网络是否异常", ShadowToast.getTextOfLatestToast());
        assertNull(StandInServer.lastOrderId());
    }

    @Test
    public void firstBackOffersLifelongPlanThenCloses() throws Exception {
        // The first back press shows the lifelong offer instead of closing the page. Its default
        // choice creates an order without WeChat; radioGroupButton0 then goes through WeChat.
        vip.onBackPressed();
        app.run(300);
        assertTrue(AppRunner.texts(vip).contains("限时特惠 · 终身VIP"));
        tap(vip.findViewById(R.id.button_go_buy));
        assertTrue(app.runUntil(() -> StandInServer.lastOrderId() != null && !paying(vip), 5000));
        assertFalse(AccountManager.getInstance().isVip());
        vip.findViewById(R.id.radioGroupButton0).performClick();
        tap(vip.findViewById(R.id.button_go_buy));
        weChatAnswers(vip);
        assertFalse(paying(vip));
        assertFalse(AccountManager.getInstance().isVip());
        String texts = AppRunner.texts(records());
        // The records show the lifelong plan at ¥298, still unpaid.
        assertTrue(texts, texts.contains("终身会员，一次开通永久有效") && texts.contains("¥298") && texts.contains("待支付"));
        vip.findViewById(R.id.button_close).performClick();
        assertTrue(vip.isFinishing());
    }

    @Test
    public void recordsListTheUnpaidOrderAndPayingAgainStaysUnpaid() throws Exception {
        Activity empty = records();
        assertEquals(View.VISIBLE, empty.findViewById(R.id.include_nodata).getVisibility());
        // The records screen is finished and the VIP page resumed by hand, so the next buy runs on
        // a resumed page.
        empty.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(vip);
        buy(1);
        weChatAnswers(vip);
        Activity rec = records();
        assertTrue(AppRunner.texts(rec).contains("待支付"));
        // Tapping the unpaid record pays again through WeChat, and the records screen stays open.
        tap(((RecyclerView) rec.findViewById(R.id.recycler_main)).getChildAt(0));
        weChatAnswers(rec);
        assertFalse(paying(rec));
        assertFalse(AccountManager.getInstance().isVip());
        assertFalse(rec.isFinishing());
    }

    @Test
    public void paidAnswerGrantsVipOnceWhileTheVipPageWaitsBelow() {
        buy(1);
        weChatAnswers(vip);
        Activity rec = records();
        tap(((RecyclerView) rec.findViewById(R.id.recycler_main)).getChildAt(0));
        assertTrue(app.runUntil(() -> started() != null, 5000));
        // The order is marked paid on the server before WeChat's answer is opened, so the app
        // finds it paid.
        assertTrue(StandInServer.markPaid(StandInServer.lastOrderId()));
        // The captured Intent is opened with errcode 0, the WeChat SDK's success code.
        app.open(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().putExtra("_wxapi_baseresp_errcode", 0));
        assertTrue(AccountManager.getInstance().isVip());
        // Grants VIP with the time DateUtils.addDays gives for a count of 30. The records screen
        // finishes, the VIP page below stays, HomeActivity is started, and no second start
        // follows.
        assertEquals(DateUtils.addDays("", 30), MasterControl.VipParam.getVipTime());
        assertTrue(rec.isFinishing());
        assertFalse(vip.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertNull(started());
    }
}
