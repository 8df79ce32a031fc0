/*
 * Exposes eight views of the qsdj_continue_view layout as public final fields. One of them,
 * layoutContinue, is filled by the concrete subclass with the root ConstraintLayout itself. Static
 * inflate and bind methods route to ViewDataBinding.inflateInternal and ViewDataBinding.bind with
 * R.layout.qsdj_continue_view. When no component is passed, they default it to
 * DataBindingUtil.getDefaultComponent(). The class declares no variable setters, so callers set
 * text, images and listeners on the fields directly.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.R;

public abstract class QsdjContinueViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonClose;

  /**
   * buttonGo is a TextView, not a Button, so only TextView methods apply to it.
   */
  @NonNull
  public final TextView buttonGo;

  @NonNull
  public final CardView cardTheater;

  @NonNull
  public final ImageView imageTheater;

  @NonNull
  public final ConstraintLayout layoutContinue;

  @NonNull
  public final TextView textLookTo;

  @NonNull
  public final TextView textPeople;

  @NonNull
  public final TextView textTitle;

  /**
   * Subclasses pass views already located in the tree; layoutContinue may be the root view itself.
   */
  protected QsdjContinueViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buttonClose, TextView buttonGo, CardView cardTheater, ImageView imageTheater,
      ConstraintLayout layoutContinue, TextView textLookTo, TextView textPeople,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonGo = buttonGo;
    this.cardTheater = cardTheater;
    this.imageTheater = imageTheater;
    this.layoutContinue = layoutContinue;
    this.textLookTo = textLookTo;
    this.textPeople = textPeople;
    this.textTitle = textTitle;
  }

  @NonNull
  public static QsdjContinueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params, and attachToParent decides whether the root
    // is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   */
  @Deprecated
  @NonNull
  public static QsdjContinueViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    return ViewDataBinding.<QsdjContinueViewBinding>inflateInternal(inflater, R.layout.qsdj_continue_view, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static QsdjContinueViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate
   */
  @Deprecated
  @NonNull
  public static QsdjContinueViewBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent and false leave the root detached until the caller adds getRoot().
    return ViewDataBinding.<QsdjContinueViewBinding>inflateInternal(inflater, R.layout.qsdj_continue_view, null, false, bindingComponent);
  }

  public static QsdjContinueViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind
   */
  @Deprecated
  public static QsdjContinueViewBinding bind(@NonNull View view, Object bindingComponent) {
    // The cast succeeds only for views inflated from qsdj_continue_view.
    return (QsdjContinueViewBinding)bind(bindingComponent, view, R.layout.qsdj_continue_view);
  }
}
