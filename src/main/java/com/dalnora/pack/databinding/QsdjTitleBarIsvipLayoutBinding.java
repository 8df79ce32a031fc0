/*
 * Exposes three views of qsdj_title_bar_isvip_layout, an image and two Lottie animation views, as
 * final public fields. The static inflate and bind methods pass the layout resource to the data
 * binding library, which builds the concrete subclass and returns it typed as this class.
 * Overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated overloads taking one, so each path ends in the same library call.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;

public abstract class QsdjTitleBarIsvipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageVip;

  @NonNull
  public final LottieAnimationView vipFalse;

  @NonNull
  public final LottieAnimationView vipLightView;

  /**
   * The subclass supplies the views after lookup; the fields are final and set only here.
   */
  protected QsdjTitleBarIsvipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageVip, LottieAnimationView vipFalse, LottieAnimationView vipLightView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageVip = imageVip;
    this.vipFalse = vipFalse;
    this.vipLightView = vipLightView;
  }

  @NonNull
  public static QsdjTitleBarIsvipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QsdjTitleBarIsvipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view joins root or only takes layout parameters
    // from it.
    return ViewDataBinding.<QsdjTitleBarIsvipLayoutBinding>inflateInternal(inflater, R.layout.qsdj_title_bar_isvip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QsdjTitleBarIsvipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QsdjTitleBarIsvipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must place the returned root.
    return ViewDataBinding.<QsdjTitleBarIsvipLayoutBinding>inflateInternal(inflater, R.layout.qsdj_title_bar_isvip_layout, null, false, component);
  }

  public static QsdjTitleBarIsvipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QsdjTitleBarIsvipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from qsdj_title_bar_isvip_layout.
    return (QsdjTitleBarIsvipLayoutBinding)bind(component, view, R.layout.qsdj_title_bar_isvip_layout);
  }
}
