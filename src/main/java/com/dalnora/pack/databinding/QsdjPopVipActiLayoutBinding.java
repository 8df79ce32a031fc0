/*
 * Exposes the view handles and the bindable pop for the VIP activity pop-up layout that includes a
 * two-button radio group, plus static factories to inflate or bind it. Inflation always goes
 * through inflateInternal with R.layout.qsdj_pop_vip_acti_layout, and bind hands that id to
 * ViewDataBinding.bind. The radio group, countdown texts and buy button are plain handles that
 * callers read or fill, since the subclass only wires the close button and the backdrop view. The
 * pop set through setPop is what receives those two taps.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.R;
import com.dorberio.view.pop.view.QsdjPopVipActiView;

public abstract class QsdjPopVipActiLayoutBinding extends ViewDataBinding {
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

  /**
   * Group holding radioGroupButton0 and radioGroupButton1; nothing in the binding listens to it,
   * so selection must be read or observed by the caller.
   */
  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioButton radioGroupButton0;

  @NonNull
  public final RadioButton radioGroupButton1;

  @NonNull
  public final TextView textDown1;

  @NonNull
  public final TextView textDown2;

  @NonNull
  public final TextView textDown3;

  /**
   * Backdrop view whose taps the subclass sends to the pop's checkDismiss.
   */
  @NonNull
  public final View view;

  @NonNull
  public final ImageView view1;

  /**
   * Remains null until setPop; the subclass reads it again at each click, so replacing it takes
   * effect on the next tap.
   */
  @Bindable
  protected QsdjPopVipActiView mPop;

  /**
   * Assigns the views the subclass already found, in declaration order; _localFieldCount is the
   * count of observable fields tracked by the base class.
   */
  protected QsdjPopVipActiLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView buttonClose, TextView buttonGoBuy, ImageView imageVipActiBg2,
      LinearLayout layoutDownTime, ConstraintLayout layoutOpen, RadioGroup radioGroup1,
      RadioButton radioGroupButton0, RadioButton radioGroupButton1, TextView textDown1,
      TextView textDown2, TextView textDown3, View view, ImageView view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonGoBuy = buttonGoBuy;
    this.imageVipActiBg2 = imageVipActiBg2;
    this.layoutDownTime = layoutDownTime;
    this.layoutOpen = layoutOpen;
    this.radioGroup1 = radioGroup1;
    this.radioGroupButton0 = radioGroupButton0;
    this.radioGroupButton1 = radioGroupButton1;
    this.textDown1 = textDown1;
    this.textDown2 = textDown2;
    this.textDown3 = textDown3;
    this.view = view;
    this.view1 = view1;
  }

  /**
   * Abstract so the implementation can store the pop and raise its dirty bit; with null, the close
   * and backdrop taps are ignored.
   */
  public abstract void setPop(@Nullable QsdjPopVipActiView pop);

  @Nullable
  public QsdjPopVipActiView getPop() {
    return mPop;
  }

  @NonNull
  public static QsdjPopVipActiLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object, for passing a custom component
   * to be used during binding.
   */
  @Deprecated
  @NonNull
  public static QsdjPopVipActiLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes layout parameters and the caller is responsible
    // for adding the returned root view.
    return ViewDataBinding.<QsdjPopVipActiLayoutBinding>inflateInternal(inflater, R.layout.qsdj_pop_vip_acti_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QsdjPopVipActiLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object, for passing a custom component
   * to be used during binding.
   */
  @Deprecated
  @NonNull
  public static QsdjPopVipActiLayoutBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means layout parameters on the XML root are not applied until the view is
    // placed in a container.
    return ViewDataBinding.<QsdjPopVipActiLayoutBinding>inflateInternal(inflater, R.layout.qsdj_pop_vip_acti_layout, null, false, component);
  }

  @NonNull
  public static QsdjPopVipActiLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object, for passing a custom component
   * to be used during binding.
   */
  @Deprecated
  @NonNull
  public static QsdjPopVipActiLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires a view inflated from qsdj_pop_vip_acti_layout, since that id decides which binding
    // class bind builds before this cast.
    return (QsdjPopVipActiLayoutBinding)bind(component, view, R.layout.qsdj_pop_vip_acti_layout);
  }
}
