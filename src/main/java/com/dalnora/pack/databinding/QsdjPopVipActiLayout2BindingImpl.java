/*
 * Concrete binding for the second VIP activity pop-up, finding its views once and forwarding close
 * and backdrop taps to the attached pop. mapBindings fills an eleven-slot array, the private
 * constructor casts the slots into the base-class fields, clears the lookup tags, builds two
 * ClickListener objects and calls invalidateAll. The resulting invalidate-all bit makes the first
 * executeBindings attach those listeners; setPop raises only the pop bit, because the click
 * handler reads mPop when a tap happens. Each method that touches mDirtyFlags does so inside
 * synchronized(this).
 */
package com.dalnora.pack.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalnora.pack.BR;
import com.dalnora.pack.R;
import com.dalnora.pack.view.click.ClickListener;

public class QsdjPopVipActiLayout2BindingImpl extends QsdjPopVipActiLayout2Binding implements ClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Ids here fill slots 3 to 10; slot 0 (root), slot 1 (backdrop) and slot 2 (close button) are
   * located through layout tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.layout_open, 3);
    sViewsWithIds.put(R.id.image_vip_acti_bg_2, 4);
    sViewsWithIds.put(R.id.view_1, 5);
    sViewsWithIds.put(R.id.button_go_buy, 6);
    sViewsWithIds.put(R.id.layout_down_time, 7);
    sViewsWithIds.put(R.id.text_down_1, 8);
    sViewsWithIds.put(R.id.text_down_2, 9);
    sViewsWithIds.put(R.id.text_down_3, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private final android.view.View.OnClickListener mCallback1;
  private final android.view.View.OnClickListener mCallback2;

  public QsdjPopVipActiLayout2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Eleven slots cover the root plus the ten views the base class exposes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private QsdjPopVipActiLayout2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.LinearLayout) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[5]
        );
    // Clearing these tags after the lookup frees them for other use; setRootTag then records this
    // binding on the root so DataBindingUtil.getBinding can find it.
    this.buttonClose.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.view.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new ClickListener(this, 1);
    mCallback2 = new ClickListener(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites all bits with 0x2; a pending 0x1 is dropped without effect, because
        // executeBindings ignores it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The starting all-ones value also counts as pending, so the binding reports pending work
        // before its first pass.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns false for any id other than BR.pop, telling the caller the variable does not
      // belong to this layout; a wrongly typed value fails at the cast with ClassCastException.
      if (BR.pop == variableId) {
          setPop((com.dorberio.view.pop.view.QsdjPopVipActiView2) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setPop(@Nullable com.dorberio.view.pop.view.QsdjPopVipActiView2 Pop) {
    this.mPop = Pop;
    synchronized(this) {
        // Sets the pop bit and requests a rebind, but no view depends on the pop directly:
        // handlers look it up per click.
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
      // Flags are snapshotted and cleared under the lock, so bits set by another thread after this
      // point survive for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.dorberio.view.pop.view.QsdjPopVipActiView2 pop = mPop;
    // Example: after construction the flags are 0x2 and both listeners are set; a later setPop
    // leaves only 0x1, so this block is skipped.
    if ((dirtyFlags & 0x2L) != 0) {

      this.buttonClose.setOnClickListener(mCallback2);
      this.view.setOnClickListener(mCallback1);
    }
  }
  // callback impls: 1 is the backdrop view, 2 the close button
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // pop != null
    boolean popJavaLangObjectNull = false;
    // pop
    com.dorberio.view.pop.view.QsdjPopVipActiView2 pop = mPop;



    // mPop was copied into a local before the switch, so a concurrent setPop cannot turn the null
    // check and the call into two different pops.
    switch(sourceId) {
      case 1: {
        // pop != null
        popJavaLangObjectNull = (pop) != (null);
        if (popJavaLangObjectNull) {



          // The backdrop lets the pop decide whether to close; the close button at case 2 closes
          // unconditionally.
          pop.checkDismiss();
        }
        break;
      }
      case 2: {
        // pop != null
        popJavaLangObjectNull = (pop) != (null);
        if (popJavaLangObjectNull) {



          pop.dismiss();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): pop
      flag 1 (0x2L): invalidate all
    flag mapping end*/
}
