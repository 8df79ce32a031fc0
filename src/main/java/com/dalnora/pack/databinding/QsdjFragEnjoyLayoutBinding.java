/*
 * Exposes the views of the enjoy fragment layout as public final fields. Among them are a
 * SmartRefreshLayout, a RecyclerView and the nested binding of an included title bar. Static
 * inflate and bind methods route to ViewDataBinding.inflateInternal and ViewDataBinding.bind with
 * R.layout.qsdj_frag_enjoy_layout. When no component is passed, they use the default component.
 * The included title's views are reached through includeTitle, not through fields of this class.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class QsdjFragEnjoyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View barView;

  @NonNull
  public final CardView cardVip;

  @NonNull
  public final ImageView imageTanhao;

  /**
   * Binding of the included title bar layout; its own fields hold that layout's views.
   */
  @NonNull
  public final QsdjTitleBarIsvipLayoutBinding includeTitle;

  @NonNull
  public final RelativeLayout layoutSm;

  @NonNull
  public final SmartRefreshLayout layoutSmart;

  @NonNull
  public final RecyclerView recyclerMain;

  protected QsdjFragEnjoyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View barView, CardView cardVip, ImageView imageTanhao,
      QsdjTitleBarIsvipLayoutBinding includeTitle, RelativeLayout layoutSm,
      SmartRefreshLayout layoutSmart, RecyclerView recyclerMain) {
    // _localFieldCount is passed on unchanged so ViewDataBinding can size its observed-field
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.barView = barView;
    this.cardVip = cardVip;
    this.imageTanhao = imageTanhao;
    this.includeTitle = includeTitle;
    // setContainedBinding registers includeTitle as a child of this binding, so rebind requests
    // from includeTitle are routed through this binding.
    setContainedBinding(this.includeTitle);
    this.layoutSm = layoutSm;
    this.layoutSmart = layoutSmart;
    this.recyclerMain = recyclerMain;
  }

  @NonNull
  public static QsdjFragEnjoyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, and attachToParent decides whether the root
    // is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   */
  @Deprecated
  @NonNull
  public static QsdjFragEnjoyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return ViewDataBinding.<QsdjFragEnjoyLayoutBinding>inflateInternal(inflater, R.layout.qsdj_frag_enjoy_layout, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static QsdjFragEnjoyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   */
  @Deprecated
  @NonNull
  public static QsdjFragEnjoyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent and false leave the root detached for the caller to add.
    return ViewDataBinding.<QsdjFragEnjoyLayoutBinding>inflateInternal(inflater, R.layout.qsdj_frag_enjoy_layout, null, false, bindingComponent);
  }

  public static QsdjFragEnjoyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static QsdjFragEnjoyLayoutBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast holds only for views inflated from qsdj_frag_enjoy_layout.
    return (QsdjFragEnjoyLayoutBinding)bind(bindingComponent, view, R.layout.qsdj_frag_enjoy_layout);
  }
}
