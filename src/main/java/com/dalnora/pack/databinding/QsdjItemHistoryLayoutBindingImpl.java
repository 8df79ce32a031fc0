/*
 * Concrete binding for qsdj_item_history_layout that finds its views by id and has no bound
 * variables or expressions. The public constructor scans the root with mapBindings into an
 * eight-slot array, using sViewsWithIds to send each id to a slot. The private constructor then
 * casts those slots into the base class fields. The dirty-flag methods follow the ViewDataBinding
 * cycle: invalidateAll marks the binding dirty and asks for a rebind, and executeBindings only
 * clears the flag, because no view values are set here.
 */
package com.dalnora.pack.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.R;

public class QsdjItemHistoryLayoutBindingImpl extends QsdjItemHistoryLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot; slot 0 is kept for the root, so the ids use slots 1 to 7 and
    // the size passed to mapBindings is 8. Adding an id means adding a slot and raising that
    // count.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.text_time, 1);
    sViewsWithIds.put(R.id.image_tehater, 2);
    sViewsWithIds.put(R.id.text_title, 3);
    sViewsWithIds.put(R.id.text_des, 4);
    sViewsWithIds.put(R.id.text_num, 5);
    sViewsWithIds.put(R.id.text_people, 6);
    sViewsWithIds.put(R.id.button_go, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public QsdjItemHistoryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private QsdjItemHistoryLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order, for example
    // buttonGo from slot 7 and textTime from slot 1. The 0 is the number of observed local fields,
    // which matches onFieldChange handling none.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // Slot 0 is the layout's top ConstraintLayout; its tag is cleared before setRootTag tags root
    // for this binding.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The value 1 sets the single dirty bit, and requestRebind then schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero value counts as pending, including the all-ones starting value.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // This layout declares no variables, so the id and value are ignored and true comes back for
    // every call.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind, since there are no expressions to evaluate.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so no change ever triggers a rebind.
    return false;
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
