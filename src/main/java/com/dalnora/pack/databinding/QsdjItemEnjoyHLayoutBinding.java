/*
 * Declares the data binding base for the qsdj_item_enjoy_h_layout layout, exposing cardBg,
 * imageTehater, lableLock and textTitle as public final fields. Static inflate overloads without a
 * component fill in the default DataBindingComponent and delegate to the deprecated overloads.
 * Those pass this layout's id to ViewDataBinding.inflateInternal. bind does the same for a view
 * that is already inflated and casts the result.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.R;

public abstract class QsdjItemEnjoyHLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardBg;
    @NonNull
    public final com.zhxh.ximageviewlib.RatioImageView imageTehater;
    @NonNull
    public final android.widget.ImageView lableLock;
    @NonNull
    public final android.widget.TextView textTitle;
    /**
     * Each field is set once here from the implementation's view array and never changes.
     */
    protected QsdjItemEnjoyHLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardBg
        , com.zhxh.ximageviewlib.RatioImageView imageTehater
        , android.widget.ImageView lableLock
        , android.widget.TextView textTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBg = cardBg;
        this.imageTehater = imageTehater;
        this.lableLock = lableLock;
        this.textTitle = textTitle;
    }
    @NonNull
    public static QsdjItemEnjoyHLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so a component set through DataBindingUtil is used
        // here.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static QsdjItemEnjoyHLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root; false uses root only for layout
        // parameters.
        return ViewDataBinding.<QsdjItemEnjoyHLayoutBinding>inflateInternal(inflater, R.layout.qsdj_item_enjoy_h_layout, root, attachToRoot, component);
    }
    @NonNull
    public static QsdjItemEnjoyHLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    @Deprecated
    public static QsdjItemEnjoyHLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, as in the single-argument inflate.
        return ViewDataBinding.<QsdjItemEnjoyHLayoutBinding>inflateInternal(inflater, R.layout.qsdj_item_enjoy_h_layout, null, false, component);
    }
    public static QsdjItemEnjoyHLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QsdjItemEnjoyHLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view of this layout; the cast matches the layout id given.
        return (QsdjItemEnjoyHLayoutBinding)bind(component, view, R.layout.qsdj_item_enjoy_h_layout);
    }
}
