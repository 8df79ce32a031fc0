/*
 * Concrete binding for qsdj_item_theater_top_history_layout that finds its views by id and binds
 * no variables. mapBindings fills a six-slot array from the root using sViewsWithIds. The private
 * constructor casts those slots into the base fields and keeps the root ConstraintLayout
 * separately. The dirty-flag methods run a rebind cycle in which only the flag changes.
 */
package com.dalnora.pack.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.R;

public class QsdjItemTheaterTopHistoryLayoutBindingImpl extends QsdjItemTheaterTopHistoryLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is for the root and the ids use slots 1 to 5, so mapBindings gets the size 6; a new
    // id needs a new slot and a larger size.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image_tehater, 1);
    sViewsWithIds.put(R.id.text_title, 2);
    sViewsWithIds.put(R.id.text_looktonum, 3);
    sViewsWithIds.put(R.id.text_people, 4);
    sViewsWithIds.put(R.id.text_total, 5);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public QsdjItemTheaterTopHistoryLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private QsdjItemTheaterTopHistoryLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Order follows the base constructor parameters: textLooktonum comes from slot 3, textPeople
    // from 4 and textTitle from 2.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the tag on the top ConstraintLayout before setRootTag tags root for this binding.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Marks the binding dirty with one bit, and requestRebind schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any non-zero flag means a rebind is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // With no variables in the layout, every id is answered with true and the value is dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Nothing is bound, so a rebind only zeroes the flags.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so nothing triggers a rebind.
    return false;
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
