/*
 * A View that measures and draws just as the base View does; its touch handler only records where
 * a press starts in touchY and writes log lines, then passes every event on.
 */
package com.dorberio.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dorberio.utils.log.DebugLogger;

public class MaskView extends View {


    /**
     * touchY holds the press position in pixels from this view's top, cut to an int; moveDistance
     * and initialY are read here only in log messages.
     */
    public int touchY;
    public int moveDistance;
    public int initialY;


    /**
     * The shorter constructors pass null attributes and a zero style attribute to the
     * three-argument one.
     */
    public MaskView(Context context) {
        this(context, null);
    }

    public MaskView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MaskView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    // Only logs touch events; they are never consumed.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int y = (int) event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchY = y;
                DebugLogger.logError("ACTION_DOWN" + initialY + "---" + touchY);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                DebugLogger.logError("ACTION_MOVE" + Math.abs(moveDistance));

                break;
            }
        }
        return false;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }
}
