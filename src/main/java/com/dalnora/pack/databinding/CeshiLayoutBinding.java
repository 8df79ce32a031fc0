/*
 * Declares the typed entry points for binding the ceshi_layout resource through the data binding
 * library. Every inflate and bind overload ends in a ViewDataBinding call that takes the layout
 * id, and the library uses that id to pick the concrete binding class, which is returned as this
 * type. Overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.R;

public abstract class CeshiLayoutBinding extends ViewDataBinding {
  @NonNull
  public static CeshiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CeshiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CeshiLayoutBinding>inflateInternal(inflater, R.layout.ceshi_layout, root, attachToRoot, component);
  }

  @NonNull
  public static CeshiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CeshiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CeshiLayoutBinding>inflateInternal(inflater, R.layout.ceshi_layout, null, false, component);
  }

  public static CeshiLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CeshiLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns a ViewDataBinding chosen by layout id; this cast holds only when that id maps
    // to a subclass of this type.
    return (CeshiLayoutBinding)bind(component, view, R.layout.ceshi_layout);
  }

  protected CeshiLayoutBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
