/*
 * Binds a layout of an app bar, a refresh layout and two RecyclerViews using the androidx data
 * binding library. A static table says which slot of the binding array holds each of three
 * included layouts and eight id-bearing views, and the constructor passes those views to the
 * parent class. The other methods forward invalidation, pending checks, lifecycle owners and
 * rebinding to the three included bindings. The only shared state is mDirtyFlags, guarded by
 * synchronized(this): onFieldChange sets one bit per include, invalidateAll sets bit 3, and
 * executeBindings clears it before rebinding the includes. The layout has no variables or
 * expressions of its own.
 */
package com.dalnora.pack.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnora.pack.R;

public class QsdjFragmentTheaterBindingImpl extends QsdjFragmentTheaterBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots match the count passed to mapBindings: slots 0 and 1 are the two
        // container layouts, 2 to 4 the included layouts, and 5 to 12 the views listed in
        // sViewsWithIds.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Includes found inside the view at slot 0 go to slots 2 and 4, with the layout name,
        // target slot and layout resource kept in parallel arrays at the same position.
        sIncludes.setIncludes(0, 
            new String[] {"qsdj_title_bar_isvip_layout", "qsdj_continue_view"},
            new int[] {2, 4},
            new int[] {R.layout.qsdj_title_bar_isvip_layout, R.layout.qsdj_continue_view});
        // The history layout sits inside the view at slot 1, so its binding lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"qsdj_theater_top_history_layout"},
            new int[] {3},
            new int[] {R.layout.qsdj_theater_top_history_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bar_view, 5);
        sViewsWithIds.put(R.id.layout_sm, 6);
        sViewsWithIds.put(R.id.layout_smart, 7);
        sViewsWithIds.put(R.id.appbar_layout, 8);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 9);
        sViewsWithIds.put(R.id.view_jp_title, 10);
        sViewsWithIds.put(R.id.recycler_channel, 11);
        sViewsWithIds.put(R.id.recycler_main, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout topLayout;

    public QsdjFragmentTheaterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the filled 13-slot array that the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private QsdjFragmentTheaterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per include, matching the ids 0 to 2
        // handled in onFieldChange; each cast uses the slot from the static tables, e.g.
        // R.id.appbar_layout was put at 8, so bindings[8] becomes the AppBarLayout argument.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.view.View) bindings[5]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (com.dalnora.pack.databinding.QsdjContinueViewBinding) bindings[4]
            , (com.dalnora.pack.databinding.QsdjTitleBarIsvipLayoutBinding) bindings[2]
            , (com.dalnora.pack.databinding.QsdjTheaterTopHistoryLayoutBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag set in the layout for mapping is cleared once the view is stored in a field.
        this.rootLayout.setTag(null);
        this.topLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.topLayout.setTag(null);
        // setRootTag stores this binding on the root view so the binding can be found from that
        // view later.
        setRootTag(root);
        // Marks everything dirty so the first rebind also runs the includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3 in the mapping below, the bit for the whole binding rather than
                // one include; it replaces the old value because a full invalidation covers every
                // other bit.
                mDirtyFlags = 0x8L;
        }
        // Each include keeps its own dirty flags, so it must be invalidated too, or
        // executeBindingsOn would find nothing pending in it.
        includeTitle.invalidateAll();
        includeTop.invalidateAll();
        includeContinue.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the writers use; the includes are checked after
        // the lock is released, and any one of them pending makes this binding pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (includeTop.hasPendingBindings()) {
            return true;
        }
        if (includeContinue.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so the id is ignored and true is returned for any
        // input.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include gets the same owner, so anything it observes follows the same lifecycle as
        // this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
        includeTop.setLifecycleOwner(lifecycleOwner);
        includeContinue.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the include: 0 the continue view, 1 the top history, 2 the title bar;
        // any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeContinue((com.dalnora.pack.databinding.QsdjContinueViewBinding) object, fieldId);
            case 1 :
                return onChangeIncludeTop((com.dalnora.pack.databinding.QsdjTheaterTopHistoryLayoutBinding) object, fieldId);
            case 2 :
                return onChangeIncludeTitle((com.dalnora.pack.databinding.QsdjTitleBarIsvipLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeContinue(com.dalnora.pack.databinding.QsdjContinueViewBinding includeContinue, int fieldId) {
        // Only fieldId 0 dirties this binding; any other field id returns false, so no rebind
        // follows from it.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeIncludeTop(com.dalnora.pack.databinding.QsdjTheaterTopHistoryLayoutBinding includeTop, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // 0x2 is flag 1 in the mapping below, the top history include.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeIncludeTitle(com.dalnora.pack.databinding.QsdjTitleBarIsvipLayoutBinding includeTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // The three include bits are disjoint, so changes from different includes OR together
            // without overwriting each other.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, under the lock, so a change that arrives while the includes
            // rebind sets a fresh bit and leads to another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings in title, top, continue order.
        executeBindingsOn(includeTitle);
        executeBindingsOn(includeTop);
        executeBindingsOn(includeContinue);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeContinue
        flag 1 (0x2L): includeTop
        flag 2 (0x4L): includeTitle
        flag 3 (0x8L): null
    flag mapping end*/
}
