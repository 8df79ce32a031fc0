/*
 * Declares the data binding base for the qsdj_item_channel_layout layout, holding the root
 * ConstraintLayout and the title TextView as public final fields. It offers static inflate and
 * bind entry points. The overloads without a component use the default DataBindingComponent from
 * DataBindingUtil. The deprecated overloads pass an explicit component to ViewDataBinding, which
 * inflates or binds this layout and returns the matching binding.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.R;

public abstract class QsdjItemChannelLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    public final android.widget.TextView textTitle;
    /**
     * Protected, so instances come from the implementation class; _localFieldCount tells
     * ViewDataBinding how many observed fields to track.
     */
    protected QsdjItemChannelLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , android.widget.TextView textTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutRoot = layoutRoot;
        this.textTitle = textTitle;
    }
    @NonNull
    public static QsdjItemChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static QsdjItemChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<QsdjItemChannelLayoutBinding>inflateInternal(inflater, R.layout.qsdj_item_channel_layout, root, attachToRoot, component);
    }
    @NonNull
    public static QsdjItemChannelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    @Deprecated
    public static QsdjItemChannelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach.
        return ViewDataBinding.<QsdjItemChannelLayoutBinding>inflateInternal(inflater, R.layout.qsdj_item_channel_layout, null, false, component);
    }
    public static QsdjItemChannelLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QsdjItemChannelLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because ViewDataBinding.bind returns the general binding type for the
        // given layout id.
        return (QsdjItemChannelLayoutBinding)bind(component, view, R.layout.qsdj_item_channel_layout);
    }
}
