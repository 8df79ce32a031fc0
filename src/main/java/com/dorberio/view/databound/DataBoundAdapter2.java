/*
 * Gives every row of a BaseDataBoundAdapter2 the single layout id passed to the constructor, so
 * all rows share one view type.
 */
package com.dorberio.view.databound;

import androidx.databinding.ViewDataBinding;

public abstract class DataBoundAdapter2<T extends ViewDataBinding>
        extends BaseDataBoundAdapter2<T> {
    private final int mLayoutId;

    public DataBoundAdapter2(int layoutId) {
        this.mLayoutId = layoutId;
    }

    @Override
    public int getItemLayoutId(int position) {
        return mLayoutId;
    }
}
