/*
 * Exercises the drama screens: home choices, search, collections, episode unlocking, theater and
 * the playback adapter. Each fragment is hosted in a bare FragmentActivity and driven by clicks,
 * drags and AppRunner app time. Every test instance builds its own signed-in AppRunner against a
 * freshly reset StandInServer and registers an Events collector on the default EventBus, so the
 * picks and playback commands the screens post can be checked in order. item forces a RecyclerView
 * layout so that a holder for a given position exists, and network switches the reported
 * connectivity.
 */
package com.hnhs.qsdj;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.R;
import com.dalnora.pack.config.AppConfigManager;
import com.dalnora.pack.fragment.home.HomeFragment;
import com.dalnora.pack.fragment.home.data.VideoPlayData;
import com.dalnora.pack.fragment.home.search.SearchActivity;
import com.dalnora.pack.fragment.theater.TheaterFragment;
import com.dalnora.pack.fragment.video.CollectFragment;
import com.dalnora.pack.fragment.video.DPFragment;
import com.dalnora.pack.fragment.video.DPPlayFragment;
import com.dalnora.pack.fragment.video.DramaHomeActivity;
import com.dalnora.pack.fragment.video.adapter.VideoAdapter;
import com.dalnora.pack.fragment.video.entity.TvVideoEntity;
import com.dalnora.pack.message.ControlVideoMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Fixes the screen at 360x760 dp so list layouts and touch coordinates come out the same on each
 * run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp")
public class DramaScreensTest {
    /**
     * Collects MessageEvent and ControlVideoMessageEvent in arrival order, and tests read the last
     * entries to see what a tap posted.
     */
    public static class Events {
        public final List<Object> got = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent e) {
            got.add(e);
        }

