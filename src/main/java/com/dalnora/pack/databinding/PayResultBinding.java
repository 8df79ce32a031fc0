/*
 * Binds the pay_result layout, whose only bound view is the LinearLayout root; the inflate
 * overloads end in bind, which wraps that root.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class PayResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PayResultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added manually after inflation so bind always receives the same root.
    View root = inflater.inflate(R.layout.pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayResultBinding bind(@NonNull View rootView) {
    // The null check throws before the cast, giving an exception message that names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    return new PayResultBinding((LinearLayout) rootView);
  }
}
