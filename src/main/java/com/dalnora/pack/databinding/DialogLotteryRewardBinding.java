/*
 * Inflates the dialog_lottery_reward layout and binds its RelativeLayout root to the required
 * TextViews tvBtn and tvReward, checked in that order by bind, which throws a NullPointerException
 * naming the first one it cannot find.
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

public final class DialogLotteryRewardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvReward;

  private DialogLotteryRewardBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBtn, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.tvBtn = tvBtn;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotteryRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached binding inflated with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the optional addView below is the single place attachment
    // happens; it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_lottery_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryRewardBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Example: with tv_btn present and tv_reward absent, the second break leaves missingId as
    // "tvReward" and the exception reads "Missing required view with ID: tvReward".
    missingId: {
      id = R.id.tv_btn;
      missingId = "tvBtn";
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      missingId = "tvReward";
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      return new DialogLotteryRewardBinding((RelativeLayout) rootView, tvBtn, tvReward);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
