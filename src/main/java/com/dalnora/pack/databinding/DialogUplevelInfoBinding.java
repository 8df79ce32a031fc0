/*
 * Collects the views of the dialog_uplevel_info layout, a RelativeLayout root with an ImageView, a
 * ProgressBar and three TextViews, behind one immutable object. inflate builds the view tree and
 * hands its root to bind. bind resolves the five ids and throws on the first absent one. getRoot
 * returns that same root for the caller to place.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DialogUplevelInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ProgressBar lvProgress;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvProgress;

  private DialogUplevelInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose, @NonNull ProgressBar lvProgress, @NonNull TextView tvBtn, @NonNull TextView tvLevel, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lvProgress = lvProgress;
    this.tvBtn = tvBtn;
    this.tvLevel = tvLevel;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUplevelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUplevelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachment, when asked for, happens through addView so that
    // inflate's return value stays the inflated root.
    View root = inflater.inflate(R.layout.dialog_uplevel_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUplevelInfoBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.iv_close;
      missingId = "ivClose";
      // Ids such as iv_close and tv_btn are also looked up by other bindings in this package; the
      // search is limited to this rootView's subtree, so matching ids in other layouts do not
      // interfere.
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lv_progress;
      missingId = "lvProgress";
      // The ProgressBar is bound as found; its range and progress come from the layout or from
      // callers, since none is set here.
      ProgressBar lvProgress = rootView.findViewById(id);
      if (lvProgress == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      missingId = "tvBtn";
      TextView tvBtn = rootView.findViewById(id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_level;
      missingId = "tvLevel";
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      missingId = "tvProgress";
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      return new DialogUplevelInfoBinding((RelativeLayout) rootView, ivClose, lvProgress, tvBtn, tvLevel, tvProgress);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
