/*
 * Gives typed access to four views of the qsdj_item_num_layout resource: a CardView, an ImageView,
 * a ConstraintLayout and a TextView. The protected constructor stores these views in public final
 * fields. The inflate overloads create the view tree and its binding from that layout, while the
 * bind overloads wrap a view tree that was already inflated. Overloads without a component supply
 * the default one from DataBindingUtil and forward to the variants marked deprecated.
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

public abstract class QsdjItemNumLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardBg;

  @NonNull
  public final ImageView imageVip;

  /**
   * layoutRoot is filled from the layout's top view, so it is also the binding's root.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TextView textNum;

  /**
   * The subclass supplies each view already cast to its type; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected QsdjItemNumLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardBg, ImageView imageVip, ConstraintLayout layoutRoot, TextView textNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBg = cardBg;
    this.imageVip = imageVip;
    this.layoutRoot = layoutRoot;
    this.textNum = textNum;
  }

  @NonNull
  public static QsdjItemNumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QsdjItemNumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, LayoutInflater adds the new view to root; with false, root only
    // provides layout parameters.
    return ViewDataBinding.<QsdjItemNumLayoutBinding>inflateInternal(inflater, R.layout.qsdj_item_num_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QsdjItemNumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QsdjItemNumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is detached and has no parent layout parameters.
    return ViewDataBinding.<QsdjItemNumLayoutBinding>inflateInternal(inflater, R.layout.qsdj_item_num_layout, null, false, component);
  }

  public static QsdjItemNumLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QsdjItemNumLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting is valid only for a view inflated from qsdj_item_num_layout, the layout id that
    // ViewDataBinding.bind resolves.
    return (QsdjItemNumLayoutBinding)bind(component, view, R.layout.qsdj_item_num_layout);
  }
}
