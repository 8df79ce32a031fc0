/*
 * Collects the seven required children of the dialog_luck layout behind typed fields. inflate
 * turns the resource into a view tree and forwards it to bind, which resolves every child by id
 * before constructing anything. If any child is absent, no holder is built and a
 * NullPointerException names the field. getRoot hands back the RelativeLayout passed to bind.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DialogLuckBinding implements ViewBinding {
    /**
     * Must be a RelativeLayout, because bind casts the view it is given without checking.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView giveUp;

    @NonNull
    public final RelativeLayout lay;

    @NonNull
    public final TextView luckDes;

    @NonNull
    public final RelativeLayout luckTv;

    @NonNull
    public final ImageView title;

    @NonNull
    public final ImageView videoBtn;

    private DialogLuckBinding(@NonNull RelativeLayout rootView, @NonNull ImageView close,
                              @NonNull TextView giveUp, @NonNull RelativeLayout lay,
                              @NonNull TextView luckDes, @NonNull RelativeLayout luckTv,
                              @NonNull ImageView title, @NonNull ImageView videoBtn) {
        this.rootView = rootView;
        this.close = close;
        this.giveUp = giveUp;
        this.lay = lay;
        this.luckDes = luckDes;
        this.luckTv = luckTv;
        this.title = title;
        this.videoBtn = videoBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLuckBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, layout parameters declared on the resource root are not resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLuckBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent's layout parameters apply without attaching, and
        // addView then attaches only on request; a null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.dialog_luck, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLuckBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // A child found under the right id but of a different class fails with ClassCastException
        // at the assignment, not with the missing-id message below. Lookups run in declaration
        // order, so with both lay and title absent the message names lay.
        missingId: {
            id = R.id.close;
            ImageView close = rootView.findViewById(id);
            if (close == null) {
                missingId = "close";
                break missingId;
            }

            id = R.id.give_up;
            TextView giveUp = rootView.findViewById(id);
            if (giveUp == null) {
                missingId = "giveUp";
                break missingId;
            }

            id = R.id.lay;
            RelativeLayout lay = rootView.findViewById(id);
            if (lay == null) {
                missingId = "lay";
                break missingId;
            }

            id = R.id.luck_des;
            TextView luckDes = rootView.findViewById(id);
            if (luckDes == null) {
                missingId = "luckDes";
                break missingId;
            }

            id = R.id.luck_tv;
            RelativeLayout luckTv = rootView.findViewById(id);
            if (luckTv == null) {
                missingId = "luckTv";
                break missingId;
            }

            id = R.id.title;
            ImageView title = rootView.findViewById(id);
            if (title == null) {
                missingId = "title";
                break missingId;
            }

            id = R.id.video_btn;
            ImageView videoBtn = rootView.findViewById(id);
            if (videoBtn == null) {
                missingId = "videoBtn";
                break missingId;
            }

            return new DialogLuckBinding((RelativeLayout) rootView, close, giveUp, lay, luckDes,
                    luckTv, title, videoBtn);
        }
        // The message uses the field name, not the resource name, for example "luckDes" for
        // R.id.luck_des.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
