/*
 * Declares the data binding base for the qsdj_item_enjoy_v_layout layout, holding the RecyclerView
 * recyclerLock and the TextView textTitle. Inflate overloads without a component take the default
 * DataBindingComponent and forward to deprecated overloads that name this layout. bind wraps a
 * view that is already inflated in the same way.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.R;

public abstract class QsdjItemEnjoyVLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerLock;
    @NonNull
    public final android.widget.TextView textTitle;
    /**
     * The argument order is recyclerLock then textTitle, the reverse of their slots in the
     * implementation, so callers must match by position, not by slot number.
     */
    protected QsdjItemEnjoyVLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerLock
        , android.widget.TextView textTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerLock = recyclerLock;
        this.textTitle = textTitle;
    }
    @NonNull
    public static QsdjItemEnjoyVLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static QsdjItemEnjoyVLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<QsdjItemEnjoyVLayoutBinding>inflateInternal(inflater, R.layout.qsdj_item_enjoy_v_layout, root, attachToRoot, component);
    }
    @NonNull
    public static QsdjItemEnjoyVLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with the default component to the two-argument form, which inflates with no
        // parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
    @Deprecated
    public static QsdjItemEnjoyVLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<QsdjItemEnjoyVLayoutBinding>inflateInternal(inflater, R.layout.qsdj_item_enjoy_v_layout, null, false, component);
    }
    public static QsdjItemEnjoyVLayoutBinding bind(@NonNull View view) {
        // Uses the default component; the view must come from this layout.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static QsdjItemEnjoyVLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast matches the layout id passed to ViewDataBinding.bind.
        return (QsdjItemEnjoyVLayoutBinding)bind(component, view, R.layout.qsdj_item_enjoy_v_layout);
    }
}
