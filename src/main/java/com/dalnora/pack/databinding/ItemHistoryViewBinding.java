/*
 * Maps the four views of the item_history_view layout onto typed fields. Its fields, lookups and
 * casts match ItemCollectViewBinding one for one; only the inflated layout differs. inflate feeds
 * the new root to bind, which checks every id in order and builds an instance only if none is
 * missing.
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

public final class ItemHistoryViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView hotImg;

  /**
   * bind casts the view under video_count to StrokeTextView, so the layout must declare that class
   * or a subclass there.
   */
  @NonNull
  public final StrokeTextView videoCount;

  @NonNull
  public final TextView videoNum;

  @NonNull
  public final TextView videoTitle;

  private ItemHistoryViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView hotImg,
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
  public static ItemHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false in all cases and attaches with addView only on request, which
   * requires a non-null parent.
   */
  @NonNull
  public static ItemHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_history_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryViewBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    String missingName;
    missingId: {
      // Each name is stored before its lookup; if hot_img is absent, the first check breaks with
      // "hotImg" and no further ids are looked up.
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

      return new ItemHistoryViewBinding((RelativeLayout) rootView, hotImg, videoCount, videoNum,
          videoTitle);
    }
    // Only a break reaches here; the message names the field, e.g. "Missing required view with ID:
    // videoTitle".
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
