/*
 * Gives typed access to the views of qsdj_pop_cainixihuan_layout and holds one bindable variable,
 * mPop, of type QsdjPopCainixihuanView. Callers inflate or bind the layout through the static
 * methods, which end in inflateInternal or bind with R.layout.qsdj_pop_cainixihuan_layout. They
 * then pass a pop to setPop, and the subclass uses it when the clickable views are tapped. getPop
 * only returns the stored reference, which stays null until setPop is called.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.R;
import com.dorberio.view.pop.view.QsdjPopCainixihuanView;

public abstract class QsdjPopCainixihuanLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView buttonGoLook;

  @NonNull
  public final TextView buttonGoLook2;

  @NonNull
  public final ImageView imageShow1;

  @NonNull
  public final ImageView imageShow2;

  @NonNull
  public final ConstraintLayout layoutOpen;

  @NonNull
  public final TextView textTitle1;

  @NonNull
  public final TextView textTitle2;

  /**
   * A plain View; the subclass attaches a click listener to it that calls checkDismiss on the pop.
   */
  @NonNull
  public final View view;

  @Bindable
  protected QsdjPopCainixihuanView mPop;

  protected QsdjPopCainixihuanLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView buttonClose, TextView buttonGoLook, TextView buttonGoLook2, ImageView imageShow1, ImageView imageShow2, ConstraintLayout layoutOpen, TextView textTitle1, TextView textTitle2, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonGoLook = buttonGoLook;
    this.buttonGoLook2 = buttonGoLook2;
    this.imageShow1 = imageShow1;
    this.imageShow2 = imageShow2;
    this.layoutOpen = layoutOpen;
    this.textTitle1 = textTitle1;
    this.textTitle2 = textTitle2;
    this.view = view;
  }

  /**
   * The subclass stores the value and schedules a rebind; passing null makes later taps do
   * nothing.
   */
  public abstract void setPop(@Nullable QsdjPopCainixihuanView pop);

  @Nullable
  public QsdjPopCainixihuanView getPop() {
    return mPop;
  }

  @NonNull
  public static QsdjPopCainixihuanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QsdjPopCainixihuanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends here or in the two-argument form below, and both use the same
    // layout id.
    return ViewDataBinding.<QsdjPopCainixihuanLayoutBinding>inflateInternal(inflater, R.layout.qsdj_pop_cainixihuan_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QsdjPopCainixihuanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QsdjPopCainixihuanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<QsdjPopCainixihuanLayoutBinding>inflateInternal(inflater, R.layout.qsdj_pop_cainixihuan_layout, null, false, component);
  }

  public static QsdjPopCainixihuanLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QsdjPopCainixihuanLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (QsdjPopCainixihuanLayoutBinding)bind(component, view, R.layout.qsdj_pop_cainixihuan_layout);
  }
}
