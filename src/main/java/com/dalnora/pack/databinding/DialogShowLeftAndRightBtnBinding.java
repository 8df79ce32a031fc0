/*
 * Wraps the dialog_show_left_and_right_btn layout: a RelativeLayout root with four TextViews and
 * an ImageView, kept in public final fields. Callers get an instance from inflate or bind. bind
 * validates all five children in order before the private constructor stores them, so the fields
 * are never null.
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

public final class DialogShowLeftAndRightBtnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  private DialogShowLeftAndRightBtnBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnLeft, @NonNull TextView btnRight, @NonNull TextView contentText, @NonNull TextView desc, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.contentText = contentText;
    this.desc = desc;
    this.icon = icon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowLeftAndRightBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowLeftAndRightBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater apply the parent's layout params to the root. Passing
    // false leaves attachment to the code below, so the returned view is always the layout root
    // that bind expects.
    View root = inflater.inflate(R.layout.dialog_show_left_and_right_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowLeftAndRightBtnBinding bind(@NonNull View rootView) {
    int id;
    // Holds the name of the view being looked up; each step overwrites it before its lookup, so at
    // a break it names the one that failed.
    String missingId;
    missingId: {
      id = R.id.btn_left;
      missingId = "btnLeft";
      TextView btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btn_right;
      missingId = "btnRight";
      TextView btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      id = R.id.content_text;
      missingId = "contentText";
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.desc;
      missingId = "desc";
      TextView desc = rootView.findViewById(id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.icon;
      missingId = "icon";
      // The icon is the last of the five checks; when it is missing, the four TextViews already
      // found are discarded along with the thrown exception.
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      return new DialogShowLeftAndRightBtnBinding((RelativeLayout) rootView, btnLeft, btnRight, contentText, desc, icon);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
