/*
 * Exposes the views of qsdj_vipbuy_record_layout, including two nested bindings for an included
 * title bar and an included no-data layout, a refresh layout and a recycler list. The constructor
 * registers each nested binding with this one, so requests from the children reach the parent. The
 * static inflate and bind methods pass the layout resource to the data binding library, and the
 * overloads without a component supply DataBindingUtil.getDefaultComponent() before delegating to
 * the deprecated ones.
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

public abstract class QsdjVipbuyRecordLayoutBinding extends ViewDataBinding {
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

  protected QsdjVipbuyRecordLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, QsdjNodataLayoutBinding includeNodata, QsdjTitleBarBinding includeTitle,
      RelativeLayout layoutSm, SmartRefreshLayout layoutSmart, RecyclerView recyclerMain) {
    // The local field count passed here decides how many observed fields the superclass tracks;
    // the subclass passes 2 for the two nested bindings.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeNodata = includeNodata;
    // Registering the nested binding lets its rebind request be passed up to this binding, so the
    // children update inside the parent's pass.
    setContainedBinding(this.includeNodata);
    this.includeTitle = includeTitle;
    setContainedBinding(this.includeTitle);
    this.layoutSm = layoutSm;
    this.layoutSmart = layoutSmart;
    this.recyclerMain = recyclerMain;
  }

  @NonNull
  public static QsdjVipbuyRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QsdjVipbuyRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view joins root or only takes layout parameters
    // from it.
    return ViewDataBinding.<QsdjVipbuyRecordLayoutBinding>inflateInternal(inflater, R.layout.qsdj_vipbuy_record_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QsdjVipbuyRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QsdjVipbuyRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller places the returned root.
    return ViewDataBinding.<QsdjVipbuyRecordLayoutBinding>inflateInternal(inflater, R.layout.qsdj_vipbuy_record_layout, null, false, component);
  }

  public static QsdjVipbuyRecordLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QsdjVipbuyRecordLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from qsdj_vipbuy_record_layout.
    return (QsdjVipbuyRecordLayoutBinding)bind(component, view, R.layout.qsdj_vipbuy_record_layout);
  }
}
