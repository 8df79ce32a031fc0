// Stand-in for the aboomy Banner library (com.to.aboomy.banner): a row of page dots (ratio is the
// width/height of a dot, radius in dp); the selected one is drawn wider in the selector colour.
package com.to.aboomy.banner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp = getResources().getDisplayMetrics().density;
    private float ratio = 1, radius = 3, selectedRatio = 1, selectedRadius = 3;
    private int color = 0x88FFFFFF, selectedColor = 0xFFFFFFFF, style, count, selected;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IndicatorView setIndicatorRatio(float v) { ratio = v; invalidate(); return this; }
    public IndicatorView setIndicatorRadius(float v) { radius = v; invalidate(); return this; }
    public IndicatorView setIndicatorSelectedRatio(float v) { selectedRatio = v; invalidate(); return this; }
    public IndicatorView setIndicatorSelectedRadius(float v) { selectedRadius = v; invalidate(); return this; }
    public IndicatorView setIndicatorColor(int v) { color = v; invalidate(); return this; }
    public IndicatorView setIndicatorSelectorColor(int v) { selectedColor = v; invalidate(); return this; }
    public IndicatorView setIndicatorStyle(int v) { style = v; invalidate(); return this; }

    void setPages(int count, int selected) {
        this.count = count;
        this.selected = selected;
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float h = 2 * Math.max(radius, selectedRadius) * dp;
        float w = count == 0 ? 0 : (count - 1) * 2 * radius * (ratio + 1) * dp + 2 * selectedRadius * selectedRatio * dp;
        setMeasuredDimension(resolveSize((int) Math.ceil(w), widthMeasureSpec), resolveSize((int) Math.ceil(h), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float x = 0, cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            boolean on = i == selected;
            float r = (on ? selectedRadius : radius) * dp, w = 2 * r * (on ? selectedRatio : ratio);
            paint.setColor(on ? selectedColor : color);
            float corner = style == 1 ? 0 : r;
            canvas.drawRoundRect(x, cy - r, x + w, cy + r, corner, corner, paint);
            x += w + 2 * radius * dp;
        }
    }
}
