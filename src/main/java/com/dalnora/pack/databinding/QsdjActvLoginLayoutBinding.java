/*
 * Exposes four views of the login layout as public final fields: checkBox, ibWxLoginBtn, image and
 * tvUserRules. It also offers static inflate and bind entry points. Every path ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.qsdj_actv_login_layout.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). The subclass chosen by
 * the data binding library supplies the views through the protected constructor.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.R;

public abstract class QsdjActvLoginLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final LinearLayout ibWxLoginBtn;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvUserRules;

  /**
   * Called only by subclasses with views already found in the tree. checkBox is an ImageView and
   * ibWxLoginBtn a LinearLayout, so any checked state or click handling works through those types.
   */
  protected QsdjActvLoginLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkBox, LinearLayout ibWxLoginBtn, ImageView image, TextView tvUserRules) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.ibWxLoginBtn = ibWxLoginBtn;
    this.image = image;
    this.tvUserRules = tvUserRules;
  }

  @NonNull
  public static QsdjActvLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   */
  @Deprecated
  @NonNull
  public static QsdjActvLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent and false leave the root detached; the caller adds getRoot() where it is
    // needed.
    return ViewDataBinding.<QsdjActvLoginLayoutBinding>inflateInternal(inflater, R.layout.qsdj_actv_login_layout, null, false, bindingComponent);
  }

  @NonNull
  public static QsdjActvLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   */
  @Deprecated
  @NonNull
  public static QsdjActvLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // The parent, if non-null, provides layout params for the root, and attachToParent controls
    // whether the root is added to it.
    return ViewDataBinding.<QsdjActvLoginLayoutBinding>inflateInternal(inflater, R.layout.qsdj_actv_login_layout, parent, attachToParent, bindingComponent);
  }

  public static QsdjActvLoginLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static QsdjActvLoginLayoutBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast holds only for views inflated from this layout's resource.
    return (QsdjActvLoginLayoutBinding)bind(bindingComponent, view, R.layout.qsdj_actv_login_layout);
  }
}
