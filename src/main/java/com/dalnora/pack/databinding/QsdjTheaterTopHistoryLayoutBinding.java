/*
 * Exposes the views of the qsdj_theater_top_history_layout layout, namely a banner, a button-like
 * text, a history container and two recycler lists, as final public fields. The static inflate and
 * bind methods hand the layout resource to the data binding library, which builds the concrete
 * subclass and returns it typed as this class. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes one,
 * so both paths end in the same library call.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.R;
import com.youth.banner.Banner;

public abstract class QsdjTheaterTopHistoryLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView buttonMore;

  @NonNull
  public final ConstraintLayout layoutHistory;

  @NonNull
  public final RecyclerView recyclerChannel;

  @NonNull
  public final RecyclerView recyclerHistory;

  /**
   * The subclass passes views already looked up from the layout, so the fields are set once and
   * never reassigned.
   */
  protected QsdjTheaterTopHistoryLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, TextView buttonMore, ConstraintLayout layoutHistory, RecyclerView recyclerChannel, RecyclerView recyclerHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.buttonMore = buttonMore;
    this.layoutHistory = layoutHistory;
    this.recyclerChannel = recyclerChannel;
    this.recyclerHistory = recyclerHistory;
  }

  @NonNull
  public static QsdjTheaterTopHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QsdjTheaterTopHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only uses it for layout
    // parameters.
    return ViewDataBinding.<QsdjTheaterTopHistoryLayoutBinding>inflateInternal(inflater, R.layout.qsdj_theater_top_history_layout, root, attachToRoot, component);
  }

  @NonNull
  public static QsdjTheaterTopHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QsdjTheaterTopHistoryLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<QsdjTheaterTopHistoryLayoutBinding>inflateInternal(inflater, R.layout.qsdj_theater_top_history_layout, null, false, component);
  }

  public static QsdjTheaterTopHistoryLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QsdjTheaterTopHistoryLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes it came from
    // qsdj_theater_top_history_layout.
    return (QsdjTheaterTopHistoryLayoutBinding)bind(component, view, R.layout.qsdj_theater_top_history_layout);
  }
}
