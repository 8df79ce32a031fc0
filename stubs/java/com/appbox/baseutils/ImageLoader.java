// Stands in for the maker's unserved library com.appbox.baseutils.
package com.appbox.baseutils;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;

public class ImageLoader {
    public static void load(ImageView view, String url, int radius, int placeholder) {
        RequestBuilder<Drawable> request = Glide.with(view).load(url);
        if (placeholder != 0) {
            request = request.placeholder(placeholder).error(placeholder);
        }
        if (radius > 0) {
            request = request.transform(new CenterCrop(), new RoundedCorners(DpUtils.dp2px(view.getContext(), radius)));
        }
        request.into(view);
    }

    public static void load(ImageView view, String url, int placeholder) {
        load(view, url, 0, placeholder);
    }

    public static void load(ImageView view, String url) {
        load(view, url, 0, 0);
    }

    public static void loadImage(ImageView view, String url, int placeholder) {
        load(view, url, 0, placeholder);
    }

    public static void loadImage(ImageView view, String url) {
        load(view, url, 0, 0);
    }

    public static void loadWithPlaceholder(ImageView view, String url, int radius, int placeholder) {
        load(view, url, radius, placeholder);
    }

    public static void display(ImageView view, String url, int placeholder) {
        load(view, url, 0, placeholder);
    }
}
