/*
 * Inflates the dialog_about_us layout and binds its RelativeLayout root to a close ImageView and
 * two TextViews. Both inflate variants pass the fresh view to bind, which checks ivClose,
 * tvAppVersion and tvChannel in that order and throws on the first missing one, so a binding
 * exists only with all three views present.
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

public final class DialogAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvChannel;

  private DialogAboutUsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvAppVersion, @NonNull TextView tvChannel) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvAppVersion = tvAppVersion;
    this.tvChannel = tvChannel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is a separate addView, which fails on a
    // null parent when requested.
    View root = inflater.inflate(R.layout.dialog_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAboutUsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Example: with iv_close present but tv_app_version absent, missingId is "tvAppVersion" at the
    // break and becomes the exception text.
    missingId: {
      id = R.id.iv_close;
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      missingId = "tvAppVersion";
      TextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      missingId = "tvChannel";
      TextView tvChannel = rootView.findViewById(id);
      if (tvChannel == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new DialogAboutUsBinding((RelativeLayout) rootView, ivClose, tvAppVersion, tvChannel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
