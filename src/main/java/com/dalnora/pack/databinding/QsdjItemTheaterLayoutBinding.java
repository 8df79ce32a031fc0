/*
 * Gives typed access to five views of the qsdj_item_theater_layout resource: a CardView, a
 * RatioImageView, an ImageView and two TextViews. The protected constructor stores each view in a
 * public final field. The static inflate overloads create the view tree from that layout with a
 * binding, and the bind overloads wrap an existing tree. Overloads without a component fill in
 * DataBindingUtil's default and forward to the overloads marked deprecated, which call
 * ViewDataBinding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.R;
import com.zhxh.ximageviewlib.RatioImageView;

public abstract class QsdjItemTheaterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardBg;

  /**
   * Typed as RatioImageView from com.zhxh.ximageviewlib, so the layout must declare that class for
   * this view.
   */
  @NonNull
  public final RatioImageView imageTehater;

  /**
   * lableLock is an ImageView distinct from imageTehater; the subclass fills it from its own slot.
   */
  @NonNull
  public final ImageView lableLock;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTotal;

  /**
   * Takes views that a subclass has already found and cast, and passes _localFieldCount unchanged
   * to ViewDataBinding.
   */
  protected QsdjItemTheaterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardBg, RatioImageView imageTehater, ImageView lableLock, TextView textTitle,
      TextView textTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardBg = cardBg;
    this.imageTehater = imageTehater;
    this.lableLock = lableLock;
    this.textTitle = textTitle;
    this.textTotal = textTotal;
  }

  @NonNull
  public static QsdjItemTheaterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QsdjItemTheaterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.qsdj_item_theater_layout; root and attachToRoot keep their LayoutInflater
    // meaning.
    return ViewDataBinding.<QsdjItemTheaterLayoutBinding>inflateInternal(inflater, R.layout.qsdj_item_theater_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QsdjItemTheaterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QsdjItemTheaterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false produce a root view that is not attached anywhere and has no
    // parent layout parameters.
    return ViewDataBinding.<QsdjItemTheaterLayoutBinding>inflateInternal(inflater, R.layout.qsdj_item_theater_layout, null, false, component);
  }

  public static QsdjItemTheaterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QsdjItemTheaterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding by layout id, so the cast holds only for views
    // from qsdj_item_theater_layout.
    return (QsdjItemTheaterLayoutBinding)bind(component, view, R.layout.qsdj_item_theater_layout);
  }
}
