/*
 * Binds the activity_main layout to ten typed fields, including the app's own
 * BottomNavigationView, TitleView and NoScrollViewPager. inflate builds the view tree without
 * attaching and passes it to bind, which finds each child by id in a fixed order. bind either
 * returns a complete binding or throws, naming the first view it could not find. Callers reach the
 * views through the public final fields and the root through getRoot.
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
import com.dalnora.pack.view.BottomNavigationView;
import com.dalnora.pack.view.NoScrollViewPager;
import com.dalnora.pack.view.TitleView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is a different view from the rootview field below.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final RelativeLayout rlTip;

  /**
   * A child RelativeLayout found by the id rootview inside the root, not the root itself; the two
   * names differ only in case.
   */
  @NonNull
  public final RelativeLayout rootview;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvCashAnimation;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull RelativeLayout bottomView,
      @NonNull RelativeLayout rlTip, @NonNull RelativeLayout rootview,
      @NonNull TitleView titleView, @NonNull TextView tvCashAnimation, @NonNull TextView tvInfo,
      @NonNull TextView tvTitle, @NonNull TextView tvTitle2, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.bottomView = bottomView;
    this.rlTip = rlTip;
    this.rootview = rootview;
    this.titleView = titleView;
    this.tvCashAnimation = tvCashAnimation;
    this.tvInfo = tvInfo;
    this.tvTitle = tvTitle;
    this.tvTitle2 = tvTitle2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attaching, so the caller must add the returned root to a hierarchy or
   * set it as content.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the root is added to parent by hand so bind
    // works on the inflated root and not on parent. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run top to bottom, and each one updates missingId before it searches, so a break
    // carries the name of the first view findViewById could not find; if tvInfo and viewPager are
    // both absent, the message names tvInfo.
    missingId: {
      id = R.id.bottom_navigation;
      missingId = "bottomNavigation";
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      missingId = "bottomView";
      RelativeLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.rl_tip;
      missingId = "rlTip";
      RelativeLayout rlTip = rootView.findViewById(id);
      if (rlTip == null) {
        break missingId;
      }

      id = R.id.rootview;
      missingId = "rootview";
      RelativeLayout rootview = rootView.findViewById(id);
      if (rootview == null) {
        break missingId;
      }

      id = R.id.title_view;
      missingId = "titleView";
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_cash_animation;
      missingId = "tvCashAnimation";
      TextView tvCashAnimation = rootView.findViewById(id);
      if (tvCashAnimation == null) {
        break missingId;
      }

      id = R.id.tv_info;
      missingId = "tvInfo";
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      missingId = "tvTitle2";
      TextView tvTitle2 = rootView.findViewById(id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      missingId = "viewPager";
      NoScrollViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigation, bottomView,
          rlTip, rootview, titleView, tvCashAnimation, tvInfo, tvTitle, tvTitle2, viewPager);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
