/*
 * Concrete binding for the my layout. The static table gives each id view a slot from 1 to 24. The
 * constructor gets a 25-slot array from one mapBindings walk of the root and passes those slots to
 * the superclass in its parameter order. No observable fields are tracked (count 0) and the layout
 * has no binding expressions, so executeBindings only clears the dirty flags. The fragment reaches
 * mFragment through setVariable with BR.fragment or through setFragment directly, and nothing in
 * this class reads it back.
 */
package com.dalnora.pack.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.BR;
import com.dalnora.pack.R;

public class QsdjFragMyLayoutBindingImpl extends QsdjFragMyLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no include tags, so mapBindings gets null and matches by id alone.
        sIncludes = null;
        // Slot 0 is the root and has no entry here. For example, R.id.button_exit maps to 24, and
        // the constructor casts bindings[24] to TextView and passes it as buttonExit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bar_view, 1);
        sViewsWithIds.put(R.id.layout_head, 2);
        sViewsWithIds.put(R.id.image_head, 3);
        sViewsWithIds.put(R.id.text_name, 4);
        sViewsWithIds.put(R.id.view_vip, 5);
        sViewsWithIds.put(R.id.text_user_id, 6);
        sViewsWithIds.put(R.id.text_vip_time, 7);
        sViewsWithIds.put(R.id.layout_xufei, 8);
        sViewsWithIds.put(R.id.vip_yikaitong, 9);
        sViewsWithIds.put(R.id.button_xufei, 10);
        sViewsWithIds.put(R.id.text_deadline, 11);
        sViewsWithIds.put(R.id.layout_unopen_view, 12);
        sViewsWithIds.put(R.id.vip_show, 13);
        sViewsWithIds.put(R.id.vip_001, 14);
        sViewsWithIds.put(R.id.layout_history, 15);
        sViewsWithIds.put(R.id.ic_lishi, 16);
        sViewsWithIds.put(R.id.layout_zc, 17);
        sViewsWithIds.put(R.id.ic_yinsi, 18);
        sViewsWithIds.put(R.id.layout_xy, 19);
        sViewsWithIds.put(R.id.ic_xieyi, 20);
        sViewsWithIds.put(R.id.layout_center, 21);
        sViewsWithIds.put(R.id.layout_zx, 22);
        sViewsWithIds.put(R.id.ic_zhuxiao, 23);
        sViewsWithIds.put(R.id.button_exit, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public QsdjFragMyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root plus the 24 id views in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private QsdjFragMyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which is sorted by field name, not by
        // slot: bindings[1] comes first as barView and bindings[24] second as buttonExit. Adding a
        // view means updating both the table and this list.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the root's layout marker tag before setRootTag attaches this binding to the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is used. With no expressions, a set bit just means executeBindings
                // has not run since the last invalidation.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so this flag word alone decides the answer.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.fragment is accepted and any other id returns false; a value that is not a
        // QsdjMyFragment throws ClassCastException at the cast.
        if (BR.fragment == variableId) {
            setFragment((com.dorberio.page.my.QsdjMyFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFragment(@Nullable com.dorberio.page.my.QsdjMyFragment Fragment) {
        // Stores the reference only. No dirty bit is set and no change is announced, so the call
        // does not schedule a rebind.
        this.mFragment = Fragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no change callback arrives, so every change is reported as not
        // handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole rebind, because no view here takes a bound value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
