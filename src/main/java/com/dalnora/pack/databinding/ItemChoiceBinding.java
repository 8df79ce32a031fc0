/*
 * Exposes the views looked up in the item_choice layout as typed fields. inflate builds the tree
 * and passes its root to bind, which finds each id in turn and casts it. An instance is built only
 * when all five are present; otherwise bind throws with the first missing field's name.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class ItemChoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView choiceCount;

  @NonNull
  public final ImageView choiceImg;

  @NonNull
  public final TextView choiceNum;

  @NonNull
  public final TextView choiceTitle;

  @NonNull
  public final RelativeLayout topView;

  /**
   * Private; reached only from bind once every lookup has returned non-null.
   */
  private ItemChoiceBinding(@NonNull RelativeLayout rootView, @NonNull TextView choiceCount,
      @NonNull ImageView choiceImg, @NonNull TextView choiceNum, @NonNull TextView choiceTitle,
      @NonNull RelativeLayout topView) {
    this.rootView = rootView;
    this.choiceCount = choiceCount;
    this.choiceImg = choiceImg;
    this.choiceNum = choiceNum;
    this.choiceTitle = choiceTitle;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used by the inflater only for layout params; attaching happens through addView
   * when attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static ItemChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    String missingName;
    missingId: {
      // missingName is updated before every lookup, so if choice_count is found but choice_img is
      // not, the break leaves "choiceImg" for the exception message.
      missingName = "choiceCount";
      TextView choiceCount = (TextView) rootView.findViewById(R.id.choice_count);
      if (choiceCount == null) {
        break missingId;
      }

      missingName = "choiceImg";
      ImageView choiceImg = (ImageView) rootView.findViewById(R.id.choice_img);
      if (choiceImg == null) {
        break missingId;
      }

      missingName = "choiceNum";
      TextView choiceNum = (TextView) rootView.findViewById(R.id.choice_num);
      if (choiceNum == null) {
        break missingId;
      }

      missingName = "choiceTitle";
      TextView choiceTitle = (TextView) rootView.findViewById(R.id.choice_title);
      if (choiceTitle == null) {
        break missingId;
      }

      // findViewById also matches the view it is called on, so if the root itself carried
      // top_view, topView and getRoot would be the same object.
      missingName = "topView";
      RelativeLayout topView = (RelativeLayout) rootView.findViewById(R.id.top_view);
      if (topView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException even
      // though every lookup succeeded.
      return new ItemChoiceBinding((RelativeLayout) rootView, choiceCount, choiceImg, choiceNum,
          choiceTitle, topView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
