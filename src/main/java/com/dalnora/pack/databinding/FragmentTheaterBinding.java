/*
 * Collects the views of the fragment_theater layout: under a RelativeLayout root, a LinearLayout,
 * a NestedScrollView, two RecyclerViews and a TextView. inflate builds the tree and passes its
 * root to bind. bind resolves the five ids one by one and constructs the binding only if every
 * lookup succeeds. getRoot hands back that same root.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class FragmentTheaterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutNetEmpty;

  @NonNull
  public final NestedScrollView nestedScroll;

  /**
   * Differs from recyclerHit only by id; both are plain RecyclerViews, and this class attaches no
   * adapter to either.
   */
  @NonNull
  public final RecyclerView recyclerHistory;

  @NonNull
  public final RecyclerView recyclerHit;

  @NonNull
  public final TextView tvTitle;

  private FragmentTheaterBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout layoutNetEmpty, @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView recyclerHistory, @NonNull RecyclerView recyclerHit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.layoutNetEmpty = layoutNetEmpty;
    this.nestedScroll = nestedScroll;
    this.recyclerHistory = recyclerHistory;
    this.recyclerHit = recyclerHit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The container only informs the layout params; inflating with false and adding by hand keeps
    // inflate's result equal to the layout's root.
    View root = inflater.inflate(R.layout.fragment_theater, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTheaterBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.layout_net_empty;
      missingId = "layoutNetEmpty";
      LinearLayout layoutNetEmpty = rootView.findViewById(id);
      if (layoutNetEmpty == null) {
        break missingId;
      }

      id = R.id.nested_scroll;
      missingId = "nestedScroll";
      // findViewById's result is cast on assignment, so a view with this id that is not a
      // NestedScrollView throws ClassCastException here rather than reaching the missing-view
      // check.
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.recycler_history;
      missingId = "recyclerHistory";
      RecyclerView recyclerHistory = rootView.findViewById(id);
      if (recyclerHistory == null) {
        break missingId;
      }

      id = R.id.recycler_hit;
      missingId = "recyclerHit";
      RecyclerView recyclerHit = rootView.findViewById(id);
      if (recyclerHit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentTheaterBinding((RelativeLayout) rootView, layoutNetEmpty, nestedScroll, recyclerHistory, recyclerHit, tvTitle);
    }
    // A failure reports the first missing field in the order layoutNetEmpty, nestedScroll,
    // recyclerHistory, recyclerHit, tvTitle; later ids are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
