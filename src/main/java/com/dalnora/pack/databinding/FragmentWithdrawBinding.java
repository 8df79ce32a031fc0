/*
 * Gives typed access to the views of the fragment_withdraw layout, so callers do not look them up
 * by id themselves. Either inflate method builds the view tree from that layout and hands its root
 * to bind. A tree inflated elsewhere can go to bind directly. bind finds each id under the root in
 * a fixed order and casts every hit to its field's type. Only when all are present does it call
 * the private constructor, which stores them in final fields. The included title bar is exposed as
 * a nested IncludeActivityTitleBackBinding built from the view found under its include id.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;
import com.dalnora.pack.view.TickProgress;

/**
 * Each instance is tied to one view tree: fields are final, assigned once, and keep referring to
 * the views found at bind time even if the tree is changed later.
 */
public final class FragmentWithdrawBinding implements ViewBinding {
  /**
   * Private root of the bound tree, handed out through getRoot; bind casts the incoming view to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a binding object, not a view: bind passes the view found under cashing_record_include to
   * IncludeActivityTitleBackBinding.bind and stores what that returns, so views inside the include
   * are reached through this object.
   */
  @NonNull
  public final IncludeActivityTitleBackBinding cashingRecordInclude;

  @NonNull
  public final RecyclerView gridCashing;

  @NonNull
  public final TextView guideCashing;

  @NonNull
  public final ImageView ivBtnBg;

  @NonNull
  public final ImageView ivCashBg;

  @NonNull
  public final ImageView ivCashBg2;

  @NonNull
  public final RelativeLayout layLvProgress;

  @NonNull
  public final LinearLayout layoutNetEmpty;

  @NonNull
  public final TextView lvInfo;

  @NonNull
  public final ProgressBar lvProgress;

  @NonNull
  public final TextView proSchedule;

  @NonNull
  public final RelativeLayout rlCash;

  @NonNull
  public final RelativeLayout rlInfo;

  @NonNull
  public final RelativeLayout rlWithTip;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView tickImg1;

  @NonNull
  public final ImageView tickImg2;

  @NonNull
  public final RelativeLayout tickImgView;

  /**
   * Typed as the app's TickProgress class; bind casts the view under tickprogress to it, so the
   * layout must declare that class or a subclass there.
   */
  @NonNull
  public final TickProgress tickprogress;

  @NonNull
  public final TextView tickprogressTv;

  @NonNull
  public final RelativeLayout tipsContent;

  @NonNull
  public final TextView tipsTixian;

  @NonNull
  public final TextView tvCashing;

  @NonNull
  public final TextView tvTipTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtCashingInfo;

  @NonNull
  public final TextView txtCashingNotice;

  @NonNull
  public final TextView userId;

  @NonNull
  public final ImageView userImg;

  @NonNull
  public final TextView userLevel;

