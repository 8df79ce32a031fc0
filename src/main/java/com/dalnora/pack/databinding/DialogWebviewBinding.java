/*
 * Holds references into the dialog_webview layout, whose root is a FrameLayout rather than a
 * RelativeLayout, so getRoot and the cast in bind use FrameLayout. bind finds the close image, a
 * RelativeLayout, a title TextView and the FrameLayout named webViewParent, then stores them
 * through the private constructor.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DialogWebviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RelativeLayout rlLay;

  @NonNull
  public final TextView titleTv;

  /**
   * No WebView field exists in this binding, only this container; any content placed in it is
   * managed by the caller.
   */
  @NonNull
  public final FrameLayout webViewParent;

  private DialogWebviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivClose, @NonNull RelativeLayout rlLay, @NonNull TextView titleTv, @NonNull FrameLayout webViewParent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlLay = rlLay;
    this.titleTv = titleTv;
    this.webViewParent = webViewParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when non-null, only shapes the root's layout params during inflation; false
    // keeps the return value as the FrameLayout root.
    View root = inflater.inflate(R.layout.dialog_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWebviewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_close;
      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_lay;
      missingId = "rlLay";
      RelativeLayout rlLay = rootView.findViewById(id);
      if (rlLay == null) {
        break missingId;
      }

      id = R.id.title_tv;
      missingId = "titleTv";
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.web_view_parent;
      missingId = "webViewParent";
      FrameLayout webViewParent = rootView.findViewById(id);
      if (webViewParent == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout fails this cast with ClassCastException, since
      // finding the four children says nothing about the root's own type.
      return new DialogWebviewBinding((FrameLayout) rootView, ivClose, rlLay, titleTv, webViewParent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
