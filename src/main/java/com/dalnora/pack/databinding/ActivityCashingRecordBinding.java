/*
 * Binds the activity_cashing_record layout to typed fields: inflate builds the view tree and
 * passes it to bind, which finds the title include, a LinearLayout and a RecyclerView by id. bind
 * either returns a fully filled binding or throws, so every public field is non-null once an
 * instance exists.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class ActivityCashingRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeActivityTitleBackBinding cashingRecordInclude;

  @NonNull
  public final LinearLayout noCashingRecord;

  @NonNull
  public final RecyclerView reviewingCashingList;

  private ActivityCashingRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeActivityTitleBackBinding cashingRecordInclude,
      @NonNull LinearLayout noCashingRecord, @NonNull RecyclerView reviewingCashingList) {
    this.rootView = rootView;
    this.cashingRecordInclude = cashingRecordInclude;
    this.noCashingRecord = noCashingRecord;
    this.reviewingCashingList = reviewingCashingList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; attaching is done by hand so bind gets the layout's
    // own root rather than parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_cashing_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashingRecordBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup records the field name in missingId before searching, so a break names exactly
    // the view that was absent; lookups run in field order, so if two views are missing, only the
    // earlier one is reported.
    missingId: {
      id = R.id.cashing_record_include;
      missingId = "cashingRecordInclude";
      View cashingRecordInclude = rootView.findViewById(id);
      if (cashingRecordInclude == null) {
        break missingId;
      }
      // The include's root is wrapped by IncludeActivityTitleBackBinding.bind, so its child views
      // are reached through cashingRecordInclude.
      IncludeActivityTitleBackBinding binding_cashingRecordInclude = IncludeActivityTitleBackBinding.bind(cashingRecordInclude);

      id = R.id.no_cashing_record;
      missingId = "noCashingRecord";
      LinearLayout noCashingRecord = rootView.findViewById(id);
      if (noCashingRecord == null) {
        break missingId;
      }

      id = R.id.reviewing_cashing_list;
      missingId = "reviewingCashingList";
      RecyclerView reviewingCashingList = rootView.findViewById(id);
      if (reviewingCashingList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityCashingRecordBinding((RelativeLayout) rootView, binding_cashingRecordInclude,
          noCashingRecord, reviewingCashingList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
