package com.dorberio.view;

import android.content.Context;
import android.util.AttributeSet;

// The Qsdj layouts name this package; the pager itself is com.dalnora.pack.view.NoScrollViewPager.
public class NoScrollViewPager extends com.dalnora.pack.view.NoScrollViewPager {

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
