/*
 * Gives typed access to the views of the qsdj_item_vipbuy_record_layout layout: a root
 * ConstraintLayout and four TextViews. Callers get an instance from an inflate overload, which
 * ends in ViewDataBinding.inflateInternal with that layout id, or from bind when the view tree
 * already exists. The concrete subclass fills the final view fields through the protected
 * constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on, so both forms act the same when no default component
 * is set.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.R;

public abstract class QsdjItemVipbuyRecordLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView textMoney;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  /**
   * The _localFieldCount goes to ViewDataBinding unchanged, and the view arguments arrive already
   * looked up, so this class does no view lookup of its own.
   */
  protected QsdjItemVipbuyRecordLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutRoot, TextView textMoney, TextView textStatus, TextView textTime, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.textMoney = textMoney;
    this.textStatus = textStatus;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @NonNull
  public static QsdjItemVipbuyRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated view gets layout parameters from root but is not added
    // to it; with true it is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QsdjItemVipbuyRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QsdjItemVipbuyRecordLayoutBinding>inflateInternal(inflater, R.layout.qsdj_item_vipbuy_record_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QsdjItemVipbuyRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QsdjItemVipbuyRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back detached and its layout_* attributes have no
    // parent to apply to yet.
    return ViewDataBinding.<QsdjItemVipbuyRecordLayoutBinding>inflateInternal(inflater, R.layout.qsdj_item_vipbuy_record_layout, null, false, component);
  }

  public static QsdjItemVipbuyRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QsdjItemVipbuyRecordLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view passed in must be the root of this layout.
    return (QsdjItemVipbuyRecordLayoutBinding)bind(component, view, R.layout.qsdj_item_vipbuy_record_layout);
  }
}
