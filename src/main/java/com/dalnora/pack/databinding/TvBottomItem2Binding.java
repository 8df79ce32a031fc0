/*
 * View binding for tv_bottom_item2 that holds its root RelativeLayout, the rl_lock container and
 * the tv_episode_num text. Both inflate overloads inflate the layout and pass its root to bind,
 * which finds each child by id and throws if one is missing.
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

public final class TvBottomItem2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlLock;

  @NonNull
  public final TextView tvEpisodeNum;

  private TvBottomItem2Binding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlLock,
      @NonNull TextView tvEpisodeNum) {
    this.rootView = rootView;
    this.rlLock = rlLock;
    this.tvEpisodeNum = tvEpisodeNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TvBottomItem2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TvBottomItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root, not the parent, comes back; attaching
    // happens just below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.tv_bottom_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TvBottomItem2Binding bind(@NonNull View rootView) {
    String missingId;
    // A failed lookup records the field name and breaks out of this labeled block to the single
    // throw; only when both views are found does it return.
    missingId: {
      RelativeLayout rlLock = rootView.findViewById(R.id.rl_lock);
      if (rlLock == null) {
        missingId = "rlLock";
        break missingId;
      }
      TextView tvEpisodeNum = rootView.findViewById(R.id.tv_episode_num);
      if (tvEpisodeNum == null) {
        missingId = "tvEpisodeNum";
        break missingId;
      }
      // Assumes the layout root is a RelativeLayout.
      return new TvBottomItem2Binding((RelativeLayout) rootView, rlLock, tvEpisodeNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
