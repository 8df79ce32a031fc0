/*
 * A scrolling notice bar: a ViewFlipper that turns each text in a list into its own TextView child
 * and rotates through them. Layout attributes, read once in init, set the flip interval, the
 * animation duration, the text size, colour, line mode and gravity used for every TextView built
 * later. startNotices stores the list and calls refreshNotices, which rebuilds all children,
 * reloads the in and out animations and starts flipping only when there is more than one notice.
 * Each child carries its index as a tag and in its click callback, so getPosition and the listener
 * report the same position.
 */
package com.dalnora.pack.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.dalnora.pack.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 跑马灯效果
 */
public class MarqueeView extends ViewFlipper {
    private Context context;
    /**
     * When false, the in and out animations keep the duration from their anim resources;
     * animDuration is only applied if the layout set mvAnimDuration.
     */
    private boolean durationSet = false;//是否修改默认切换动画时间
    /**
     * Time in milliseconds between flips, passed to setFlipInterval at the end of init.
     */
    private int flipInterval = 2000;//默认切换时间
    private int animDuration = 500;//默认切换动画时间
    /**
     * Kept in sp, because TextView.setTextSize(float) reads its argument as sp.
     */
    private int textSize = 14;//默认字体大小
    private int textColor = Color.WHITE;//默认字体颜色
    private boolean singleLine = false;//是否单行显示
    private int gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;//默认显示位置，居左显示
    /**
     * Never null after init, but setNotices may store null; refreshNotices then does nothing.
     */
    private List<? extends CharSequence> notices;//要显示的内容数据集
    private OnItemClickListener onItemClickListener;//点击监听回调

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;
        if (notices == null) {
            notices = new ArrayList<>();
        }
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.MarqueeViewStyle, defStyle, 0);
        flipInterval = a.getInteger(R.styleable.MarqueeViewStyle_mvInterval, flipInterval);
        // Checked with hasValue rather than by comparing values, so a layout that sets
        // mvAnimDuration to exactly 500 still overrides the resource durations.
        durationSet = a.hasValue(R.styleable.MarqueeViewStyle_mvAnimDuration);
        singleLine = a.getBoolean(R.styleable.MarqueeViewStyle_mvSingleLine, false);
        animDuration = a.getInteger(R.styleable.MarqueeViewStyle_mvAnimDuration, animDuration);
        // Without mvTextSize the size stays at the default 14.
        if (a.hasValue(R.styleable.MarqueeViewStyle_mvTextSize)) {
            // getDimension returns pixels, so the value is converted back to sp; e.g. 42 px at a
            // scaledDensity of 3 gives (int)(14 + 0.5) = 14.
            textSize = (int) a.getDimension(R.styleable.MarqueeViewStyle_mvTextSize, textSize);
            textSize = pxToSp(context, textSize);
        }
        textColor = a.getColor(R.styleable.MarqueeViewStyle_mvTextColor, textColor);
        // mvGravity is 0 left, 1 center or 2 right; any other value falls back to left and
        // vertically centred.
        gravity = a.getInt(R.styleable.MarqueeViewStyle_mvGravity, 0);
        switch (gravity) {
            case 0:
            default:
                gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                break;
            case 1:
                gravity = Gravity.CENTER;
                break;
            case 2:
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
        }
        a.recycle();
        // Only the interval is applied here; the animations are loaded later, on each
        // refreshNotices.
        setFlipInterval(flipInterval);
    }

    /**
     * 设置跑马灯要显示的内容数据集
     *
     * @param notices 跑马灯要显示的内容
     */
    public void startNotices(List<? extends CharSequence> notices) {
        setNotices(notices);
        refreshNotices();
    }

    /**
     * Returns false and leaves the current children and flipping state untouched when the list is
     * null or empty; otherwise it replaces every child and returns true.
     */
    public boolean refreshNotices() {
        if (notices != null && notices.size() != 0) {
            removeAllViews();
            setupAnimations();
            for (int i = 0; i < notices.size(); i++) {
                // A final copy is needed so each anonymous listener keeps its own position rather
                // than the loop variable.
                final int index = i;
                final TextView tv = createNoticeView(notices.get(index), index);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is read at click time, so one set after refreshNotices
                        // still receives clicks.
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(index, tv);
                        }
                    }
                });
                addView(tv);
            }
            // With a single notice flipping is stopped, so a lone child stays still instead of
            // animating into itself.
            if (notices.size() > 1) {
                startFlipping();
            } else {
                stopFlipping();
            }
            return true;
        }
        return false;
    }

    /**
     * Animations are reloaded from resources on every refresh, and durationSet decides whether the
     * layout's duration replaces the resource's own.
     */
    private void setupAnimations() {
        clearAnimation();
        Animation animIn = AnimationUtils.loadAnimation(context, R.anim.flipper_in);
        if (durationSet) {
            animIn.setDuration(animDuration);
        }
        setInAnimation(animIn);
        Animation animOut = AnimationUtils.loadAnimation(context, R.anim.flipper_out);
        if (durationSet) {
            animOut.setDuration(animDuration);
        }
        setOutAnimation(animOut);
    }

    private TextView createNoticeView(CharSequence notice, int position) {
        TextView tv = new TextView(context);
        tv.setGravity(gravity);
        tv.setText(notice);
        tv.setTextColor(textColor);
        tv.setTextSize(textSize);
        tv.setSingleLine(singleLine);
        // The tag is the list index; getPosition casts it back to int for the child being shown.
        tv.setTag(position);
        return tv;
    }

    /**
     * 获取当前显示的内容的位置
     */
    public int getPosition() {
        return (int) getCurrentView().getTag();
    }

    public List<? extends CharSequence> getNotices() {
        return notices;
    }

    public void setNotices(List<? extends CharSequence> notices) {
        this.notices = notices;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    /**
     * Divides by scaledDensity and adds 0.5 before truncating, which rounds positive values to the
     * nearest whole sp.
     */
    public int pxToSp(Context context, float pxValue) {
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / scale + 0.5f);
    }
}
