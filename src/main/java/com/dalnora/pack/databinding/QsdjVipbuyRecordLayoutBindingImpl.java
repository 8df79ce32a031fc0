/*
 * Links the VIP purchase record layout with its two included layouts, title bar and no-data, whose
 * bindings are created during mapBindings and stored in slots 2 and 3. The parent's flag 0x4 means
 * "everything", and flags 0x1 and 0x2 mark changes reported by the title and no-data bindings
 * through onFieldChange. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each act on this binding and then pass on to both nested bindings, so callers handle the parent
 * alone and the children follow.
 */
package com.dalnora.pack.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnora.pack.R;

public class QsdjVipbuyRecordLayoutBindingImpl extends QsdjVipbuyRecordLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots match the array size given to mapBindings below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        // The include whose parent sits in slot 0, the root, gets slot 2 and is inflated from
        // qsdj_title_bar.
        sIncludes.setIncludes(0, 
            new String[] {"qsdj_title_bar"},
            new int[] {2},
            new int[] {R.layout.qsdj_title_bar});
        // The include inside the view in slot 1, the RelativeLayout layoutSm, gets slot 3 and is
        // inflated from qsdj_nodata_layout.
        sIncludes.setIncludes(1, 
            new String[] {"qsdj_nodata_layout"},
            new int[] {3},
            new int[] {R.layout.qsdj_nodata_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 and 5 go to views located by ID; slots 0 to 3 are filled by tags and includes.
        sViewsWithIds.put(R.id.layout_smart, 4);
        sViewsWithIds.put(R.id.recycler_main, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QsdjVipbuyRecordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are the root, layoutSm, the two included bindings and the two views with IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QsdjVipbuyRecordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 lets the superclass observe the two nested bindings as fields
        // 0 and 1, as handled in onFieldChange.
        super(bindingComponent, root, 2
            , (com.dalnora.pack.databinding.QsdjNodataLayoutBinding) bindings[3]
            , (com.dalnora.pack.databinding.QsdjTitleBarBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // layoutSm is found through its binding tag, so the tag is cleared once the lookup is
        // done.
        this.layoutSm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the all-invalid flag; the nested bindings are invalidated separately
                // right after.
                mDirtyFlags = 0x4L;
        }
        // Without these calls the included layouts would keep stale state after a full
        // invalidation of the parent.
        includeTitle.invalidateAll();
        includeNodata.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts, so the parent reports true even when its own flags
        // are clear.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeNodata.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Forwards the owner so LiveData in the included layouts follows the same lifecycle as the
     * parent.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeNodata.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the title binding and 1 is the no-data binding, matching the count of 2
        // passed to the superclass; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.dalnora.pack.databinding.QsdjTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeNodata((com.dalnora.pack.databinding.QsdjNodataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.dalnora.pack.databinding.QsdjTitleBarBinding IncludeTitle, int fieldId) {
        // fieldId 0 is BR._all, a change to the whole nested binding; other field ids are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNodata(com.dalnora.pack.databinding.QsdjNodataLayoutBinding IncludeNodata, int fieldId) {
        // Same rule as for the title: only a whole-object change, fieldId 0, sets 0x2 and asks for
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The parent binds no values itself, so clearing the flags is all it does before
            // running the children.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the title first and then of the no-data layout, within the
        // parent's pass.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeNodata);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): includeNodata
        flag 2 (0x4L): null
    flag mapping end*/
}
