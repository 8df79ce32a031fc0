/*
 * Concrete binding for qsdj_pop_cainixihuan_layout that turns taps into calls on the bound pop.
 * The constructor creates two ClickListener objects with ids 1 and 2, and executeBindings attaches
 * them to view and buttonClose on a full invalidation. A tap arrives in _internalCallbackOnClick,
 * which reads mPop at that moment and calls checkDismiss or dismiss on it. setPop and
 * invalidateAll share the mDirtyFlags bits under the binding's lock, and requestRebind schedules
 * the executeBindings pass that consumes them.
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

public class QsdjPopCainixihuanLayoutBindingImpl extends QsdjPopCainixihuanLayoutBinding implements ClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 1 and 2 are absent here because view and buttonClose carry binding expressions;
    // mapBindings finds those views through their tags instead of by id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_open, 3);
    sViewsWithIds.put(R.id.image_show1, 4);
    sViewsWithIds.put(R.id.text_title1, 5);
    sViewsWithIds.put(R.id.button_go_look, 6);
    sViewsWithIds.put(R.id.image_show2, 7);
    sViewsWithIds.put(R.id.text_title2, 8);
    sViewsWithIds.put(R.id.button_go_look2, 9);
  }

  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  private final android.view.View.OnClickListener mCallback1;
  private final android.view.View.OnClickListener mCallback2;

  public QsdjPopCainixihuanLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private QsdjPopCainixihuanLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[1]
        );
    // The tags that located view and buttonClose are cleared once the views are captured.
    this.view.setTag(null);
    this.buttonClose.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The second argument is the sourceId later passed to _internalCallbackOnClick: 1 for view, 2
    // for buttonClose.
    mCallback1 = new ClickListener(this, 1);
    mCallback2 = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the invalidate-all bit 0x2, the bit executeBindings checks before attaching
        // the listeners.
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
    // Any other id returns false, telling the caller this binding has no such variable.
    if (BR.pop == variableId) {
        setPop((com.dorberio.view.pop.view.QsdjPopCainixihuanView) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPop(@Nullable com.dorberio.view.pop.view.QsdjPopCainixihuanView Pop) {
    this.mPop = Pop;
    synchronized(this) {
        // Marks bit 0x1; executeBindings does not test it, so a new pop takes effect only because
        // mPop is read at click time.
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
      // Flags are copied and zeroed under the lock, so a setPop that lands during the pass sets a
      // fresh bit and asks for another rebind instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // After the constructor the flags are 0x2, so the listeners are attached; a later pass with
    // only 0x1 set skips this block.
    if ((dirtyFlags & 0x2L) != 0) {
      this.view.setOnClickListener(mCallback1);
      this.buttonClose.setOnClickListener(mCallback2);
    }
  }

  // callback impls: 1 view, 2 buttonClose
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Read once into a local so the chosen branch works on a single value; a null pop turns the
    // tap into a no-op.
    com.dorberio.view.pop.view.QsdjPopCainixihuanView pop = mPop;
    switch(sourceId) {
      case 1: {
        if (pop != null) {
          pop.checkDismiss();
        }
        break;
      }
      case 2: {
        if (pop != null) {
          pop.dismiss();
        }
        break;
      }
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): pop
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
