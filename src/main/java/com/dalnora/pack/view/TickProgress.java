/*
 * A fixed-height rounded progress bar with up to three tick lines marking reward points.
 * animateProgress clamps the target to 0–1, stores the ticks and runs a ValueAnimator from 0 to
 * the target. Each animation frame writes progress and progressWidth and invalidates the view.
 * onDraw then paints the track, draws the filled part with SRC_IN over it, and marks the ticks.
 * Widths come from onSizeChanged, so a call made before layout scales against a width of 0.
 */
package com.dalnora.pack.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.appbox.baseutils.Logger;
import com.dalnora.pack.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class TickProgress extends View {

    private int tickColor = Color.parseColor("#CF7240"); // 刻度颜色
    private int trackStrokeColor = Color.parseColor("#5360AE");//进度条描边色

    private Paint fillPaint, tickPaint, strokePaint;

    /**
     * Holds tick values in percent, 0–100, each mapped to one of ten slots; only lists of one to
     * three entries are drawn.
     */
    private List<Integer> ticks = new ArrayList<>(); // 刻度点切换可领奖励的节点
    private int viewHeight;
    private int viewWidth;
    private float progress; // 原始进度条
    /**
     * Filled width in pixels, equal to progress * viewWidth truncated to int.
     */
    private int progressWidth; // 实际进度条长度
    private ValueAnimator progressAnimator;
    private ValueAnimator.AnimatorUpdateListener progressUpdateListener;
    /**
     * One tenth of the view width, set in onSizeChanged; a 350 px wide view gives 35.
     */
    private int tickInterval; // 刻度间距
    private int strokeWidth; // 刻度线宽
    private int barHeight; //进度条的高度
    private Paint progressPaint;

    public TickProgress(Context context) {
        this(context, null);
    }

    public TickProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TickProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        barHeight = DensityUtil.dpToPx(context, 14.0F);
        // Zero-dp insets, so the track and the fill rectangles start at the view's edges.
        strokeWidth = DensityUtil.dpToPx(context, 0.0F);

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setStrokeWidth(barHeight);
        fillPaint.setColor(Color.parseColor("#5758DD"));

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(trackStrokeColor);

        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setStrokeWidth(barHeight);
        progressPaint.setStyle(Paint.Style.FILL);

        tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickPaint.setStyle(Paint.Style.STROKE);
        tickPaint.setStrokeWidth(strokeWidth);
        tickPaint.setColor(tickColor);

        // The hardware layer gives the view its own offscreen buffer, so SRC_IN in onDraw
        // composites against the track drawn in this view and not against what lies behind it.
        setLayerType(View.LAYER_TYPE_HARDWARE, null); // 使用硬件图层
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        viewWidth = w;
        tickInterval = w / 10; // 0,0.1,0.2,...,1.0
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is always barHeight whatever the parent asks for, so viewHeight in
        // onSizeChanged normally equals barHeight.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), barHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF background = new RectF(
                strokeWidth, strokeWidth,
                viewWidth - strokeWidth, barHeight - strokeWidth);
        // A corner radius of half the height rounds both ends into semicircles.
        canvas.drawRoundRect(background, barHeight / 2, barHeight / 2, fillPaint);
        canvas.drawRoundRect(background, barHeight / 2, barHeight / 2, strokePaint);

        RectF progressRectF = new RectF(
                strokeWidth, strokeWidth,
                progressWidth - strokeWidth, viewHeight - strokeWidth);
        Path pathSrc = new Path();
        Path pathDst = new Path();
        PathMeasure pathMeasure = new PathMeasure();
        pathSrc.moveTo(0, 0);
        pathSrc.lineTo(viewWidth, 0);
        pathMeasure.setPath(pathSrc, false);
        pathMeasure.getSegment(0, pathMeasure.getLength() * progress, pathDst, true);
        Shader mShader = new LinearGradient(strokeWidth, strokeWidth,
                progressWidth, barHeight,
                Color.parseColor("#FED257"), Color.parseColor("#FED257"), Shader.TileMode.REPEAT);
        // SRC_IN keeps the fill only where the track already has pixels, so the filled rectangle
        // takes on the track's rounded ends.
        progressPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        progressPaint.setShader(mShader);
        canvas.drawRect(progressRectF, progressPaint);
        // The xfermode is cleared so later drawing with this paint is composited normally.
        progressPaint.setXfermode(null);
        // 绘制刻度线
        if (ticks.size() == 1) {
            for (int i = 0; i < 10; i++) {
                if (i == ticks.get(0) / 10) {
                    canvas.drawLine(i * tickInterval, strokeWidth,
                            i * tickInterval, viewHeight - strokeWidth, tickPaint);
                }
            }
        } else if (ticks.size() == 2) {
            for (int i = 0; i < 10; i++) {
                if (i == ticks.get(0) / 10 || i == ticks.get(1) / 10) {
                    canvas.drawLine(i * tickInterval, strokeWidth,
                            i * tickInterval, viewHeight - strokeWidth, tickPaint);
                }
            }
        } else if (ticks.size() == 3) {
            for (int i = 0; i < 10; i++) {
                if (i == ticks.get(0) / 10 || i == ticks.get(1) / 10 || i == ticks.get(2) / 10) {
                    canvas.drawLine(i * tickInterval, strokeWidth,
                            i * tickInterval, viewHeight - strokeWidth, tickPaint);
                }
            }
        }

    }

    /**
     * 执行进度条动画 value 范围 [0,1]
     * ticks 可领取奖励的节点
     */
    public void animateProgress(float value, List ticks) {
        // The list is kept as given, so a later change to it by the caller shows on the next
        // redraw.
        this.ticks = ticks;
        if (value < 0) {
            value = 0;
        } else if (value > 1) {
            value = 1;
        }

        // The duration is the tenths of the target, in milliseconds, with a minimum of 1; e.g.
        // 0.35 gives (int) 3.4999… = 3 ms, and 0.05 gives 1 ms.
        int floor = (int) (value / 0.1);
        int duration = floor == 0 ? 1 : floor;
        // Setting the final width here means a redraw before the first frame already shows the
        // target width, while progress still holds the earlier value.
        progressWidth = (int) (viewWidth * value);
        Logger.d("setProgress " + value + " mProgressWidth " + progressWidth);
        // A new animator is created on each call; the previous one is neither cancelled nor stored
        // anywhere else.
        progressAnimator = ValueAnimator.ofFloat(0, value).setDuration(duration);
        progressUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                progress = (float) valueAnimator.getAnimatedValue();
                progressWidth = (int) (progress * viewWidth);
                invalidate();
            }
        };
        progressAnimator.addUpdateListener(progressUpdateListener);
        progressAnimator.start();
    }
}