        @Subscribe
        public void on(ControlVideoMessageEvent e) {
            got.add(e);
        }
    }

    private final Events events = new Events();
    /**
     * JUnit makes a new instance for each test, so each test gets a reset server and a freshly
     * signed-in account.
     */
    private final AppRunner app = new AppRunner().returningUser().signIn();

    {
        // Runs after the field initializers above, which Java runs in textual order, so events
        // posted during sign-in are not collected.
        EventBus.getDefault().register(events);
    }

    @After
    public void tearDown() {
        // Unregisters so this collector does not receive posts from later tests on the shared
        // default bus.
        EventBus.getDefault().unregister(events);
    }

    /**
     * The content view is a FrameLayout with id android.R.id.custom, which gives the fragment a
     * known container. Callers send setUserVisibleHint themselves, and the activity is not added
     * to the runner's list.
     */
    private static FragmentActivity host(Fragment f) {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout root = new FrameLayout(a);
        root.setId(android.R.id.custom);
        a.setContentView(root);
        a.getSupportFragmentManager().beginTransaction().add(android.R.id.custom, f).commitNow();
        return a;
    }

    /**
     * scrollToPosition alone only requests a layout. Measuring at 1080 px wide and up to 2000 px
     * tall, then laying out, runs that layout now so the holder for pos is bound. If pos is still
     * not laid out, findViewHolderForAdapterPosition returns null and this throws.
     */
    private static View item(View list, int pos) {
        RecyclerView rv = (RecyclerView) list;
        rv.scrollToPosition(pos);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Swipes up from 90% of the view's height in six 100 px moves, 50 ms apart, then lifts at 400
     * ms, 600 px above the start. For a 2000 px tall list the finger goes from 1800 to 1200.
     */
    private static void drag(View v) {
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() * 0.9f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int k = 1; k <= 6; k++) v.dispatchTouchEvent(MotionEvent.obtain(t, t + k * 50, MotionEvent.ACTION_MOVE, x, y - k * 100, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, y - 600, 0));
    }

    /**
     * Throws ClassCastException if the last event was a ControlVideoMessageEvent, and fails when
     * nothing was collected.
     */
    private MessageEvent lastPick() {
        return (MessageEvent) events.got.get(events.got.size() - 1);
    }

    private static void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // On gives a connected Wi-Fi NetworkInfo, while off removes the active network entirely.
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void homeShowsHotBannerAndPagesChoicesToTheEnd() {
        HomeFragment f = new HomeFragment();
        FragmentActivity a = host(f);
        f.setUserVisibleHint(true);
        RecyclerView grid = a.findViewById(R.id.video_list);
        // The first page holds 7 items. Each drag below asks for more, until a toast reports no
        // more data at 15 items.
        assertTrue(app.runUntil(() -> grid.getAdapter().getItemCount() == 7, 5000));
        assertTrue(AppRunner.texts(a).contains("女总裁的神级保镖"));
        // Resetting lets the loop's null check see only toasts from the drags: at most six drags,
        // each followed by a second of app time.
        ShadowToast.reset();
        for (int i = 0; i < 6 && ShadowToast.getTextOfLatestToast() == null; i++) {
            drag(grid);
            app.run(1000);
        }
        assertEquals("没有更多数据了", ShadowToast.getTextOfLatestToast());
        assertEquals(15, grid.getAdapter().getItemCount());
        item(grid, 3).performClick();
        // A tapped choice posts a MessageEvent with value key_video_page that carries the picked
        // drama.
        assertEquals("key_video_page", lastPick().value);
        assertNotNull(lastPick().choiceSkitsBean.getTv_id());
        a.findViewById(R.id.search_rl).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeWithoutNetworkLoadsNoChoices() {
        network(false);
        HomeFragment f = new HomeFragment();
        FragmentActivity a = host(f);
        f.setUserVisibleHint(true);
        app.run(1500);
        // Without a network the grid holds a single item, so no choices were added.
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.video_list)).getAdapter().getItemCount());
    }

    @Test
    public void searchFindsPartOfTitleKeepsChipsDeletesAndClears() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class);
        Activity a = app.open(in);
        a.findViewById(R.id.iv_search).performClick();
        app.run(500);
        // Nothing has been searched yet, so the history block is hidden.
        assertEquals(View.GONE, a.findViewById(R.id.ll_history_content).getVisibility());
        assertTrue(AppRunner.texts(a).contains("<<女总裁的神级保镖>>"));
        // Each query gets a second of app time, so both are stored as history, and the last one,
        // 总裁, leaves two results.
        for (String q : new String[]{"都市", "总裁"}) {
            ((EditText) a.findViewById(R.id.edit_query)).setText(q);
            app.run(1000);
        }
        RecyclerView results = a.findViewById(R.id.serch_result_list);
        assertEquals(2, results.getAdapter().getItemCount());
        a.finish();
        // Reopening reads the stored history, and the chips list the newest query first: 总裁, then
        // 都市.
        a = app.open(in);
        app.run(500);
        ViewGroup fl = a.findViewById(R.id.fl_search_records);
        assertEquals("总裁,都市", chips(fl));
        // Long-pressing a chip and confirming deletes only that chip; clear_all_records then
        // removes the rest and hides the block.
        fl.getChildAt(0).performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.all_del).performClick();
        app.run(500);
        assertEquals("都市", chips(fl));
        a.findViewById(R.id.clear_all_records).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.all_del).performClick();
        app.run(500);
        assertEquals(View.GONE, a.findViewById(R.id.ll_history_content).getVisibility());
        ((EditText) a.findViewById(R.id.edit_query)).setText("锦");
        ((EditText) a.findViewById(R.id.edit_query)).setText("锦绣");
        // Only the text present when app time runs is stored, so typing 锦 and then 锦绣 without a
        // pause leaves one chip.
        app.run(1000);
        assertEquals("锦绣", chips(fl));
        item(a.findViewById(R.id.serch_result_list), 0).performClick();
        assertEquals("锦绣医妃", lastPick().choiceSkitsBean.getTitle());
        // Picking a result posts it and closes the search page.
        assertTrue(a.isFinishing());
    }

    @Test
    public void searchWithoutMatchOrRefusedShowsNoEarlierResults() {
        Activity a = app.open(new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class));
        EditText q = a.findViewById(R.id.edit_query);
        RecyclerView results = a.findViewById(R.id.serch_result_list);
        q.setText("总裁");
        app.run(1000);
        assertEquals(2, results.getAdapter().getItemCount());
        q.setText("没有这部剧");
        app.run(1000);
        assertEquals(View.VISIBLE, results.getVisibility());
        // A query without a match keeps the list visible but empty, so earlier results do not
        // linger.
        assertEquals(0, results.getAdapter().getItemCount());
        q.setText("总裁");
        app.run(1000);
        q.setText(" ");
        app.run(1000);
        // A blank query hides the list.
        assertEquals(View.GONE, results.getVisibility());
    }

    /**
     * Joins the container's child texts with commas and assumes each child is a TextView.
     */
    private static String chips(ViewGroup g) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < g.getChildCount(); i++) sb.append(i > 0 ? "," : "").append(((TextView) g.getChildAt(i)).getText());
        return sb.toString();
    }

    @Test
    public void collectOnPlayPageShowsInCollectListAndUncollectRemovesIt() {
        CollectFragment cf = new CollectFragment();
        FragmentActivity ca = host(cf);
        cf.setUserVisibleHint(true);
        View mine = ca.findViewById(R.id.my_collect_video_rl);
        // More than four items must be loaded before position 4 can be tapped; the my-collection
        // strip starts hidden because nothing is collected yet.
        assertTrue(app.runUntil(() -> ((RecyclerView) ca.findViewById(R.id.video_list)).getAdapter().getItemCount() > 4, 5000));
        assertEquals(View.GONE, mine.getVisibility());
        item(ca.findViewById(R.id.video_list), 4).performClick();
        VideoPlayData picked = lastPick().choiceSkitsBean;
        DPPlayFragment pf = new DPPlayFragment();
        FragmentActivity pa = host(pf);
        // initDrawWidget loads the picked drama into the play page, whose title then shows the
        // drama title, its finished state and the episode total.
        pf.initDrawWidget(picked);
        TextView title = pa.findViewById(R.id.video_title), collect = pa.findViewById(R.id.collect_tv);
        assertEquals(picked.getTitle() + " 已完结 共" + picked.getTotal() + "集", title.getText().toString());
        pa.findViewById(R.id.collect_rl).performClick();
        assertTrue(app.runUntil(() -> collect.getText().toString().equals("已收藏"), 5000));
        // Sending setUserVisibleHint(true) again makes the collect page reload, so its strip
        // reflects the change.
        cf.setUserVisibleHint(true);
        assertTrue(app.runUntil(() -> mine.getVisibility() == View.VISIBLE, 5000));
        assertTrue(AppRunner.texts(ca).contains("我的收藏\n全" + picked.getTotal() + "集\n" + picked.getTitle()));
        pa.findViewById(R.id.collect_rl).performClick();
        assertTrue(app.runUntil(() -> collect.getText().toString().equals("收藏"), 5000));
        cf.setUserVisibleHint(true);
        assertTrue(app.runUntil(() -> mine.getVisibility() == View.GONE, 5000));
    }

    @Test
    public void rewardAdUnlocksTheTappedEpisodeAndPlayingItIsReported() {
        DPPlayFragment pf = new DPPlayFragment();
        FragmentActivity pa = host(pf);
        app.run(500);
        // Opens the episode list dialog. Position 2 is locked, so tapping it shows the reward
        // dialog offering to unlock 3 episodes.
        pa.findViewById(R.id.all_num_rl).performClick();
        RecyclerView eps = ShadowDialog.getLatestDialog().findViewById(R.id.tv_list_recycler);
        item(eps, 2).performClick();
        Dialog luck = ShadowDialog.getLatestDialog();
        assertTrue(AppRunner.texts(pa).contains("看激励视频,即可解锁3集"));
        luck.findViewById(R.id.video_btn).performClick();
        // Allows up to 8000 ms for the reward flow: position 2 unlocks, while position 3 stays
        // locked.
        assertTrue(app.runUntil(() -> item(eps, 2).findViewById(R.id.rl_lock).getVisibility() == View.GONE, 8000));
        assertFalse(luck.isShowing());
        assertEquals(View.VISIBLE, item(eps, 3).findViewById(R.id.rl_lock).getVisibility());
        assertEquals("恭喜您解锁 \n3集", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_desc)).getText().toString());
        item(eps, 3).performClick();
        // Second unlock attempt: the dialog shown 200 ms after the button press is dismissed
        // before the reward completes, and position 3 is still locked 4000 ms later.
        ShadowDialog.getLatestDialog().findViewById(R.id.video_btn).performClick();
        app.run(200);
        ShadowDialog.getLatestDialog().dismiss();
        app.run(4000);
        assertEquals(View.VISIBLE, item(eps, 3).findViewById(R.id.rl_lock).getVisibility());
        item(eps, 2).performClick();
        // Plays position 2 in the play page, and the theater then reports watching 第3集 of that
        // drama, so position 2 is episode 3.
        pf.initDrawWidget(lastPick().choiceSkitsBean);
        app.run(1000);
        TheaterFragment tf = new TheaterFragment();
        FragmentActivity ta = host(tf);
        assertTrue(app.runUntil(() -> AppRunner.texts(ta).contains("看到第3集\n女总裁的神级保镖"), 5000));
    }

    @Test
    public void episodeListOpensOverThePageShowingItAfterTheFirstPageIsGone() {
        // The first page sits in android.R.id.content of a controller-built activity, so that
        // activity can be destroyed below.
        ActivityController<FragmentActivity> first = Robolectric.buildActivity(FragmentActivity.class).setup();
        first.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, new DPPlayFragment()).commitNow();
        app.run(500);
        first.get().findViewById(R.id.all_num_rl).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.bottom_rl).performClick();
        // The first activity is torn down after its episode list was opened and then closed
        // through bottom_rl.
        first.pause().stop().destroy();
        FragmentActivity second = host(new DPPlayFragment());
        app.run(500);
        second.findViewById(R.id.all_num_rl).performClick();
        Dialog list = ShadowDialog.getLatestDialog();
        assertTrue(list.isShowing());
        // An equal window token means the second list dialog is attached to the live second
        // activity, not the destroyed first one.
        assertSame(second.getWindow().getAttributes().token, list.getWindow().getAttributes().token);
    }

    @Test
    public void theaterShowsOnlineCashOutAndRankedHotGridAndRetriesOffline() {
        // Static AppConfigManager state, set before hosting so the page reads 0 when it loads.
        AppConfigManager.reviewing = 0;
        TheaterFragment tf = new TheaterFragment();
        FragmentActivity a = host(tf);
        TextView title = a.findViewById(R.id.tv_title);
        assertTrue(app.runUntil(() -> title.getText().length() > 0, 5000));
        // The title shows a whole-number online count and today's cashed-out amount made of digits
        // and dots.
        assertTrue(title.getText().toString(), title.getText().toString().matches("在线人数：\\d+人，今日已提现：[\\d.]+元"));
        View hit = a.findViewById(R.id.recycler_hit);
        // Position 2 of the hot grid shows the rank image, while position 3 hides it.
        assertEquals(View.VISIBLE, item(hit, 2).findViewById(R.id.iv_bank).getVisibility());
        assertEquals(View.GONE, item(hit, 3).findViewById(R.id.iv_bank).getVisibility());
        item(hit, 1).performClick();
        // A hot-item tap posts two events: a ControlVideoMessageEvent with code 5 and value 3,
        // then the MessageEvent pick. The play command is therefore second to last.
        ControlVideoMessageEvent play = (ControlVideoMessageEvent) events.got.get(events.got.size() - 2);
        assertEquals(5, play.messageCode);
        assertEquals("3", play.value);
        assertEquals("key_video_page", lastPick().value);
        network(false);
        // Offline, making the page visible shows the no-network layout; once online, tapping that
        // layout reloads until the scroll content is shown.
        tf.setUserVisibleHint(true);
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_net_empty).getVisibility());
        network(true);
        a.findViewById(R.id.layout_net_empty).performClick();
        assertTrue(app.runUntil(() -> a.findViewById(R.id.nested_scroll).getVisibility() == View.VISIBLE, 5000));
    }

    @Test
    public void theaterAnswerAfterItsViewIsGoneIsDropped() {
        TheaterFragment tf = new TheaterFragment();
        FragmentActivity a = host(tf);
        // Removed right after creation so its requests answer after the view is gone; the test
        // passes if 2000 ms of app time run without an exception.
        a.getSupportFragmentManager().beginTransaction().remove(tf).commitNow();
        app.run(2000);
        assertFalse(a.isFinishing());
    }

    @Test
    public void episodeBoundIntoAnotherHolderIsSetUpThere() {
        FragmentActivity a = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        String url = "http://127.0.0.1/ep1.mp4";
        TvVideoEntity.DataBean.EpisodesBean ep = new Gson().fromJson("{\"title\":\"A\",\"order\":1,\"status\":1,\"video_url\":\"" + url + "\"}",
                TvVideoEntity.DataBean.EpisodesBean.class);
        VideoAdapter ad = new VideoAdapter(a, Collections.singletonList(ep));
        ad.setInitPosition(-1);
        FrameLayout parent = new FrameLayout(a);
        // Two new holders are bound to the same episode in turn, and each must get both the title
        // with its episode number and the video url.
        for (int i = 0; i < 2; i++) {
            VideoAdapter.VideoItemHolder h = (VideoAdapter.VideoItemHolder) ad.onCreateViewHolder(parent, 0);
            ad.onBindViewHolder(h, 0);
            assertEquals("A（第1集）", h.binding.tvTitle.getText().toString());
            // A holder left without a data source compares as null and fails against the url.
            assertEquals(url, h.binding.videoLayout.jzDataSource == null ? null : h.binding.videoLayout.jzDataSource.getCurrentUrl());
        }
    }

    @Test
    public void dramaHomeActivityAndDPFragmentShowTheDramaHomeWidget() {
        // DramaHomeActivity and DPFragment both show the drama home widget with the same title,
        // and the fragment also shows its refresh button text.
        Activity d = app.open(new Intent(RuntimeEnvironment.getApplication(), DramaHomeActivity.class));
        assertTrue(app.runUntil(() -> AppRunner.texts(d).contains("凤归朝堂"), 5000));
        FragmentActivity a = host(new DPFragment());
        assertTrue(app.runUntil(() -> AppRunner.texts(a).contains("凤归朝堂\n") && AppRunner.texts(a).contains("换一换"), 5000));
    }
}
