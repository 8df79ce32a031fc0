/*
 * Maps the fragment_collect layout onto seven public final view fields (two RecyclerViews, three
 * TextViews and two RelativeLayouts) plus a private RelativeLayout root returned by getRoot. Both
 * inflate overloads end in bind. bind either returns an instance with every field set or throws
 * NullPointerException naming the first view it could not find, so no instance ever holds a null
 * field.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class FragmentCollectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView collectList;

  @NonNull
  public final TextView collectTitle;

  @NonNull
  public final RelativeLayout hotRl;

  @NonNull
  public final TextView hotTitle;

  @NonNull
  public final RelativeLayout myCollectVideoRl;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView videoList;

  private FragmentCollectBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView collectList, @NonNull TextView collectTitle,
      @NonNull RelativeLayout hotRl, @NonNull TextView hotTitle,
      @NonNull RelativeLayout myCollectVideoRl, @NonNull TextView title,
      @NonNull RecyclerView videoList) {
    this.rootView = rootView;
    this.collectList = collectList;
    this.collectTitle = collectTitle;
    this.hotRl = hotRl;
    this.hotTitle = hotTitle;
    this.myCollectVideoRl = myCollectVideoRl;
    this.title = title;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent. A given
    // parent only supplies LayoutParams here, and bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_collect, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCollectBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    missing: {
      missingId = "collectList";
      RecyclerView collectList = rootView.findViewById(R.id.collect_list);
      if (collectList == null) {
        break missing;
      }

      missingId = "collectTitle";
      TextView collectTitle = rootView.findViewById(R.id.collect_title);
      if (collectTitle == null) {
        break missing;
      }

      missingId = "hotRl";
      RelativeLayout hotRl = rootView.findViewById(R.id.hot_rl);
      if (hotRl == null) {
        break missing;
      }

      missingId = "hotTitle";
      TextView hotTitle = rootView.findViewById(R.id.hot_title);
      if (hotTitle == null) {
        break missing;
      }

      missingId = "myCollectVideoRl";
      RelativeLayout myCollectVideoRl = rootView.findViewById(R.id.my_collect_video_rl);
      if (myCollectVideoRl == null) {
        break missing;
      }

      missingId = "title";
      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        break missing;
      }

      missingId = "videoList";
      RecyclerView videoList = rootView.findViewById(R.id.video_list);
      if (videoList == null) {
        break missing;
      }

      // The cast requires the layout root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after all seven lookups have succeeded.
      return new FragmentCollectBinding((RelativeLayout) rootView, collectList, collectTitle,
          hotRl, hotTitle, myCollectVideoRl, title, videoList);
    }
    // Reached only through a break. For example, if collect_list and collect_title are found but
    // hot_rl is not, missingId is "hotRl" and the message ends in hotRl.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
