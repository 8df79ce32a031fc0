/*
 * Holds the single title view of the item_hot_text layout; inflate builds the tree, and bind
 * checks for video_title, casts it and the root, and wraps both in an instance.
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

public final class ItemHotTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView videoTitle;

  private ItemHotTextBinding(@NonNull RelativeLayout rootView, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is attached with
   * addView rather than by the inflater.
   */
  @NonNull
  public static ItemHotTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hot_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotTextBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    String missingName;
    // With one lookup, missingName can only be "videoTitle" when the block is left by break.
    missingId: {
      missingName = "videoTitle";
      TextView videoTitle = (TextView) rootView.findViewById(R.id.video_title);
      if (videoTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemHotTextBinding((RelativeLayout) rootView, videoTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
