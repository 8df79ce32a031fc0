/*
 * Holds the views of the item_view_pager layout under a RelativeLayout root: a VideoPlayer from
 * the app's own view package, a RelativeLayout and two TextViews. bind resolves the four ids in
 * order and constructs the binding only when all are found. Both inflate overloads lead to bind.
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
import com.dalnora.pack.view.VideoPlayer;

public final class ItemViewPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLock;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VideoPlayer videoLayout;

  private ItemViewPagerBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlLock, @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull VideoPlayer videoLayout) {
    this.rootView = rootView;
    this.rlLock = rlLock;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the root gets layout params for that parent; false here keeps the
    // returned view as the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewPagerBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.rl_lock;
      missingId = "rlLock";
      RelativeLayout rlLock = rootView.findViewById(id);
      if (rlLock == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_layout;
      missingId = "videoLayout";
      // The assignment casts the found view to VideoPlayer, so a view with this id of another
      // class throws ClassCastException rather than the NullPointerException below.
      VideoPlayer videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      return new ItemViewPagerBinding((RelativeLayout) rootView, rlLock, tvContent, tvTitle, videoLayout);
    }
    // Thrown with a message naming the field, for example videoLayout when only the player is
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
