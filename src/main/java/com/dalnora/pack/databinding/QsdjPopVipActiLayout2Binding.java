/*
 * Holds the view handles and the bindable pop for the second VIP activity pop-up layout, along
 * with static factories that inflate or bind it. All inflate overloads reach inflateInternal with
 * R.layout.qsdj_pop_vip_acti_layout_2, and both bind overloads pass that id to
 * ViewDataBinding.bind. The countdown texts, buy button and images are exposed as plain handles
 * for callers to fill, since the subclass only attaches click listeners to the close button and
 * the backdrop view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.R;
import com.dorberio.view.pop.view.QsdjPopVipActiView2;

public abstract class QsdjPopVipActiLayout2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView buttonGoBuy;

  @NonNull
  public final ImageView imageVipActiBg2;

  @NonNull
  public final LinearLayout layoutDownTime;

  @NonNull
  public final ConstraintLayout layoutOpen;

  @NonNull
  public final TextView textDown1;

  @NonNull
  public final TextView textDown2;

  @NonNull
  public final TextView textDown3;

  /**
   * Backdrop view; taps on it are routed by the subclass to the pop's checkDismiss.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ImageView view1;

  /**
   * Stays null until setPop runs, and the subclass reads it at click time, so a later setPop
   * changes which pop receives taps without rebinding views.
   */
  @Bindable
  protected QsdjPopVipActiView2 mPop;

  /**
   * Stores the views the subclass found, in declaration order; _localFieldCount tells the base
   * class how many observable fields it tracks.
   */
  protected QsdjPopVipActiLayout2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView buttonClose, TextView buttonGoBuy, ImageView imageVipActiBg2,
      LinearLayout layoutDownTime, ConstraintLayout layoutOpen, TextView textDown1,
      TextView textDown2, TextView textDown3, View view, ImageView view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonGoBuy = buttonGoBuy;
    this.imageVipActiBg2 = imageVipActiBg2;
    this.layoutDownTime = layoutDownTime;
    this.layoutOpen = layoutOpen;
    this.textDown1 = textDown1;
    this.textDown2 = textDown2;
    this.textDown3 = textDown3;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * Left abstract so the implementation can both keep the pop and flag it dirty; a null pop makes
   * the close and backdrop taps do nothing.
   */
  public abstract void setPop(@Nullable QsdjPopVipActiView2 pop);

  @Nullable
  public QsdjPopVipActiView2 getPop() {
    return mPop;
  }

  @NonNull
  public static QsdjPopVipActiLayout2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component registered with DataBindingUtil, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object, for passing a custom component
   * to be used during binding.
   */
  @Deprecated
  @NonNull
  public static QsdjPopVipActiLayout2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; with attachToRoot false the inflated view is returned
    // unattached, and the caller adds it.
    return ViewDataBinding.<QsdjPopVipActiLayout2Binding>inflateInternal(inflater, R.layout.qsdj_pop_vip_acti_layout_2, root, attachToRoot, component);
  }

  @NonNull
  public static QsdjPopVipActiLayout2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object, for passing a custom component
   * to be used during binding.
   */
  @Deprecated
  @NonNull
  public static QsdjPopVipActiLayout2Binding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so root layout parameters from the XML are not applied until the view
    // is added to a container.
    return ViewDataBinding.<QsdjPopVipActiLayout2Binding>inflateInternal(inflater, R.layout.qsdj_pop_vip_acti_layout_2, null, false, component);
  }

  @NonNull
  public static QsdjPopVipActiLayout2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object, for passing a custom component
   * to be used during binding.
   */
  @Deprecated
  @NonNull
  public static QsdjPopVipActiLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class that is built, so the view must come from
    // qsdj_pop_vip_acti_layout_2 for this cast to hold.
    return (QsdjPopVipActiLayout2Binding)bind(component, view, R.layout.qsdj_pop_vip_acti_layout_2);
  }
}
