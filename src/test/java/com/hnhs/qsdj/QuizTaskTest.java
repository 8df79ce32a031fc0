/*
 * Drives the quiz video page and the task page, each attached to a bare FragmentActivity, for a
 * freshly signed-in account served by StandInServer. Each test calls start() first, then host() to
 * attach a fragment and keep its view in root, then pump() to advance the main looper in 100 ms
 * steps while handing surfaces to newly created player views. Results are read back from views
 * (answer tags, digit backgrounds, texts, visibility) and from the money AccountManager reports.
 * The fields app, host and root hold one test's state, and close() tears the player and host down
 * after every test. Some tests stop StandInServer or drop the network to reach the failure paths.
 */
package com.hnhs.qsdj;

import android.app.Dialog;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.SpUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.R;
import com.dalnora.pack.fragment.task.TaskFragment;
import com.dalnora.pack.fragment.video.VideoFragment;
import com.dalnora.pack.message.BarrageMessageEvent;
import com.dalnora.pack.message.ControlVideoMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.view.BarrageView;
import com.dalnora.pack.vip.AccountManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import cn.jzvd.Jzvd;
import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** VideoFragment and TaskFragment have no host in the app: each runs in a plain FragmentActivity. */
@RunWith(RobolectricTestRunner.class)
public class QuizTaskTest {
    /**
     * The list position of each drawable equals its digit, so streak() turns a digit view's
     * background back into its number with indexOf.
     */
    private static final List<Integer> DIGITS = Arrays.asList(R.drawable.zero, R.drawable.one, R.drawable.two, R.drawable.three,
            R.drawable.four, R.drawable.five, R.drawable.six, R.drawable.seven, R.drawable.eight, R.drawable.nine);
    /**
     * Holds the TextureViews already given a surface, compared by identity. feed() runs on every
     * pump step, so without this set each player would receive onSurfaceTextureAvailable again and
     * again.
     */
    private final Set<Object> surfaces = Collections.newSetFromMap(new IdentityHashMap<>());
    private AppRunner app;
    private ActivityController<FragmentActivity> host;
    private View root;
    /**
     * Set only while this test object is registered with EventBus, which the task-list test does
     * around a single click.
     */
    private MessageEvent tabEvent;
    /**
     * Holds the active NetworkInfo saved by setNetwork(false), so that setNetwork(true) can put it
     * back.
     */
    private NetworkInfo network;

    /**
     * Receives MessageEvents while registered and keeps only the last one.
     */
    @Subscribe
    public void onTab(MessageEvent e) {
        tabEvent = e;
    }

    // A new user per test (the account singleton outlives the server reset). Barrage off: Robolectric runs its
    // 9 s scroll inside one looper step, which would also swallow the 3 s ad countdown.
    private void start() {
        // Order matters: returningUser skips the consent flow, and logout(true) drops the previous
        // test's account before signIn creates a new one on the server.
        app = new AppRunner().returningUser();
        SpUtils.put("key_barrage_status", false);
        AccountManager.getInstance().logout(true);
        app.signIn();
    }

    @After
    public void close() {
        // The player's state is static, so it is released here to keep one test's video from
        // carrying into the next.
        Jzvd.releaseAllVideos();
        // host stays null in a test that never called host(); otherwise the activity is walked
        // through pause, stop and destroy.
        if (host != null) host.pause().stop().destroy();
    }

    private void host(Fragment f) {
        // setup() runs create, start and resume, so after commitNow the fragment is attached to a
        // resumed activity and its view already exists.
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // Lookups by id in root stay inside the fragment, while shows() reads the whole activity
        // together with any dialogs shown over it.
        root = f.getView();
    }

