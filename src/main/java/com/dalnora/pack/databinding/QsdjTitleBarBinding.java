/*
 * Exposes the title bar views of qsdj_title_bar, namely a back image, a container, a title text
 * and a divider view, as final public fields. The static inflate and bind methods pass the layout
 * resource to the data binding library, which builds the concrete subclass and returns it typed as
 * this class. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads, so every path reaches the same library call.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.R;

public abstract class QsdjTitleBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewLine;

  /**
   * Views come from the subclass after lookup; the fields are final and set only here.
   */
  protected QsdjTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView buttonBack, ConstraintLayout layoutTitle, TextView textTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.layoutTitle = layoutTitle;
    this.textTitle = textTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static QsdjTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which can be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QsdjTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root or only sized by it.
    return ViewDataBinding.<QsdjTitleBarBinding>inflateInternal(inflater, R.layout.qsdj_title_bar, root, attachToRoot, component);
  }

  @NonNull
  public static QsdjTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QsdjTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with no attachment, so the caller places the returned root.
    return ViewDataBinding.<QsdjTitleBarBinding>inflateInternal(inflater, R.layout.qsdj_title_bar, null, false, component);
  }

  public static QsdjTitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QsdjTitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from qsdj_title_bar.
    return (QsdjTitleBarBinding)bind(component, view, R.layout.qsdj_title_bar);
  }
}
