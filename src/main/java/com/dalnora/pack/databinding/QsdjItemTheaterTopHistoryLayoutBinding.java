/*
 * Gives typed access to five views of the qsdj_item_theater_top_history_layout resource: an
 * ImageView and four TextViews. They are held in public final fields that the protected
 * constructor assigns once. The inflate overloads create the view tree from that layout together
 * with its binding, and the bind overloads attach a binding to a tree that already exists.
 * Overloads with no component argument use DataBindingUtil.getDefaultComponent() and delegate to
 * the overloads marked deprecated.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.R;

public abstract class QsdjItemTheaterTopHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageTehater;

  @NonNull
  public final TextView textLooktonum;

  @NonNull
  public final TextView textPeople;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTotal;

  /**
   * Each view arrives already found and cast by a subclass; _localFieldCount is passed on to
   * ViewDataBinding unchanged.
   */
  protected QsdjItemTheaterTopHistoryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageTehater, TextView textLooktonum, TextView textPeople,
      TextView textTitle, TextView textTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageTehater = imageTehater;
    this.textLooktonum = textLooktonum;
    this.textPeople = textPeople;
    this.textTitle = textTitle;
    this.textTotal = textTotal;
  }

  @NonNull
  public static QsdjItemTheaterTopHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QsdjItemTheaterTopHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.qsdj_item_theater_top_history_layout; with attachToRoot false, root
    // supplies only layout parameters and the caller must attach the view.
    return ViewDataBinding.<QsdjItemTheaterTopHistoryLayoutBinding>inflateInternal(inflater, R.layout.qsdj_item_theater_top_history_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QsdjItemTheaterTopHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QsdjItemTheaterTopHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned root view is unattached and has no parent layout
    // parameters.
    return ViewDataBinding.<QsdjItemTheaterTopHistoryLayoutBinding>inflateInternal(inflater, R.layout.qsdj_item_theater_top_history_layout, null, false, component);
  }

  public static QsdjItemTheaterTopHistoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QsdjItemTheaterTopHistoryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from qsdj_item_theater_top_history_layout,
    // because ViewDataBinding.bind selects the binding by that id.
    return (QsdjItemTheaterTopHistoryLayoutBinding)bind(component, view, R.layout.qsdj_item_theater_top_history_layout);
  }
}