    // Robolectric gives a TextureView no surface: hand each new player view one, as the display would.
    private void feed(View v) {
        // add() returns false for a view that was already fed, so each TextureView gets exactly
        // one 720×1280 surface.
        if (v instanceof Jzvd && ((Jzvd) v).textureView != null && surfaces.add(((Jzvd) v).textureView))
            ((Jzvd) v).textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 720, 1280);
        // The walk recurses through the whole tree, so players nested inside list items are found
        // as well.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) feed(((ViewGroup) v).getChildAt(i));
    }

    private boolean pump(BooleanSupplier done, long ms) {
        // The condition is checked before every step, so the loop returns at once if it is already
        // true. Each step feeds new players before running 100 ms, and a limit of 10000 ms allows
        // at most 100 steps.
        for (long t = 0; t < ms && !done.getAsBoolean(); t += 100) {
            feed(root);
            app.run(100);
        }
        // A final check catches a condition that became true during the last step.
        return done.getAsBoolean();
    }

    private boolean shows(String s) {
        return AppRunner.texts(host.get()).contains(s);
    }

    private String post(String path, String body) {
        // A one-element array lets the anonymous callback store its result. null means no answer
        // has arrived yet, and "" marks an error, so runUntil also stops on failure.
        String[] r = {null};
        RetrofitHttpManager.post("http://api.example" + path).params("business_data", body).execute(new SimpleCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                r[0] = s;
            }

            @Override
            public void onError(ApiException e) {
                r[0] = "";
            }
        });
        // If no callback arrives within 10 s, r[0] is still null and null is returned.
        app.runUntil(() -> r[0] != null, 10000);
        return r[0];
    }

    // Answers n questions right through the app's HTTP client, as an earlier session would have.
    private void answered(int n) throws Exception {
        for (int i = 0; i < n; i++) {
            // The question sits under data.game_info, and its options are found at
            // this_question.game_data.answer.
            JSONObject q = new JSONObject(post("/game/get_question", "{}")).getJSONObject("data").getJSONObject("game_info");
            JSONArray a = q.getJSONObject("this_question").getJSONObject("game_data").getJSONArray("answer");
            // Picks the correct option among the first two. If option 0 has is_right 1 it is used;
            // otherwise option 1 is taken. For example, is_right 0 at index 0 submits the
            // answer_name at index 1.
            String right = a.getJSONObject(a.getJSONObject(0).getInt("is_right") == 1 ? 0 : 1).getString("answer_name");
            post("/game/submit_answer", new JSONObject().put("question_id", q.getString("question_id")).put("user_answer", right).toString());
        }
    }

    private void quizAt(int n) {
        host(new VideoFragment());
        // Waits up to 20 s for the counter text of question n.
        assertTrue(pump(() -> shows("第" + n + "题"), 20000));
    }

    private View answer(boolean right) {
        View one = root.findViewById(R.id.tv_answer_one);
        // The first answer view's tag is 1 when it is the right one. With tag 1 and right true,
        // true==true picks it; with tag 0 and right true, false==true fails and the second view is
        // returned.
        return ((Integer) one.getTag() == 1) == right ? one : root.findViewById(R.id.tv_answer_two);
    }

    private int streak() {
        ViewGroup digits = root.findViewById(R.id.liandui_num);
        int n = 0;
        for (int i = 0; i < digits.getChildCount(); i++)
            n = n * 10 + DIGITS.indexOf(shadowOf(digits.getChildAt(i).getBackground()).getCreatedFromResId());
        return n;
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private double money() {
        return AccountManager.getInstance().getMoney();
    }

    private void setNetwork(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is saved only when switching off, so a later switch on restores
        // exactly that network.
        if (!on) network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(on ? network : null);
    }

    @Test
    public void noviceGuideThenAnswersRaiseOrResetStreakAndNextQuestionFollows() throws Exception {
        start();
        // With lotto_level at 3, the lottery progress after one right answer is expected to read
        // "1/3" below.
        StandInServer.setConfig("lotto_level", 3);
        double m0 = money();
        host(new VideoFragment());
        // Waits for the dialog with the claim text, then presses its button so the first question
        // can appear.
        assertTrue(pump(() -> shows("领取"), 60000));
        ((View) ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn)).performClick();
        assertTrue(pump(() -> root.findViewById(R.id.tv_answer_one).getVisibility() == View.VISIBLE, 60000));
        app.run(1000);
        assertTrue(shows("第1题") && shows("“床前明月光”的下一句是？") && shows("疑是地上霜") && shows("举头望明月"));
        ViewGroup content = host.get().findViewById(android.R.id.content);
        // The guide overlay is the last child added to the content view, and target is the
        // question view that the guide points at.
        View guide = content.getChildAt(content.getChildCount() - 1), target = root.findViewById(R.id.guide_question_view);
        int[] a = new int[2], b = new int[2];
        target.getLocationInWindow(a);
        guide.getLocationInWindow(b);
        // Converts the target's centre into the guide's coordinates: the difference of their
        // window positions plus half the target's size. A target at (100,400) measuring 200×80
        // under a guide at (0,0) gives (200,440).
        float x = a[0] - b[0] + target.getWidth() / 2f, y = a[1] - b[1] + target.getHeight() / 2f;
        // The tap is sent as a down and up pair through the guide, so the overlay itself handles
        // it and passes it on.
        guide.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        guide.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        assertTrue(pump(() -> text(R.id.tv_right_count).equals("1题"), 10000));
        // The first right answer adds exactly 0.1 to the balance.
        assertEquals(m0 + 0.1, money(), 1e-9);
        assertEquals(1, streak());
        assertEquals("1/3", text(R.id.tv_lottery_pro));
        assertEquals(View.VISIBLE, root.findViewById(R.id.rl_receive_double).getVisibility());
        assertTrue(pump(() -> shows("第2题") && shows("中国的首都是哪座城市？"), 60000));
        // A wrong answer resets the streak to 0 but leaves the count of right answers at 1, and
        // the next question still follows.
        answer(false).performClick();
        assertTrue(pump(() -> streak() == 0, 10000));
        assertEquals("1题", text(R.id.tv_right_count));
        assertTrue(pump(() -> shows("第3题"), 60000));
    }

    @Test
    public void rewardAdDoublesRightRelivesWrongAndWithoutNetworkIsInterrupted() throws Exception {
        start();
        // One answer is already on the server, so the page opens on question 2 and the next right
        // answer makes the streak 2.
        answered(1);
        quizAt(2);
        double m0 = money();
        answer(true).performClick();
        assertTrue(pump(() -> streak() == 2, 10000));
        // The double-reward button starts an ad whose countdown text shows after 100 ms.
        root.findViewById(R.id.rl_receive_double).performClick();
        app.run(100);
        assertTrue(shows("秒后获得奖励"));
        assertTrue(pump(() -> money() > m0 + 0.1, 10000));
        // The right answer and its ad together add 0.16 to the balance.
        assertEquals(m0 + 0.16, money(), 1e-9);
        assertTrue(pump(() -> shows("第3题"), 60000));
        answer(false).performClick();
        assertTrue(pump(() -> streak() == 0, 10000));
        // After a wrong answer, the same button restores the streak to 2 and question 4 follows.
        root.findViewById(R.id.rl_receive_double).performClick();
        assertTrue(pump(() -> streak() == 2 && shows("第4题"), 60000));
        answer(true).performClick();
        assertTrue(pump(() -> streak() == 3, 10000));
        double m1 = money();
        // With the network off, the ad is expected to end in an interruption toast and to leave
        // the balance at m1.
        setNetwork(false);
        root.findViewById(R.id.rl_receive_double).performClick();
        assertTrue(pump(() -> ShadowToast.getLatestToast() != null && ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(R.id.tv_desc)).getText().toString().contains("广告中断"), 5000));
        assertEquals(m1, money(), 1e-9);
    }

    @Test
    public void everyFifthQuestionHintsTheAnswerAndPaysOnlyAfterItsAd() throws Exception {
        start();
        // Four answers are already recorded, so the page opens on question 5, the one that carries
        // a hint.
        answered(4);
        quizAt(5);
        double m0 = money();
        View right = answer(true);
        // The red hint mark must be visible next to whichever answer view is the right one.
        assertEquals(View.VISIBLE, root.findViewById(right.getId() == R.id.tv_answer_one ? R.id.iv_answer_one_red : R.id.iv_answer_tow_red).getVisibility());
        right.performClick();
        assertTrue(pump(() -> streak() == 5, 10000));
        // The streak reaches 5 at once, but the balance stays unchanged until the ad has played.
        assertEquals(m0, money(), 1e-9);
        assertTrue(pump(() -> money() > m0, 10000));
        // The payment that follows the ad is exactly 0.06.
        assertEquals(m0 + 0.06, money(), 1e-9);
    }

    @Test
    public void lotteryDrawsAndItsRewardIsAdded() throws Exception {
        start();
        // With lotto_level at 1, one right answer is enough to make the lottery available.
        StandInServer.setConfig("lotto_level", 1);
        answered(1);
        quizAt(2);
        assertTrue(shows("点击抽奖"));
        double m0 = money();
        root.findViewById(R.id.rl_lottery).performClick();
        Dialog offline = ShadowDialog.getLatestDialog();
        // The server property is saved before stop() and written back afterwards, so the base
        // address the app reads stays the same while the server is down.
        String base = System.getProperty("qsdj.server");
        StandInServer.stop();
        System.setProperty("qsdj.server", base);
        offline.findViewById(R.id.click_slot_iv).performClick();
        // With the server down, the draw dialog must still close within 20 s. The server is
        // restarted before the assert so that a failure does not leave it stopped.
        boolean closed = pump(() -> !offline.isShowing(), 20000);
        StandInServer.start();
        assertTrue(closed);
        root.findViewById(R.id.rl_lottery).performClick();
        ((View) ShadowDialog.getLatestDialog().findViewById(R.id.click_slot_iv)).performClick();
        // A second draw with the server running shows +0.5, and claiming it adds exactly that
        // amount.
        assertTrue(pump(() -> shows("+0.5"), 20000));
        ((View) ShadowDialog.getLatestDialog().findViewById(R.id.tv_btn)).performClick();
        assertEquals(m0 + 0.5, money(), 1e-9);
        // After the claim, the lottery button falls back to its progress text.
        assertTrue(pump(() -> shows("题可抽奖"), 5000));
    }

    @Test
    public void settingsBarrageNoticesAndPlaybackEvents() throws Exception {
        start();
        SpUtils.put("key_barrage_status", true);
        host(new VideoFragment());
        // Waits until the shared current player is actually playing.
        assertTrue(pump(() -> Jzvd.CURRENT_JZVD != null && Jzvd.CURRENT_JZVD.state == Jzvd.STATE_PLAYING, 20000));
        // Code 2 pauses and code 1 resumes. Both take effect synchronously, because the state is
        // asserted without pumping.
        EventBus.getDefault().post(new ControlVideoMessageEvent(2));
        assertEquals(Jzvd.STATE_PAUSE, Jzvd.CURRENT_JZVD.state);
        EventBus.getDefault().post(new ControlVideoMessageEvent(1));
        assertEquals(Jzvd.STATE_PLAYING, Jzvd.CURRENT_JZVD.state);
        // With the barrage on, its feed puts a notice text on screen within 5 s.
        assertTrue(pump(() -> shows("开通了终身会员"), 5000));
        root.findViewById(R.id.iv_settings).performClick();
        Dialog settings = ShadowDialog.getLatestDialog();
        assertTrue(shows("ID：" + AccountManager.getInstance().getUserId()));
        // The settings switch toggles the barrage view between INVISIBLE and VISIBLE and stores
        // the choice in the preference.
        settings.findViewById(R.id.iv_barrage).performClick();
        assertEquals(View.INVISIBLE, root.findViewById(R.id.barrage_view).getVisibility());
        assertFalse(SpUtils.getBoolean("key_barrage_status", true));
        settings.findViewById(R.id.iv_barrage).performClick();
        assertEquals(View.VISIBLE, root.findViewById(R.id.barrage_view).getVisibility());
        settings.findViewById(R.id.tv_about_us).performClick();
        assertTrue(shows("版本号"));
        // A posted notice is shown at once, built from the name and the amount.
        EventBus.getDefault().post(new BarrageMessageEvent(1, "小王", "", 0.3, "cash"));
        assertTrue(shows("恭喜小王成功提现0.3元"));
    }

    // Robolectric runs each 9 s slide inside one looper step. Of the 8-item feed only the last item is left from 69 s to 70 s:
    // a notice sent then still slides when that item ends, and a switch pressed 5 s later lands inside its slide.
    @Test
    public void barrageNoticesAllLeaveFeedReloadsAfterANoticeAndStaysStoppedWhenClosed() throws Exception {
        // Two notices are sent first and must both leave the screen within 30 s.
        start();
        SpUtils.put("key_barrage_status", true);
        host(new VideoFragment());
        BarrageView barrage = root.findViewById(R.id.barrage_view);
        EventBus.getDefault().post(new BarrageMessageEvent(1, "小王", "", 0.3, "cash"));
        EventBus.getDefault().post(new BarrageMessageEvent(1, "小李", "", 0.5, "cash"));
        assertTrue(pump(() -> !shows("恭喜小王") && !shows("恭喜小李"), 30000));
        // Waits for the moment when only one barrage child is left, the feed's last item.
        assertTrue(pump(() -> barrage.getChildCount() == 1, 90000));
        EventBus.getDefault().post(new BarrageMessageEvent(1, "小张", "", 0.2, "cash"));
        assertTrue(pump(() -> !shows("恭喜小张"), 30000));
        assertTrue(pump(() -> shows("开通了终身会员"), 5000));
        // The notice sent during the last item is followed by a feed reload, and then the wait
        // resumes for a single child again.
        assertTrue(pump(() -> barrage.getChildCount() == 1, 90000));
        root.findViewById(R.id.iv_settings).performClick();
        View barrageSwitch = ShadowDialog.getLatestDialog().findViewById(R.id.iv_barrage);
        // The click is posted 5 s ahead on the main looper, so it fires inside run(20000), during
        // a slide.
        new Handler(Looper.getMainLooper()).postDelayed(barrageSwitch::performClick, 5000);
        app.run(20000);
        // Once closed mid-slide, the barrage must stay stopped and invisible.
        assertFalse(barrage.isRunning());
        assertEquals(View.INVISIBLE, barrage.getVisibility());
    }

    @Test
    public void taskListLoadsWhenShownRetriesWithoutNetworkClaimsOnceAndSendsUnmetToVideo() throws Exception {
        start();
        // Five right answers make the task rows read 5/5, 5/10 and 5/50.
        answered(5);
        setNetwork(false);
        TaskFragment tasks = new TaskFragment();
        // While the page is hidden nothing loads, so the retry layout stays GONE. Becoming visible
        // with no network fails the load at once and shows it.
        tasks.setUserVisibleHint(false);
        host(tasks);
        View retry = root.findViewById(R.id.layout_net_empty);
        assertEquals(View.GONE, retry.getVisibility());
        tasks.setUserVisibleHint(true);
        assertEquals(View.VISIBLE, retry.getVisibility());
        setNetwork(true);
        // The retry is pressed with the network back, so the list loads and the retry layout hides
        // again.
        retry.performClick();
        assertTrue(pump(() -> shows("5/5"), 5000));
        assertEquals(View.GONE, retry.getVisibility());
        assertTrue(shows("5/10") && shows("5/50"));
        double m0 = money();
        RecyclerView list = root.findViewById(R.id.recycler_task);
        View claim = list.getChildAt(0).findViewById(R.id.ib_task_btn);
        // Two presses on the same claim button must pay only once: the balance rises by exactly
        // 0.1.
        claim.performClick();
        claim.performClick();
        assertTrue(pump(() -> !shows("今日答对5题"), 5000));
        assertEquals(m0 + 0.1, money(), 1e-9);
        assertEquals("0.1元", text(R.id.tv_toast_cash));
        assertTrue(AccountManager.getInstance().getPublicMsg().contains("提现"));
        // Registration covers only this click. The row now at position 0 is a task whose goal is
        // not met, so pressing it sends the tab event for the video page and pays nothing.
        EventBus.getDefault().register(this);
        list.getChildAt(0).findViewById(R.id.ib_task_btn).performClick();
        EventBus.getDefault().unregister(this);
        assertEquals("key_video_page", tabEvent.value);
        assertEquals(m0 + 0.1, money(), 1e-9);
    }

    // Leaving the page while its coin timer, toast delay or list request (answered or failed) is pending.
    @Test
    public void taskPageLeftWhileRewardPlaysOrListLoadsOrFailsDoesNotCrash() throws Exception {
        start();
        answered(5);
        TaskFragment tasks = new TaskFragment();
        host(tasks);
        assertTrue(pump(() -> shows("5/5"), 5000));
        ShadowChoreographer.setPaused(true); // frames follow the clock: the toast's 1.5 s delay and the coins' 2.6 s timer still run when the page goes
        ((RecyclerView) root.findViewById(R.id.recycler_task)).getChildAt(0).findViewById(R.id.ib_task_btn).performClick();
        // Waits until the claimed row has gone, while the coin timer and the toast delay are still
        // pending.
        assertTrue(pump(() -> !shows("今日答对5题"), 5000));
        androidx.fragment.app.FragmentManager fm = host.get().getSupportFragmentManager();
        // The page is removed with its timers pending, and 3 s of app time carries past both of
        // them.
        fm.beginTransaction().remove(tasks).commitNow();
        app.run(3000);
        // Adding and removing the page at once makes the list answer arrive after it is gone.
        fm.beginTransaction().add(android.R.id.content, tasks = new TaskFragment()).commitNow();
        fm.beginTransaction().remove(tasks).commitNow();
        app.run(1000);
        String base = System.getProperty("qsdj.server");
        // With the server down, the next list request fails after removal. The test passes if the
        // 40 s run throws nothing.
        StandInServer.stop();
        System.setProperty("qsdj.server", base);
        fm.beginTransaction().add(android.R.id.content, tasks = new TaskFragment()).commitNow();
        fm.beginTransaction().remove(tasks).commitNow();
        app.run(40000);
    }
}
