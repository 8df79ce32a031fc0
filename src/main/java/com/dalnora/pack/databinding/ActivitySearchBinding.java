/*
 * Binds the activity_search layout to eighteen typed fields, covering the toolbar, the query
 * EditText, the TagFlowLayout, two RecyclerViews and various text and image views. inflate creates
 * the tree without attaching and passes it to bind, which checks each id in field order. bind
 * returns a fully populated binding or throws a NullPointerException naming the first missing
 * view. Every field is final and non-null once construction succeeds, so callers need no null
 * checks.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout clToolbar;

  @NonNull
  public final TextView clearAllRecords;

  /**
   * Declared as EditText, so text and input listeners are available on it without casting.
   */
  @NonNull
  public final EditText editQuery;

  @NonNull
  public final RelativeLayout editQueryLl;

  @NonNull
  public final TagFlowLayout flSearchRecords;

  @NonNull
  public final RelativeLayout historyTitleRl;

  @NonNull
  public final RecyclerView hotRecycler;

  @NonNull
  public final RelativeLayout hotRl;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Declared as a LinearLayout despite the iv prefix, so it has to be treated as a container, not
   * an ImageView.
   */
  @NonNull
  public final LinearLayout ivBack;

  @NonNull
  public final ImageView ivClearSearch;

  /**
   * A TextView, not an ImageView, so setText works on it but ImageView methods such as
   * setImageResource are not available.
   */
  @NonNull
  public final TextView ivSearch;

  @NonNull
  public final ImageView line;

  @NonNull
  public final RelativeLayout llHistoryContent;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final RecyclerView serchResultList;

  @NonNull
  public final TextView tvHistoryHint;

  @NonNull
  public final TextView videoTitle;

  /**
   * Private, so an instance can only be built through bind, which has checked that every argument
   * is non-null; the arguments follow the same order as the fields.
   */
  private ActivitySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clToolbar, @NonNull TextView clearAllRecords,
      @NonNull EditText editQuery, @NonNull RelativeLayout editQueryLl,
      @NonNull TagFlowLayout flSearchRecords, @NonNull RelativeLayout historyTitleRl,
      @NonNull RecyclerView hotRecycler, @NonNull RelativeLayout hotRl,
      @NonNull ImageView ivArrow, @NonNull LinearLayout ivBack, @NonNull ImageView ivClearSearch,
      @NonNull TextView ivSearch, @NonNull ImageView line, @NonNull RelativeLayout llHistoryContent,
      @NonNull ImageView searchImg, @NonNull RecyclerView serchResultList,
      @NonNull TextView tvHistoryHint, @NonNull TextView videoTitle) {
    this.rootView = rootView;
    this.clToolbar = clToolbar;
    this.clearAllRecords = clearAllRecords;
    this.editQuery = editQuery;
    this.editQueryLl = editQueryLl;
    this.flSearchRecords = flSearchRecords;
    this.historyTitleRl = historyTitleRl;
    this.hotRecycler = hotRecycler;
    this.hotRl = hotRl;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivClearSearch = ivClearSearch;
    this.ivSearch = ivSearch;
    this.line = line;
    this.llHistoryContent = llHistoryContent;
    this.searchImg = searchImg;
    this.serchResultList = serchResultList;
    this.tvHistoryHint = tvHistoryHint;
    this.videoTitle = videoTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the caller must place getRoot into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, the root is added to parent
    // explicitly, and a null parent then fails at addView. Binding the inflated root keeps the
    // binding rooted at the layout, not at parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each step sets id and missingId before its lookup, so a break leaves missingId naming the
    // view that failed; of the eighteen lookups in sequence, only the first missing one is ever
    // reported. A view of a different class at an id fails with ClassCastException, not with a
    // null.
    missingId: {
      id = R.id.cl_toolbar;
      missingId = "clToolbar";
      RelativeLayout clToolbar = rootView.findViewById(id);
      if (clToolbar == null) {
        break missingId;
      }

      id = R.id.clear_all_records;
      missingId = "clearAllRecords";
      TextView clearAllRecords = rootView.findViewById(id);
      if (clearAllRecords == null) {
        break missingId;
      }

      id = R.id.edit_query;
      missingId = "editQuery";
      EditText editQuery = rootView.findViewById(id);
      if (editQuery == null) {
        break missingId;
      }

      id = R.id.edit_query_ll;
      missingId = "editQueryLl";
      RelativeLayout editQueryLl = rootView.findViewById(id);
      if (editQueryLl == null) {
        break missingId;
      }

      id = R.id.fl_search_records;
      missingId = "flSearchRecords";
      TagFlowLayout flSearchRecords = rootView.findViewById(id);
      if (flSearchRecords == null) {
        break missingId;
      }

      id = R.id.history_title_rl;
      missingId = "historyTitleRl";
      RelativeLayout historyTitleRl = rootView.findViewById(id);
      if (historyTitleRl == null) {
        break missingId;
      }

      id = R.id.hot_recycler;
      missingId = "hotRecycler";
      RecyclerView hotRecycler = rootView.findViewById(id);
      if (hotRecycler == null) {
        break missingId;
      }

      id = R.id.hot_rl;
      missingId = "hotRl";
      RelativeLayout hotRl = rootView.findViewById(id);
      if (hotRl == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      missingId = "ivArrow";
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      missingId = "ivBack";
      LinearLayout ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_clear_search;
      missingId = "ivClearSearch";
      ImageView ivClearSearch = rootView.findViewById(id);
      if (ivClearSearch == null) {
        break missingId;
      }

      id = R.id.iv_search;
      missingId = "ivSearch";
      TextView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.line;
      missingId = "line";
      ImageView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_history_content;
      missingId = "llHistoryContent";
      RelativeLayout llHistoryContent = rootView.findViewById(id);
      if (llHistoryContent == null) {
        break missingId;
      }

      id = R.id.search_img;
      missingId = "searchImg";
      ImageView searchImg = rootView.findViewById(id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.serch_result_list;
      missingId = "serchResultList";
      RecyclerView serchResultList = rootView.findViewById(id);
      if (serchResultList == null) {
        break missingId;
      }

      id = R.id.tv_history_hint;
      missingId = "tvHistoryHint";
      TextView tvHistoryHint = rootView.findViewById(id);
      if (tvHistoryHint == null) {
        break missingId;
      }

      id = R.id.video_title;
      missingId = "videoTitle";
      TextView videoTitle = rootView.findViewById(id);
      if (videoTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null; the cast assumes the layout's
      // top element is a RelativeLayout.
      return new ActivitySearchBinding((RelativeLayout) rootView, clToolbar, clearAllRecords,
          editQuery, editQueryLl, flSearchRecords, historyTitleRl, hotRecycler, hotRl, ivArrow,
          ivBack, ivClearSearch, ivSearch, line, llHistoryContent, searchImg, serchResultList,
          tvHistoryHint, videoTitle);
    }
    // Reached only through a break, so missingId always holds the field name of the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
