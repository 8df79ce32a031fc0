/*
 * Binds the withdraw_record_item_2 layout, a RelativeLayout root with three TextViews, to typed
 * fields. Creation always goes through bind, either directly on an existing view or via inflate.
 * bind checks tv_withdraw_count, tv_withdraw_desc and tv_withdraw_time in that order and throws on
 * the first that is absent, so an instance holds all three.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class WithdrawRecordItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvWithdrawCount;

  @NonNull
  public final TextView tvWithdrawDesc;

  @NonNull
  public final TextView tvWithdrawTime;

  private WithdrawRecordItem2Binding(@NonNull RelativeLayout rootView, @NonNull TextView tvWithdrawCount, @NonNull TextView tvWithdrawDesc, @NonNull TextView tvWithdrawTime) {
    this.rootView = rootView;
    this.tvWithdrawCount = tvWithdrawCount;
    this.tvWithdrawDesc = tvWithdrawDesc;
    this.tvWithdrawTime = tvWithdrawTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawRecordItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawRecordItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Adding to it is done by hand below, so the binding's
    // root is the item view, not the parent.
    View root = inflater.inflate(R.layout.withdraw_record_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawRecordItem2Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is reassigned before every lookup, so at the throw it names the view whose lookup
    // just returned null.
    missingId: {
      id = R.id.tv_withdraw_count;
      missingId = "tvWithdrawCount";
      TextView tvWithdrawCount = rootView.findViewById(id);
      if (tvWithdrawCount == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_desc;
      missingId = "tvWithdrawDesc";
      TextView tvWithdrawDesc = rootView.findViewById(id);
      if (tvWithdrawDesc == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_time;
      missingId = "tvWithdrawTime";
      TextView tvWithdrawTime = rootView.findViewById(id);
      if (tvWithdrawTime == null) {
        break missingId;
      }

      // Needs the root passed to bind to be a RelativeLayout, or the cast throws.
      return new WithdrawRecordItem2Binding((RelativeLayout) rootView, tvWithdrawCount, tvWithdrawDesc, tvWithdrawTime);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
