/*
 * Typed binding for the qsdj_fragment_theater layout. It holds an app bar with a collapsing
 * toolbar, two RecyclerViews, a refresh layout, a TextView and three included bindings for the
 * continue view, the title bar and the top history section. The static inflate and bind methods
 * pass R.layout.qsdj_fragment_theater to ViewDataBinding and return the subclass registered for
 * that layout. The constructor stores every child once and registers all three includes as
 * contained bindings.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class QsdjFragmentTheaterBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final View barView;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final QsdjContinueViewBinding includeContinue;

  @NonNull
  public final QsdjTitleBarIsvipLayoutBinding includeTitle;

  /**
   * The third include, which the smaller theater binding does not have.
   */
  @NonNull
  public final QsdjTheaterTopHistoryLayoutBinding includeTop;

  @NonNull
  public final RelativeLayout layoutSm;

  @NonNull
  public final SmartRefreshLayout layoutSmart;

  @NonNull
  public final RecyclerView recyclerChannel;

  @NonNull
  public final RecyclerView recyclerMain;

  @NonNull
  public final TextView viewJpTitle;

  /**
   * Parameters are in field-name order, so a subclass must pass its slots cast to exactly these
   * types in this sequence.
   */
  protected QsdjFragmentTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbarLayout, View barView, CollapsingToolbarLayout collapsingToolbarLayout,
      QsdjContinueViewBinding includeContinue, QsdjTitleBarIsvipLayoutBinding includeTitle,
      QsdjTheaterTopHistoryLayoutBinding includeTop, RelativeLayout layoutSm,
      SmartRefreshLayout layoutSmart, RecyclerView recyclerChannel, RecyclerView recyclerMain,
      TextView viewJpTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.barView = barView;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.includeContinue = includeContinue;
    // Each include is stored before it is registered, so that its rebind requests are forwarded to
    // this binding.
    setContainedBinding(this.includeContinue);
    this.includeTitle = includeTitle;
    setContainedBinding(this.includeTitle);
    this.includeTop = includeTop;
    setContainedBinding(this.includeTop);
    this.layoutSm = layoutSm;
    this.layoutSmart = layoutSmart;
    this.recyclerChannel = recyclerChannel;
    this.recyclerMain = recyclerMain;
    this.viewJpTitle = viewJpTitle;
  }

  @NonNull
  public static QsdjFragmentTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QsdjFragmentTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<QsdjFragmentTheaterBinding>inflateInternal(inflater, R.layout.qsdj_fragment_theater, root, attachToRoot, component);
  }

  @NonNull
  public static QsdjFragmentTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QsdjFragmentTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the caller places the root view.
    return ViewDataBinding.<QsdjFragmentTheaterBinding>inflateInternal(inflater, R.layout.qsdj_fragment_theater, null, false, component);
  }

  public static QsdjFragmentTheaterBinding bind(@NonNull View view) {
    // Binds an already inflated root of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QsdjFragmentTheaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view's layout id maps to a subclass of this type.
    return (QsdjFragmentTheaterBinding)bind(component, view, R.layout.qsdj_fragment_theater);
  }
}
