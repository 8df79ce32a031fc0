/*
 * Typed binding for the qsdj_frag_my_layout layout, with one final field per view that has an id,
 * plus a bindable QsdjMyFragment variable. Every static inflate and bind method ends in
 * ViewDataBinding.inflateInternal or bind with that layout id and returns the concrete subclass
 * for it. The constructor sets each view field once and nothing reassigns them, so a reference
 * stays valid for the whole life of the binding. setFragment is left abstract for the subclass,
 * and getFragment only reads mFragment.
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
import com.dorberio.page.my.QsdjMyFragment;

public abstract class QsdjFragMyLayoutBinding extends ViewDataBinding {
  /**
   * Typed as plain View, so only generic View calls apply; the subclass fills it from slot 1.
   */
  @NonNull
  public final View barView;

  @NonNull
  public final TextView buttonExit;

  @NonNull
  public final ImageView buttonXufei;

  @NonNull
  public final ImageView icLishi;

  @NonNull
  public final ImageView icXieyi;

  @NonNull
  public final ImageView icYinsi;

  @NonNull
  public final ImageView icZhuxiao;

  @NonNull
  public final ImageView imageHead;

  /**
   * The ConstraintLayout fields each come from a distinct slot, and the subclass passes them in
   * field-name order rather than slot order.
   */
  @NonNull
  public final ConstraintLayout layoutCenter;

  @NonNull
  public final ConstraintLayout layoutHead;

  @NonNull
  public final ConstraintLayout layoutHistory;

  @NonNull
  public final ConstraintLayout layoutUnopenView;

  @NonNull
  public final ConstraintLayout layoutXufei;

  @NonNull
  public final ConstraintLayout layoutXy;

  @NonNull
  public final ConstraintLayout layoutZc;

  @NonNull
  public final ConstraintLayout layoutZx;

  @NonNull
  public final TextView textDeadline;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textUserId;

  @NonNull
  public final TextView textVipTime;

  @NonNull
  public final ImageView viewVip;

  @NonNull
  public final ImageView vip001;

  @NonNull
  public final ImageView vipShow;

  @NonNull
  public final ImageView vipYikaitong;

  @Bindable
  protected QsdjMyFragment mFragment;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, and the subclass passes
   * 0. The view parameters are stored as given, in this exact order, so the subclass's argument
   * list must match it position by position.
   */
  protected QsdjFragMyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View barView, TextView buttonExit, ImageView buttonXufei, ImageView icLishi,
      ImageView icXieyi, ImageView icYinsi, ImageView icZhuxiao, ImageView imageHead,
      ConstraintLayout layoutCenter, ConstraintLayout layoutHead, ConstraintLayout layoutHistory,
      ConstraintLayout layoutUnopenView, ConstraintLayout layoutXufei, ConstraintLayout layoutXy,
      ConstraintLayout layoutZc, ConstraintLayout layoutZx, TextView textDeadline, TextView textName,
      TextView textUserId, TextView textVipTime, ImageView viewVip, ImageView vip001,
      ImageView vipShow, ImageView vipYikaitong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barView = barView;
    this.buttonExit = buttonExit;
    this.buttonXufei = buttonXufei;
    this.icLishi = icLishi;
    this.icXieyi = icXieyi;
    this.icYinsi = icYinsi;
    this.icZhuxiao = icZhuxiao;
    this.imageHead = imageHead;
    this.layoutCenter = layoutCenter;
    this.layoutHead = layoutHead;
    this.layoutHistory = layoutHistory;
    this.layoutUnopenView = layoutUnopenView;
    this.layoutXufei = layoutXufei;
    this.layoutXy = layoutXy;
    this.layoutZc = layoutZc;
    this.layoutZx = layoutZx;
    this.textDeadline = textDeadline;
    this.textName = textName;
    this.textUserId = textUserId;
    this.textVipTime = textVipTime;
    this.viewVip = viewVip;
    this.vip001 = vip001;
    this.vipShow = vipShow;
    this.vipYikaitong = vipYikaitong;
  }

  /**
   * The subclass implements this by storing the value in mFragment.
   */
  public abstract void setFragment(@Nullable QsdjMyFragment fragment);

  @Nullable
  public QsdjMyFragment getFragment() {
    return mFragment;
  }

  /**
   * Uses the default component registered with DataBindingUtil, which may be null. With
   * attachToRoot false, root only supplies layout params and the view is not added to it.
   */
  @NonNull
  public static QsdjFragMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant taking an explicit component. The result is cast to this type, so the layout id must
   * map to a subclass of it.
   */
  @NonNull
  @Deprecated
  public static QsdjFragMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QsdjFragMyLayoutBinding>inflateInternal(inflater, R.layout.qsdj_frag_my_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's XML layout params have no parent to apply to.
   */
  @NonNull
  public static QsdjFragMyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QsdjFragMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as above with a null parent and no attaching.
    return ViewDataBinding.<QsdjFragMyLayoutBinding>inflateInternal(inflater, R.layout.qsdj_frag_my_layout, null, false, component);
  }

  /**
   * Binds a view that is already inflated. It must be the root of qsdj_frag_my_layout, carrying
   * that layout's tag.
   */
  public static QsdjFragMyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QsdjFragMyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view's layout resolves to a subclass of this type.
    return (QsdjFragMyLayoutBinding)bind(component, view, R.layout.qsdj_frag_my_layout);
  }
}
