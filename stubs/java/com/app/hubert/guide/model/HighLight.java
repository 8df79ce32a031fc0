// Stand-in for NewbieGuide (com.app.hubert.guide): a highlighted view and its shape.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighLight {
    public enum Shape {CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE}

    final View view;
    final Shape shape;
    final int round;
    final int padding;
    final HighlightOptions options;

    HighLight(View view, Shape shape, int round, int padding, HighlightOptions options) {
        this.view = view;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.options = options;
    }

    public RectF getRectF(View target) {
        int[] a = new int[2], b = new int[2];
        view.getLocationOnScreen(a);
        target.getLocationOnScreen(b);
        float l = a[0] - b[0] - padding, t = a[1] - b[1] - padding;
        return new RectF(l, t, l + view.getWidth() + 2 * padding, t + view.getHeight() + 2 * padding);
    }

    public int getRound() {
        return shape == Shape.RECTANGLE ? 0 : round;
    }

    public View getView() {
        return view;
    }

    public HighlightOptions getOptions() {
        return options;
    }
}
