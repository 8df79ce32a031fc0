package com.dalnora.pack.fragment.home;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Page transformer that keeps the centred page at full size and shrinks neighbours toward
 * mMinScale (default 0.85).
 */
public class ScaleInBanner implements ViewPager.PageTransformer {

    private static final float DEFAULT_CENTER = 0.85f;
    private float mMinScale = DEFAULT_CENTER;

    public ScaleInBanner() {

    }

    public ScaleInBanner(float minScale) {
        this.mMinScale = minScale;
    }


    @Override
    public void transformPage(View page, float position) {
        int pageWidth = page.getWidth();
        // The pivot starts at the centre; each branch below then moves pivot X.
        page.setPivotY(page.getHeight() >> 1);
        page.setPivotX(pageWidth >> 1);

        if (position < -1) { // [-Infinity,-1)
            // This page is way off-screen to the left.
            // 页面为左侧屏幕外。
            page.setScaleX(mMinScale);
            page.setScaleY(mMinScale);
            page.setPivotX(pageWidth);
        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to
            // change the spacing between pages
            // 通过调整幻灯片页面，改变页面之间的间距
            if (position < 0) { // [0,-1]
                // Example with mMinScale 0.85 at position -0.5: 0.5*0.15+0.85 = 0.925.
                float scale1 = (position + 1) * (1 - mMinScale) + mMinScale;
                page.setScaleX(scale1);
                page.setScaleY(scale1);
                // Uses DEFAULT_CENTER, not mMinScale, so a custom minScale leaves the pivot
                // unchanged. At -0.5 the pivot sits at 1.275 widths.
                page.setPivotX(pageWidth * (DEFAULT_CENTER - DEFAULT_CENTER * position));
            } else { // [1,0]
                float scale1 = (1 - position) * (1 - mMinScale) + mMinScale;
                page.setScaleX(scale1);
                page.setScaleY(scale1);
                // At position 0.5 this puts the pivot at 0.425 of the width, and the page reaches
                // 0 at position 1.
                page.setPivotX(pageWidth * (DEFAULT_CENTER * (1 - position)));
            }
        } else { // (1,+Infinity]
            // This page is way off-screen to the right.
            // 这一页在右边的屏幕外。
            page.setPivotX(0);
            page.setScaleX(mMinScale);
            page.setScaleY(mMinScale);
        }
    }
}
