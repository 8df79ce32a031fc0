/*
 * Concrete binding for qsdj_activity_main. mapBindings fills three slots: 0 the root
 * ConstraintLayout, 1 the included tab bar binding and 2 the view pager, and the constructor casts
 * slots 1 and 2 into the superclass fields. The tab bar is observed as local field 0 with dirty
 * bit 0x1L, while 0x2L is the full-rebind bit; invalidation, pending checks, lifecycle owner and
 * execution are each also passed on to the tab bar.
 */
package com.dalnora.pack.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnora.pack.R;

public class QsdjActivityMainBindingImpl extends QsdjActivityMainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include sits in root slot 0, and its binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"main_bottom_tab_layout"},
            new int[] {1},
            new int[] {R.layout.main_bottom_tab_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view pager takes slot 2, the last of the three.
        sViewsWithIds.put(R.id.viewpager, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QsdjActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, tab bar binding, view pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private QsdjActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the tab bar, which onFieldChange handles as ID 0.
        super(bindingComponent, root, 1
            , (com.dalnora.pack.databinding.MainBottomTabLayoutBinding) bindings[1]
            , (com.dorberio.view.NoScrollViewPager) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, the full-rebind bit; the tab bar is invalidated as well.
                mDirtyFlags = 0x2L;
        }
        includeBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending tab bar makes this binding pending even when its own flags are clear.
        if (includeBottom.hasPendingBindings()) {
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
        // The tab bar is a separate binding and needs the owner passed explicitly.
        includeBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 exists; any other ID returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeBottom((com.dalnora.pack.databinding.MainBottomTabLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeBottom(com.dalnora.pack.databinding.MainBottomTabLayoutBinding IncludeBottom, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets 0x1L, so hasPendingBindings reports true until executeBindings clears
                    // it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits, then lets the tab bar run its pending bindings; this layout writes
            // nothing itself.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeBottom
        flag 1 (0x2L): null
    flag mapping end*/
}
