// Stand-in for NewbieGuide (com.app.hubert.guide): shows the pages over the activity's content, a
// dimmed layer with the highlights cut out; a label is shown once unless alwaysShow.
package com.app.hubert.guide.core;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;

import java.util.ArrayList;
import java.util.List;

public class Controller {
    public String label;
    public boolean alwaysShow;
    public final List<GuidePage> pages = new ArrayList<>();
    private final Activity activity;
    private FrameLayout layer;
    private int index;

    public Controller(Activity activity) {
        this.activity = activity;
    }

    public void show() {
        SharedPreferences sp = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
        // The label is kept as a one-time shown flag, so without alwaysShow a guide appears once;
        // the library instead counts shows against a limit set by Builder.setShowCounts.
        if (!alwaysShow && sp.getBoolean(label, false)) return;
        sp.edit().putBoolean(label, true).apply();
        index = 0;
        final ViewGroup content = activity.findViewById(android.R.id.content);
        content.post(() -> showPage(content));
    }

    private void showPage(ViewGroup content) {
        if (index >= pages.size()) return;
        GuidePage page = pages.get(index);
        layer = new GuideLayout(activity, page, content);
        content.addView(layer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (page.layoutResId != 0) {
            View view = LayoutInflater.from(activity).inflate(page.layoutResId, layer, false);
            layer.addView(view);
            for (int id : page.clickToDismissIds) view.findViewById(id).setOnClickListener(v -> next(content));
            if (page.onLayoutInflatedListener != null) page.onLayoutInflatedListener.onLayoutInflated(view, this);
        }
    }

    private void next(ViewGroup content) {
        content.removeView(layer);
        index++;
        showPage(content);
    }

    public void remove() {
        if (layer != null && layer.getParent() != null) ((ViewGroup) layer.getParent()).removeView(layer);
        index = pages.size();
    }

    @SuppressLint("ViewConstructor")
    private class GuideLayout extends FrameLayout {
        private final GuidePage page;
        private final ViewGroup content;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(Context context, GuidePage page, ViewGroup content) {
            super(context);
            this.page = page;
            this.content = content;
            paint.setColor(0xB2000000);
            setWillNotDraw(false);
            setClickable(true);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Path path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            for (HighLight h : page.highLights) {
                // Every shape is cut out as a rounded rectangle, where the library draws CIRCLE
                // and OVAL highlights as a circle and an oval.
                path.addRoundRect(h.getRectF(this), h.getRound(), h.getRound(), Path.Direction.CW);
            }
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() != MotionEvent.ACTION_UP) return true;
            for (HighLight h : page.highLights) {
                RectF rect = h.getRectF(this);
                if (rect.contains(event.getX(), event.getY()) && h.getOptions() != null && h.getOptions().onClickListener != null) {
                    h.getOptions().onClickListener.onClick(h.getView());
                    return true;
                }
            }
            if (page.everywhereCancelable) next(content);
            return true;
        }
    }
}
