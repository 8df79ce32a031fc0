/*
 * Exposes the views of the dialog_select_set layout, whose LinearLayout root contains a nested
 * LinearLayout, a RecyclerView and two TextViews. The inflate overloads delegate to bind. bind
 * checks the four ids in declaration order and builds the binding only when all are found.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class DialogSelectSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout numListLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogSelectSetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout numListLayout, @NonNull RecyclerView recycler, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.numListLayout = numListLayout;
    this.recycler = recycler;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent, so the root receives no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectSetBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.num_list_layout;
      missingId = "numListLayout";
      // findViewById returns the first match in the root's subtree, so a repeated id resolves to
      // whichever view comes first.
      LinearLayout numListLayout = rootView.findViewById(id);
      if (numListLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      missingId = "recycler";
      // The RecyclerView is returned as found; nothing here sets an adapter or layout manager, so
      // the caller has to supply both before it shows items.
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogSelectSetBinding((LinearLayout) rootView, numListLayout, recycler, tvContent, tvTitle);
    }
    // If recycler is missing, for instance, the message reads "Missing required view with ID:
    // recycler", and tvContent and tvTitle are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
