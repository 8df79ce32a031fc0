/*
 * Inflates the activity_personalized layout and exposes its LinearLayout root, title include,
 * checkbox ImageView and avatar TextView as typed fields. The inflate overloads hand the new view
 * to bind, which resolves the three ids in order and throws a NullPointerException naming the
 * first one it cannot find.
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

public final class ActivityPersonalizedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeActivityTitleBackBinding aboutUsInclude;

  @NonNull
  public final ImageView checkboxIcon;

  @NonNull
  public final TextView itemAvatarTv;

  private ActivityPersonalizedBinding(@NonNull LinearLayout rootView, @NonNull IncludeActivityTitleBackBinding aboutUsInclude, @NonNull ImageView checkboxIcon, @NonNull TextView itemAvatarTv) {
    this.rootView = rootView;
    this.aboutUsInclude = aboutUsInclude;
    this.checkboxIcon = checkboxIcon;
    this.itemAvatarTv = itemAvatarTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalizedBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the result is detached and built without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalizedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater; passing true with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.activity_personalized, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalizedBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Example: if item_avatar_tv is absent, the first two lookups pass, missingId becomes
    // "itemAvatarTv", and the break leads to "Missing required view with ID: itemAvatarTv".
    missingId: {
      id = R.id.about_us_include;
      missingId = "aboutUsInclude";
      View aboutUsInclude = rootView.findViewById(id);
      if (aboutUsInclude == null) {
        break missingId;
      }
      IncludeActivityTitleBackBinding binding_aboutUsInclude = IncludeActivityTitleBackBinding.bind(aboutUsInclude);

      id = R.id.checkbox_icon;
      missingId = "checkboxIcon";
      ImageView checkboxIcon = rootView.findViewById(id);
      if (checkboxIcon == null) {
        break missingId;
      }

      id = R.id.item_avatar_tv;
      missingId = "itemAvatarTv";
      TextView itemAvatarTv = rootView.findViewById(id);
      if (itemAvatarTv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ActivityPersonalizedBinding((LinearLayout) rootView, binding_aboutUsInclude, checkboxIcon, itemAvatarTv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
