/*
 * Wraps a data binding as a RecyclerView holder whose item view is the binding's root; the create
 * helpers inflate a layout into a binding and wrap it.
 */
package com.dorberio.view.databound;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class DataBoundViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    public final T binding;

    public DataBoundViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public static <T extends ViewDataBinding> DataBoundViewHolder<T> create(ViewGroup parent, int viewType) {
        // The layout id arrives as viewType, and attachToParent is false because RecyclerView adds
        // the item view itself; a null binding yields a null holder.
        T binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
        if (binding == null) {
            return null;
        }
        return new DataBoundViewHolder<>(binding);
    }

    /**
     * Works like the other create, but inflates with the given context instead of the parent's.
     */
    public static <T extends ViewDataBinding> DataBoundViewHolder<T> create(Context context, ViewGroup parent, int resource) {
        T binding = DataBindingUtil.inflate(LayoutInflater.from(context), resource, parent, false);
        if (binding == null) {
            return null;
        }
        return new DataBoundViewHolder<>(binding);
    }
}