  /**
   * Declared as plain View, so any view class under R.id.view is accepted and no cast can fail for
   * this field.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView withdrawCord;

  @NonNull
  public final TextView withdrawMoneyNumsTv;

  /**
   * Private so instances come only from bind, which calls this after every lookup has returned
   * non-null; that is what keeps the NonNull annotations true for all fields.
   */
  private FragmentWithdrawBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeActivityTitleBackBinding cashingRecordInclude,
      @NonNull RecyclerView gridCashing, @NonNull TextView guideCashing, @NonNull ImageView ivBtnBg,
      @NonNull ImageView ivCashBg, @NonNull ImageView ivCashBg2,
      @NonNull RelativeLayout layLvProgress, @NonNull LinearLayout layoutNetEmpty,
      @NonNull TextView lvInfo, @NonNull ProgressBar lvProgress, @NonNull TextView proSchedule,
      @NonNull RelativeLayout rlCash, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlWithTip, @NonNull ScrollView scrollView,
      @NonNull ImageView tickImg1, @NonNull ImageView tickImg2,
      @NonNull RelativeLayout tickImgView, @NonNull TickProgress tickprogress,
      @NonNull TextView tickprogressTv, @NonNull RelativeLayout tipsContent,
      @NonNull TextView tipsTixian, @NonNull TextView tvCashing, @NonNull TextView tvTipTitle,
      @NonNull TextView tvTitle, @NonNull TextView txtCashingInfo, @NonNull TextView txtCashingNotice,
      @NonNull TextView userId, @NonNull ImageView userImg, @NonNull TextView userLevel,
      @NonNull View view, @NonNull TextView withdrawCord, @NonNull TextView withdrawMoneyNumsTv) {
    this.rootView = rootView;
    this.cashingRecordInclude = cashingRecordInclude;
    this.gridCashing = gridCashing;
    this.guideCashing = guideCashing;
    this.ivBtnBg = ivBtnBg;
    this.ivCashBg = ivCashBg;
    this.ivCashBg2 = ivCashBg2;
    this.layLvProgress = layLvProgress;
    this.layoutNetEmpty = layoutNetEmpty;
    this.lvInfo = lvInfo;
    this.lvProgress = lvProgress;
    this.proSchedule = proSchedule;
    this.rlCash = rlCash;
    this.rlInfo = rlInfo;
    this.rlWithTip = rlWithTip;
    this.scrollView = scrollView;
    this.tickImg1 = tickImg1;
    this.tickImg2 = tickImg2;
    this.tickImgView = tickImgView;
    this.tickprogress = tickprogress;
    this.tickprogressTv = tickprogressTv;
    this.tipsContent = tipsContent;
    this.tipsTixian = tipsTixian;
    this.tvCashing = tvCashing;
    this.tvTipTitle = tvTipTitle;
    this.tvTitle = tvTitle;
    this.txtCashingInfo = txtCashingInfo;
    this.txtCashingNotice = txtCashingNotice;
    this.userId = userId;
    this.userImg = userImg;
    this.userLevel = userLevel;
    this.view = view;
    this.withdrawCord = withdrawCord;
    this.withdrawMoneyNumsTv = withdrawMoneyNumsTv;
  }

  /**
   * Returns the same object bind received, typed as RelativeLayout instead of the View declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attaching; the caller must add getRoot to a
   * container itself, and with no parent the inflater has nothing to build the root's layout
   * params against.
   */
  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to the inflater only so the root gets layout params matching
   * it; attaching is always left to the explicit addView below instead of the inflater.
   */
  @NonNull
  public static FragmentWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_withdraw, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding wraps root itself; when root was added to parent, getRoot still returns root,
    // not parent.
    return bind(root);
  }

  /**
   * Works on any inflated tree, such as a view handed back by a fragment. findViewById searches
   * rootView and its descendants, and each hit is cast to the field's type, so a view of the wrong
   * class under an id throws ClassCastException here rather than the NullPointerException used for
   * absent ids.
   */
  @NonNull
  public static FragmentWithdrawBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is missing.
    String missingName;
    // All lookups sit in this labelled block; a break skips the constructor call and falls to the
    // throw after the block, so bind either returns a full binding or throws.
    missingId: {
      // missingName is set before each lookup, so at a break it already names the one that failed.
      // Example: with cashing_record_include present but grid_cashing absent, the first check
      // passes, missingName becomes "gridCashing", the null check breaks, and that name reaches
      // the exception.
      missingName = "cashingRecordInclude";
      View cashingRecordInclude = rootView.findViewById(R.id.cashing_record_include);
      if (cashingRecordInclude == null) {
        break missingId;
      }
      // The include is bound at once, before later ids are checked; if a later id is missing, this
      // nested binding is dropped along with the other locals.
      IncludeActivityTitleBackBinding binding_cashingRecordInclude = IncludeActivityTitleBackBinding.bind(cashingRecordInclude);

      missingName = "gridCashing";
      RecyclerView gridCashing = (RecyclerView) rootView.findViewById(R.id.grid_cashing);
      if (gridCashing == null) {
        break missingId;
      }

      missingName = "guideCashing";
      TextView guideCashing = (TextView) rootView.findViewById(R.id.guide_cashing);
      if (guideCashing == null) {
        break missingId;
      }

      missingName = "ivBtnBg";
      ImageView ivBtnBg = (ImageView) rootView.findViewById(R.id.iv_btn_bg);
      if (ivBtnBg == null) {
        break missingId;
      }

      missingName = "ivCashBg";
      ImageView ivCashBg = (ImageView) rootView.findViewById(R.id.iv_cash_bg);
      if (ivCashBg == null) {
        break missingId;
      }

      missingName = "ivCashBg2";
      ImageView ivCashBg2 = (ImageView) rootView.findViewById(R.id.iv_cash_bg2);
      if (ivCashBg2 == null) {
        break missingId;
      }

      missingName = "layLvProgress";
      RelativeLayout layLvProgress = (RelativeLayout) rootView.findViewById(R.id.lay_lv_progress);
      if (layLvProgress == null) {
        break missingId;
      }

      missingName = "layoutNetEmpty";
      LinearLayout layoutNetEmpty = (LinearLayout) rootView.findViewById(R.id.layout_net_empty);
      if (layoutNetEmpty == null) {
        break missingId;
      }

      missingName = "lvInfo";
      TextView lvInfo = (TextView) rootView.findViewById(R.id.lv_info);
      if (lvInfo == null) {
        break missingId;
      }

      missingName = "lvProgress";
      ProgressBar lvProgress = (ProgressBar) rootView.findViewById(R.id.lv_progress);
      if (lvProgress == null) {
        break missingId;
      }

      missingName = "proSchedule";
      TextView proSchedule = (TextView) rootView.findViewById(R.id.pro_schedule);
      if (proSchedule == null) {
        break missingId;
      }

      missingName = "rlCash";
      RelativeLayout rlCash = (RelativeLayout) rootView.findViewById(R.id.rl_cash);
      if (rlCash == null) {
        break missingId;
      }

      missingName = "rlInfo";
      RelativeLayout rlInfo = (RelativeLayout) rootView.findViewById(R.id.rl_info);
      if (rlInfo == null) {
        break missingId;
      }

      missingName = "rlWithTip";
      RelativeLayout rlWithTip = (RelativeLayout) rootView.findViewById(R.id.rl_with_tip);
      if (rlWithTip == null) {
        break missingId;
      }

      missingName = "scrollView";
      ScrollView scrollView = (ScrollView) rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      missingName = "tickImg1";
      ImageView tickImg1 = (ImageView) rootView.findViewById(R.id.tick_img1);
      if (tickImg1 == null) {
        break missingId;
      }

      missingName = "tickImg2";
      ImageView tickImg2 = (ImageView) rootView.findViewById(R.id.tick_img2);
      if (tickImg2 == null) {
        break missingId;
      }

      missingName = "tickImgView";
      RelativeLayout tickImgView = (RelativeLayout) rootView.findViewById(R.id.tick_img_view);
      if (tickImgView == null) {
        break missingId;
      }

      missingName = "tickprogress";
      TickProgress tickprogress = (TickProgress) rootView.findViewById(R.id.tickprogress);
      if (tickprogress == null) {
        break missingId;
      }

      missingName = "tickprogressTv";
      TextView tickprogressTv = (TextView) rootView.findViewById(R.id.tickprogress_tv);
      if (tickprogressTv == null) {
        break missingId;
      }

      missingName = "tipsContent";
      RelativeLayout tipsContent = (RelativeLayout) rootView.findViewById(R.id.tips_content);
      if (tipsContent == null) {
        break missingId;
      }

      missingName = "tipsTixian";
      TextView tipsTixian = (TextView) rootView.findViewById(R.id.tips_tixian);
      if (tipsTixian == null) {
        break missingId;
      }

      missingName = "tvCashing";
      TextView tvCashing = (TextView) rootView.findViewById(R.id.tv_cashing);
      if (tvCashing == null) {
        break missingId;
      }

      missingName = "tvTipTitle";
      TextView tvTipTitle = (TextView) rootView.findViewById(R.id.tv_tip_title);
      if (tvTipTitle == null) {
        break missingId;
      }

      missingName = "tvTitle";
      TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingName = "txtCashingInfo";
      TextView txtCashingInfo = (TextView) rootView.findViewById(R.id.txt_cashing_info);
      if (txtCashingInfo == null) {
        break missingId;
      }

      missingName = "txtCashingNotice";
      TextView txtCashingNotice = (TextView) rootView.findViewById(R.id.txt_cashing_notice);
      if (txtCashingNotice == null) {
        break missingId;
      }

      missingName = "userId";
      TextView userId = (TextView) rootView.findViewById(R.id.user_id);
      if (userId == null) {
        break missingId;
      }

      missingName = "userImg";
      ImageView userImg = (ImageView) rootView.findViewById(R.id.user_img);
      if (userImg == null) {
        break missingId;
      }

      missingName = "userLevel";
      TextView userLevel = (TextView) rootView.findViewById(R.id.user_level);
      if (userLevel == null) {
        break missingId;
      }

      missingName = "view";
      // No cast, matching the plain View field.
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      missingName = "withdrawCord";
      TextView withdrawCord = (TextView) rootView.findViewById(R.id.withdraw_cord);
      if (withdrawCord == null) {
        break missingId;
      }

      missingName = "withdrawMoneyNumsTv";
      // Last check in the chain; past it every local is non-null, so the constructor below cannot
      // receive a null.
      TextView withdrawMoneyNumsTv = (TextView) rootView.findViewById(R.id.withdraw_money_nums_tv);
      if (withdrawMoneyNumsTv == null) {
        break missingId;
      }

      // rootView is cast only after all lookups pass, so a tree whose ids all exist but whose root
      // is not a RelativeLayout fails here with ClassCastException.
      return new FragmentWithdrawBinding((RelativeLayout) rootView, binding_cashingRecordInclude,
          gridCashing, guideCashing, ivBtnBg, ivCashBg, ivCashBg2, layLvProgress, layoutNetEmpty,
          lvInfo, lvProgress, proSchedule, rlCash, rlInfo, rlWithTip, scrollView, tickImg1, tickImg2,
          tickImgView, tickprogress, tickprogressTv, tipsContent, tipsTixian, tvCashing, tvTipTitle,
          tvTitle, txtCashingInfo, txtCashingNotice, userId, userImg, userLevel, view, withdrawCord,
          withdrawMoneyNumsTv);
    }
    // Reached only by a break. The message uses the field name, e.g. "Missing required view with
    // ID: withdrawMoneyNumsTv", not the resource name withdraw_money_nums_tv, so match it to the
    // snake_case id used in the lookup above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
