/*
 * Holds typed references to ten views of qsdj_open_vip_layout: a custom BarrageView, two
 * RecyclerViews, two ImageViews, buttons drawn as TextViews, a countdown TextView and the
 * LinearLayout named layoutBuy. The layout declares no bindable variable, so callers only read
 * these fields and wire listeners or adapters onto them themselves. Instances come from the
 * inflate overloads, which call ViewDataBinding.inflateInternal with
 * R.layout.qsdj_open_vip_layout, or from bind for an existing tree. Leaving out the component
 * argument passes DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.R;
import com.dalnora.pack.view.BarrageView;

public abstract class QsdjOpenVipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BarrageView barrageView;

  @NonNull
  public final TextView buttonAuto;

  @NonNull
  public final TextView buttonRecord;

  @NonNull
  public final TextView buttonXy;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageXy;

  @NonNull
  public final LinearLayout layoutBuy;

  @NonNull
  public final RecyclerView recyclerPay;

  @NonNull
  public final RecyclerView recyclerVip;

  @NonNull
  public final TextView textDownTime;

  /**
   * The root ConstraintLayout is not among these parameters; callers reach it through getRoot().
   */
  protected QsdjOpenVipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, BarrageView barrageView, TextView buttonAuto, TextView buttonRecord, TextView buttonXy, ImageView imageBack, ImageView imageXy, LinearLayout layoutBuy, RecyclerView recyclerPay, RecyclerView recyclerVip, TextView textDownTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrageView = barrageView;
    this.buttonAuto = buttonAuto;
    this.buttonRecord = buttonRecord;
    this.buttonXy = buttonXy;
    this.imageBack = imageBack;
    this.imageXy = imageXy;
    this.layoutBuy = layoutBuy;
    this.recyclerPay = recyclerPay;
    this.recyclerVip = recyclerVip;
    this.textDownTime = textDownTime;
  }

  @NonNull
  public static QsdjOpenVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QsdjOpenVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root takes its layout parameters from that parent without being
    // added to it.
    return ViewDataBinding.<QsdjOpenVipLayoutBinding>inflateInternal(inflater, R.layout.qsdj_open_vip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QsdjOpenVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QsdjOpenVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached.
    return ViewDataBinding.<QsdjOpenVipLayoutBinding>inflateInternal(inflater, R.layout.qsdj_open_vip_layout, null, false, component);
  }

  /**
   * For a view already inflated from qsdj_open_vip_layout; the result is cast to this type.
   */
  public static QsdjOpenVipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QsdjOpenVipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (QsdjOpenVipLayoutBinding)bind(component, view, R.layout.qsdj_open_vip_layout);
  }
}
