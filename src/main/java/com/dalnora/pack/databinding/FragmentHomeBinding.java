/*
 * Turns the fragment_home layout into a holder of typed view references. The inflate overloads
 * build the view tree from that layout resource and pass its root to bind, which looks up four
 * child views by id and stores them, with the root, in final fields. bind can also be called on a
 * tree that was inflated elsewhere, but that tree's top view must be a RelativeLayout. If a child
 * is missing, bind throws rather than returning a partly filled binding.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;
import com.dalnora.pack.view.MarqueeView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final RecyclerView videoList;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull MarqueeView marqueeView,
      @NonNull ImageView searchImg, @NonNull RelativeLayout searchRl,
      @NonNull RecyclerView videoList) {
    this.rootView = rootView;
    this.marqueeView = marqueeView;
    this.searchImg = searchImg;
    this.searchRl = searchRl;
    this.videoList = videoList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but it still gets parent so it can build layout
    // params for the root. The root is then added by hand below. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up, for the error message.
    String missingId;
    // Each step sets missingId before its lookup, so break leaves the name of the first view that
    // is absent in lookup order. For example, with no search_img the message ends in "searchImg",
    // which is the field name and not the resource name.
    missingId: {
      missingId = "marqueeView";
      MarqueeView marqueeView = rootView.findViewById(R.id.marqueeView);
      if (marqueeView == null) {
        break missingId;
      }

      missingId = "searchImg";
      ImageView searchImg = rootView.findViewById(R.id.search_img);
      if (searchImg == null) {
        break missingId;
      }

      missingId = "searchRl";
      RelativeLayout searchRl = rootView.findViewById(R.id.search_rl);
      if (searchRl == null) {
        break missingId;
      }

      missingId = "videoList";
      RecyclerView videoList = rootView.findViewById(R.id.video_list);
      if (videoList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, marqueeView, searchImg, searchRl,
          videoList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
