/*
 * Concrete binding for qsdj_open_vip_layout, which has no variables or expressions. The
 * constructor has mapBindings gather the root and the ten ids in sViewsWithIds into an 11-slot
 * array, passes the views to the parent in its parameter order, keeps the root privately as
 * mboundView0 and marks the binding dirty. executeBindings only resets that flag.
 */
package com.dalnora.pack.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.R;

public class QsdjOpenVipLayoutBindingImpl extends QsdjOpenVipLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers here index the bindings array; slot 0 is the root, which is why 11 is passed to
    // mapBindings below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_back, 1);
    sViewsWithIds.put(R.id.button_record, 2);
    sViewsWithIds.put(R.id.barrage_view, 3);
    sViewsWithIds.put(R.id.recycler_vip, 4);
    sViewsWithIds.put(R.id.text_down_time, 5);
    sViewsWithIds.put(R.id.recycler_pay, 6);
    sViewsWithIds.put(R.id.image_xy, 7);
    sViewsWithIds.put(R.id.button_xy, 8);
    sViewsWithIds.put(R.id.button_auto, 9);
    sViewsWithIds.put(R.id.layout_buy, 10);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public QsdjOpenVipLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private QsdjOpenVipLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts use the slots from the static map: barrageView comes from slot 3 because barrage_view
    // was put at 3, and buttonAuto comes from slot 9.
    super(bindingComponent, root, 0
        , (com.dalnora.pack.view.BarrageView) bindings[3]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.LinearLayout) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // The root is kept here because the parent class declares no field for it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is accepted without effect, since the layout declares none.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
