/*
 * Maps the fragment_customer_video layout onto 49 public final view fields plus a private
 * RelativeLayout root. Both inflate overloads end in bind, which looks the views up one by one in
 * field order. bind builds the binding only after all 49 are found; otherwise it throws
 * NullPointerException carrying the field name of the first missing view. Every reference is set
 * once in the private constructor, which only bind calls, so an instance never changes after it is
 * built.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dalnora.pack.R;
import com.dalnora.pack.view.BarrageView;
import com.dalnora.pack.view.StrokeTextView;
import com.dalnora.pack.view.VideoPlayer;

/**
 * Meets the ViewBinding contract through getRoot; the narrower RelativeLayout return type is a
 * covariant override of the interface's View return.
 */
public final class FragmentCustomerVideoBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, so callers reach it only through getRoot. It is the same
   * View passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A separate view from tvAnswerTime: this field is bound to answer_time and the other to
   * tv_answer_time, so changing one does not affect the other.
   */
  @NonNull
  public final StrokeTextView answerTime;

  @NonNull
  public final BarrageView barrageView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast. bind accepts any
   * view class carrying the fly_red_location ID.
   */
  @NonNull
  public final View flyRedLocation;

  /**
   * Also a plain View. Any View subclass with the guide_question_view ID satisfies the lookup.
   */
  @NonNull
  public final View guideQuestionView;

  @NonNull
  public final ImageView ivAdIcon;

  @NonNull
  public final ImageView ivAnswerOneDown;

  @NonNull
  public final ImageView ivAnswerOneRed;

  @NonNull
  public final ImageView ivAnswerTowRed;

  @NonNull
  public final ImageView ivAnswerTwoDown;

  @NonNull
  public final ImageView ivBg;

  /**
   * Held as a TextView, unlike the other iv-prefixed fields, which are ImageViews, so TextView
   * methods apply to it.
   */
  @NonNull
  public final TextView ivCashIcon;

  @NonNull
  public final ImageView ivLotteryBg;

  @NonNull
  public final ImageView ivLotteryIcon;

  @NonNull
  public final ImageView ivLotteryPro;

  @NonNull
  public final ImageView ivQuestionBg;

  @NonNull
  public final ImageView ivReceive;

  @NonNull
  public final ImageView ivReceiveDouble;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final ImageView lianduiImg;

  /**
   * The only LinearLayout among the fields; every other container field is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout lianduiNum;

  /**
   * Held as the Lottie library's LottieAnimationView, so animation methods can be called on it
   * without a cast.
   */
  @NonNull
  public final LottieAnimationView lottieLotteryPro;

  @NonNull
  public final ImageView posterBg;

  @NonNull
  public final RelativeLayout rewardCashToast;

  @NonNull
  public final RelativeLayout rlAnchor;

  @NonNull
  public final RelativeLayout rlCashAnim;

  @NonNull
  public final RelativeLayout rlLottery;

  @NonNull
  public final RelativeLayout rlLotteryTxt;

  @NonNull
  public final RelativeLayout rlPaird;

  @NonNull
  public final RelativeLayout rlQuestion;

  @NonNull
  public final RelativeLayout rlReceiveDouble;

  @NonNull
  public final RelativeLayout rlRightCount;

  @NonNull
  public final StrokeTextView tvAnswer;

  @NonNull
  public final StrokeTextView tvAnswerCount;

  @NonNull
  public final StrokeTextView tvAnswerOne;

  @NonNull
  public final StrokeTextView tvAnswerTime;

  @NonNull
  public final StrokeTextView tvAnswerTwo;

  @NonNull
  public final TextView tvDoubleCash;

  @NonNull
  public final StrokeTextView tvLottery;

  @NonNull
  public final StrokeTextView tvLotteryEnd;

  @NonNull
  public final StrokeTextView tvLotteryPro;

  @NonNull
  public final StrokeTextView tvLotteryTitle;

  @NonNull
  public final StrokeTextView tvRightCount;

  @NonNull
  public final StrokeTextView tvRightTitle;

  @NonNull
  public final TextView tvToast;

  @NonNull
  public final TextView tvToastCash;

  @NonNull
  public final TextView tvToastLeft;

  /**
   * Bound to video_layout. videoLayout2 is a second VideoPlayer bound to video_layout2, and bind
   * requires both to exist.
   */
  @NonNull
  public final VideoPlayer videoLayout;

  @NonNull
  public final VideoPlayer videoLayout2;

  private FragmentCustomerVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull StrokeTextView answerTime, @NonNull BarrageView barrageView,
      @NonNull View flyRedLocation, @NonNull View guideQuestionView, @NonNull ImageView ivAdIcon,
      @NonNull ImageView ivAnswerOneDown, @NonNull ImageView ivAnswerOneRed,
      @NonNull ImageView ivAnswerTowRed, @NonNull ImageView ivAnswerTwoDown,
      @NonNull ImageView ivBg, @NonNull TextView ivCashIcon, @NonNull ImageView ivLotteryBg,
      @NonNull ImageView ivLotteryIcon, @NonNull ImageView ivLotteryPro,
      @NonNull ImageView ivQuestionBg, @NonNull ImageView ivReceive,
      @NonNull ImageView ivReceiveDouble, @NonNull ImageView ivSettings,
      @NonNull RelativeLayout layoutContainer, @NonNull ImageView lianduiImg,
      @NonNull LinearLayout lianduiNum, @NonNull LottieAnimationView lottieLotteryPro,
      @NonNull ImageView posterBg, @NonNull RelativeLayout rewardCashToast,
      @NonNull RelativeLayout rlAnchor, @NonNull RelativeLayout rlCashAnim,
      @NonNull RelativeLayout rlLottery, @NonNull RelativeLayout rlLotteryTxt,
      @NonNull RelativeLayout rlPaird, @NonNull RelativeLayout rlQuestion,
      @NonNull RelativeLayout rlReceiveDouble, @NonNull RelativeLayout rlRightCount,
      @NonNull StrokeTextView tvAnswer, @NonNull StrokeTextView tvAnswerCount,
      @NonNull StrokeTextView tvAnswerOne, @NonNull StrokeTextView tvAnswerTime,
      @NonNull StrokeTextView tvAnswerTwo, @NonNull TextView tvDoubleCash,
      @NonNull StrokeTextView tvLottery, @NonNull StrokeTextView tvLotteryEnd,
      @NonNull StrokeTextView tvLotteryPro, @NonNull StrokeTextView tvLotteryTitle,
      @NonNull StrokeTextView tvRightCount, @NonNull StrokeTextView tvRightTitle,
      @NonNull TextView tvToast, @NonNull TextView tvToastCash, @NonNull TextView tvToastLeft,
      @NonNull VideoPlayer videoLayout, @NonNull VideoPlayer videoLayout2) {
    this.rootView = rootView;
    this.answerTime = answerTime;
    this.barrageView = barrageView;
    this.flyRedLocation = flyRedLocation;
    this.guideQuestionView = guideQuestionView;
    this.ivAdIcon = ivAdIcon;
    this.ivAnswerOneDown = ivAnswerOneDown;
    this.ivAnswerOneRed = ivAnswerOneRed;
    this.ivAnswerTowRed = ivAnswerTowRed;
    this.ivAnswerTwoDown = ivAnswerTwoDown;
    this.ivBg = ivBg;
    this.ivCashIcon = ivCashIcon;
    this.ivLotteryBg = ivLotteryBg;
    this.ivLotteryIcon = ivLotteryIcon;
    this.ivLotteryPro = ivLotteryPro;
    this.ivQuestionBg = ivQuestionBg;
    this.ivReceive = ivReceive;
    this.ivReceiveDouble = ivReceiveDouble;
    this.ivSettings = ivSettings;
    this.layoutContainer = layoutContainer;
    this.lianduiImg = lianduiImg;
    this.lianduiNum = lianduiNum;
    this.lottieLotteryPro = lottieLotteryPro;
    this.posterBg = posterBg;
    this.rewardCashToast = rewardCashToast;
    this.rlAnchor = rlAnchor;
    this.rlCashAnim = rlCashAnim;
    this.rlLottery = rlLottery;
    this.rlLotteryTxt = rlLotteryTxt;
    this.rlPaird = rlPaird;
    this.rlQuestion = rlQuestion;
    this.rlReceiveDouble = rlReceiveDouble;
    this.rlRightCount = rlRightCount;
    this.tvAnswer = tvAnswer;
    this.tvAnswerCount = tvAnswerCount;
    this.tvAnswerOne = tvAnswerOne;
    this.tvAnswerTime = tvAnswerTime;
    this.tvAnswerTwo = tvAnswerTwo;
    this.tvDoubleCash = tvDoubleCash;
    this.tvLottery = tvLottery;
    this.tvLotteryEnd = tvLotteryEnd;
    this.tvLotteryPro = tvLotteryPro;
    this.tvLotteryTitle = tvLotteryTitle;
    this.tvRightCount = tvRightCount;
    this.tvRightTitle = tvRightTitle;
    this.tvToast = tvToast;
    this.tvToastCash = tvToastCash;
    this.tvToastLeft = tvToastLeft;
    this.videoLayout = videoLayout;
    this.videoLayout2 = videoLayout2;
  }

  /**
   * Returns the view that was passed to bind. That is the layout root, never the parent given to
   * inflate.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container to generate LayoutParams from, so the root's
   * own layout size attributes are not applied. The caller attaches the returned root later.
   */
  @NonNull
  public static FragmentCustomerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, optionally attaches, then binds. The whole tree is built before any lookup, so bind
   * sees every child of fragment_customer_video.
   */
  @NonNull
  public static FragmentCustomerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent only supplies
    // LayoutParams here, and inflate returns the layout root itself rather than the parent, which
    // keeps bind working on the right view.
    View root = inflater.inflate(R.layout.fragment_customer_video, parent, false);
    // attachToParent true with a null parent fails at addView, so a caller passing true must also
    // pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment; a failed lookup throws even though the root may already
    // be in parent.
    return bind(root);
  }

  /**
   * Accepts any already-inflated view whose tree holds these IDs. findViewById searches rootView
   * and its descendants, so each ID may sit at any depth. Each result is assigned to a typed
   * local, so a view with a matching ID but another class throws ClassCastException rather than
   * the NullPointerException below.
   */
  @NonNull
  public static FragmentCustomerVideoBinding bind(@NonNull View rootView) {
    // Each lookup records its field name first, so a missing view is reported by that name.
    String missingId;
    // Every failed lookup jumps past the return straight to the throw. So the constructor runs
    // only when all lookups succeed, and on failure missingId holds the name of the view that
    // broke the chain.
    missing: {
      // Lookups run in field order, so when several views are absent only the earliest one in this
      // order is reported.
      missingId = "answerTime";
      StrokeTextView answerTime = rootView.findViewById(R.id.answer_time);
      if (answerTime == null) {
        break missing;
      }

      missingId = "barrageView";
      BarrageView barrageView = rootView.findViewById(R.id.barrage_view);
      if (barrageView == null) {
        break missing;
      }

      missingId = "flyRedLocation";
      View flyRedLocation = rootView.findViewById(R.id.fly_red_location);
      if (flyRedLocation == null) {
        break missing;
      }

      missingId = "guideQuestionView";
      View guideQuestionView = rootView.findViewById(R.id.guide_question_view);
      if (guideQuestionView == null) {
        break missing;
      }

      missingId = "ivAdIcon";
      ImageView ivAdIcon = rootView.findViewById(R.id.iv_ad_icon);
      if (ivAdIcon == null) {
        break missing;
      }

      missingId = "ivAnswerOneDown";
      ImageView ivAnswerOneDown = rootView.findViewById(R.id.iv_answer_one_down);
      if (ivAnswerOneDown == null) {
        break missing;
      }

      missingId = "ivAnswerOneRed";
      ImageView ivAnswerOneRed = rootView.findViewById(R.id.iv_answer_one_red);
      if (ivAnswerOneRed == null) {
        break missing;
      }

      missingId = "ivAnswerTowRed";
      ImageView ivAnswerTowRed = rootView.findViewById(R.id.iv_answer_tow_red);
      if (ivAnswerTowRed == null) {
        break missing;
      }

      missingId = "ivAnswerTwoDown";
      ImageView ivAnswerTwoDown = rootView.findViewById(R.id.iv_answer_two_down);
      if (ivAnswerTwoDown == null) {
        break missing;
      }

      missingId = "ivBg";
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missing;
      }

      missingId = "ivCashIcon";
      TextView ivCashIcon = rootView.findViewById(R.id.iv_cash_icon);
      if (ivCashIcon == null) {
        break missing;
      }

      missingId = "ivLotteryBg";
      ImageView ivLotteryBg = rootView.findViewById(R.id.iv_lottery_bg);
      if (ivLotteryBg == null) {
        break missing;
      }

      missingId = "ivLotteryIcon";
      ImageView ivLotteryIcon = rootView.findViewById(R.id.iv_lottery_icon);
      if (ivLotteryIcon == null) {
        break missing;
      }

      missingId = "ivLotteryPro";
      ImageView ivLotteryPro = rootView.findViewById(R.id.iv_lottery_pro);
      if (ivLotteryPro == null) {
        break missing;
      }

      missingId = "ivQuestionBg";
      ImageView ivQuestionBg = rootView.findViewById(R.id.iv_question_bg);
      if (ivQuestionBg == null) {
        break missing;
      }

      missingId = "ivReceive";
      ImageView ivReceive = rootView.findViewById(R.id.iv_receive);
      if (ivReceive == null) {
        break missing;
      }

      missingId = "ivReceiveDouble";
      ImageView ivReceiveDouble = rootView.findViewById(R.id.iv_receive_double);
      if (ivReceiveDouble == null) {
        break missing;
      }

      missingId = "ivSettings";
      ImageView ivSettings = rootView.findViewById(R.id.iv_settings);
      if (ivSettings == null) {
        break missing;
      }

      missingId = "layoutContainer";
      RelativeLayout layoutContainer = rootView.findViewById(R.id.layout_container);
      if (layoutContainer == null) {
        break missing;
      }

      missingId = "lianduiImg";
      ImageView lianduiImg = rootView.findViewById(R.id.liandui_img);
      if (lianduiImg == null) {
        break missing;
      }

      missingId = "lianduiNum";
      LinearLayout lianduiNum = rootView.findViewById(R.id.liandui_num);
      if (lianduiNum == null) {
        break missing;
      }

      // The assignment's implicit cast means a non-Lottie view under lottie_lottery_pro fails with
      // ClassCastException here.
      missingId = "lottieLotteryPro";
      LottieAnimationView lottieLotteryPro = rootView.findViewById(R.id.lottie_lottery_pro);
      if (lottieLotteryPro == null) {
        break missing;
      }

      missingId = "posterBg";
      ImageView posterBg = rootView.findViewById(R.id.poster_bg);
      if (posterBg == null) {
        break missing;
      }

      missingId = "rewardCashToast";
      RelativeLayout rewardCashToast = rootView.findViewById(R.id.reward_cash_toast);
      if (rewardCashToast == null) {
        break missing;
      }

      missingId = "rlAnchor";
      RelativeLayout rlAnchor = rootView.findViewById(R.id.rl_anchor);
      if (rlAnchor == null) {
        break missing;
      }

      missingId = "rlCashAnim";
      RelativeLayout rlCashAnim = rootView.findViewById(R.id.rl_cash_anim);
      if (rlCashAnim == null) {
        break missing;
      }

      missingId = "rlLottery";
      RelativeLayout rlLottery = rootView.findViewById(R.id.rl_lottery);
      if (rlLottery == null) {
        break missing;
      }

      missingId = "rlLotteryTxt";
      RelativeLayout rlLotteryTxt = rootView.findViewById(R.id.rl_lottery_txt);
      if (rlLotteryTxt == null) {
        break missing;
      }

      missingId = "rlPaird";
      RelativeLayout rlPaird = rootView.findViewById(R.id.rl_paird);
      if (rlPaird == null) {
        break missing;
      }

      missingId = "rlQuestion";
      RelativeLayout rlQuestion = rootView.findViewById(R.id.rl_question);
      if (rlQuestion == null) {
        break missing;
      }

      missingId = "rlReceiveDouble";
      RelativeLayout rlReceiveDouble = rootView.findViewById(R.id.rl_receive_double);
      if (rlReceiveDouble == null) {
        break missing;
      }

      missingId = "rlRightCount";
      RelativeLayout rlRightCount = rootView.findViewById(R.id.rl_right_count);
      if (rlRightCount == null) {
        break missing;
      }

      missingId = "tvAnswer";
      StrokeTextView tvAnswer = rootView.findViewById(R.id.tv_answer);
      if (tvAnswer == null) {
        break missing;
      }

      missingId = "tvAnswerCount";
      StrokeTextView tvAnswerCount = rootView.findViewById(R.id.tv_answer_count);
      if (tvAnswerCount == null) {
        break missing;
      }

      missingId = "tvAnswerOne";
      StrokeTextView tvAnswerOne = rootView.findViewById(R.id.tv_answer_one);
      if (tvAnswerOne == null) {
        break missing;
      }

      missingId = "tvAnswerTime";
      StrokeTextView tvAnswerTime = rootView.findViewById(R.id.tv_answer_time);
      if (tvAnswerTime == null) {
        break missing;
      }

      missingId = "tvAnswerTwo";
      StrokeTextView tvAnswerTwo = rootView.findViewById(R.id.tv_answer_two);
      if (tvAnswerTwo == null) {
        break missing;
      }

      missingId = "tvDoubleCash";
      TextView tvDoubleCash = rootView.findViewById(R.id.tv_double_cash);
      if (tvDoubleCash == null) {
        break missing;
      }

      missingId = "tvLottery";
      StrokeTextView tvLottery = rootView.findViewById(R.id.tv_lottery);
      if (tvLottery == null) {
        break missing;
      }

      missingId = "tvLotteryEnd";
      StrokeTextView tvLotteryEnd = rootView.findViewById(R.id.tv_lottery_end);
      if (tvLotteryEnd == null) {
        break missing;
      }

      missingId = "tvLotteryPro";
      StrokeTextView tvLotteryPro = rootView.findViewById(R.id.tv_lottery_pro);
      if (tvLotteryPro == null) {
        break missing;
      }

      missingId = "tvLotteryTitle";
      StrokeTextView tvLotteryTitle = rootView.findViewById(R.id.tv_lottery_title);
      if (tvLotteryTitle == null) {
        break missing;
      }

      missingId = "tvRightCount";
      StrokeTextView tvRightCount = rootView.findViewById(R.id.tv_right_count);
      if (tvRightCount == null) {
        break missing;
      }

      missingId = "tvRightTitle";
      StrokeTextView tvRightTitle = rootView.findViewById(R.id.tv_right_title);
      if (tvRightTitle == null) {
        break missing;
      }

      missingId = "tvToast";
      TextView tvToast = rootView.findViewById(R.id.tv_toast);
      if (tvToast == null) {
        break missing;
      }

      missingId = "tvToastCash";
      TextView tvToastCash = rootView.findViewById(R.id.tv_toast_cash);
      if (tvToastCash == null) {
        break missing;
      }

      missingId = "tvToastLeft";
      TextView tvToastLeft = rootView.findViewById(R.id.tv_toast_left);
      if (tvToastLeft == null) {
        break missing;
      }

      missingId = "videoLayout";
      VideoPlayer videoLayout = rootView.findViewById(R.id.video_layout);
      if (videoLayout == null) {
        break missing;
      }

      // The final lookup; getting past this check means all 49 locals are non-null.
      missingId = "videoLayout2";
      VideoPlayer videoLayout2 = rootView.findViewById(R.id.video_layout2);
      if (videoLayout2 == null) {
        break missing;
      }

      // The cast requires the layout root to be a RelativeLayout. It runs last, after all lookups,
      // so a wrong root type surfaces as ClassCastException even when every child is present.
      return new FragmentCustomerVideoBinding((RelativeLayout) rootView, answerTime, barrageView,
          flyRedLocation, guideQuestionView, ivAdIcon, ivAnswerOneDown, ivAnswerOneRed,
          ivAnswerTowRed, ivAnswerTwoDown, ivBg, ivCashIcon, ivLotteryBg, ivLotteryIcon, ivLotteryPro,
          ivQuestionBg, ivReceive, ivReceiveDouble, ivSettings, layoutContainer, lianduiImg,
          lianduiNum, lottieLotteryPro, posterBg, rewardCashToast, rlAnchor, rlCashAnim, rlLottery,
          rlLotteryTxt, rlPaird, rlQuestion, rlReceiveDouble, rlRightCount, tvAnswer, tvAnswerCount,
          tvAnswerOne, tvAnswerTime, tvAnswerTwo, tvDoubleCash, tvLottery, tvLotteryEnd, tvLotteryPro,
          tvLotteryTitle, tvRightCount, tvRightTitle, tvToast, tvToastCash, tvToastLeft, videoLayout,
          videoLayout2);
    }
    // Example: if answer_time through iv_bg are found but iv_cash_icon is not, the eleventh lookup
    // breaks with missingId set to "ivCashIcon". The message is then "Missing required view with
    // ID: ivCashIcon".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
