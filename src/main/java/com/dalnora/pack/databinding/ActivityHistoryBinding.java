/*
 * Binds the activity_history layout to typed fields; its ids and field names match those of the
 * cashing record binding, but it inflates a different layout resource. inflate creates the tree
 * and passes it to bind, which finds the title include, a LinearLayout and a RecyclerView,
 * returning a complete binding or throwing.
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

public final class ActivityHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeActivityTitleBackBinding cashingRecordInclude;

  @NonNull
  public final LinearLayout noCashingRecord;

  @NonNull
  public final RecyclerView reviewingCashingList;

  private ActivityHistoryBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller must put getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added by hand so bind receives the inflated root,
    // and a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup sets missingId first, so a break names the first absent view; the include found
    // at cashing_record_include is wrapped by IncludeActivityTitleBackBinding.bind before the next
    // lookup runs.
    missingId: {
      id = R.id.cashing_record_include;
      missingId = "cashingRecordInclude";
      View cashingRecordInclude = rootView.findViewById(id);
      if (cashingRecordInclude == null) {
        break missingId;
      }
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

      // The root must be a RelativeLayout or the cast throws ClassCastException.
      return new ActivityHistoryBinding((RelativeLayout) rootView, binding_cashingRecordInclude,
          noCashingRecord, reviewingCashingList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
