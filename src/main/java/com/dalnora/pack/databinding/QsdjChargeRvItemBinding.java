/*
 * Gives typed access to the six views of a charge list item whose root is a FrameLayout. It uses
 * plain view binding, with no data binding variables or dirty tracking. inflate creates the layout
 * and hands the root to bind. bind looks up each required view by id and either builds the binding
 * or throws. Callers then read the public fields and getRoot().
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class QsdjChargeRvItemBinding implements ViewBinding {
  /**
   * The FrameLayout returned by getRoot(); bind casts the inflated root to this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView rechargeImgIcon;

  @NonNull
  public final TextView rechargeTvContent;

  @NonNull
  public final TextView rechargeTvTitle;

  @NonNull
  public final ImageView sportsRechargeStateIv;

  @NonNull
  public final TextView textinfoFivePoundage;

  @NonNull
  public final View viewLine;

  private QsdjChargeRvItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView rechargeImgIcon,
      @NonNull TextView rechargeTvContent, @NonNull TextView rechargeTvTitle,
      @NonNull ImageView sportsRechargeStateIv, @NonNull TextView textinfoFivePoundage,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.rechargeImgIcon = rechargeImgIcon;
    this.rechargeTvContent = rechargeTvContent;
    this.rechargeTvTitle = rechargeTvTitle;
    this.sportsRechargeStateIv = sportsRechargeStateIv;
    this.textinfoFivePoundage = textinfoFivePoundage;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QsdjChargeRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no layout params from a parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QsdjChargeRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps the returned root equal to
    // the item's own top view. LayoutInflater.inflate with attach true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.qsdj_charge_rv_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QsdjChargeRvItemBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // The labeled block lets each failed lookup skip the return and jump straight to the throw
    // with missingId set. Lookups run in field order, so only the first absent view is named.
    // Example: if recharge_tv_title is missing, the message ends in rechargeTvTitle and later ids
    // are not checked.
    missing: {
      ImageView rechargeImgIcon = (ImageView) rootView.findViewById(R.id.recharge_img_icon);
      if (rechargeImgIcon == null) {
        missingId = "rechargeImgIcon";
        break missing;
      }

      TextView rechargeTvContent = (TextView) rootView.findViewById(R.id.recharge_tv_content);
      if (rechargeTvContent == null) {
        missingId = "rechargeTvContent";
        break missing;
      }

      TextView rechargeTvTitle = (TextView) rootView.findViewById(R.id.recharge_tv_title);
      if (rechargeTvTitle == null) {
        missingId = "rechargeTvTitle";
        break missing;
      }

      ImageView sportsRechargeStateIv = (ImageView) rootView.findViewById(R.id.sports_recharge_state_iv);
      if (sportsRechargeStateIv == null) {
        missingId = "sportsRechargeStateIv";
        break missing;
      }

      TextView textinfoFivePoundage = (TextView) rootView.findViewById(R.id.textinfo_five_poundage);
      if (textinfoFivePoundage == null) {
        missingId = "textinfoFivePoundage";
        break missing;
      }

      // viewLine is looked up as a plain View, so a view of any type with this id is accepted.
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        missingId = "viewLine";
        break missing;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new QsdjChargeRvItemBinding((FrameLayout) rootView, rechargeImgIcon, rechargeTvContent,
          rechargeTvTitle, sportsRechargeStateIv, textinfoFivePoundage, viewLine);
    }
    // Reached only through break missing, so missingId is always assigned here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
