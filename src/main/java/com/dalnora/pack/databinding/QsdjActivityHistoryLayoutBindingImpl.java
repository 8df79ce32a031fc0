/*
 * Concrete binding for qsdj_activity_history_layout. The static tables place the two included
 * layouts and two ID-mapped views into slots of the array mapBindings fills, and the constructor
 * casts those slots into the superclass fields. The includes are observed as local fields 0 and 1
 * and own dirty bits 0x1L and 0x2L, while 0x4L is the full-rebind bit. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also apply to both included
 * bindings, since this layout has no variables or expressions of its own.
 */
package com.dalnora.pack.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnora.pack.R;

public class QsdjActivityHistoryLayoutBindingImpl extends QsdjActivityHistoryLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all; the first setIncludes argument is the slot of the parent view holding
        // the include: root slot 0 holds the title bar at slot 2, and slot 1 (layoutSm) holds the
        // no-data layout at slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"qsdj_title_bar"},
            new int[] {2},
            new int[] {R.layout.qsdj_title_bar});
        sIncludes.setIncludes(1, 
            new String[] {"qsdj_nodata_layout"},
            new int[] {3},
            new int[] {R.layout.qsdj_nodata_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // layoutSm at slot 1 has no entry here; it reaches the constructor as bindings[1].
        sViewsWithIds.put(R.id.layout_smart, 4);
        sViewsWithIds.put(R.id.recycler_main, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QsdjActivityHistoryLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 root, 1 layoutSm, 2 title bar, 3 no-data layout, 4 refresh layout, 5
        // recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QsdjActivityHistoryLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two includes, which onFieldChange handles as IDs 0 and 1.
        super(bindingComponent, root, 2
            , (com.dalnora.pack.databinding.QsdjNodataLayoutBinding) bindings[3]
            , (com.dalnora.pack.databinding.QsdjTitleBarBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Both views read from slots 0 and 1 have their tags cleared after mapping.
        this.layoutSm.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is flag 2, the full-rebind bit; the two includes are then invalidated too,
                // so each rebinds as well.
                mDirtyFlags = 0x4L;
        }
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
        // Pending if this binding or either include still has work.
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

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes are separate bindings, so they receive the same owner explicitly.
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeNodata.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the title bar and field 1 the no-data layout; any other ID is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.dalnora.pack.databinding.QsdjTitleBarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeNodata((com.dalnora.pack.databinding.QsdjNodataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.dalnora.pack.databinding.QsdjTitleBarBinding IncludeTitle, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // For example, a whole change of the title bar turns flags 0 into 0x1L, and
                    // hasPendingBindings stays true until executeBindings runs.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeNodata(com.dalnora.pack.databinding.QsdjNodataLayoutBinding IncludeNodata, int fieldId) {
        // field id 0 means the whole included binding changed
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
            // All bits are cleared first, then each include runs its own pending bindings; this
            // layout writes nothing itself.
            mDirtyFlags = 0;
        }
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
