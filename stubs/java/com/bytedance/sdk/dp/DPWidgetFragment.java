// Stand-in for the ByteDance drama SDK (com.bytedance.sdk.dp): the widgets' screen. Draw: a vertical
// feed of the dramas; detail: the episodes of one drama; home: a grid of dramas that opens a drama's
// episodes. The shown page's episode plays (ijkplayer stand-in, which decodes nothing) while the widget
// is resumed and visible; the listener hears play, pause, continue, completion, over and page changes.
// A page shows the cover, title, episode, type and summary.
package com.bytedance.sdk.dp;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;

import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DPWidgetFragment extends Fragment implements IDPWidget {
    private DPWidgetDrawParams drawParams;
    private DPWidgetDramaHomeParams homeParams;
    private DPWidgetDramaDetailParams detailParams;
    private final List<DPDrama> dramas = new ArrayList<>();
    private final List<Map<String, Object>> pages = new ArrayList<>();
    private ViewPager2 pager;
    private RecyclerView grid;
    private IjkMediaPlayer player;
    private int current = -1;
    private boolean playing, started, completed;

    static DPWidgetFragment draw(DPWidgetDrawParams params) {
        DPWidgetFragment f = new DPWidgetFragment();
        f.drawParams = params;
        return f;
    }

    static DPWidgetFragment home(DPWidgetDramaHomeParams params) {
        DPWidgetFragment f = new DPWidgetFragment();
        f.homeParams = params;
        return f;
    }

    static DPWidgetFragment detail(DPWidgetDramaDetailParams params) {
        DPWidgetFragment f = new DPWidgetFragment();
        f.detailParams = params;
        return f;
    }

    private static final IDPDramaListener NONE = new IDPDramaListener() {
    };

    private IDPDramaListener listener() {
        IDPDramaListener l = drawParams != null ? drawParams.listener : detailParams != null ? detailParams.listener : null;
        return l == null ? NONE : l;
    }

    private static Map<String, Object> page(DPDrama d, int index) {
        Map<String, Object> map = new HashMap<>();
        map.put("drama_id", d.id);
        map.put("index", index);
        map.put("title", d.title);
        map.put("cover_image", d.cover_image);
        map.put("type", d.type);
        map.put("desc", d.desc);
        map.put("total", d.total);
        map.put("video_url", d.episodes != null && d.episodes.size() >= index ? d.episodes.get(index - 1).video_url : null);
        return map;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(requireContext());
        root.setBackgroundColor(Color.BLACK);
        pager = new ViewPager2(requireContext());
        pager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        pager.setAdapter(new Cards(pages, true));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        root.addView(pager);
        if (homeParams != null) {
            grid = new RecyclerView(requireContext());
            grid.setLayoutManager(new GridLayoutManager(requireContext(), 3));
            root.addView(grid);
            pager.setVisibility(View.GONE);
            if (homeParams.mShowBackBtn) button(root, "‹", Gravity.START, v -> requireActivity().onBackPressed());
            if (homeParams.mShowChangeBtn) button(root, "换一换", Gravity.END, v -> {
                Collections.rotate(dramas, -3);
                showGrid();
            });
        }
        if (drawParams != null && !drawParams.hideClose) button(root, "×", Gravity.START, v -> {
            if (drawParams.closeListener != null) drawParams.closeListener.onClick(v);
            listener().onDPClose();
        });
        DPSdk.fetch(1, 1000, new IDPWidgetFactory.DramaCallback() {
            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onSuccess(List<? extends DPDrama> list, Map<String, Object> map) {
                dramas.clear();
                dramas.addAll(list);
                if (grid != null) {
                    showGrid();
                    return;
                }
                List<Map<String, Object>> items = new ArrayList<>();
                int first = 0;
                for (DPDrama d : list) {
                    if (detailParams == null) {
                        items.add(page(d, 1));
                    } else if (d.id == detailParams.id) {
                        for (int i = 1; i <= d.total; i++) items.add(page(d, i));
                        first = Math.min(detailParams.index, d.total) - 1;
                    }
                }
                showPages(items, first);
                if (drawParams != null) listener().onDPRefreshFinish();
            }
        });
        return root;
    }

    private void button(FrameLayout root, String text, int gravity, View.OnClickListener click) {
        TextView b = new TextView(requireContext());
        b.setText(text);
        b.setTextSize(20);
        b.setTextColor(Color.WHITE);
        b.setPadding(36, 36, 36, 36);
        b.setOnClickListener(click);
        root.addView(b, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | gravity));
    }

    private void showGrid() {
        List<Map<String, Object>> items = new ArrayList<>();
        for (DPDrama d : dramas) items.add(page(d, Math.max(1, d.current)));
        grid.setAdapter(new Cards(items, false));
    }

    private void showPages(List<Map<String, Object>> items, int first) {
        stop();
        pages.clear();
        pages.addAll(items);
        current = -1;
        pager.getAdapter().notifyDataSetChanged();
        pager.setCurrentItem(Math.max(0, first), false);
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        if (position == current || position >= pages.size()) return;
        stop();
        current = position;
        listener().onDPPageChange(position, pages.get(position));
        play();
    }

    private void play() {
        if (playing || completed || current < 0 || current >= pages.size() || !isResumed() || !getUserVisibleHint()) return;
        final Map<String, Object> page = pages.get(current);
        playing = true;
        if (started) {
            player.start();
            listener().onDPVideoContinue(page);
            return;
        }
        started = true;
        player = new IjkMediaPlayer();
        try {
            player.setDataSource(String.valueOf(page.get("video_url")));
        } catch (IOException ignored) {
        }
        player.setOnCompletionListener(mp -> {
            playing = false;
            completed = true;
            listener().onDPVideoCompletion(page);
        });
        player.prepareAsync();
        listener().onDPVideoPlay(page);
    }

    private void pause() {
        if (!playing) return;
        playing = false;
        player.pause();
        listener().onDPVideoPause(pages.get(current));
    }

    private void stop() {
        if (current >= 0 && current < pages.size() && started) listener().onDPVideoOver(pages.get(current));
        if (player != null) player.release();
        player = null;
        playing = started = completed = false;
    }

    @Override
    public void onDestroyView() {
        stop();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        listener().onDPPageStateChanged(DPPageState.ON_RESUME);
        play();
    }

    @Override
    public void onPause() {
        super.onPause();
        listener().onDPPageStateChanged(DPPageState.ON_PAUSE);
        pause();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) play();
        else pause();
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public boolean canBackPress() {
        if (grid == null || grid.getVisibility() == View.VISIBLE) return true;
        stop();
        pager.setVisibility(View.GONE);
        grid.setVisibility(View.VISIBLE);
        return false;
    }

    @Override
    public void destroy() {
        stop();
    }

    private class Cards extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Map<String, Object>> items;
        private final boolean full;

        Cards(List<Map<String, Object>> items, boolean full) {
            this.items = items;
            this.full = full;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout card = new FrameLayout(parent.getContext());
            float dp = parent.getResources().getDisplayMetrics().density;
            card.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, full ? RecyclerView.LayoutParams.MATCH_PARENT : (int) (160 * dp)));
            ImageView cover = new ImageView(parent.getContext());
            cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            card.addView(cover, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            TextView info = new TextView(parent.getContext());
            info.setTextColor(Color.WHITE);
            info.setShadowLayer(4, 0, 0, Color.BLACK);
            info.setPadding(24, 24, 24, full ? (int) (180 * dp) : 12);
            card.addView(info, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            return new RecyclerView.ViewHolder(card) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            final Map<String, Object> item = items.get(position);
            FrameLayout card = (FrameLayout) holder.itemView;
            Glide.with(card).load(String.valueOf(item.get("cover_image"))).into((ImageView) card.getChildAt(0));
            TextView info = (TextView) card.getChildAt(1);
            if (!full) {
                info.setText(String.valueOf(item.get("title")));
                card.setOnClickListener(v -> {
                    DPDrama d = dramas.get(holder.getAdapterPosition());
                    List<Map<String, Object>> eps = new ArrayList<>();
                    for (int i = 1; i <= d.total; i++) eps.add(page(d, i));
                    grid.setVisibility(View.GONE);
                    pager.setVisibility(View.VISIBLE);
                    showPages(eps, Math.max(1, d.current) - 1);
                });
                return;
            }
            info.setVisibility(drawParams != null && drawParams.hideDramaInfo ? View.GONE : View.VISIBLE);
            info.setText(item.get("title") + "\n第" + item.get("index") + "集 / 共" + item.get("total") + "集  #" + item.get("type") + "\n" + item.get("desc"));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
