/*
 * Turns the fragment_withdraw2 layout into a holder of typed view references. The inflate
 * overloads build the tree from that resource and hand its root to bind. bind looks up
 * thirty-three views below the root, one lookup at a time in declaration order. One of those views
 * is an included layout, which is wrapped in its own IncludeActivityTitleBackBinding instead of
 * being stored raw. After every lookup succeeds, bind passes all the results to the private
 * constructor, and the fields stay fixed from then on. If any plain lookup returns null, bind
 * stops and throws an exception naming the field, so callers never get a partly filled binding.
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

public final class FragmentWithdraw2Binding implements ViewBinding {
  /**
   * The top of the inflated tree, returned by getRoot. bind casts it to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding built over the included view, not the view itself. Callers reach the
   * included layout's children through this object.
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

  /**
   * A ProgressBar whose range and progress are left to callers, because bind only locates it.
   */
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
   * Typed as the app's TickProgress view, so the layout must declare that class or a subclass
   * under the tickprogress id. Otherwise the typed assignment in bind throws ClassCastException.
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
   * Typed as plain View, so any view class placed under R.id.view satisfies the lookup.
   */
  @NonNull
  public final View view;

  @NonNull
  public final TextView withdrawCord;

  @NonNull
  public final TextView withdrawMoneyNumsTv;

  /**
   * The constructor is private and is called only from bind after every lookup has succeeded. Its
   * long argument list must stay in the same order as the call at the end of bind, or views land
   * in the wrong fields.
   */
  private FragmentWithdraw2Binding(@NonNull RelativeLayout rootView,
      @NonNull IncludeActivityTitleBackBinding cashingRecordInclude,
      @NonNull RecyclerView gridCashing, @NonNull TextView guideCashing,
      @NonNull ImageView ivBtnBg, @NonNull ImageView ivCashBg, @NonNull ImageView ivCashBg2,
      @NonNull RelativeLayout layLvProgress, @NonNull LinearLayout layoutNetEmpty,
      @NonNull TextView lvInfo, @NonNull ProgressBar lvProgress, @NonNull TextView proSchedule,
      @NonNull RelativeLayout rlCash, @NonNull RelativeLayout rlInfo,
      @NonNull RelativeLayout rlWithTip, @NonNull ScrollView scrollView,
      @NonNull ImageView tickImg1, @NonNull ImageView tickImg2,
      @NonNull RelativeLayout tickImgView, @NonNull TickProgress tickprogress,
      @NonNull TextView tickprogressTv, @NonNull RelativeLayout tipsContent,
      @NonNull TextView tipsTixian, @NonNull TextView tvCashing, @NonNull TextView tvTipTitle,
      @NonNull TextView tvTitle, @NonNull TextView txtCashingInfo,
      @NonNull TextView txtCashingNotice, @NonNull TextView userId, @NonNull ImageView userImg,
      @NonNull TextView userLevel, @NonNull View view, @NonNull TextView withdrawCord,
      @NonNull TextView withdrawMoneyNumsTv) {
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWithdraw2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWithdraw2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for the root's layout params and never attaches it.
    // Attaching is done separately below, so the root is added to parent at most once.
    View root = inflater.inflate(R.layout.fragment_withdraw2, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWithdraw2Binding bind(@NonNull View rootView) {
    // missingId holds the field name of the view being looked up, for the error message.
    String missingId;
    // The labelled block lets any failed lookup jump straight to the throw after it. missingId
    // then holds the last name assigned, which is the field whose view was missing.
    missingId: {
      missingId = "cashingRecordInclude";
      // Finds the view carrying the include's id. A null result breaks out like any other missing
      // view.
      View cashingRecordInclude = rootView.findViewById(R.id.cashing_record_include);
      if (cashingRecordInclude == null) {
        break missingId;
      }
      // The included view is bound by its own binding class. Nothing here catches exceptions, so
      // an exception thrown by that bind leaves this method directly without going through the
      // missingId message.
      IncludeActivityTitleBackBinding binding_cashingRecordInclude = IncludeActivityTitleBackBinding.bind(cashingRecordInclude);

      missingId = "gridCashing";
      // findViewById is generic, so assigning its result to a RecyclerView local inserts a cast. A
      // view of another class under grid_cashing throws ClassCastException at this line.
      RecyclerView gridCashing = rootView.findViewById(R.id.grid_cashing);
      if (gridCashing == null) {
        break missingId;
      }

      missingId = "guideCashing";
      TextView guideCashing = rootView.findViewById(R.id.guide_cashing);
      if (guideCashing == null) {
        break missingId;
      }

      missingId = "ivBtnBg";
      ImageView ivBtnBg = rootView.findViewById(R.id.iv_btn_bg);
      if (ivBtnBg == null) {
        break missingId;
      }

      missingId = "ivCashBg";
      ImageView ivCashBg = rootView.findViewById(R.id.iv_cash_bg);
      if (ivCashBg == null) {
        break missingId;
      }

      missingId = "ivCashBg2";
      ImageView ivCashBg2 = rootView.findViewById(R.id.iv_cash_bg2);
      if (ivCashBg2 == null) {
        break missingId;
      }

      missingId = "layLvProgress";
      RelativeLayout layLvProgress = rootView.findViewById(R.id.lay_lv_progress);
      if (layLvProgress == null) {
        break missingId;
      }

      missingId = "layoutNetEmpty";
      // This lookup searches only below this fragment's rootView, so another layout using the
      // layout_net_empty id elsewhere does not affect it.
      LinearLayout layoutNetEmpty = rootView.findViewById(R.id.layout_net_empty);
      if (layoutNetEmpty == null) {
        break missingId;
      }

      missingId = "lvInfo";
      TextView lvInfo = rootView.findViewById(R.id.lv_info);
      if (lvInfo == null) {
        break missingId;
      }

      missingId = "lvProgress";
      ProgressBar lvProgress = rootView.findViewById(R.id.lv_progress);
      if (lvProgress == null) {
        break missingId;
      }

      missingId = "proSchedule";
      TextView proSchedule = rootView.findViewById(R.id.pro_schedule);
      if (proSchedule == null) {
        break missingId;
      }

      missingId = "rlCash";
      RelativeLayout rlCash = rootView.findViewById(R.id.rl_cash);
      if (rlCash == null) {
        break missingId;
      }

      missingId = "rlInfo";
      RelativeLayout rlInfo = rootView.findViewById(R.id.rl_info);
      if (rlInfo == null) {
        break missingId;
      }

      missingId = "rlWithTip";
      RelativeLayout rlWithTip = rootView.findViewById(R.id.rl_with_tip);
      if (rlWithTip == null) {
        break missingId;
      }

      missingId = "scrollView";
      // findViewById searches rootView and all its descendants, so views nested inside scroll_view
      // are still found by the later lookups.
      ScrollView scrollView = rootView.findViewById(R.id.scroll_view);
      if (scrollView == null) {
        break missingId;
      }

      missingId = "tickImg1";
      ImageView tickImg1 = rootView.findViewById(R.id.tick_img1);
      if (tickImg1 == null) {
        break missingId;
      }

      missingId = "tickImg2";
      ImageView tickImg2 = rootView.findViewById(R.id.tick_img2);
      if (tickImg2 == null) {
        break missingId;
      }

      missingId = "tickImgView";
      RelativeLayout tickImgView = rootView.findViewById(R.id.tick_img_view);
      if (tickImgView == null) {
        break missingId;
      }

      missingId = "tickprogress";
      // The lookup is typed to TickProgress, so a plain View under this id fails on assignment
      // instead of returning null.
      TickProgress tickprogress = rootView.findViewById(R.id.tickprogress);
      if (tickprogress == null) {
        break missingId;
      }

      missingId = "tickprogressTv";
      TextView tickprogressTv = rootView.findViewById(R.id.tickprogress_tv);
      if (tickprogressTv == null) {
        break missingId;
      }

      missingId = "tipsContent";
      RelativeLayout tipsContent = rootView.findViewById(R.id.tips_content);
      if (tipsContent == null) {
        break missingId;
      }

      missingId = "tipsTixian";
      TextView tipsTixian = rootView.findViewById(R.id.tips_tixian);
      if (tipsTixian == null) {
        break missingId;
      }

      missingId = "tvCashing";
      TextView tvCashing = rootView.findViewById(R.id.tv_cashing);
      if (tvCashing == null) {
        break missingId;
      }

      missingId = "tvTipTitle";
      TextView tvTipTitle = rootView.findViewById(R.id.tv_tip_title);
      if (tvTipTitle == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "txtCashingInfo";
      TextView txtCashingInfo = rootView.findViewById(R.id.txt_cashing_info);
      if (txtCashingInfo == null) {
        break missingId;
      }

      missingId = "txtCashingNotice";
      TextView txtCashingNotice = rootView.findViewById(R.id.txt_cashing_notice);
      if (txtCashingNotice == null) {
        break missingId;
      }

      missingId = "userId";
      // The error names the field and not the resource. A missing user_id yields "Missing required
      // view with ID: userId".
      TextView userId = rootView.findViewById(R.id.user_id);
      if (userId == null) {
        break missingId;
      }

      missingId = "userImg";
      ImageView userImg = rootView.findViewById(R.id.user_img);
      if (userImg == null) {
        break missingId;
      }

      missingId = "userLevel";
      TextView userLevel = rootView.findViewById(R.id.user_level);
      if (userLevel == null) {
        break missingId;
      }

      missingId = "view";
      // Any view under R.id.view is accepted, because the local is plain View.
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      missingId = "withdrawCord";
      TextView withdrawCord = rootView.findViewById(R.id.withdraw_cord);
      if (withdrawCord == null) {
        break missingId;
      }

      missingId = "withdrawMoneyNumsTv";
      // Control reaches the constructor only if this last lookup succeeds. Any earlier null skips
      // every lookup after it.
      TextView withdrawMoneyNumsTv = rootView.findViewById(R.id.withdraw_money_nums_tv);
      if (withdrawMoneyNumsTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was handed a root that is not a RelativeLayout,
      // even when every child was found.
      return new FragmentWithdraw2Binding((RelativeLayout) rootView, binding_cashingRecordInclude,
          gridCashing, guideCashing, ivBtnBg, ivCashBg, ivCashBg2, layLvProgress, layoutNetEmpty,
          lvInfo, lvProgress, proSchedule, rlCash, rlInfo, rlWithTip, scrollView, tickImg1, tickImg2,
          tickImgView, tickprogress, tickprogressTv, tipsContent, tipsTixian, tvCashing, tvTipTitle,
          tvTitle, txtCashingInfo, txtCashingNotice, userId, userImg, userLevel, view, withdrawCord,
          withdrawMoneyNumsTv);
    }
    // This line is reached only through a break inside the block, because the block otherwise ends
    // in a return. The message is the fixed prefix joined with the field name held in missingId.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
