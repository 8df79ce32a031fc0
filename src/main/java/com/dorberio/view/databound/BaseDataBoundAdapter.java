/*
 * A RecyclerView adapter base for data-binding rows, where each item's view type is its layout
 * resource id. onCreateViewHolder inflates that layout and hooks a rebind callback onto the
 * binding. When bound data changes later, the callback cancels the immediate rebind and notifies
 * an item change instead, so RecyclerView rebinds the row during its own layout pass. The
 * RecyclerView kept by the attach and detach callbacks lets the callback find the row's position.
 */
package com.dorberio.view.databound;

import android.view.ViewGroup;

import androidx.databinding.OnRebindCallback;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseDataBoundAdapter<T extends ViewDataBinding> extends RecyclerView.Adapter<DataBoundViewHolder<T>> {
    private RecyclerView mRecyclerView;
    /**
     * A private marker found in payloads by identity, so only changes notified by onPreBind take
     * the short bind path.
     */
    private final static Object DB_PAYLOAD = new Object();

    // Defers rebinding to the adapter by notifying an item change when the RecyclerView is not laying out.
    private final OnRebindCallback mOnRebindCallback = new OnRebindCallback() {
        @Override
        public boolean onPreBind(ViewDataBinding binding) {
            // Returning true lets the binding update itself at once: with no attached
            // RecyclerView, during layout (when RecyclerView refuses change notifications), or for
            // a row with no adapter position.
            if (mRecyclerView == null || mRecyclerView.isComputingLayout()) {
                return true;
            }
            int childAdapterPosition = mRecyclerView.getChildAdapterPosition(binding.getRoot());
            if (childAdapterPosition == RecyclerView.NO_POSITION) {
                return true;
            }
            notifyItemChanged(childAdapterPosition, DB_PAYLOAD);
            return false;
        }
    };

    @Override
    public DataBoundViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        DataBoundViewHolder<T> tDataBoundViewHolder = DataBoundViewHolder.create(parent, viewType);
        tDataBoundViewHolder.binding.addOnRebindCallback(mOnRebindCallback);
        return tDataBoundViewHolder;
    }

    @Override
    public final void onBindViewHolder(DataBoundViewHolder<T> holder, int position) {
        bindItem(holder, position);
        // Runs the bindings now rather than on the next frame, so the row has its final content
        // when RecyclerView measures it.
        holder.binding.executePendingBindings();
    }

    @Override
    public void onBindViewHolder(DataBoundViewHolder<T> holder, int position, List<Object> payloads) {
        // A change notified by onPreBind carries DB_PAYLOAD and only runs the pending bindings.
        if (payloads.contains(DB_PAYLOAD)) {
            holder.binding.executePendingBindings();
        } else {
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = null;
    }

    protected abstract void bindItem(DataBoundViewHolder<T> holder, int position);


    @Override
    public final int getItemViewType(int position) {
        return getItemLayoutId(position);
    }


    public abstract int getItemLayoutId(int position);
}
