/*
 * Data-binding implementation for a layout of ten mapped views with no binding variables or
 * expressions. The static table gives mapBindings the array slot for each id, and the constructors
 * cast those slots into the superclass's fields. The dirty-flag methods run the invalidate, rebind
 * and execute cycle, where executeBindings only clears the flag.
 */
package com.dalnora.pack.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.R;

public class QsdjItemVipLayoutBindingImpl extends QsdjItemVipLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each id maps to an index in the bindings array. This table fills slots 1 to 9, and slot 0,
    // which no entry claims, is passed on as the ConstraintLayout; that is why mapBindings is
    // asked for 10 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card_bg, 1);
    sViewsWithIds.put(R.id.layout_conent, 2);
    sViewsWithIds.put(R.id.text_title, 3);
    sViewsWithIds.put(R.id.view_moeny_left, 4);
    sViewsWithIds.put(R.id.text_moeny, 5);
    sViewsWithIds.put(R.id.view_moeny_right, 6);
    sViewsWithIds.put(R.id.text_moeny_cross, 7);
    sViewsWithIds.put(R.id.text_moeny_bottom, 8);
    sViewsWithIds.put(R.id.label, 9);
  }

  public QsdjItemVipLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private QsdjItemVipLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments are positional, so this cast order must match the superclass constructor's
    // parameters; note that slot 9 is passed second and slot 0 fourth.
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[1]
        , (android.widget.ImageView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        );
    // Clears the tag the view carried for mapping, then setRootTag records this binding on the
    // root so it can be found again from the view.
    this.layoutRoot.setTag(null);
    setRootTag(root);
    // Sets the single dirty bit and requests a rebind, so executeBindings is scheduled after
    // construction.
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only the flag is cleared under the lock; with no expressions, there is nothing to apply to
    // the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll then narrows it to the one bit this
   * class uses, and hasPendingBindings stays true until executeBindings zeroes it.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
