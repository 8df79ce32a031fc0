/*
 * Abstract data-binding type for main_bottom_tab_layout, exposing four tabs (home, theater, vip,
 * my), each made of a LinearLayout container, an ImageView icon and a TextView label. The static
 * factories pass the layout ID to ViewDataBinding.inflateInternal or bind and cast the result, and
 * MainBottomTabLayoutBindingImpl supplies the concrete views through the protected constructor.
 * The overloads without a component argument use DataBindingUtil's default component.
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

import com.dalnora.pack.R;

public abstract class MainBottomTabLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final ImageView imageMy;

  @NonNull
  public final ImageView imageTheater;

  @NonNull
  public final ImageView imageVip;

  @NonNull
  public final LinearLayout layoutHome;

  @NonNull
  public final LinearLayout layoutMy;

  @NonNull
  public final LinearLayout layoutTheater;

  @NonNull
  public final LinearLayout layoutVip;

  @NonNull
  public final TextView textHome;

  @NonNull
  public final TextView textMy;

  @NonNull
  public final TextView textTheater;

  @NonNull
  public final TextView textVip;

  /**
   * Subclasses must pass the views in exactly this parameter order (images, then layouts, then
   * texts, each alphabetical), because they are assigned positionally to the public fields;
   * _localFieldCount is the number of observed fields the base class tracks.
   */
  protected MainBottomTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageHome, ImageView imageMy, ImageView imageTheater, ImageView imageVip,
      LinearLayout layoutHome, LinearLayout layoutMy, LinearLayout layoutTheater,
      LinearLayout layoutVip, TextView textHome, TextView textMy, TextView textTheater,
      TextView textVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageHome = imageHome;
    this.imageMy = imageMy;
    this.imageTheater = imageTheater;
    this.imageVip = imageVip;
    this.layoutHome = layoutHome;
    this.layoutMy = layoutMy;
    this.layoutTheater = layoutTheater;
    this.layoutVip = layoutVip;
    this.textHome = textHome;
    this.textMy = textMy;
    this.textTheater = textTheater;
    this.textVip = textVip;
  }

  @NonNull
  public static MainBottomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainBottomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; the cast target is fixed by
    // the layout ID.
    return ViewDataBinding.<MainBottomTabLayoutBinding>inflateInternal(inflater, R.layout.main_bottom_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MainBottomTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainBottomTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root gets no layout params from a container.
    return ViewDataBinding.<MainBottomTabLayoutBinding>inflateInternal(inflater, R.layout.main_bottom_tab_layout, null, false, component);
  }

  public static MainBottomTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainBottomTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the library maps this layout ID to a subclass of this type.
    return (MainBottomTabLayoutBinding)bind(component, view, R.layout.main_bottom_tab_layout);
  }
}
