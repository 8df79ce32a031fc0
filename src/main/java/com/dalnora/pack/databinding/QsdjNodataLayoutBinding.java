/*
 * Exposes the single ConstraintLayout of qsdj_nodata_layout as layoutNodata. The inflate overloads
 * all reach ViewDataBinding.inflateInternal with R.layout.qsdj_nodata_layout, and the bind
 * overloads wrap a view tree that already exists. The forms without a component pass
 * DataBindingUtil.getDefaultComponent() on.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.R;

public abstract class QsdjNodataLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutNodata;

  /**
   * Stores the root view passed in by the subclass constructor; the field is final, so it stays
   * fixed for the binding's life.
   */
  protected QsdjNodataLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutNodata = layoutNodata;
  }

  @NonNull
  public static QsdjNodataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QsdjNodataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the returned binding's root is already a child of root.
    return ViewDataBinding.<QsdjNodataLayoutBinding>inflateInternal(inflater, R.layout.qsdj_nodata_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QsdjNodataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QsdjNodataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QsdjNodataLayoutBinding>inflateInternal(inflater, R.layout.qsdj_nodata_layout, null, false, component);
  }

  public static QsdjNodataLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QsdjNodataLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a qsdj_nodata_layout hierarchy for the cast to this type to
    // hold.
    return (QsdjNodataLayoutBinding)bind(component, view, R.layout.qsdj_nodata_layout);
  }
}
