/*
 * Turns the fragment_task layout into a holder of typed view references. inflate builds the tree
 * from that resource and passes its root to bind. bind looks up eight child views by id, in a
 * fixed order, and stores them, with the root, in final fields that getRoot and callers read.
 * Every field is non-null once construction succeeds, because bind throws as soon as any lookup
 * comes back empty.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class FragmentTaskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so a view of any class under fly_red_location is accepted.
   */
  @NonNull
  public final View flyRedLocation;

  /**
   * This field is a TextView. The typed assignment in bind fails with ClassCastException if the
   * view under iv_cash_icon is not a TextView or a subclass of it.
   */
  @NonNull
  public final TextView ivCashIcon;

  @NonNull
  public final LinearLayout layoutNetEmpty;

  @NonNull
  public final RecyclerView recyclerTask;

  @NonNull
  public final RelativeLayout rewardCashToast;

  @NonNull
  public final RelativeLayout rlCashAnim;

  /**
   * This field is an ImageView, although the other rl-prefixed fields here are RelativeLayouts.
   * The layout must match this type.
   */
  @NonNull
  public final ImageView rlFinish;

  @NonNull
  public final TextView tvToastCash;

  /**
   * The constructor is private and is reached only from bind, which has already checked every
   * argument for null. The argument order must match the call at the end of bind.
   */
  private FragmentTaskBinding(@NonNull RelativeLayout rootView, @NonNull View flyRedLocation,
      @NonNull TextView ivCashIcon, @NonNull LinearLayout layoutNetEmpty,
      @NonNull RecyclerView recyclerTask, @NonNull RelativeLayout rewardCashToast,
      @NonNull RelativeLayout rlCashAnim, @NonNull ImageView rlFinish,
      @NonNull TextView tvToastCash) {
    this.rootView = rootView;
    this.flyRedLocation = flyRedLocation;
    this.ivCashIcon = ivCashIcon;
    this.layoutNetEmpty = layoutNetEmpty;
    this.recyclerTask = recyclerTask;
    this.rewardCashToast = rewardCashToast;
    this.rlCashAnim = rlCashAnim;
    this.rlFinish = rlFinish;
    this.tvToastCash = tvToastCash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater size the root's layout params from
    // that parent. When attachToParent is true the root is attached by hand, and a null parent
    // then throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBinding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up, for the error message.
    String missingId;
    // Each lookup records its field name before it runs, so a break reports the first view that is
    // missing. Later lookups are skipped once a view is absent.
    missingId: {
      missingId = "flyRedLocation";
      View flyRedLocation = rootView.findViewById(R.id.fly_red_location);
      if (flyRedLocation == null) {
        break missingId;
      }

      missingId = "ivCashIcon";
      // findViewById is generic, so assigning its result to a TextView local inserts a cast. A
      // non-TextView under this id throws ClassCastException here instead of producing null.
      TextView ivCashIcon = rootView.findViewById(R.id.iv_cash_icon);
      if (ivCashIcon == null) {
        break missingId;
      }

      missingId = "layoutNetEmpty";
      LinearLayout layoutNetEmpty = rootView.findViewById(R.id.layout_net_empty);
      if (layoutNetEmpty == null) {
        break missingId;
      }

      missingId = "recyclerTask";
      RecyclerView recyclerTask = rootView.findViewById(R.id.recycler_task);
      if (recyclerTask == null) {
        break missingId;
      }

      missingId = "rewardCashToast";
      RelativeLayout rewardCashToast = rootView.findViewById(R.id.reward_cash_toast);
      if (rewardCashToast == null) {
        break missingId;
      }

      missingId = "rlCashAnim";
      RelativeLayout rlCashAnim = rootView.findViewById(R.id.rl_cash_anim);
      if (rlCashAnim == null) {
        break missingId;
      }

      missingId = "rlFinish";
      ImageView rlFinish = rootView.findViewById(R.id.rl_finish);
      if (rlFinish == null) {
        break missingId;
      }

      missingId = "tvToastCash";
      TextView tvToastCash = rootView.findViewById(R.id.tv_toast_cash);
      if (tvToastCash == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a tree whose top view is another class
      // throws ClassCastException.
      return new FragmentTaskBinding((RelativeLayout) rootView, flyRedLocation, ivCashIcon,
          layoutNetEmpty, recyclerTask, rewardCashToast, rlCashAnim, rlFinish, tvToastCash);
    }
    // This line is reached only through a break. For example, if rl_cash_anim is missing, the
    // message is "Missing required view with ID: rlCashAnim".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
