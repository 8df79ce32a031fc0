/*
 * Inflates the dialog_lottery_people layout and binds its RelativeLayout root to two required
 * TextViews, tvBtn and tvName. bind looks up tvBtn first, then tvName, and throws a
 * NullPointerException naming whichever is found missing first.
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

public final class DialogLotteryPeopleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvName;

  private DialogLotteryPeopleBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvBtn, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvBtn = tvBtn;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotteryPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so only when attachToParent is true, and then
    // parent must not be null.
    View root = inflater.inflate(R.layout.dialog_lottery_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryPeopleBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // If both views are absent the message names only tvBtn, since the first break skips the
    // second lookup.
    missingId: {
      id = R.id.tv_btn;
      missingId = "tvBtn";
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_name;
      missingId = "tvName";
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new DialogLotteryPeopleBinding((RelativeLayout) rootView, tvBtn, tvName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
