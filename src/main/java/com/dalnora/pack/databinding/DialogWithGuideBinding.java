/*
 * Binds the dialog_with_guide layout: under a RelativeLayout root, it resolves two ImageViews and
 * three TextViews by id and keeps them in public final fields. inflate creates the tree from the
 * layout resource and passes its root to bind. bind can also be called directly on a root built
 * some other way, as long as that root contains all five ids.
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

public final class DialogWithGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCash;

  @NonNull
  public final TextView tvReward;

  private DialogWithGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose, @NonNull ImageView ivGuide, @NonNull TextView tvBtn, @NonNull TextView tvCash, @NonNull TextView tvReward) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivGuide = ivGuide;
    this.tvBtn = tvBtn;
    this.tvCash = tvCash;
    this.tvReward = tvReward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWithGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so no parent-generated layout params and
    // no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_with_guide, parent, false);
    if (attachToParent) {
      // addView runs before bind, so if bind throws, the root is left attached to the parent
      // without a binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithGuideBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_close;
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      missingId = "ivGuide";
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      missingId = "tvBtn";
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      missingId = "tvCash";
      TextView tvCash = rootView.findViewById(id);
      if (tvCash == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      missingId = "tvReward";
      TextView tvReward = rootView.findViewById(id);
      if (tvReward == null) {
        break missingId;
      }

      return new DialogWithGuideBinding((RelativeLayout) rootView, ivClose, ivGuide, tvBtn, tvCash, tvReward);
    }
    // With ivGuide absent, for example, the first check passes, the second breaks out, and the
    // exception message ends in ivGuide.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
