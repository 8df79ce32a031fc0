/*
 * Binds the title_view layout, a RelativeLayout root holding two TextViews, a nested
 * RelativeLayout and a LinearLayout, to typed fields. inflate turns the layout into views and
 * passes the root to bind, and bind can also wrap a view that already exists. Lookups run in field
 * order, and the first one that finds nothing stops the binding with a NullPointerException naming
 * that field.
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
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class TitleViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cashTipsTitle;

  @NonNull
  public final RelativeLayout titleLeftRl;

  @NonNull
  public final LinearLayout titleTipCashView;

  @NonNull
  public final TextView tvCash;

  private TitleViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView cashTipsTitle, @NonNull RelativeLayout titleLeftRl, @NonNull LinearLayout titleTipCashView, @NonNull TextView tvCash) {
    this.rootView = rootView;
    this.cashTipsTitle = cashTipsTitle;
    this.titleLeftRl = titleLeftRl;
    this.titleTipCashView = titleTipCashView;
    this.tvCash = tvCash;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience for a standalone view: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step sets missingId before its lookup, so a break carries the name of the view that
    // just failed. For example, if title_tip_cash_view is absent, the exception message ends in
    // titleTipCashView.
    missingId: {
      id = R.id.cash_tips_title;
      missingId = "cashTipsTitle";
      TextView cashTipsTitle = rootView.findViewById(id);
      if (cashTipsTitle == null) {
        break missingId;
      }

      id = R.id.title_left_rl;
      missingId = "titleLeftRl";
      // findViewById is generic, so this assignment casts to RelativeLayout. A view with this ID
      // but of another class fails here with ClassCastException, not with the NullPointerException
      // below.
      RelativeLayout titleLeftRl = rootView.findViewById(id);
      if (titleLeftRl == null) {
        break missingId;
      }

      id = R.id.title_tip_cash_view;
      missingId = "titleTipCashView";
      LinearLayout titleTipCashView = rootView.findViewById(id);
      if (titleTipCashView == null) {
        break missingId;
      }

      id = R.id.tv_cash;
      missingId = "tvCash";
      TextView tvCash = rootView.findViewById(id);
      if (tvCash == null) {
        break missingId;
      }

      return new TitleViewBinding((RelativeLayout) rootView, cashTipsTitle, titleLeftRl, titleTipCashView, tvCash);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
