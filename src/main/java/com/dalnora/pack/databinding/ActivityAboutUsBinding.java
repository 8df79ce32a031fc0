/*
 * Inflates the activity_about_us layout and holds typed references to its LinearLayout root and
 * five required child views. Both inflate overloads funnel into bind, which looks each view up by
 * id in a fixed order and either builds the binding or throws on the first one absent. The title
 * include is wrapped in its own IncludeActivityTitleBackBinding, built from the included view.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView abountApp2;

  @NonNull
  public final IncludeActivityTitleBackBinding aboutUsInclude;

  @NonNull
  public final TextView settingChannel;

  @NonNull
  public final TextView tvAppTips;

  @NonNull
  public final TextView tvAppVersion;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull TextView abountApp2, @NonNull IncludeActivityTitleBackBinding aboutUsInclude, @NonNull TextView settingChannel, @NonNull TextView tvAppTips, @NonNull TextView tvAppVersion) {
    this.rootView = rootView;
    this.abountApp2 = abountApp2;
    this.aboutUsInclude = aboutUsInclude;
    this.settingChannel = settingChannel;
    this.tvAppTips = tvAppTips;
    this.tvAppVersion = tvAppVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent without attaching, so the root's layout_ attributes get no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching happens
    // separately below and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step sets missingId before its lookup, and a null result breaks out to the throw, so
    // the message names the first absent view, e.g. "Missing required view with ID:
    // settingChannel" when only that one is missing.
    missingId: {
      id = R.id.abount_app_2;
      missingId = "abountApp2";
      TextView abountApp2 = rootView.findViewById(id);
      if (abountApp2 == null) {
        break missingId;
      }

      id = R.id.about_us_include;
      missingId = "aboutUsInclude";
      View aboutUsInclude = rootView.findViewById(id);
      if (aboutUsInclude == null) {
        break missingId;
      }
      IncludeActivityTitleBackBinding binding_aboutUsInclude = IncludeActivityTitleBackBinding.bind(aboutUsInclude);

      id = R.id.setting_channel;
      missingId = "settingChannel";
      TextView settingChannel = rootView.findViewById(id);
      if (settingChannel == null) {
        break missingId;
      }

      id = R.id.tv_app_tips;
      missingId = "tvAppTips";
      TextView tvAppTips = rootView.findViewById(id);
      if (tvAppTips == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      missingId = "tvAppVersion";
      TextView tvAppVersion = rootView.findViewById(id);
      if (tvAppVersion == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((LinearLayout) rootView, abountApp2, binding_aboutUsInclude, settingChannel, tvAppTips, tvAppVersion);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
