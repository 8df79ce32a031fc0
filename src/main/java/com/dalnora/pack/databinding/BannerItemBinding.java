/*
 * Binds the banner_item layout, a RelativeLayout root holding an image, a title and a further
 * RelativeLayout, to typed fields. inflate creates the tree and passes it to bind, which returns a
 * complete binding or throws, naming the first missing view.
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

public final class BannerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerImg;

  @NonNull
  public final TextView bannerTitle;

  /**
   * A child RelativeLayout found by the id cashing_item_rl, separate from the root returned by
   * getRoot.
   */
  @NonNull
  public final RelativeLayout cashingItemRl;

  private BannerItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bannerImg,
      @NonNull TextView bannerTitle, @NonNull RelativeLayout cashingItemRl) {
    this.rootView = rootView;
    this.bannerImg = bannerImg;
    this.bannerTitle = bannerTitle;
    this.cashingItemRl = cashingItemRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the root to parent only when asked; a true attachToParent with
    // a null parent fails at addView. Passing the real container with false still lets the
    // inflater take layout params from it.
    View root = inflater.inflate(R.layout.banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // missingId is set before each lookup, so the exception names the first absent view, checked
    // in the order bannerImg, bannerTitle, cashingItemRl.
    missingId: {
      id = R.id.banner_img;
      missingId = "bannerImg";
      ImageView bannerImg = rootView.findViewById(id);
      if (bannerImg == null) {
        break missingId;
      }

      id = R.id.banner_title;
      missingId = "bannerTitle";
      TextView bannerTitle = rootView.findViewById(id);
      if (bannerTitle == null) {
        break missingId;
      }

      id = R.id.cashing_item_rl;
      missingId = "cashingItemRl";
      RelativeLayout cashingItemRl = rootView.findViewById(id);
      if (cashingItemRl == null) {
        break missingId;
      }

      return new BannerItemBinding((RelativeLayout) rootView, bannerImg, bannerTitle, cashingItemRl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
