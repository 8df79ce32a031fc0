/*
 * Holds direct references to the children of the cash_record_item layout so callers reach them
 * without repeated lookups. inflate builds the view tree from the resource and hands it to bind.
 * bind finds each required child by id and either builds the holder or throws, naming the first
 * child it could not find. getRoot returns the RelativeLayout that bind was given, which is the
 * view a caller places on screen.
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

public final class CashRecordItemBinding implements ViewBinding {
    /**
     * Top of the tree; bind casts the view it receives to RelativeLayout, so a root of any other
     * type fails with ClassCastException before any field is set.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Looked up by its own id, separately from rootView; findViewById also matches the view it is
     * called on, so this can be the same object as rootView when the root carries that id.
     */
    @NonNull
    public final RelativeLayout cashRecordItemRoot;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvYuan;

    private CashRecordItemBinding(@NonNull RelativeLayout rootView,
                                  @NonNull RelativeLayout cashRecordItemRoot,
                                  @NonNull ImageView ivStatus, @NonNull TextView tvAmount,
                                  @NonNull TextView tvStatus, @NonNull TextView tvTime,
                                  @NonNull TextView tvTip, @NonNull TextView tvTitle,
                                  @NonNull TextView tvYuan) {
        this.rootView = rootView;
        this.cashRecordItemRoot = cashRecordItemRoot;
        this.ivStatus = ivStatus;
        this.tvAmount = tvAmount;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvYuan = tvYuan;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CashRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means the root's layout parameters from the resource are not resolved
        // against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CashRecordItemBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so parent's layout parameters
        // still apply, then adds the view by hand; with attachToParent true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.cash_record_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CashRecordItemBinding bind(@NonNull View rootView) {
        // The labeled block works as an early exit: a failed lookup records the field name and
        // breaks out past the return, so the throw below runs only on failure. Lookups run in a
        // fixed order, so with both tvTime and tvTip absent the message names tvTime.
        int id;
        String missingId;
        missingId: {
            id = R.id.cash_record_item_root;
            RelativeLayout cashRecordItemRoot = rootView.findViewById(id);
            if (cashRecordItemRoot == null) {
                missingId = "cashRecordItemRoot";
                break missingId;
            }

            id = R.id.iv_status;
            ImageView ivStatus = rootView.findViewById(id);
            if (ivStatus == null) {
                missingId = "ivStatus";
                break missingId;
            }

            id = R.id.tv_amount;
            TextView tvAmount = rootView.findViewById(id);
            if (tvAmount == null) {
                missingId = "tvAmount";
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
                missingId = "tvStatus";
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                missingId = "tvTime";
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = rootView.findViewById(id);
            if (tvTip == null) {
                missingId = "tvTip";
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                missingId = "tvTitle";
                break missingId;
            }

            id = R.id.tv_yuan;
            TextView tvYuan = rootView.findViewById(id);
            if (tvYuan == null) {
                missingId = "tvYuan";
                break missingId;
            }

            return new CashRecordItemBinding((RelativeLayout) rootView, cashRecordItemRoot, ivStatus,
                    tvAmount, tvStatus, tvTime, tvTip, tvTitle, tvYuan);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
