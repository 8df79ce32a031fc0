/*
 * Declares the view handles and the bindable pop for the unlock pop-up layout, and offers static
 * factories that inflate or bind that layout. Every inflate overload ends in inflateInternal with
 * R.layout.qsdj_pop_unlock_layout, and both bind overloads go through ViewDataBinding.bind with
 * the same id. The concrete subclass locates the views, hands them to the protected constructor,
 * and decides what setPop does with the pop it receives.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.R;
import com.dorberio.view.pop.view.QsdjPopUnlockView;

public abstract class QsdjPopUnlockLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final CardView cardImageLook;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final ImageView imageLook;

  @NonNull
  public final LinearLayout layoutLook;

  @NonNull
  public final ConstraintLayout layoutOpen;

  @NonNull
  public final TextView textLookTitle;

  /**
   * Plain backdrop view; the subclass attaches a listener that asks the pop to run checkDismiss
   * when it is tapped.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView viewLookTitle;

  /**
   * Written only through setPop and read again on every click, so it stays null until a pop is
   * attached and clicks do nothing before then.
   */
  @Bindable
  protected QsdjPopUnlockView mPop;

  /**
   * Receives views the subclass has already found and stores them in field order; _localFieldCount
   * is the number of observable fields the binding watches.
   */
  protected QsdjPopUnlockLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonClose, CardView cardImageLook, ImageView imageBottom, ImageView imageLook,
      LinearLayout layoutLook, ConstraintLayout layoutOpen, TextView textLookTitle, View view,
      TextView viewLookTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.cardImageLook = cardImageLook;
    this.imageBottom = imageBottom;
    this.imageLook = imageLook;
    this.layoutLook = layoutLook;
    this.layoutOpen = layoutOpen;
    this.textLookTitle = textLookTitle;
    this.view = view;
    this.viewLookTitle = viewLookTitle;
  }

  /**
   * Abstract so the subclass can store the pop and also mark it dirty for the next binding pass;
   * passing null turns both click handlers into no-ops.
   */
  public abstract void setPop(@Nullable QsdjPopUnlockView pop);

  @Nullable
  public QsdjPopUnlockView getPop() {
    return mPop;
  }

  @NonNull
  public static QsdjPopUnlockLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil, which is null unless the app has
    // registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object, for passing a custom component
   * to be used during binding.
   */
  @Deprecated
  @NonNull
  public static QsdjPopUnlockLayoutBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // binding.getRoot() to a parent.
    return ViewDataBinding.<QsdjPopUnlockLayoutBinding>inflateInternal(inflater, R.layout.qsdj_pop_unlock_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QsdjPopUnlockLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object, for passing a custom component
   * to be used during binding.
   */
  @Deprecated
  @NonNull
  public static QsdjPopUnlockLayoutBinding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters on the root element are not applied until the
    // caller adds the view to a container.
    return ViewDataBinding.<QsdjPopUnlockLayoutBinding>inflateInternal(inflater, R.layout.qsdj_pop_unlock_layout, null, false, component);
  }

  @NonNull
  public static QsdjPopUnlockLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object, for passing a custom component
   * to be used during binding.
   */
  @Deprecated
  @NonNull
  public static QsdjPopUnlockLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated qsdj_pop_unlock_layout, because this layout id
    // selects which binding class is built before the cast.
    return (QsdjPopUnlockLayoutBinding)bind(component, view, R.layout.qsdj_pop_unlock_layout);
  }
}
