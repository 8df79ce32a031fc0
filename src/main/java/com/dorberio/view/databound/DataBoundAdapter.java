/*
 * Fixes one layout for every row: the constructor's id is returned for each position, so all rows
 * share one view type.
 */
package com.dorberio.view.databound;

import androidx.databinding.ViewDataBinding;

public abstract class DataBoundAdapter<T extends ViewDataBinding>
        extends BaseDataBoundAdapter<T> {
    private final int mLayoutId;

    public DataBoundAdapter(int layoutId) {
        this.mLayoutId = layoutId;
    }

    @Override
    public int getItemLayoutId(int position) {
        return mLayoutId;
    }
}
