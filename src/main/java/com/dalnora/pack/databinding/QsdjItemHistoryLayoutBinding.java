/*
 * Gives typed access to the views of the qsdj_item_history_layout resource through seven public
 * final fields, set once by the protected constructor. The static inflate overloads build the view
 * tree from that layout and return a binding for it. The bind overloads attach a binding to a view
 * tree that already exists. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and forward to the overloads marked deprecated, which do
 * the actual work through ViewDataBinding.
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

public abstract class QsdjItemHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView buttonGo;

  @NonNull
  public final ImageView imageTehater;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textNum;

  @NonNull
  public final TextView textPeople;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textTitle;

  /**
   * Receives views already located by a subclass, passes _localFieldCount to ViewDataBinding
   * unchanged, and stores each view in the field of the same name.
   */
  protected QsdjItemHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buttonGo, ImageView imageTehater, TextView textDes, TextView textNum,
      TextView textPeople, TextView textTime, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonGo = buttonGo;
    this.imageTehater = imageTehater;
    this.textDes = textDes;
    this.textNum = textNum;
    this.textPeople = textPeople;
    this.textTime = textTime;
    this.textTitle = textTitle;
  }

  @NonNull
  public static QsdjItemHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QsdjItemHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.qsdj_item_history_layout; root and attachToRoot have their
    // LayoutInflater meaning, so with attachToRoot false the caller must add the returned root
    // view itself.
    return ViewDataBinding.<QsdjItemHistoryLayoutBinding>inflateInternal(inflater, R.layout.qsdj_item_history_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QsdjItemHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QsdjItemHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the new root view gets no parent layout parameters and is
    // attached nowhere.
    return ViewDataBinding.<QsdjItemHistoryLayoutBinding>inflateInternal(inflater, R.layout.qsdj_item_history_layout, null, false, component);
  }

  public static QsdjItemHistoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QsdjItemHistoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from qsdj_item_history_layout, because
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (QsdjItemHistoryLayoutBinding)bind(component, view, R.layout.qsdj_item_history_layout);
  }
}
