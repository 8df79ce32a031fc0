/*
 * Maps the fragment_dp_video_full_screen layout onto a FrameLayout and a TextView beneath a
 * RelativeLayout root returned by getRoot. Both inflate overloads end in bind. bind returns an
 * instance only when both lookups succeed and otherwise throws NullPointerException naming the
 * missing field.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class FragmentDpVideoFullScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout drawStyle1Frame;

  @NonNull
  public final TextView tvGuideTip;

  private FragmentDpVideoFullScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout drawStyle1Frame, @NonNull TextView tvGuideTip) {
    this.rootView = rootView;
    this.drawStyle1Frame = drawStyle1Frame;
    this.tvGuideTip = tvGuideTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDpVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDpVideoFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not parent. A given parent only
    // supplies LayoutParams, and attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_dp_video_full_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDpVideoFullScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missing: {
      missingId = "drawStyle1Frame";
      FrameLayout drawStyle1Frame = rootView.findViewById(R.id.draw_style1_frame);
      if (drawStyle1Frame == null) {
        break missing;
      }

      missingId = "tvGuideTip";
      TextView tvGuideTip = rootView.findViewById(R.id.tv_guide_tip);
      if (tvGuideTip == null) {
        break missing;
      }

      // Reached only when both views are found. The cast requires the layout root to be a
      // RelativeLayout, otherwise ClassCastException.
      return new FragmentDpVideoFullScreenBinding((RelativeLayout) rootView, drawStyle1Frame,
          tvGuideTip);
    }
    // Example: if draw_style1_frame is absent, the first lookup breaks with missingId
    // "drawStyle1Frame", and tv_guide_tip is never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
