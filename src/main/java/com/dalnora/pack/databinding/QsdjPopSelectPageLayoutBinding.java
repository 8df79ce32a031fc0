/*
 * Typed view holder for qsdj_pop_select_page_layout: a ConstraintLayout, a Material TabLayout, a
 * RecyclerView, a title TextView and a plain View, plus one bindable variable of type
 * QsdjPopSelectPageView. Instances come from the inflate overloads, which call
 * ViewDataBinding.inflateInternal with R.layout.qsdj_pop_select_page_layout, or from bind on an
 * existing tree. The overloads without a component use DataBindingUtil.getDefaultComponent().
 * Callers then pass a pop to setPop, and getPop returns the stored reference, which is null until
 * set.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.R;
import com.dorberio.view.pop.view.QsdjPopSelectPageView;
import com.google.android.material.tabs.TabLayout;

public abstract class QsdjPopSelectPageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutOpen;

  @NonNull
  public final TabLayout pageTab;

  @NonNull
  public final RecyclerView recyclerMain;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View view;

  @Bindable
  protected QsdjPopSelectPageView mPop;

  protected QsdjPopSelectPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout layoutOpen, TabLayout pageTab, RecyclerView recyclerMain, TextView textTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutOpen = layoutOpen;
    this.pageTab = pageTab;
    this.recyclerMain = recyclerMain;
    this.textTitle = textTitle;
    this.view = view;
  }

  /**
   * Abstract, so the subclass decides how the value is stored and when the views are rebound.
   */
  public abstract void setPop(@Nullable QsdjPopSelectPageView pop);

  @Nullable
  public QsdjPopSelectPageView getPop() {
    return mPop;
  }

  @NonNull
  public static QsdjPopSelectPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QsdjPopSelectPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root before the binding is returned.
    return ViewDataBinding.<QsdjPopSelectPageLayoutBinding>inflateInternal(inflater, R.layout.qsdj_pop_select_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QsdjPopSelectPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QsdjPopSelectPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root comes back detached.
    return ViewDataBinding.<QsdjPopSelectPageLayoutBinding>inflateInternal(inflater, R.layout.qsdj_pop_select_page_layout, null, false, component);
  }

  public static QsdjPopSelectPageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QsdjPopSelectPageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to succeed.
    return (QsdjPopSelectPageLayoutBinding)bind(component, view, R.layout.qsdj_pop_select_page_layout);
  }
}
