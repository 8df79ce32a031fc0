/*
 * Inflates the item_search_result layout and holds its button text, image, tips text and title as
 * final fields. Both inflate overloads end in bind, which checks the four IDs in order and throws
 * on the first one it cannot find.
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

public final class ItemSearchResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnVideoNow;

  @NonNull
  public final ImageView videoImg;

  @NonNull
  public final TextView videoTips;

  @NonNull
  public final TextView videoTitle;

  private ItemSearchResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnVideoNow, @NonNull ImageView videoImg, @NonNull TextView videoTips,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.btnVideoNow = btnVideoNow;
    this.videoImg = videoImg;
    this.videoTips = videoTips;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent as a source of layout params only; the explicit addView below
    // attaches the view when asked, before bind reads the tree.
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchResultBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order, so a failing breaks to the throw without touching the later IDs.
    missingView: {
      TextView btnVideoNow = rootView.findViewById(R.id.btn_video_now);
      if (btnVideoNow == null) {
        missingId = "btnVideoNow";
        break missingView;
      }

      ImageView videoImg = rootView.findViewById(R.id.video_img);
      if (videoImg == null) {
        missingId = "videoImg";
        break missingView;
      }

      TextView videoTips = rootView.findViewById(R.id.video_tips);
      if (videoTips == null) {
        missingId = "videoTips";
        break missingView;
      }

      TextView videoTitle = rootView.findViewById(R.id.video_title);
      if (videoTitle == null) {
        missingId = "videoTitle";
        break missingView;
      }

      // Reached only after all four lookups succeed; the root must be a RelativeLayout or the cast
      // fails.
      return new ItemSearchResultBinding((RelativeLayout) rootView, btnVideoNow, videoImg,
          videoTips, videoTitle);
    }
    // For example, if video_tips is missing the exception names "videoTips", even when video_title
    // is missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
