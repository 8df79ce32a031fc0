/*
 * Wraps the dialog_tv_list_bottom layout: a RelativeLayout root holding a container, a
 * RecyclerView and a title text. inflate builds the tree and passes it to bind, which finds all
 * three children by id. bind returns a holder only when every child is found; otherwise it throws
 * a NullPointerException naming the missing field. Callers still attach an adapter and layout
 * manager to tvListRecycler themselves, since this class only stores the reference.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DialogTvListBottomBinding implements ViewBinding {
    /**
     * Set from the view passed to bind after a RelativeLayout cast, so a root of another type
     * fails before construction.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout bottomRl;

    @NonNull
    public final RecyclerView tvListRecycler;

    @NonNull
    public final TextView tvTitle;

    private DialogTvListBottomBinding(@NonNull RelativeLayout rootView,
                                      @NonNull RelativeLayout bottomRl,
                                      @NonNull RecyclerView tvListRecycler,
                                      @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.bottomRl = bottomRl;
        this.tvListRecycler = tvListRecycler;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTvListBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout parameters from the resource are not resolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTvListBottomBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // attachToRoot is false here even when attaching, so the parent's layout parameters still
        // apply; addView then attaches, and a null parent with attachToParent true throws.
        View root = inflater.inflate(R.layout.dialog_tv_list_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTvListBottomBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // The block is left early by break on the first missing child, skipping the return; with
        // both bottomRl and tvTitle absent the message names bottomRl, the first in the sequence.
        missingId: {
            id = R.id.bottom_rl;
            RelativeLayout bottomRl = rootView.findViewById(id);
            if (bottomRl == null) {
                missingId = "bottomRl";
                break missingId;
            }

            id = R.id.tv_list_recycler;
            RecyclerView tvListRecycler = rootView.findViewById(id);
            if (tvListRecycler == null) {
                missingId = "tvListRecycler";
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                missingId = "tvTitle";
                break missingId;
            }

            return new DialogTvListBottomBinding((RelativeLayout) rootView, bottomRl,
                    tvListRecycler, tvTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
