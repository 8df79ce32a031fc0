/*
 * Binds the theater_history_item layout, a LinearLayout root with one ImageView and three
 * TextViews, to typed fields. Both inflate overloads end in bind, which finds each child by ID and
 * passes them to the private constructor, and a view inflated elsewhere can go straight to bind.
 * No instance is built with a child missing, so each public field is non-null once a binding
 * exists.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class TheaterHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvCrrrent;

  @NonNull
  public final TextView tvTitle;

  private TheaterHistoryItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivImg, @NonNull TextView tvContent, @NonNull TextView tvCrrrent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.tvContent = tvContent;
    this.tvCrrrent = tvCrrrent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TheaterHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TheaterHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the root gets layout params suited to it. Attaching happens below,
    // so when attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.theater_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TheaterHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A failed lookup breaks out of this labeled block to the throw, with missingId holding the
    // field name of the view just missed. When all four lookups succeed, the method returns from
    // inside the block.
    missingId: {
      id = R.id.iv_img;
      missingId = "ivImg";
      ImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      missingId = "tvContent";
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_crrrent;
      missingId = "tvCrrrent";
      TextView tvCrrrent = rootView.findViewById(id);
      if (tvCrrrent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TheaterHistoryItemBinding((LinearLayout) rootView, ivImg, tvContent, tvCrrrent, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
