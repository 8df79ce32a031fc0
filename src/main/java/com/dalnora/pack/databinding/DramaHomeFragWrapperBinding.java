/*
 * Holds typed references to the eight required children of the drama_home_frag_wrapper layout
 * under its RelativeLayout root. inflate turns the resource into a tree and passes it to bind.
 * bind resolves each child by id in a fixed order and builds the holder only when all are found.
 * Otherwise it throws a NullPointerException naming the first missing field. The constructor is
 * private, so every instance comes from bind, and the final fields never change after
 * construction.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DramaHomeFragWrapperBinding implements ViewBinding {
    /**
     * bind casts its argument to RelativeLayout unchecked, so this is only ever a RelativeLayout,
     * and a root of another type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView allImg;

    @NonNull
    public final RelativeLayout allNumRl;

    @NonNull
    public final ImageView collectImg;

    @NonNull
    public final RelativeLayout collectRl;

    @NonNull
    public final TextView collectTv;

    /**
     * Kept as a FrameLayout reference; a child under fl_container of another class fails with
     * ClassCastException in bind.
     */
    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final TextView numTv;

    @NonNull
    public final TextView videoTitle;

    /**
     * Arguments are stored positionally, and several share a type, so reordering them would
     * compile while crossing references, for example allImg with collectImg.
     */
    private DramaHomeFragWrapperBinding(@NonNull RelativeLayout rootView,
                                        @NonNull ImageView allImg,
                                        @NonNull RelativeLayout allNumRl,
                                        @NonNull ImageView collectImg,
                                        @NonNull RelativeLayout collectRl,
                                        @NonNull TextView collectTv,
                                        @NonNull FrameLayout flContainer, @NonNull TextView numTv,
                                        @NonNull TextView videoTitle) {
        this.rootView = rootView;
        this.allImg = allImg;
        this.allNumRl = allNumRl;
        this.collectImg = collectImg;
        this.collectRl = collectRl;
        this.collectTv = collectTv;
        this.flContainer = flContainer;
        this.numTv = numTv;
        this.videoTitle = videoTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DramaHomeFragWrapperBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so layout parameters on the resource root are not resolved against
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DramaHomeFragWrapperBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflated unattached so the parent still provides layout parameters, then added only if
        // asked; attachToParent true with a null parent makes addView throw.
        View root = inflater.inflate(R.layout.drama_home_frag_wrapper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DramaHomeFragWrapperBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Each failed lookup records a field name and breaks past the return, so the throw after
        // the block runs only on failure. Because the order is fixed, a layout missing both
        // collectTv and videoTitle reports collectTv.
        missingId: {
            id = R.id.all_img;
            ImageView allImg = rootView.findViewById(id);
            if (allImg == null) {
                missingId = "allImg";
                break missingId;
            }

            id = R.id.all_num_rl;
            RelativeLayout allNumRl = rootView.findViewById(id);
            if (allNumRl == null) {
                missingId = "allNumRl";
                break missingId;
            }

            id = R.id.collect_img;
            ImageView collectImg = rootView.findViewById(id);
            if (collectImg == null) {
                missingId = "collectImg";
                break missingId;
            }

            id = R.id.collect_rl;
            RelativeLayout collectRl = rootView.findViewById(id);
            if (collectRl == null) {
                missingId = "collectRl";
                break missingId;
            }

            id = R.id.collect_tv;
            TextView collectTv = rootView.findViewById(id);
            if (collectTv == null) {
                missingId = "collectTv";
                break missingId;
            }

            id = R.id.fl_container;
            FrameLayout flContainer = rootView.findViewById(id);
            if (flContainer == null) {
                missingId = "flContainer";
                break missingId;
            }

            id = R.id.num_tv;
            TextView numTv = rootView.findViewById(id);
            if (numTv == null) {
                missingId = "numTv";
                break missingId;
            }

            id = R.id.video_title;
            TextView videoTitle = rootView.findViewById(id);
            if (videoTitle == null) {
                missingId = "videoTitle";
                break missingId;
            }

            return new DramaHomeFragWrapperBinding((RelativeLayout) rootView, allImg, allNumRl,
                    collectImg, collectRl, collectTv, flContainer, numTv, videoTitle);
        }
        // Names in the message are field names, such as "allNumRl" for R.id.all_num_rl.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
