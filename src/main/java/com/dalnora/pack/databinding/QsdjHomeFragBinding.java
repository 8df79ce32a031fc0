/*
 * Gives typed access to the views of the qsdj_home_frag layout through plain view binding, with no
 * observable data and no rebinding. inflate creates the view tree and passes its root to bind.
 * bind looks up twelve required views by id in a fixed order and wraps the include_title view in
 * its own binding. It builds the immutable holder only if every lookup succeeds, and otherwise
 * throws naming the first view it could not find.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;
import com.dorberio.view.custom.MaskView;

/**
 * A view binding for {@link View} instances based on {@code R.layout.qsdj_home_frag} layout file.
 */
public final class QsdjHomeFragBinding implements ViewBinding {
  /**
   * The root stays private and is exposed through getRoot; the other fields are public final and
   * are set only in the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View barView;

  @NonNull
  public final ImageView buttonZhuiju;

  @NonNull
  public final CardView cardCover;

  @NonNull
  public final FrameLayout flContainer1;

  @NonNull
  public final ImageView imageCover;

  /**
   * Holds a nested binding rather than the raw view; bind creates it from the view with id
   * include_title.
   */
  @NonNull
  public final QsdjTitleBarIsvipLayoutBinding includeTitle;

  @NonNull
  public final ConstraintLayout layoutInfo;

  @NonNull
  public final TextView textDes;

  @NonNull
  public final TextView textPeople;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textType;

  @NonNull
  public final MaskView viewMask;

  /**
   * Private, so instances come only from bind, which has already checked that each view argument
   * is non-null.
   */
  private QsdjHomeFragBinding(@NonNull ConstraintLayout rootView, @NonNull View barView,
      @NonNull ImageView buttonZhuiju, @NonNull CardView cardCover, @NonNull FrameLayout flContainer1,
      @NonNull ImageView imageCover, @NonNull QsdjTitleBarIsvipLayoutBinding includeTitle,
      @NonNull ConstraintLayout layoutInfo, @NonNull TextView textDes, @NonNull TextView textPeople,
      @NonNull TextView textTitle, @NonNull TextView textType, @NonNull MaskView viewMask) {
    this.rootView = rootView;
    this.barView = barView;
    this.buttonZhuiju = buttonZhuiju;
    this.cardCover = cardCover;
    this.flContainer1 = flContainer1;
    this.imageCover = imageCover;
    this.includeTitle = includeTitle;
    this.layoutInfo = layoutInfo;
    this.textDes = textDes;
    this.textPeople = textPeople;
    this.textTitle = textTitle;
    this.textType = textType;
    this.viewMask = viewMask;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QsdjHomeFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QsdjHomeFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching and then adds the view by hand, so bind
    // always gets the layout's own root rather than the parent; attachToParent true needs a
    // non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.qsdj_home_frag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QsdjHomeFragBinding bind(@NonNull View rootView) {
    int id;
    // name of the first required view that is missing
    String missingName;
    // The labeled block lets a failed lookup jump past the constructor call to the throw below,
    // with id and missingName already set for the view that failed.
    missingId: {
      id = R.id.bar_view;
      missingName = "barView";
      View barView = rootView.findViewById(id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.button_zhuiju;
      missingName = "buttonZhuiju";
      ImageView buttonZhuiju = rootView.findViewById(id);
      if (buttonZhuiju == null) {
        break missingId;
      }

      id = R.id.card_cover;
      missingName = "cardCover";
      CardView cardCover = rootView.findViewById(id);
      if (cardCover == null) {
        break missingId;
      }

      id = R.id.fl_container1;
      missingName = "flContainer1";
      FrameLayout flContainer1 = rootView.findViewById(id);
      if (flContainer1 == null) {
        break missingId;
      }

      id = R.id.image_cover;
      missingName = "imageCover";
      ImageView imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.include_title;
      missingName = "includeTitle";
      // Looked up as a plain View because only the binding built from it is stored.
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // The title bar binding is passed to the constructor in place of the view itself.
      QsdjTitleBarIsvipLayoutBinding binding_includeTitle = QsdjTitleBarIsvipLayoutBinding.bind(includeTitle);

      id = R.id.layout_info;
      missingName = "layoutInfo";
      ConstraintLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.text_des;
      missingName = "textDes";
      TextView textDes = rootView.findViewById(id);
      if (textDes == null) {
        break missingId;
      }

      id = R.id.text_people;
      missingName = "textPeople";
      TextView textPeople = rootView.findViewById(id);
      if (textPeople == null) {
        break missingId;
      }

      id = R.id.text_title;
      missingName = "textTitle";
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_type;
      missingName = "textType";
      TextView textType = rootView.findViewById(id);
      if (textType == null) {
        break missingId;
      }

      id = R.id.view_mask;
      missingName = "viewMask";
      MaskView viewMask = rootView.findViewById(id);
      if (viewMask == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type fails here with
      // ClassCastException rather than with the missing-view error.
      return new QsdjHomeFragBinding((ConstraintLayout) rootView, barView, buttonZhuiju, cardCover,
          flContainer1, imageCover, binding_includeTitle, layoutInfo, textDes, textPeople,
          textTitle, textType, viewMask);
    }
    // Example: if R.id.card_cover is absent, the block exits with missingName set to "cardCover",
    // and the message ends with "cardCover"; the numeric id is not part of the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
