/*
 * Inflates the dialog_new_guide layout and binds its RelativeLayout root to four required views:
 * an ImageView, a LottieAnimationView and two TextViews. bind checks ivGuide, lottie, tvBtn and
 * tvCash in that order and throws on the first missing view, so every returned binding carries all
 * four.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;

public final class DialogNewGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvCash;

  /**
   * Private; bind is its only caller and passes only views it has found.
   */
  private DialogNewGuideBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGuide, @NonNull LottieAnimationView lottie, @NonNull TextView tvBtn, @NonNull TextView tvCash) {
    this.rootView = rootView;
    this.ivGuide = ivGuide;
    this.lottie = lottie;
    this.tvBtn = tvBtn;
    this.tvCash = tvCash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params but attaching waits for addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_new_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewGuideBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is reassigned before every lookup so that, at the break, it names exactly the view
    // that failed, e.g. "tvCash" when only the last one is absent.
    missingId: {
      id = R.id.iv_guide;
      missingId = "ivGuide";
      ImageView ivGuide = rootView.findViewById(id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.lottie;
      missingId = "lottie";
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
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

      // A root that is not a RelativeLayout fails this cast.
      return new DialogNewGuideBinding((RelativeLayout) rootView, ivGuide, lottie, tvBtn, tvCash);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
