/*
 * Finds the VIP title-bar views by ID under a LinearLayout root and has no variables, so a binding
 * pass only clears the dirty flag. The constructor maps the tree into a four-slot array, passes
 * views to the superclass in its parameter order and calls invalidateAll.
 */
package com.dalnora.pack.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.R;

public class QsdjTitleBarIsvipLayoutBindingImpl extends QsdjTitleBarIsvipLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so the three IDs take slots 1 to 3.
    sViewsWithIds.put(R.id.image_vip, 1);
    sViewsWithIds.put(R.id.vip_light_view, 2);
    sViewsWithIds.put(R.id.vip_false, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public QsdjTitleBarIsvipLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots are the root plus three views with IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private QsdjTitleBarIsvipLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // vipFalse comes from slot 3 before vipLightView from slot 2, following the superclass
    // parameter order.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (com.airbnb.lottie.LottieAnimationView) bindings[3]
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        );
    // The root here is a LinearLayout, unlike the ConstraintLayout roots of the other title bar.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One flag is enough because nothing else is tracked.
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
    // Returns true for any id without storing it, as there are no variable fields.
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
      // Clearing the flag lets hasPendingBindings return false after the pass.
      mDirtyFlags = 0;
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
