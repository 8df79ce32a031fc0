// Stand-in for the Meiqia customer-service SDK (com.meiqia): image loading through Glide 4.
package com.meiqia.meiqiasdk.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class MQGlideImageLoader4 {
    public void displayImage(ImageView view, String url) {
        Glide.with(view.getContext()).load(url).into(view);
    }
}
