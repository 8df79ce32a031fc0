/*
 * Abstract data-binding type for qsdj_activity_main, holding the bottom tab bar as an included
 * MainBottomTabLayoutBinding and a NoScrollViewPager. The static factories pass the layout ID to
 * ViewDataBinding.inflateInternal or bind and cast the result, and QsdjActivityMainBindingImpl
 * supplies both objects through the protected constructor.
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
import com.dorberio.view.NoScrollViewPager;

public abstract class QsdjActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final MainBottomTabLayoutBinding includeBottom;

  @NonNull
  public final NoScrollViewPager viewpager;

  protected QsdjActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainBottomTabLayoutBinding includeBottom, NoScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeBottom = includeBottom;
    // Only the included tab bar is linked as a contained binding; the view pager is a plain view.
    setContainedBinding(this.includeBottom);
    this.viewpager = viewpager;
  }

  @NonNull
  public static QsdjActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QsdjActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root when attachToRoot is true; the component argument is passed through
    // unchanged.
    return ViewDataBinding.<QsdjActivityMainBinding>inflateInternal(inflater, R.layout.qsdj_activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static QsdjActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QsdjActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so no layout params and no attachment.
    return ViewDataBinding.<QsdjActivityMainBinding>inflateInternal(inflater, R.layout.qsdj_activity_main, null, false, component);
  }

  public static QsdjActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QsdjActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps this layout ID to a subclass of this type.
    return (QsdjActivityMainBinding)bind(component, view, R.layout.qsdj_activity_main);
  }
}
