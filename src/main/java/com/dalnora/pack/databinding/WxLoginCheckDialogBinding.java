/*
 * Binds the wx_login_check_dialog layout, a RelativeLayout root with three TextViews, to typed
 * fields. inflate produces the view tree and hands its root to bind. bind fetches lay_cancel,
 * lay_ok and tv_title in that order and constructs the binding only if all three exist. getRoot
 * returns that same inflated RelativeLayout.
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

public final class WxLoginCheckDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView layCancel;

  @NonNull
  public final TextView layOk;

  @NonNull
  public final TextView tvTitle;

  private WxLoginCheckDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView layCancel, @NonNull TextView layOk, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layCancel = layCancel;
    this.layOk = layOk;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WxLoginCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // For a view not placed in a container at inflate time, so the root receives no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WxLoginCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wx_login_check_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WxLoginCheckDialogBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A null lookup breaks to the throw below with missingId naming the field. For instance, a
    // layout lacking lay_ok fails with a message ending in layOk.
    missingId: {
      id = R.id.lay_cancel;
      missingId = "layCancel";
      TextView layCancel = rootView.findViewById(id);
      if (layCancel == null) {
        break missingId;
      }

      id = R.id.lay_ok;
      missingId = "layOk";
      TextView layOk = rootView.findViewById(id);
      if (layOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new WxLoginCheckDialogBinding((RelativeLayout) rootView, layCancel, layOk, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
