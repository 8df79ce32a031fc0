/*
 * Binds the withdraw_record_item_1 layout, a RelativeLayout root with four TextViews, to typed
 * fields. inflate creates the views and forwards the root to bind, which finds tv_withdraw_num,
 * tv_withdraw_status, tv_withdraw_time and tv_withdraw_type in that order and builds the instance
 * from them. The fields are final and set once in the private constructor, so they point at the
 * same views for the life of the binding.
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

public final class WithdrawRecordItem1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvWithdrawNum;

  @NonNull
  public final TextView tvWithdrawStatus;

  @NonNull
  public final TextView tvWithdrawTime;

  @NonNull
  public final TextView tvWithdrawType;

  private WithdrawRecordItem1Binding(@NonNull RelativeLayout rootView, @NonNull TextView tvWithdrawNum, @NonNull TextView tvWithdrawStatus, @NonNull TextView tvWithdrawTime, @NonNull TextView tvWithdrawType) {
    this.rootView = rootView;
    this.tvWithdrawNum = tvWithdrawNum;
    this.tvWithdrawStatus = tvWithdrawStatus;
    this.tvWithdrawTime = tvWithdrawTime;
    this.tvWithdrawType = tvWithdrawType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WithdrawRecordItem1Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater builds no layout params for the root, so the root's layout_
    // attributes from XML are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WithdrawRecordItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. With attachToParent true it is added next,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.withdraw_record_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WithdrawRecordItem1Binding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // On a miss, break skips the return and reaches the throw. The message is the fixed prefix
    // joined to the field name, e.g. ending in tvWithdrawTime when tv_withdraw_time is not found.
    missingId: {
      id = R.id.tv_withdraw_num;
      missingId = "tvWithdrawNum";
      TextView tvWithdrawNum = rootView.findViewById(id);
      if (tvWithdrawNum == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_status;
      missingId = "tvWithdrawStatus";
      TextView tvWithdrawStatus = rootView.findViewById(id);
      if (tvWithdrawStatus == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_time;
      missingId = "tvWithdrawTime";
      TextView tvWithdrawTime = rootView.findViewById(id);
      if (tvWithdrawTime == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_type;
      missingId = "tvWithdrawType";
      TextView tvWithdrawType = rootView.findViewById(id);
      if (tvWithdrawType == null) {
        break missingId;
      }

      return new WithdrawRecordItem1Binding((RelativeLayout) rootView, tvWithdrawNum, tvWithdrawStatus, tvWithdrawTime, tvWithdrawType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
