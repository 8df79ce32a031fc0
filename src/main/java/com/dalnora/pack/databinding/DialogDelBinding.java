/*
 * Keeps references to the four required children of the dialog_del layout, plus its RelativeLayout
 * root. inflate creates the tree from the resource and passes it to bind. bind looks up each child
 * by id, throws a NullPointerException naming the first one it did not find, and otherwise builds
 * the holder. The constructor is private, so bind is the only way to get an instance.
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

public final class DialogDelBinding implements ViewBinding {
    /**
     * bind casts the supplied view to RelativeLayout, so a differently typed root fails with
     * ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView allDel;

    @NonNull
    public final ImageView cancel;

    @NonNull
    public final RelativeLayout layoutContent;

    @NonNull
    public final TextView tvNotice;

    private DialogDelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView allDel,
                             @NonNull ImageView cancel, @NonNull RelativeLayout layoutContent,
                             @NonNull TextView tvNotice) {
        this.rootView = rootView;
        this.allDel = allDel;
        this.cancel = cancel;
        this.layoutContent = layoutContent;
        this.tvNotice = tvNotice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDelBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is always inflated unattached and then added by hand, so parent still supplies
        // layout parameters; attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_del, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDelBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Checks run allDel, cancel, layoutContent, tvNotice; the first null ends the block, so a
        // layout lacking both cancel and tvNotice reports cancel.
        missingId: {
            id = R.id.all_del;
            ImageView allDel = rootView.findViewById(id);
            if (allDel == null) {
                missingId = "allDel";
                break missingId;
            }

            id = R.id.cancel;
            ImageView cancel = rootView.findViewById(id);
            if (cancel == null) {
                missingId = "cancel";
                break missingId;
            }

            id = R.id.layout_content;
            RelativeLayout layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                missingId = "layoutContent";
                break missingId;
            }

            id = R.id.tv_notice;
            TextView tvNotice = rootView.findViewById(id);
            if (tvNotice == null) {
                missingId = "tvNotice";
                break missingId;
            }

            return new DialogDelBinding((RelativeLayout) rootView, allDel, cancel, layoutContent,
                    tvNotice);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
