/*
 * Inflates the item_hot_view layout and holds its image, stroke-text count and title views as
 * final fields. Both inflate overloads end in bind, which looks each view up by ID and builds the
 * binding only when all three are found, otherwise throwing.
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
import com.dalnora.pack.view.StrokeTextView;

public final class ItemHotViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hotImg;

  @NonNull
  public final StrokeTextView videoCount;

  @NonNull
  public final TextView videoTitle;

  private ItemHotViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView hotImg,
      @NonNull StrokeTextView videoCount, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.hotImg = hotImg;
    this.videoCount = videoCount;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, so a non-null parent only supplies layout
    // params; attaching afterwards lets bind run on the same root view either way.
    View root = inflater.inflate(R.layout.item_hot_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotViewBinding bind(@NonNull View rootView) {
    String missingId;
    // Each failed lookup breaks out of this labeled block to the single throw below, so the
    // constructor runs only when all three views are present.
    missingView: {
      ImageView hotImg = rootView.findViewById(R.id.hot_img);
      if (hotImg == null) {
        missingId = "hotImg";
        break missingView;
      }

      StrokeTextView videoCount = rootView.findViewById(R.id.video_count);
      if (videoCount == null) {
        missingId = "videoCount";
        break missingView;
      }

      TextView videoTitle = rootView.findViewById(R.id.video_title);
      if (videoTitle == null) {
        missingId = "videoTitle";
        break missingView;
      }

      // The root is cast to RelativeLayout, so binding a view whose root is another type fails
      // with ClassCastException.
      return new ItemHotViewBinding((RelativeLayout) rootView, hotImg, videoCount, videoTitle);
    }
    // Only the first missing view is reported: if video_count is absent, the message ends in
    // "videoCount" and video_title is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
