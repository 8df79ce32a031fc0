/*
 * Concrete binding for the theater layout. mapBindings fills seven slots: 1 and 2 with the title
 * and continue include bindings, and 3 to 6 with the id views; the constructor then passes them to
 * the superclass. Both includes are observed local fields, 0 for continue and 1 for title, so a
 * BR._all change on either sets its own dirty bit. Every invalidate, pending check and lifecycle
 * call here is forwarded to both includes. The layout has no expressions of its own, so
 * executeBindings clears the flags and runs the two includes' pending bindings, title first.
 */
package com.dalnora.pack.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.BR;
import com.dalnora.pack.R;

public class QsdjFragTheaterBindingImpl extends QsdjFragTheaterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the includes at 1 and 2, and the id views at 3 to 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The three arrays are parallel, so the title bar goes to slot 1 and the continue view to
        // slot 2, both under the root at index 0.
        sIncludes.setIncludes(0, 
            new String[] {"qsdj_title_bar_isvip_layout", "qsdj_continue_view"},
            new int[] {1, 2},
            new int[] {R.layout.qsdj_title_bar_isvip_layout, R.layout.qsdj_continue_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_view, 3);
        sViewsWithIds.put(R.id.layout_sm, 4);
        sViewsWithIds.put(R.id.layout_smart, 5);
        sViewsWithIds.put(R.id.recycler_main, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QsdjFragTheaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private QsdjFragTheaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, one per include. Argument order follows the superclass, so
        // includeContinue (slot 2) comes before includeTitle (slot 1).
        super(bindingComponent, root, 2
            , (android.view.View) bindings[3]
            , (com.dalnora.pack.databinding.QsdjContinueViewBinding) bindings[2]
            , (com.dalnora.pack.databinding.QsdjTitleBarIsvipLayoutBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the bit with no variable behind it. Both includes are invalidated
                // as well because they keep their own flags.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        includeContinue.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if this binding or either include still has work, and the first one found
        // returns true.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeContinue.hasPendingBindings()) {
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
        includeTitle.setLifecycleOwner(lifecycleOwner);
        // Both includes observe with the same owner as this binding.
        includeContinue.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids do not follow slot numbers: field 0 is includeContinue (slot 2) and
        // field 1 is includeTitle (slot 1).
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeContinue((com.dalnora.pack.databinding.QsdjContinueViewBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTitle((com.dalnora.pack.databinding.QsdjTitleBarIsvipLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeContinue(com.dalnora.pack.databinding.QsdjContinueViewBinding IncludeContinue, int fieldId) {
        // Only BR._all counts. For example, a whole-binding change on the continue view, with
        // flags at 0, leaves mDirtyFlags at 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.dalnora.pack.databinding.QsdjTitleBarIsvipLayoutBinding IncludeTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // A title-bar change sets 0x2; with 0x1 already set, the flags become 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the includes run, because this layout has no values of its own to
            // bind.
            mDirtyFlags = 0;
        }
        // The title include runs before the continue include.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeContinue);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeContinue
        flag 1 (0x2L): includeTitle
        flag 2 (0x4L): null
    flag mapping end*/
}
