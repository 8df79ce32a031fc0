/*
 * Connects the pop-select-page layout to a QsdjPopSelectPageView variable and sends clicks on one
 * view of that layout to the variable's checkDismiss. The constructor maps the inflated tree into
 * a six-slot array, passes slots 1 to 5 to the superclass, creates the click callback and marks
 * everything dirty. setPop stores the variable and sets flag 0x1, while invalidateAll sets 0x2.
 * executeBindings takes and clears the flags under the lock and attaches the click listener only
 * when 0x2 was set. The click handler reads mPop at click time, so a later setPop changes the
 * target without a new listener.
 */
package com.dalnora.pack.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.BR;
import com.dalnora.pack.R;
import com.dalnora.pack.view.click.ClickListener;

public class QsdjPopSelectPageLayoutBindingImpl extends QsdjPopSelectPageLayoutBinding implements ClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root and slot 1 is the view found through its binding tag rather than an ID,
    // so the ID table starts at slot 2.
    sViewsWithIds.put(R.id.layout_open, 2);
    sViewsWithIds.put(R.id.text_title, 3);
    sViewsWithIds.put(R.id.page_tab, 4);
    sViewsWithIds.put(R.id.recycler_main, 5);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private final android.view.View.OnClickListener mCallback1;

  public QsdjPopSelectPageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots cover the root plus the five views handed to the superclass.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private QsdjPopSelectPageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[1]
        );
    // Clears the binding tag once mapBindings has found the view, leaving the tag free for other
    // use.
    this.view.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Source id 1 must match the case in _internalCallbackOnClick, or clicks reach no branch.
    mCallback1 = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
    // Only BR.pop is accepted; any other id leaves state unchanged and returns false.
    if (BR.pop == variableId) {
        setPop((com.dorberio.view.pop.view.QsdjPopSelectPageView) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPop(@Nullable com.dorberio.view.pop.view.QsdjPopSelectPageView Pop) {
    this.mPop = Pop;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.pop);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a flag set during this pass is kept for the next
      // pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
      this.view.setOnClickListener(mCallback1);
    }
  }

  // callback impls: 1 view
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // A local copy gives one click a single value even if setPop runs meanwhile; a null pop makes
    // the click do nothing.
    com.dorberio.view.pop.view.QsdjPopSelectPageView pop = mPop;
    switch(sourceId) {
      case 1: {
        if (pop != null) {
          pop.checkDismiss();
        }
        break;
      }
    }
  }

  /**
   * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): pop
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
