/*
 * Inflates the activity_withdraw_success layout and keeps typed references to its LinearLayout
 * root and four required children, three TextViews and a nested LinearLayout. Each inflate
 * overload ends in bind, which resolves the ids one after another and returns a binding only when
 * all four exist.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class ActivityWithdrawSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView continueIv;

  @NonNull
  public final TextView thanksTv;

  @NonNull
  public final LinearLayout withdrawBackLl;

  @NonNull
  public final TextView withdrawSuccessMoney;

  /**
   * Reached only from bind, so every field is non-null once an instance exists.
   */
  private ActivityWithdrawSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView continueIv, @NonNull TextView thanksTv, @NonNull LinearLayout withdrawBackLl, @NonNull TextView withdrawSuccessMoney) {
    this.rootView = rootView;
    this.continueIv = continueIv;
    this.thanksTv = thanksTv;
    this.withdrawBackLl = withdrawBackLl;
    this.withdrawSuccessMoney = withdrawSuccessMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent, so the root's layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false; the optional attachment happens next and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_withdraw_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawSuccessBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Breaking out of this labeled block is the only way to reach the throw, and missingId then
    // names the failed lookup, e.g. "withdrawBackLl" when the third id is missing.
    missingId: {
      id = R.id.continue_iv;
      missingId = "continueIv";
      TextView continueIv = rootView.findViewById(id);
      if (continueIv == null) {
        break missingId;
      }

      id = R.id.thanks_tv;
      missingId = "thanksTv";
      TextView thanksTv = rootView.findViewById(id);
      if (thanksTv == null) {
        break missingId;
      }

      id = R.id.withdraw_back_ll;
      missingId = "withdrawBackLl";
      // The lookup is typed as LinearLayout, so a view of another type under this id fails the
      // assignment with ClassCastException.
      LinearLayout withdrawBackLl = rootView.findViewById(id);
      if (withdrawBackLl == null) {
        break missingId;
      }

      id = R.id.withdraw_success_money;
      missingId = "withdrawSuccessMoney";
      TextView withdrawSuccessMoney = rootView.findViewById(id);
      if (withdrawSuccessMoney == null) {
        break missingId;
      }

      return new ActivityWithdrawSuccessBinding((LinearLayout) rootView, continueIv, thanksTv, withdrawBackLl, withdrawSuccessMoney);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
