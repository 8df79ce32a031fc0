/*
 * Binds the views of one fragment layout that includes the title-bar layout
 * qsdj_title_bar_isvip_layout. The constructor walks the inflated root once through mapBindings,
 * which fills an eight-slot array from the static include and id tables, and passes those slots to
 * the superclass as typed fields. The included title-bar binding is the only observed local field
 * (field 0). A change to it sets a dirty bit here, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to it. mDirtyFlags is only read or written
 * under the instance monitor.
 */
package com.dalnora.pack.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.BR;
import com.dalnora.pack.R;

public class QsdjFragEnjoyLayoutBindingImpl extends QsdjFragEnjoyLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: index 0 is the root, 1 is the included title bar, and 2 to 7 are the id
        // views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include hangs off the root (index 0) and its binding lands in slot 1, which the
        // constructor casts to QsdjTitleBarIsvipLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"qsdj_title_bar_isvip_layout"},
            new int[] {1},
            new int[] {R.layout.qsdj_title_bar_isvip_layout});
        // Each number is the array slot the constructor casts from, so changing one here without
        // changing the matching cast puts the wrong view in a field or fails the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_view, 2);
        sViewsWithIds.put(R.id.card_vip, 3);
        sViewsWithIds.put(R.id.image_tanhao, 4);
        sViewsWithIds.put(R.id.layout_sm, 5);
        sViewsWithIds.put(R.id.layout_smart, 6);
        sViewsWithIds.put(R.id.recycler_main, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QsdjFragEnjoyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an array of length 8, indexed as in the static
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private QsdjFragEnjoyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only includeTitle, which
        // onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.dalnora.pack.databinding.QsdjTitleBarIsvipLayoutBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's layout marker tag, then setRootTag stores this binding on the root so
        // later bind calls on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the flag with no variable behind it (see the mapping below) and
                // stands for a full rebind; the include keeps its own flags, so it is invalidated
                // separately.
                mDirtyFlags = 0x2L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding stays pending while the included title bar still has work, even when this
        // binding's own flags are clear.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included binding observes with the same owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.dalnora.pack.databinding.QsdjTitleBarIsvipLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.dalnora.pack.databinding.QsdjTitleBarIsvipLayoutBinding IncludeTitle, int fieldId) {
        // Only BR._all on the include sets bit 0x1; any other field id returns false, so no rebind
        // is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first; this layout has no expressions of its own, so the remaining
            // work is running the include's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): null
    flag mapping end*/
}
