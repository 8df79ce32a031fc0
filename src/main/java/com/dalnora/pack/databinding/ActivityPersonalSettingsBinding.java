/*
 * Inflates the activity_personal_settings layout and binds its LinearLayout root to five required
 * children: a title include, an avatar ImageView and three TextViews. inflate delegates to bind,
 * which checks the ids in declaration order and either returns a complete binding or throws naming
 * the first missing view. Once construction succeeds, callers can read the public fields without
 * null checks.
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

public final class ActivityPersonalSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeActivityTitleBackBinding cashingRecordInclude;

  @NonNull
  public final ImageView imgUserAvatar;

  @NonNull
  public final TextView txtUserId;

  @NonNull
  public final TextView txtUserLevel;

  @NonNull
  public final TextView txtUserNickName;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private ActivityPersonalSettingsBinding(@NonNull LinearLayout rootView, @NonNull IncludeActivityTitleBackBinding cashingRecordInclude, @NonNull ImageView imgUserAvatar, @NonNull TextView txtUserId, @NonNull TextView txtUserLevel, @NonNull TextView txtUserNickName) {
    this.rootView = rootView;
    this.cashingRecordInclude = cashingRecordInclude;
    this.imgUserAvatar = imgUserAvatar;
    this.txtUserId = txtUserId;
    this.txtUserLevel = txtUserLevel;
    this.txtUserNickName = txtUserNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards keeps one path for both cases; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_personal_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalSettingsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // On the first null lookup the break skips to the throw with missingId still naming that view;
    // if all five resolve, the return inside the block is reached instead.
    missingId: {
      id = R.id.cashing_record_include;
      missingId = "cashingRecordInclude";
      View cashingRecordInclude = rootView.findViewById(id);
      if (cashingRecordInclude == null) {
        break missingId;
      }
      // The include gets its own binding only after its view is found, so an absent include is
      // reported before IncludeActivityTitleBackBinding is touched.
      IncludeActivityTitleBackBinding binding_cashingRecordInclude = IncludeActivityTitleBackBinding.bind(cashingRecordInclude);

      id = R.id.img_user_avatar;
      missingId = "imgUserAvatar";
      ImageView imgUserAvatar = rootView.findViewById(id);
      if (imgUserAvatar == null) {
        break missingId;
      }

      id = R.id.txt_user_id;
      missingId = "txtUserId";
      TextView txtUserId = rootView.findViewById(id);
      if (txtUserId == null) {
        break missingId;
      }

      id = R.id.txt_user_level;
      missingId = "txtUserLevel";
      TextView txtUserLevel = rootView.findViewById(id);
      if (txtUserLevel == null) {
        break missingId;
      }

      id = R.id.txt_user_nick_name;
      missingId = "txtUserNickName";
      TextView txtUserNickName = rootView.findViewById(id);
      if (txtUserNickName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityPersonalSettingsBinding((LinearLayout) rootView, binding_cashingRecordInclude, imgUserAvatar, txtUserId, txtUserLevel, txtUserNickName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
