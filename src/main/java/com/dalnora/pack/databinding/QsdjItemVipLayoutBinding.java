/*
 * Gives typed access to ten views of the qsdj_item_vip_layout resource: a CardView, an ImageView,
 * two ConstraintLayouts and six TextViews. The protected constructor stores each view in a public
 * final field, so a subclass must find all ten before construction. The static inflate overloads
 * build the view tree from that layout together with its binding, and the bind overloads wrap a
 * view tree that was already inflated. Overloads without a component fill in DataBindingUtil's
 * default and forward to the overloads marked deprecated, which call ViewDataBinding.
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

public abstract class QsdjItemVipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardBg;

  @NonNull
  public final ImageView label;

  /**
   * layoutConent and layoutRoot are both ConstraintLayouts and are told apart only by which
   * argument a subclass passes for each.
   */
  @NonNull
  public final ConstraintLayout layoutConent;

  /**
   * Declared separately from layoutConent, so the two constructor arguments must not be swapped.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView textMoeny;

  @NonNull
  public final TextView textMoenyBottom;

  @NonNull
  public final TextView textMoenyCross;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView viewMoenyLeft;

  @NonNull
  public final TextView viewMoenyRight;

  /**
   * Two ConstraintLayout and six TextView parameters sit next to each other, so argument order
   * alone decides which view lands in which field. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  protected QsdjItemVipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardBg, ImageView label, ConstraintLayout layoutConent, ConstraintLayout layoutRoot,
      TextView textMoeny, TextView textMoenyBottom, TextView textMoenyCross, TextView textTitle,
      TextView viewMoenyLeft, TextView viewMoenyRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBg = cardBg;
    this.label = label;
    this.layoutConent = layoutConent;
    this.layoutRoot = layoutRoot;
    this.textMoeny = textMoeny;
    this.textMoenyBottom = textMoenyBottom;
    this.textMoenyCross = textMoenyCross;
    this.textTitle = textTitle;
    this.viewMoenyLeft = viewMoenyLeft;
    this.viewMoenyRight = viewMoenyRight;
  }

  @NonNull
  public static QsdjItemVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QsdjItemVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.qsdj_item_vip_layout, and root and attachToRoot follow LayoutInflater's
    // rules: when attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<QsdjItemVipLayoutBinding>inflateInternal(inflater, R.layout.qsdj_item_vip_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QsdjItemVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QsdjItemVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root view is returned unattached and without parent layout
    // parameters.
    return ViewDataBinding.<QsdjItemVipLayoutBinding>inflateInternal(inflater, R.layout.qsdj_item_vip_layout, null, false, component);
  }

  public static QsdjItemVipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QsdjItemVipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind chooses the binding by layout id, so the cast works only for views from
    // qsdj_item_vip_layout.
    return (QsdjItemVipLayoutBinding)bind(component, view, R.layout.qsdj_item_vip_layout);
  }
}
