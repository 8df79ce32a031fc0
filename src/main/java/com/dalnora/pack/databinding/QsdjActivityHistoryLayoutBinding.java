/*
 * Abstract data-binding type for qsdj_activity_history_layout, holding two included bindings (a
 * no-data layout and a title bar) plus a RelativeLayout, a SmartRefreshLayout and a RecyclerView.
 * The static factories hand the layout ID to ViewDataBinding.inflateInternal or bind, and
 * QsdjActivityHistoryLayoutBindingImpl supplies the objects through the protected constructor.
 * Overloads without a component use DataBindingUtil's default component.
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

public abstract class QsdjActivityHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final QsdjNodataLayoutBinding includeNodata;

  @NonNull
  public final QsdjTitleBarBinding includeTitle;

  @NonNull
  public final RelativeLayout layoutSm;

  @NonNull
  public final SmartRefreshLayout layoutSmart;

  @NonNull
  public final RecyclerView recyclerMain;

  /**
   * Parameters arrive positionally from the subclass in this order; the two included bindings come
   * first, ahead of the plain views.
   */
  protected QsdjActivityHistoryLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QsdjNodataLayoutBinding includeNodata, QsdjTitleBarBinding includeTitle,
      RelativeLayout layoutSm, SmartRefreshLayout layoutSmart, RecyclerView recyclerMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNodata = includeNodata;
    // Links the included binding to this one as its containing binding; both includes are linked
    // this way, the plain views are not.
    setContainedBinding(this.includeNodata);
    this.includeTitle = includeTitle;
    setContainedBinding(this.includeTitle);
    this.layoutSm = layoutSm;
    this.layoutSmart = layoutSmart;
    this.recyclerMain = recyclerMain;
  }

  @NonNull
  public static QsdjActivityHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QsdjActivityHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root when attachToRoot is true; the result is cast to this abstract type.
    return ViewDataBinding.<QsdjActivityHistoryLayoutBinding>inflateInternal(inflater, R.layout.qsdj_activity_history_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QsdjActivityHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QsdjActivityHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root gets no layout params and is not attached.
    return ViewDataBinding.<QsdjActivityHistoryLayoutBinding>inflateInternal(inflater, R.layout.qsdj_activity_history_layout, null, false, component);
  }

  public static QsdjActivityHistoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QsdjActivityHistoryLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library maps this layout ID to a subclass of this type.
    return (QsdjActivityHistoryLayoutBinding)bind(component, view, R.layout.qsdj_activity_history_layout);
  }
}
