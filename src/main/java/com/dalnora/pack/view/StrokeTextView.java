/*
 * Draws outlined text by keeping a second TextView, built from the same attributes, whose paint
 * strokes the glyphs 2 dp wide in black. Text, layout params, measuring and layout are mirrored
 * onto it, and onDraw paints it before the normal fill, so the fill covers the inner half of the
 * stroke and leaves an outline.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalnora.pack.utils.DensityUtil;

public class StrokeTextView extends TextView {

    public final TextView textView;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context, attrs);
        textView.setBackground(null);
        textView.getPaint().setStrokeWidth(DensityUtil.dp2px(context, 2));
        textView.getPaint().setStyle(Paint.Style.STROKE);
        textView.setTextColor(Color.BLACK);
        textView.setText(getText());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // TextView's own constructor calls setText before textView is assigned, hence the null
        // check; the constructor afterwards copies getText() across so that early text still
        // reaches the outline.
        if (textView != null) {
            textView.setText(text, type);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        textView.setLayoutParams(params);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        textView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        textView.layout(left, top, right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        textView.draw(canvas);
        super.onDraw(canvas);
    }
}
