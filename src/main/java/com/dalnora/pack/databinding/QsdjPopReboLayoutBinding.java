/*
 * Typed view holder for qsdj_pop_rebo_layout with one bindable variable, mPop, of type
 * QsdjPopReboView. The static inflate and bind methods produce an instance keyed on
 * R.layout.qsdj_pop_rebo_layout, using DataBindingUtil.getDefaultComponent() when no component is
 * given. Callers then hand the pop to setPop, and getPop returns whatever was last set, or null
 * before any call.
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
import com.dorberio.view.pop.view.QsdjPopReboView;

public abstract class QsdjPopReboLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final TextView buttonGoLook;

  @NonNull
  public final ImageView imageShow1;

  @NonNull
  public final ConstraintLayout layoutOpen;

  @NonNull
  public final TextView textTitle;

  /**
   * An untyped View; the subclass puts a click listener on it that calls checkDismiss on the pop.
   */
  @NonNull
  public final View view;

  /**
   * Set only through setPop; the BR.pop id is what setVariable and property notifications use for
   * it.
   */
  @Bindable
  protected QsdjPopReboView mPop;

  protected QsdjPopReboLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView buttonClose, TextView buttonGoLook, ImageView imageShow1, ConstraintLayout layoutOpen, TextView textTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonGoLook = buttonGoLook;
    this.imageShow1 = imageShow1;
    this.layoutOpen = layoutOpen;
    this.textTitle = textTitle;
    this.view = view;
  }

  /**
   * The subclass records the pop and requests a rebind.
   */
  public abstract void setPop(@Nullable QsdjPopReboView pop);

  @Nullable
  public QsdjPopReboView getPop() {
    return mPop;
  }

  @NonNull
  public static QsdjPopReboLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QsdjPopReboLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QsdjPopReboLayoutBinding>inflateInternal(inflater, R.layout.qsdj_pop_rebo_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QsdjPopReboLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QsdjPopReboLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied, so the root comes back detached and without parent layout parameters.
    return ViewDataBinding.<QsdjPopReboLayoutBinding>inflateInternal(inflater, R.layout.qsdj_pop_rebo_layout, null, false, component);
  }

  public static QsdjPopReboLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QsdjPopReboLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of a view tree inflated from this layout.
    return (QsdjPopReboLayoutBinding)bind(component, view, R.layout.qsdj_pop_rebo_layout);
  }
}
