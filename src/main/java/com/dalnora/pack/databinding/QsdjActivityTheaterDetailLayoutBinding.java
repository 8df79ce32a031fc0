/*
 * Exposes the eleven id-carrying views of the theater-detail activity layout as public final
 * fields, and provides static inflate and bind entry points for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.qsdj_activity_theater_detail_layout. Each bind
 * overload ends in ViewDataBinding.bind with the same layout. Either way, the concrete subclass
 * chosen by the data binding library fills the fields. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class declares no variable setters, so callers
 * configure the views through the fields themselves.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;

public abstract class QsdjActivityTheaterDetailLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  /**
   * imageOpenVip and vipLightView are Lottie animation views rather than plain images, so they are
   * driven through the Lottie API, not ImageView calls.
   */
  @NonNull
  public final LottieAnimationView imageOpenVip;

  @NonNull
  public final ImageView imageYingdao;

  @NonNull
  public final ImageView labelTitle;

  @NonNull
  public final RelativeLayout layoutSelectNum;

  @NonNull
  public final ImageView selectImg;

  @NonNull
  public final TextView textCurrentNum;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTotal;

  @NonNull
  public final Button viewCanScroll;

  @NonNull
  public final LottieAnimationView vipLightView;

  /**
   * Only subclasses call this, passing views already located in the inflated tree.
   * _localFieldCount is the number of observable fields the subclass tracks, forwarded unchanged
   * to ViewDataBinding.
   */
  protected QsdjActivityTheaterDetailLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, LottieAnimationView imageOpenVip,
      ImageView imageYingdao, ImageView labelTitle, RelativeLayout layoutSelectNum,
      ImageView selectImg, TextView textCurrentNum, TextView textTitle, TextView textTotal,
      Button viewCanScroll, LottieAnimationView vipLightView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.imageOpenVip = imageOpenVip;
    this.imageYingdao = imageYingdao;
    this.labelTitle = labelTitle;
    this.layoutSelectNum = layoutSelectNum;
    this.selectImg = selectImg;
    this.textCurrentNum = textCurrentNum;
    this.textTitle = textTitle;
    this.textTotal = textTotal;
    this.viewCanScroll = viewCanScroll;
    this.vipLightView = vipLightView;
  }

  @NonNull
  public static QsdjActivityTheaterDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   */
  @Deprecated
  @NonNull
  public static QsdjActivityTheaterDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, Object bindingComponent) {
    // A null parent and false leave the returned root detached, so the caller must add getRoot()
    // to a view hierarchy itself.
    return ViewDataBinding.<QsdjActivityTheaterDetailLayoutBinding>inflateInternal(inflater, R.layout.qsdj_activity_theater_detail_layout, null, false, bindingComponent);
  }

  @NonNull
  public static QsdjActivityTheaterDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the root, and attachToParent decides
    // whether the root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   */
  @Deprecated
  @NonNull
  public static QsdjActivityTheaterDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      Object bindingComponent) {
    return ViewDataBinding.<QsdjActivityTheaterDetailLayoutBinding>inflateInternal(inflater, R.layout.qsdj_activity_theater_detail_layout, parent, attachToParent, bindingComponent);
  }

  /**
   * Binds to a view already inflated from this layout, for example one set through setContentView,
   * instead of inflating a new one.
   */
  public static QsdjActivityTheaterDetailLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static QsdjActivityTheaterDetailLayoutBinding bind(@NonNull View view,
      Object bindingComponent) {
    // The cast assumes the view came from qsdj_activity_theater_detail_layout.
    return (QsdjActivityTheaterDetailLayoutBinding)bind(bindingComponent, view, R.layout.qsdj_activity_theater_detail_layout);
  }
}
