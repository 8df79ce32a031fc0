/*
 * Inflates the dialog_lottery layout and binds its RelativeLayout root to five required views:
 * three ImageViews, a LottieAnimationView and a LinearLayout. bind resolves them in the order
 * clickSlotIv, closeIv, lottie, slotIv, tvSlotCount and throws on the first absent one, so every
 * public field is set whenever a binding is returned.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;

public final class DialogLotteryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView clickSlotIv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final ImageView slotIv;

  @NonNull
  public final LinearLayout tvSlotCount;

  /**
   * Called only from bind once all five views are found.
   */
  private DialogLotteryBinding(@NonNull RelativeLayout rootView, @NonNull ImageView clickSlotIv, @NonNull ImageView closeIv, @NonNull LottieAnimationView lottie, @NonNull ImageView slotIv, @NonNull LinearLayout tvSlotCount) {
    this.rootView = rootView;
    this.clickSlotIv = clickSlotIv;
    this.closeIv = closeIv;
    this.lottie = lottie;
    this.slotIv = slotIv;
    this.tvSlotCount = tvSlotCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView afterwards rather than by the inflater; requesting it with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.dialog_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLotteryBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A failed lookup breaks straight to the throw, skipping later ones; missingId then holds that
    // view's field name, e.g. "lottie" if only the animation view is missing.
    missingId: {
      id = R.id.click_slot_iv;
      missingId = "clickSlotIv";
      ImageView clickSlotIv = rootView.findViewById(id);
      if (clickSlotIv == null) {
        break missingId;
      }

      id = R.id.close_iv;
      missingId = "closeIv";
      ImageView closeIv = rootView.findViewById(id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.lottie;
      missingId = "lottie";
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.slot_iv;
      missingId = "slotIv";
      ImageView slotIv = rootView.findViewById(id);
      if (slotIv == null) {
        break missingId;
      }

      id = R.id.tv_slot_count;
      missingId = "tvSlotCount";
      // Typed as a LinearLayout; a view of another type under this id fails the assignment's cast
      // with ClassCastException.
      LinearLayout tvSlotCount = rootView.findViewById(id);
      if (tvSlotCount == null) {
        break missingId;
      }

      return new DialogLotteryBinding((RelativeLayout) rootView, clickSlotIv, closeIv, lottie, slotIv, tvSlotCount);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
