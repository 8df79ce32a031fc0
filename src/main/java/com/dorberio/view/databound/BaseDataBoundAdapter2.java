/*
 * The same row-per-layout data-binding adapter base as BaseDataBoundAdapter, but a rebind comes
 * back without a payload, so the row goes through the full bind path. The RecyclerView kept by the
 * attach and detach callbacks lets onPreBind find the row's position.
 */
package com.dorberio.view.databound;

import android.view.ViewGroup;

import androidx.databinding.OnRebindCallback;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseDataBoundAdapter2<T extends ViewDataBinding> extends RecyclerView.Adapter<DataBoundViewHolder<T>> {
    private RecyclerView mRecyclerView;
    private final static Object DB_PAYLOAD = new Object();

    // Defers rebinding to the adapter by notifying an item change when the RecyclerView is not laying out.
    private final OnRebindCallback mOnRebindCallback = new OnRebindCallback() {
        @Override
        public boolean onPreBind(ViewDataBinding binding) {
            if (mRecyclerView == null || mRecyclerView.isComputingLayout()) {
                return true;
            }
            int childAdapterPosition = mRecyclerView.getChildAdapterPosition(binding.getRoot());
            if (childAdapterPosition == RecyclerView.NO_POSITION) {
                return true;
            }
            // No payload is passed, so the resulting bind gets an empty payload list and calls
            // bindItem again before running the pending bindings.
            notifyItemChanged(childAdapterPosition);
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
    public void onBindViewHolder(DataBoundViewHolder<T> holder, int position, List<Object> payloads) {
        // The base implementation forwards to the two-argument onBindViewHolder, which this class
        // leaves to subclasses; it runs on every bind, with or without payloads.
        super.onBindViewHolder(holder, position, payloads);

        // Only full binds, with an empty payload list, call bindItem and flush the bindings at
        // once.
        if (payloads.isEmpty()) {
            bindItem(holder, position);
            holder.binding.executePendingBindings();
        }
        // Partial updates with payloads are bound through the super call above; pending bindings have to be executed there.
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


    /**
     * Being final, the view type always equals the layout id that onCreateViewHolder inflates.
     */
    @Override
    public final int getItemViewType(int position) {
        return getItemLayoutId(position);
    }


    public abstract int getItemLayoutId(int position);
}
