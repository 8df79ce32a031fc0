/*
 * Binds the four views of the item_collect_view layout to typed fields. inflate builds the tree
 * and hands its root to bind, which looks up the same ids and types as ItemHistoryViewBinding but
 * in this layout. It constructs an instance only when all four are found.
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

public final class ItemCollectViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hotImg;

  /**
   * Typed as the app's StrokeTextView; bind casts the view under video_count to it, so a plain
   * TextView there would throw ClassCastException.
   */
  @NonNull
  public final StrokeTextView videoCount;

  @NonNull
  public final TextView videoNum;

  @NonNull
  public final TextView videoTitle;

  private ItemCollectViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView hotImg,
      @NonNull StrokeTextView videoCount, @NonNull TextView videoNum,
      @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.hotImg = hotImg;
    this.videoCount = videoCount;
    this.videoNum = videoNum;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it; otherwise
   * parent only informs the inflater's layout params.
   */
  @NonNull
  public static ItemCollectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_collect_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectViewBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    String missingName;
    missingId: {
      // missingName is assigned before each lookup, so e.g. a tree lacking only video_num breaks
      // with "videoNum" and the exception names that field.
      missingName = "hotImg";
      ImageView hotImg = (ImageView) rootView.findViewById(R.id.hot_img);
      if (hotImg == null) {
        break missingId;
      }

      missingName = "videoCount";
      StrokeTextView videoCount = (StrokeTextView) rootView.findViewById(R.id.video_count);
      if (videoCount == null) {
        break missingId;
      }

      missingName = "videoNum";
      TextView videoNum = (TextView) rootView.findViewById(R.id.video_num);
      if (videoNum == null) {
        break missingId;
      }

      missingName = "videoTitle";
      TextView videoTitle = (TextView) rootView.findViewById(R.id.video_title);
      if (videoTitle == null) {
        break missingId;
      }

      // The root cast happens after the four checks, so a non-RelativeLayout root fails here with
      // ClassCastException.
      return new ItemCollectViewBinding((RelativeLayout) rootView, hotImg, videoCount, videoNum,
          videoTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
