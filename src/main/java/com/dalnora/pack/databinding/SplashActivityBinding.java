/*
 * Binds the splash_activity layout with view binding: it inflates the layout, finds two views by
 * ID under a RelativeLayout root and keeps them as final fields. bind checks the IDs one after
 * another and throws a NullPointerException naming the first view it cannot find.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class SplashActivityBinding implements ViewBinding {
  /**
   * The layout root; the trailing underscore keeps it apart from the public rootView field, which
   * is a child with ID root_view.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout rlTip;

  /**
   * A child FrameLayout found by ID, not the layout's root; getRoot returns rootView_.
   */
  @NonNull
  public final FrameLayout rootView;

  private SplashActivityBinding(@NonNull RelativeLayout rootView_, @NonNull RelativeLayout rlTip, @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.rlTip = rlTip;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so addView below does the attaching; passing attachToParent true with a
    // null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.splash_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashActivityBinding bind(@NonNull View _rootView) {
    int id;
    String missingId;
    // The labeled block lets any failed lookup jump straight to the throw with id and missingId
    // naming that view.
    missingId: {
      id = R.id.rl_tip;
      missingId = "rlTip";
      RelativeLayout rlTip = _rootView.findViewById(id);
      if (rlTip == null) {
        break missingId;
      }

      id = R.id.root_view;
      missingId = "rootView";
      FrameLayout rootView = _rootView.findViewById(id);
      if (rootView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new SplashActivityBinding((RelativeLayout) _rootView, rlTip, rootView);
    }
    // For example, if rl_tip is absent the message ends with "rlTip" and rootView is never looked
    // up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
