/*
 * Wraps the banner area of the item_home_top_view layout in typed fields: a Banner and an
 * IndicatorView from the com.to.aboomy.banner library, a container and two titles. inflate builds
 * the tree and passes its root to bind. bind resolves each id in order and constructs an instance
 * only when all five are found.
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
import com.to.aboomy.banner.Banner;
import com.to.aboomy.banner.IndicatorView;

public final class ItemHomeTopViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind casts the view under indicator2 to the library's IndicatorView, so a different class
   * there throws ClassCastException.
   */
  @NonNull
  public final IndicatorView indicator2;

  @NonNull
  public final RelativeLayout topView;

  /**
   * The layout must declare Banner or a subclass under video_banner, since bind casts to it.
   */
  @NonNull
  public final Banner videoBanner;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final TextView videoTitle2;

  private ItemHomeTopViewBinding(@NonNull RelativeLayout rootView,
      @NonNull IndicatorView indicator2, @NonNull RelativeLayout topView,
      @NonNull Banner videoBanner, @NonNull TextView videoTitle, @NonNull TextView videoTitle2) {
    this.rootView = rootView;
    this.indicator2 = indicator2;
    this.topView = topView;
    this.videoBanner = videoBanner;
    this.videoTitle = videoTitle;
    this.videoTitle2 = videoTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only guides the inflater's layout params; when attachToParent is true it must also be
   * non-null, since addView is called on it.
   */
  @NonNull
  public static ItemHomeTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTopViewBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    String missingName;
    missingId: {
      // missingName is set before each lookup, so a tree with indicator2 but no top_view breaks
      // with "topView" and that name reaches the exception.
      missingName = "indicator2";
      IndicatorView indicator2 = (IndicatorView) rootView.findViewById(R.id.indicator2);
      if (indicator2 == null) {
        break missingId;
      }

      missingName = "topView";
      RelativeLayout topView = (RelativeLayout) rootView.findViewById(R.id.top_view);
      if (topView == null) {
        break missingId;
      }

      missingName = "videoBanner";
      Banner videoBanner = (Banner) rootView.findViewById(R.id.video_banner);
      if (videoBanner == null) {
        break missingId;
      }

      missingName = "videoTitle";
      TextView videoTitle = (TextView) rootView.findViewById(R.id.video_title);
      if (videoTitle == null) {
        break missingId;
      }

      missingName = "videoTitle2";
      TextView videoTitle2 = (TextView) rootView.findViewById(R.id.video_title2);
      if (videoTitle2 == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all five lookups pass, so a wrong root type
      // fails here rather than earlier.
      return new ItemHomeTopViewBinding((RelativeLayout) rootView, indicator2, topView, videoBanner,
          videoTitle, videoTitle2);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
