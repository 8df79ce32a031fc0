/*
 * Typed binding for the qsdj_frag_theater layout. It holds the bar view, a RelativeLayout, a
 * SmartRefreshLayout, a RecyclerView and two included bindings, one for the title bar and one for
 * the continue view. The static inflate and bind methods resolve R.layout.qsdj_frag_theater
 * through ViewDataBinding and return the concrete subclass. The constructor stores each child once
 * and registers both includes as contained bindings.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class QsdjFragTheaterBinding extends ViewDataBinding {
  @NonNull
  public final View barView;

  @NonNull
  public final QsdjContinueViewBinding includeContinue;

  @NonNull
  public final QsdjTitleBarIsvipLayoutBinding includeTitle;

  @NonNull
  public final RelativeLayout layoutSm;

  @NonNull
  public final SmartRefreshLayout layoutSmart;

  @NonNull
  public final RecyclerView recyclerMain;

  /**
   * Parameters are in field-name order, and the subclass's casts must follow this order rather
   * than its slot numbers.
   */
  protected QsdjFragTheaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View barView, QsdjContinueViewBinding includeContinue,
      QsdjTitleBarIsvipLayoutBinding includeTitle, RelativeLayout layoutSm,
      SmartRefreshLayout layoutSmart, RecyclerView recyclerMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barView = barView;
    this.includeContinue = includeContinue;
    // Called after the field is set. It makes the include route its rebind requests through this
    // binding instead of scheduling on its own.
    setContainedBinding(this.includeContinue);
    this.includeTitle = includeTitle;
    setContainedBinding(this.includeTitle);
    this.layoutSm = layoutSm;
    this.layoutSmart = layoutSmart;
    this.recyclerMain = recyclerMain;
  }

  @NonNull
  public static QsdjFragTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QsdjFragTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QsdjFragTheaterBinding>inflateInternal(inflater, R.layout.qsdj_frag_theater, root, attachToRoot, component);
  }

  @NonNull
  public static QsdjFragTheaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QsdjFragTheaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the caller adds the root view itself.
    return ViewDataBinding.<QsdjFragTheaterBinding>inflateInternal(inflater, R.layout.qsdj_frag_theater, null, false, component);
  }

  public static QsdjFragTheaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QsdjFragTheaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of qsdj_frag_theater, and the cast holds only for a subclass of
    // this type.
    return (QsdjFragTheaterBinding)bind(component, view, R.layout.qsdj_frag_theater);
  }
}
