/*
 * Runs a quiz-over-video screen: it fetches a question from the game API, plays its clip on one of
 * two stacked players while the other preloads the next clip, and swaps the two after each answer.
 * Submitting an answer plays a right or wrong reaction clip, posts the choice, updates the streak
 * and lottery progress, credits rewards and prefetches the next question so the following
 * getQuestion call can skip the network. Rewarded ads double a win or revive a loss, and
 * videoComplete is the state machine that decides what plays or loads next whenever a clip ends. A
 * novice path plays intro clips and a highlighted guide before the first real answer. Visible play
 * time is summed across pauses and reported with each answer.
 */
package com.dalnora.pack.fragment.video;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.airbnb.lottie.LottieAnimationView;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.appbox.baseutils.AesUtils;
import com.appbox.baseutils.ClickGuard;
import com.appbox.baseutils.ImageLoader;
import com.appbox.baseutils.SpUtils;
import com.appbox.baseutils.DpUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.BaseApplication;
import com.dalnora.pack.R;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.config.AppConfigManager;
import com.dalnora.pack.config.VerseInfoEntity;
import com.dalnora.pack.dialog.DialogHelper;
import com.dalnora.pack.fragment.video.entity.GetQuestionEntity;
import com.dalnora.pack.fragment.video.entity.SubmitAnswerEntity;
import com.dalnora.pack.message.BarrageMessageEvent;
import com.dalnora.pack.message.ControlVideoMessageEvent;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.ad.AdManager;
import com.dalnora.pack.tracker.EventTracker;
import com.dalnora.pack.utils.AnimationHelper;
import com.dalnora.pack.utils.AppDataStore;
import com.dalnora.pack.utils.DensityUtil;
import com.dalnora.pack.utils.JZIjkMediaPlayer;
import com.dalnora.pack.utils.TimeFormatUtils;
import com.dalnora.pack.view.BarrageView;
import com.dalnora.pack.view.StrokeTextView;
import com.dalnora.pack.view.VideoPlayer;
import com.dalnora.pack.vip.AccountManager;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Receives account callbacks from AccountManager and events from EventBus between onCreateView and
 * onDestroyView, where both registrations are made and removed; the four AccountListener callbacks
 * at the end have empty bodies.
 */
public class VideoFragment extends BaseFragment implements View.OnClickListener, AccountManager.AccountListener {

    private ImageView ivBg;
    private ImageView posterBg;
    private RelativeLayout rlQuestion;
    /**
     * Two players stacked in the layout that take turns: one shows the current clip while the
     * other holds the preloaded next clip, and videoControl records which is which.
     */
    private VideoPlayer videoLayout, videoLayout2;
    private RelativeLayout rlLottery;
    private StrokeTextView tvLottery;
    private TextView tvLotteryPor;
    private View rootView;
    private ImageView ivLotteryIcon;
    private RelativeLayout rlLotteryTxt;
    private RelativeLayout rewardCashToast;
    private TextView tvToastCash;
    private StrokeTextView tvLotteryTitle, tvLotteryEnd;
    private ImageView ivLotteryPro, ivLotteryBg;
    private StrokeTextView tvAnswerOne, tvAnswerTwo;
    private StrokeTextView tvAnswer, tvAnswerCount, tvRightCount;
    private TextView tvDoubleCash;
    private LottieAnimationView lottiePro;
    private LinearLayout continuousCorrectNum;
    private BarrageView barrageView;
    private RelativeLayout rlReceiveDouble;
    private StrokeTextView tvAnswerTime;

    /**
     * Countdown for the double/relive panel; a new one is only created after cancelAnswerTime has
     * stopped and cleared the old one.
     */
    private CountDownTimer answerTimer;
    private View guideQuestionView;
    /**
     * answerGuide is kept so the highlight's click handler can remove the overlay; submitGuide is
     * not assigned in this class.
     */
    private Controller answerGuide, submitGuide;
    private RelativeLayout rlCashAnim;
    private View flyRedLocation;
    private TextView tvToast;
    private TextView tvToastLeft;
    private ImageView ivAnswerOneDown;
    private ImageView ivAnswerTwoDown;
    private ImageView ivAnswerOneRed;
    private ImageView ivAnswerTwoRed;
    private ImageView ivReceive;
    private ImageView ivReceiveDouble;

    /**
     * 1 means videoLayout is the visible, active player and videoLayout2 holds the preloaded clip;
     * 2 means the reverse. Reaction, wait and reward clips are always sent to the active player,
     * and only the swap branch of toAnswerVideo flips this value.
     */
    private int videoControl = 1;
    private String mPlayUrl;
    private String mQuestionId;
    /**
     * Question number taken from total_game_count in setQuestionData and reported as answerCount
     * by subEvent.
     */
    private int currentAnswer = 0;
    /**
     * Set when an answer is submitted; when the reaction clip ends, videoComplete reads it to load
     * the next question instead of looping the wait clip, and clears it first so a second end
     * event does not request twice.
     */
    private boolean isClickAnswer = false;
    private boolean subIsRight = false;
    private JZDataSource mJzDataSource;
    private VerseInfoEntity.DataBean verseData;
    private GetQuestionEntity.DataBean.GameInfoBean game_info;
    /**
     * Mirrors the page's visibility hint; SHOW_REWARD events only fly the cash animation while
     * this is true.
     */
    private boolean isVisibleHint = true;
    /**
     * True until the first non-novice question reaches toAnswerVideo; while true, accumulated play
     * time is reset to 0 so time before the first question plays is not reported.
     */
    private boolean isFirstStart = true;
    /**
     * Digit drawables indexed by the digit value 0–9, looked up by setNums.
     */
    private int[] numImgs = {R.drawable.zero, R.drawable.one, R.drawable.two, R.drawable.three, R.drawable.four, R.drawable.five, R.drawable.six, R.drawable.seven, R.drawable.eight, R.drawable.nine};
    /**
     * Draws the user can make now; lotteryQuestionCount is how many more correct answers unlock
     * the next draw, computed in lotteryData.
     */
    private int lotteryCount = 0;
    private int lotteryQuestionCount = 0;
    private AccountManager instance;
    /**
     * Read from dialog_info in setQuestionData; when 1, a red marker slides in on the correct
     * answer.
     */
    private int isForce = 0;//是否强制看视频
    private int completeType = 0;//广告奖励视频播完后的处理，0表示无，1表示领取翻倍，2表示复活
    private int newUser = 0;//新手流程阶段 0表示不在新手流程 1表示播放新手视频 2表示播放红包视频 3表示已出第一道题
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Start time of the current visible span. pausePlayTime sums earlier visible spans since the
     * question loaded, and subEvent adds both: visible from 0 to 4 s, hidden, visible again at 10
     * s and answered at 13 s gives 4000 + 3000 = 7000 ms.
     */
    private long playTime = 0;
    private long pausePlayTime = 0;
    /**
     * Latest parsed get_question response; bringRequest is true only while it holds a prefetched
     * question that getQuestion has not yet shown.
     */
    private GetQuestionEntity getQuestionEntity;
    private boolean bringRequest = false;
    /**
     * Lotto info from get_question is applied only on the first response; later progress comes
     * from submit_answer and the lottery dialog.
     */
    private boolean isSetLotteryData = true;
    private DecimalFormat formatter = new DecimalFormat("0.00");
    private boolean guideComplete = false;//视频播完后是否弹出新手引导弹窗
    /**
     * Reward shown in the novice dialog that videoComplete opens when guideComplete is set.
     */
    private double guideDialogReward = 0;
    /**
     * Set once the novice path has loaded the poster images, so the first toAnswerVideo call does
     * not load them again.
     */
    private boolean isLoadCasheImg = false;
    /**
     * ab_test_verse_id of the last question shown, 0 before the first; a change later reloads both
     * posters and the reaction clip URLs.
     */
    private int checkVerseId = 0;


    /**
     * Pauses or resumes the shared player with page visibility and opens or closes a visible time
     * span for the answer-time measurement.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleHint) {
        super.setUserVisibleHint(isVisibleHint);
        this.isVisibleHint = isVisibleHint;
        playPauseVideo(isVisibleHint);
        if (isVisibleHint) {
            playTime = System.currentTimeMillis();
        } else {
            // Closing a span adds its length, so pausePlayTime grows only by time the page was
            // shown.
            pausePlayTime = pausePlayTime + (System.currentTimeMillis() - playTime);
        }
        if (isFirstStart) {
            pausePlayTime = 0;
        }
    }

    /**
     * initView must run before getQuestion because setQuestionData writes into the bound views;
     * verseData starts as an empty DataBean so its getters can be called before verse_info
     * answers, and the verse and question requests run in parallel.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_customer_video, container, false);
        AccountManager.getInstance().addListener(this);
        EventBus.getDefault().register(this);
        instance = AccountManager.getInstance();
        verseData = new VerseInfoEntity.DataBean();
        initView();
        getVerseData();
        getQuestion(0, null, true, false);
        return rootView;
    }

    /**
     * 获取视频播放链接
     */
    private void getVerseData() {
        // Loads the reaction clip URLs (right, wrong, wait, relive, double, novice) into
        // verseData. Only a response with code 1 that parses replaces it; network errors and parse
        // failures keep the previous value. toAnswerVideo calls this again when the verse id
        // changes.
        RetrofitHttpManager.post("http://api.example/game/verse_info")
            .execute(new SimpleCallBack() {
                @Override
                public void onError(ApiException e) {

                }

                @Override
                public void onSuccess(Object o) {
                    super.onSuccess(o);
                    String response = (String) o;
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.optInt("code");
                        if (code == 1) {
                            VerseInfoEntity verseInfoEntity = GsonUtils.getGson().fromJson(response, VerseInfoEntity.class);
                            if (verseInfoEntity != null) {
                                verseData = verseInfoEntity.getData();
                            }
                        }
                    } catch (Exception e) {
                    }
                }

            });
    }

    private void initView() {
        ivBg = rootView.findViewById(R.id.iv_bg);
        rlQuestion = rootView.findViewById(R.id.rl_question);
        posterBg = rootView.findViewById(R.id.poster_bg);
        // The fallback channel id picks the poster; any id other than the three listed gets the
        // 20213 poster, and onVideoStart maps the same ids to the host's name.
        if (20511 == instance.getFallbackChannelId()) {
            posterBg.setImageResource(R.drawable.verse_title_img_20511);
        } else if (205112 == instance.getFallbackChannelId()) {
            posterBg.setImageResource(R.drawable.verse_title_img_205112);
        } else if (205113 == instance.getFallbackChannelId()) {
            posterBg.setImageResource(R.drawable.verse_title_img_205113);
        } else {
            posterBg.setImageResource(R.drawable.verse_title_img_20213);
        }
        videoLayout = rootView.findViewById(R.id.video_layout);
        videoLayout.setOnVideoComplete(new VideoPlayer.OnVideoCompleteListener() {
            @Override
            public void onVideoComplete() {
                videoComplete();
            }

            @Override
            public void onVideoStart() {
                // Only the first start while the poster is still visible does anything; hiding the
                // poster here makes later starts skip the greeting. VIP level 1 users get two
                // toasts 3 s apart.
                if (posterBg.getVisibility() == View.VISIBLE) {
                    posterBg.setVisibility(View.GONE);
                    if (instance.vipLevel == 1) {
                        String name;
                        if (20511 == instance.getFallbackChannelId()) {
                            name = "沐沐";
                        } else if (205112 == instance.getFallbackChannelId()) {
                            name = "小美";
                        } else if (205113 == instance.getFallbackChannelId()) {
                            name = "萱萱";
                        } else {
                            name = "莹莹";
                        }
                        showToast(tvToast, "欢迎来到趣刷短剧<br>我是你的主播" + name);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showToast(tvToast, "领取你的幸运<br>红包吧");
                            }
                        }, 3000);
                    }
                }
            }
        });
        videoLayout2 = rootView.findViewById(R.id.video_layout2);
        videoLayout2.setOnVideoComplete(new VideoPlayer.OnVideoCompleteListener() {
            @Override
            public void onVideoComplete() {
                videoComplete();
            }

            @Override
            public void onVideoStart() {

            }
        });
        ImageView ivSetting = rootView.findViewById(R.id.iv_settings);
        ivSetting.setOnClickListener(this);
        rlLottery = rootView.findViewById(R.id.rl_lottery);
        rlLottery.setOnClickListener(this);
        ivLotteryIcon = rootView.findViewById(R.id.iv_lottery_icon);
        rlLotteryTxt = rootView.findViewById(R.id.rl_lottery_txt);
        tvLottery = rootView.findViewById(R.id.tv_lottery);
        tvLotteryTitle = rootView.findViewById(R.id.tv_lottery_title);
        tvLotteryEnd = rootView.findViewById(R.id.tv_lottery_end);
        ivLotteryPro = rootView.findViewById(R.id.iv_lottery_pro);
        ivLotteryBg = rootView.findViewById(R.id.iv_lottery_bg);
        tvLotteryPor = rootView.findViewById(R.id.tv_lottery_pro);
        lottiePro = rootView.findViewById(R.id.lottie_lottery_pro);
        tvAnswerOne = rootView.findViewById(R.id.tv_answer_one);
        ivAnswerOneDown = rootView.findViewById(R.id.iv_answer_one_down);
        tvAnswerTwo = rootView.findViewById(R.id.tv_answer_two);
        ivAnswerTwoDown = rootView.findViewById(R.id.iv_answer_two_down);
        // Shows the pressed overlay while the finger is down and hides it on release; returning
        // false leaves the event unconsumed so the click listener set in toAnswerVideo still
        // fires.
        tvAnswerOne.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ivAnswerOneDown.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        ivAnswerOneDown.setVisibility(View.GONE);
                        break;
                }
                return false;
            }
        });
        tvAnswerTwo.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        ivAnswerTwoDown.setVisibility(View.VISIBLE);
                        break;
                    case MotionEvent.ACTION_UP:
                        ivAnswerTwoDown.setVisibility(View.GONE);
                        break;
                }
                return false;
            }
        });
        ivAnswerOneRed = rootView.findViewById(R.id.iv_answer_one_red);
        ivAnswerTwoRed = rootView.findViewById(R.id.iv_answer_tow_red);
        tvAnswer = rootView.findViewById(R.id.tv_answer);
        // StrokeTextView exposes its inner textView, which is where the colour has to be set.
        tvAnswer.textView.setTextColor(getResources().getColor(R.color.home_answer));
        tvAnswerCount = rootView.findViewById(R.id.tv_answer_count);
        tvAnswerCount.textView.setTextColor(getResources().getColor(R.color.home_answer_count));
        continuousCorrectNum = rootView.findViewById(R.id.liandui_num);
        tvRightCount = rootView.findViewById(R.id.tv_right_count);
        barrageView = rootView.findViewById(R.id.barrage_view);
        rlReceiveDouble = rootView.findViewById(R.id.rl_receive_double);
        rlReceiveDouble.setOnClickListener(this);
        tvDoubleCash = rootView.findViewById(R.id.tv_double_cash);
        tvAnswerTime = rootView.findViewById(R.id.tv_answer_time);
        RelativeLayout rlAnchor = rootView.findViewById(R.id.rl_anchor);
        rlAnchor.setOnClickListener(this);
        guideQuestionView = rootView.findViewById(R.id.guide_question_view);
        tvToast = rootView.findViewById(R.id.tv_toast);
        tvToastLeft = rootView.findViewById(R.id.tv_toast_left);
        rlCashAnim = rootView.findViewById(R.id.rl_cash_anim);
        flyRedLocation = rootView.findViewById(R.id.fly_red_location);
        tvToastCash = rootView.findViewById(R.id.tv_toast_cash);
        rewardCashToast = rootView.findViewById(R.id.reward_cash_toast);
        ivReceive = rootView.findViewById(R.id.iv_receive);
        ivReceiveDouble = rootView.findViewById(R.id.iv_receive_double);
        initBarrageView();
    }

    /**
     * Called whenever either player finishes a clip. Novice stages are handled first, then a
     * pending ad reward (completeType), then the answered or waiting state; the novice dialog
     * check runs after all of them.
     */
    private void videoComplete() {
        if (newUser > 0) {
            // Stage 1 (intro clip ended): shows the guide dialog, and only on dismiss caches the
            // novice-right clip and moves to stage 2, playing the red-packet clip.
            if (newUser == 1) {
                DialogHelper.showNewGuideDialog(getActivity()).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        AppDataStore.getInstance().setCacheUrl(BaseApplication
                            .getVideoCache().getProxyUrl(verseData.getVerse_new_right()));
                        newUser = 2;
                        mJzDataSource = new JZDataSource(verseData.getVerse_new_redpackage(), "");
                        mJzDataSource.looping = false;
                        videoLayout.changeUrl(mJzDataSource, 0);
                        showToast(tvToast, "继续答题可以<br>领取红包");
                    }
                });
            } else if (newUser == 2) {
                // Stage 2 (red-packet clip ended): moves to stage 3, slides the question in, and
                // after 500 ms opens the answer guide so it reads guideQuestionView's screen
                // position once the views are shown, while the question clip saved in mPlayUrl
                // plays.
                newUser = 3;
                rlQuestion.setVisibility(View.VISIBLE);
                tvAnswerOne.setVisibility(View.VISIBLE);
                tvAnswerTwo.setVisibility(View.VISIBLE);
                tvAnswerOne.setEnabled(true);
                tvAnswerTwo.setEnabled(true);
                Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.item_animation_from_right);
                rlQuestion.setAnimation(animation);
                tvAnswerOne.setAnimation(animation);
                tvAnswerTwo.setAnimation(animation);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        answerGuide(game_info.getNext_question().getCover_url(), game_info.getQuestion_id()
                            , game_info.getThis_question().getSubject_id());
                    }
                }, 500);
                mJzDataSource = new JZDataSource(mPlayUrl, "");
                mJzDataSource.looping = false;
                videoLayout.changeUrl(mJzDataSource, 0);
            } else if (newUser == 3) {
                mJzDataSource = new JZDataSource(verseData.getVerse_wait(), "");
                mJzDataSource.looping = false;
                videoLayout.changeUrl(mJzDataSource, 0);
            }
        } else {
            // An ad reward clip has ended: 1 requests the next question for mQuestionId, 2 sends
            // is_relive=1 with the question id stored on rlReceiveDouble's tag. changeUrl is true,
            // so the active player switches clips instead of swapping players; completeType is
            // reset afterwards so the next end takes the normal path.
            if (completeType == 1 || completeType == 2) {
                isClickAnswer = false;
                getQuestion(completeType == 1 ? 0 : 1, completeType == 1 ? mQuestionId : (String) rlReceiveDouble.getTag(),
                    false, true);
                completeType = 0;
            } else {
                // Not yet answered: the wait clip loops on the active player until a choice is
                // made. Answered: the reaction clip has ended, so the next question loads with a
                // slide-in (animate false) and a swap to the preloaded player (changeUrl false).
                if (!isClickAnswer) {
                    mJzDataSource = new JZDataSource(verseData.getVerse_wait(), "");
                    mJzDataSource.looping = true;
                    if (videoControl == 1) {
                        videoLayout.changeUrl(mJzDataSource, 0);
                    } else {
                        videoLayout2.changeUrl(mJzDataSource, 0);
                    }
                } else {
                    isClickAnswer = false;
                    getQuestion(0, null, false, false);
                }
            }
        }
        // Set by adReward when show_novice_extract is 1; the dialog opens after the reward clip
        // ends, with playback paused until it closes.
        if (guideComplete) {
            guideComplete = false;
            playPauseVideo(false);
            DialogHelper.showWithGuideDialog(getActivity(), guideDialogReward, new DialogHelper.CloseListener() {
                @Override
                public void onClose() {
                    playPauseVideo(true);
                }
            });
        }
    }

    /**
     * 初始化弹幕
     */
    private void initBarrageView() {
        // The barrage is on unless the stored switch was turned off; the setting dialog writes the
        // change at runtime.
        boolean openBarrage = SpUtils.getBoolean("key_barrage_status", true);
        if (openBarrage) {
            barrageView.loadMessages();
        }
    }

    /**
     * Re-enables both answers and hides the red markers before any data arrives. Params: relive 1
     * adds is_relive, a non-null question adds question_id, e.g. getQuestion(1, "q9", false, true)
     * sends verse_id, question_id "q9" and is_relive 1. business_data is AES-encrypted JSON when
     * encryption is on, plain JSON otherwise.
     */
    private void getQuestion(final int relive, String question, final boolean animate, final boolean changeUrl) {
        tvAnswerOne.setEnabled(true);
        tvAnswerTwo.setEnabled(true);
        ivAnswerOneRed.setVisibility(View.GONE);
        ivAnswerTwoRed.setVisibility(View.GONE);
        Map<String, Object> params = new HashMap<>();
        params.put("verse_id", instance.getChannelId());
        if (question != null) {
            params.put("question_id", question);
        }
        if (relive == 1) {
            params.put("is_relive", relive);
        }
        String businessData;
        if (AppConfigManager.encryptEnabled) {
            businessData = AesUtils.encrypt(new Gson().toJson(params));
        } else {
            businessData = new Gson().toJson(params);
        }
        // A prefetched response from bringRequest is used without a request, and the flag is
        // cleared so the next call goes to the network; the params built above are not used on
        // this path.
        if (bringRequest) {
            bringRequest = false;
            setQuestionData(getQuestionEntity, animate, changeUrl);
        } else {
            RetrofitHttpManager.post("http://api.example/game/get_question")
                .params("business_data", businessData)
                .execute(new SimpleCallBack() {
                    @Override
                    public void onError(ApiException e) {
                    }

                    @Override
                    public void onSuccess(Object o) {
                        super.onSuccess(o);
                        String response = (String) o;
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            int code = jsonObject.optInt("code");
                            if (code == 1) {
                                // The entity is stored as well as shown, so it is the same field
                                // that bringRequest later overwrites.
                                getQuestionEntity = GsonUtils.getGson().fromJson(response, GetQuestionEntity.class);
                                if (getQuestionEntity != null) {
                                    setQuestionData(getQuestionEntity, animate, changeUrl);
                                }
                            }
                        } catch (Exception e) {
                        }
                    }

                });
        }
    }

    /**
     * Restarts the answer-time measurement, applies the force flag, first-time lotto info and
     * streak, then fills the question. Answers are only written when exactly two are present; each
     * button's tag holds is_right, which submitAnswer reads back as an Integer.
     */
    private void setQuestionData(final GetQuestionEntity body, boolean animate, boolean changeUrl) {
        pausePlayTime = 0;
        playTime = System.currentTimeMillis();
        GetQuestionEntity.DataBean data = body.getData();
        GetQuestionEntity.DataBean.DialogInfoBean dialog_info = data.getDialog_info();//强制看视频
        if (dialog_info != null) {
            isForce = dialog_info.getForce_video();
        }
        GetQuestionEntity.DataBean.LottoInfoBean lotto_info = data.getLotto_info();
        //抽奖
        if (lotto_info != null && isSetLotteryData) {
            isSetLotteryData = false;
            int next_lotto_interval = lotto_info.getNext_lotto_interval();
            int next_lotto_level = lotto_info.getNext_lotto_level();
            lotteryCount = lotto_info.getLotto_count();
            lotteryData(lotteryCount, next_lotto_interval, next_lotto_level);
        }
        game_info = data.getGame_info();
        setNums(game_info.getContinuous_correct(), continuousCorrectNum);
        GetQuestionEntity.DataBean.GameInfoBean.ThisQuestionBean this_question = game_info.getThis_question();
        GetQuestionEntity.DataBean.GameInfoBean.NextQuestionBean next_question = game_info.getNext_question();
        if (this_question != null) {
            GetQuestionEntity.DataBean.GameInfoBean.ThisQuestionBean.GameDataBean game_data = this_question.getGame_data();
            List<GetQuestionEntity.DataBean.GameInfoBean.ThisQuestionBean.GameDataBean.AnswerBean> answer = game_data.getAnswer();
            if (answer != null && answer.size() == 2) {
                tvAnswerOne.setText(answer.get(0).getAnswer_name());
                tvAnswerOne.setTag(answer.get(0).getIs_right());
                tvAnswerOne.textView.setTextColor(getResources().getColor(R.color.answer_wait_color));
                tvAnswerOne.setBackgroundResource(R.drawable.answer_wait_btn_bg);
                tvAnswerTwo.setText(answer.get(1).getAnswer_name());
                tvAnswerTwo.setTag(answer.get(1).getIs_right());
                tvAnswerTwo.textView.setTextColor(getResources().getColor(R.color.answer_wait_color));
                tvAnswerTwo.setBackgroundResource(R.drawable.answer_wait_btn_bg);
                // Forced questions flag the correct answer: the first button if its is_right is 1,
                // otherwise the second.
                if (isForce == 1) {
                    Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.item_animation_from_right);
                    if (answer.get(0).getIs_right() == 1) {
                        ivAnswerOneRed.setVisibility(View.VISIBLE);
                        ivAnswerOneRed.setAnimation(animation);
                    } else {
                        ivAnswerTwoRed.setVisibility(View.VISIBLE);
                        ivAnswerTwoRed.setAnimation(animation);
                    }
                }
            }
            // Kept for novice stage 2, which plays this clip after the red-packet clip.
            mPlayUrl = this_question.getPlay_url();
            mQuestionId = game_info.getQuestion_id();
            tvAnswer.setText(game_data.getQuestion());
            currentAnswer = this_question.getTotal_game_count();
            tvAnswerCount.setText("第" + this_question.getTotal_game_count() + "题");
            tvRightCount.setText(game_info.getTotal_correct() + "题");
            GetQuestionEntity.DataBean.NoviceInfoBean novice_info = data.getNovice_info();
            // A novice plays the intro video with both answers disabled and enters stage 1; the
            // real question clip is only cached here and played in stage 2. Others see the
            // question and go through toAnswerVideo.
            if (novice_info != null && novice_info.getIs_novice() == 1) {
                isLoadCasheImg = true;
                //新手
                ImageLoader.load(videoLayout.findViewById(R.id.poster), this_question.getCover_url());
                ImageLoader.load(videoLayout2.findViewById(R.id.poster), this_question.getCover_url());
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                map.put("高清", instance.getVideoUrl());
                mJzDataSource = new JZDataSource(map, "");
                mJzDataSource.looping = false;
                videoLayout.setUp(mJzDataSource, Jzvd.SCREEN_NORMAL, JZIjkMediaPlayer.class);
                videoLayout.startVideo();
                tvAnswerOne.setEnabled(false);
                tvAnswerTwo.setEnabled(false);
                newUser = 1;
                AppDataStore.getInstance().setCacheUrl(BaseApplication.getVideoCache().getProxyUrl(this_question.getPlay_url()));
            } else {
                rlQuestion.setVisibility(View.VISIBLE);
                tvAnswerOne.setVisibility(View.VISIBLE);
                tvAnswerTwo.setVisibility(View.VISIBLE);
                // The first call from onCreateView passes true, so the first question appears
                // without the slide-in; later calls pass false.
                if (!animate) {
                    Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.item_animation_from_right);
                    rlQuestion.setAnimation(animation);
                    tvAnswerOne.setAnimation(animation);
                    tvAnswerTwo.setAnimation(animation);
                }
                toAnswerVideo(this_question.getPlay_url(), this_question.getCover_url(), next_question.getPlay_url(), game_info.getQuestion_id(), this_question.getSubject_id(), changeUrl, game_info.getAb_test_verse_id());
            }
        }
    }

    /**
     * A level of 0 falls back to 20 questions per draw. With interval 5 and level 0: lotteryMax
     * 20, 15 more correct answers needed, text "5/20", and the bar is 210 dp × 0.25; at 3 px per
     * dp that is 630 × 0.25 = 157.5, truncated to 157 px.
     */
    private void lotteryData(int count, int lotteryInterval, int lotteryLevel) {
        int lotteryMax = lotteryLevel == 0 ? 20 : lotteryLevel;
        lotteryQuestionCount = lotteryMax - lotteryInterval;
        // With draws available the button spins, pulses and plays the progress animation;
        // otherwise it shows the remaining count and every animation is stopped and reset.
        if (count > 0) {
            tvLottery.setText("点击抽奖");
            tvLotteryTitle.setText("");
            tvLotteryEnd.setText("");
            tvLotteryPor.setText("");
            AnimationHelper.startSpin(ivLotteryIcon);
            AnimationHelper.startPulse(rlLotteryTxt);
            lottiePro.setVisibility(View.VISIBLE);
            lottiePro.setImageAssetsFolder("images_lottery_pro");
            lottiePro.setAnimation("data_lottery_pro.json");
            lottiePro.playAnimation();
        } else {
            tvLottery.setText("再答对");
            tvLotteryTitle.setText(String.valueOf(lotteryQuestionCount));
            tvLotteryEnd.setText("题可抽奖");
            tvLotteryPor.setText(lotteryInterval + "/" + lotteryMax);
            ivLotteryIcon.setRotation(0);
            AnimationHelper.stopSpin(ivLotteryIcon);
            AnimationHelper.stopPulse(rlLotteryTxt);
            lottiePro.setVisibility(View.GONE);
            lottiePro.cancelAnimation();
        }
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivLotteryPro.getLayoutParams();
        // An interval of 0 gives an empty bar; otherwise the ratio is rounded half-up to four
        // decimals before scaling the 210 dp width.
        if (lotteryInterval == 0) {
            layoutParams.width = 0;
        } else {
            layoutParams.width = new BigDecimal(DensityUtil.dp2px(getActivity(), 210)).multiply(new BigDecimal(lotteryInterval).divide(new BigDecimal(lotteryMax), 4, BigDecimal.ROUND_HALF_UP)).intValue();
        }
        ivLotteryPro.setLayoutParams(layoutParams);
    }

    /**
     * Draws a number as digit images, capped at 9999; each digit after the first gets a -10 px
     * left margin so they overlap slightly. 305 becomes the images for 3 (305 / 100), 0 ((305 /
     * 10) % 10) and 5 (305 % 10).
     */
    public void setNums(int num, LinearLayout layout) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = -10;
        if (num > 9999) {
            num = 9999;
        }
        layout.removeAllViews();
        if (num < 10) {
            ImageView img = new ImageView(getContext());
            img.setBackgroundResource(numImgs[num]);
            layout.addView(img);//个位数
        } else if (num < 100) {
            ImageView img = new ImageView(getContext());
            img.setBackgroundResource(numImgs[(num / 10)]);
            ImageView img1 = new ImageView(getContext());
            img1.setBackgroundResource(numImgs[(num % 10)]);
            layout.addView(img);
            layout.addView(img1, params);
        } else if (num < 1000) {
            ImageView img = new ImageView(getContext());
            img.setBackgroundResource(numImgs[num / 100]);
            ImageView img1 = new ImageView(getContext());
            img1.setBackgroundResource(numImgs[(num / 10) % 10]);
            ImageView img2 = new ImageView(getContext());
            img2.setBackgroundResource(numImgs[(num % 10)]);
            layout.addView(img);
            layout.addView(img1, params);
            layout.addView(img2, params);
        } else {
            ImageView img = new ImageView(getContext());
            img.setBackgroundResource(numImgs[num / 1000]);
            ImageView img1 = new ImageView(getContext());
            img1.setBackgroundResource(numImgs[(num / 100) % 10]);
            ImageView img2 = new ImageView(getContext());
            img2.setBackgroundResource(numImgs[(num / 10) % 10]);
            ImageView img3 = new ImageView(getContext());
            img3.setBackgroundResource(numImgs[(num % 10)]);
            layout.addView(img);
            layout.addView(img1, params);
            layout.addView(img2, params);
            layout.addView(img3, params);
        }
    }

    /**
     * Rebinds both answer click listeners so they capture this question's id and subject id,
     * caches the next clip through the video cache, then starts playback in one of three ways:
     * first start, switch in place (changeUrl) or swap players.
     */
    private void toAnswerVideo(String playUrl, String coverUrl, String nexPlayUrl, final String question, final String subId, boolean changeUrl, final int verseId) {
        tvAnswerOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both answers are disabled on the first tap so a second tap cannot submit again;
                // getQuestion enables them for the next question.
                tvAnswerOne.setEnabled(false);
                tvAnswerTwo.setEnabled(false);
                submitAnswer(tvAnswerOne, question, subId, false);
            }
        });
        tvAnswerTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvAnswerOne.setEnabled(false);
                tvAnswerTwo.setEnabled(false);
                submitAnswer(tvAnswerTwo, question, subId, false);
            }
        });
        AppDataStore.getInstance().setCacheUrl(BaseApplication.getVideoCache().getProxyUrl(nexPlayUrl));
        try {
            // First start: videoLayout plays the question clip and videoLayout2 is prepared with
            // the next clip, so videoControl stays 1.
            if (isFirstStart) {
                isFirstStart = false;
                checkVerseId = verseId;
                if (!isLoadCasheImg) {
                    ImageLoader.load(videoLayout.findViewById(R.id.poster), coverUrl);
                    ImageLoader.load(videoLayout2.findViewById(R.id.poster), coverUrl);
                }
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                map.put("高清", playUrl);
                mJzDataSource = new JZDataSource(map, "");
                mJzDataSource.looping = false;
                videoLayout.setUp(mJzDataSource, Jzvd.SCREEN_NORMAL, JZIjkMediaPlayer.class);
                videoLayout.startVideo();
                map = new LinkedHashMap<>();
                map.put("高清", nexPlayUrl);
                mJzDataSource = new JZDataSource(map, "");
                mJzDataSource.looping = false;
                videoLayout2.setUp(mJzDataSource, Jzvd.SCREEN_NORMAL, JZIjkMediaPlayer.class);
                videoLayout2.onPrepared();
            } else {
                // Switch in place: the active player changes to this question's clip and the other
                // one is prepared with the next clip, leaving videoControl unchanged.
                if (changeUrl) {
                    // A verse id differing from a non-zero previous one reloads both posters and
                    // the reaction clip URLs for the new verse.
                    if (checkVerseId != verseId && checkVerseId != 0) {
                        ImageLoader.load(videoLayout.findViewById(R.id.poster), coverUrl);
                        ImageLoader.load(videoLayout2.findViewById(R.id.poster), coverUrl);
                        getVerseData();
                    }
                    checkVerseId = verseId;
                    mJzDataSource = new JZDataSource(playUrl, "");
                    mJzDataSource.looping = false;
                    if (videoControl == 1) {
                        videoLayout.changeUrl(mJzDataSource, 0);
                        mJzDataSource = new JZDataSource(nexPlayUrl, "");
                        mJzDataSource.looping = false;
                        videoLayout2.setUp(mJzDataSource, Jzvd.SCREEN_NORMAL, JZIjkMediaPlayer.class);
                        videoLayout2.onPrepared();
                    } else {
                        videoLayout2.changeUrl(mJzDataSource, 0);
                        mJzDataSource = new JZDataSource(nexPlayUrl, "");
                        mJzDataSource.looping = false;
                        videoLayout.setUp(mJzDataSource, Jzvd.SCREEN_NORMAL, JZIjkMediaPlayer.class);
                        videoLayout.onPrepared();
                    }
                } else {
                    if (checkVerseId != verseId && checkVerseId != 0) {
                        ImageLoader.load(videoLayout.findViewById(R.id.poster), coverUrl);
                        ImageLoader.load(videoLayout2.findViewById(R.id.poster), coverUrl);
                        getVerseData();
                    }
                    checkVerseId = verseId;
                    mJzDataSource = new JZDataSource(nexPlayUrl, "");
                    mJzDataSource.looping = false;
                    if (videoControl == 1) {
                        videoControl = 2;
                        videoLayout.setUp(mJzDataSource, Jzvd.SCREEN_NORMAL, JZIjkMediaPlayer.class);
                        videoLayout.onPrepared();
                        videoLayout2.setVisibility(View.VISIBLE);
                        videoLayout2.startVideo();
                        videoLayout.setVisibility(View.GONE);
                    } else {
                        videoControl = 1;
                        videoLayout2.setUp(mJzDataSource, Jzvd.SCREEN_NORMAL, JZIjkMediaPlayer.class);
                        videoLayout2.onPrepared();
                        videoLayout.setVisibility(View.VISIBLE);
                        videoLayout.startVideo();
                        videoLayout2.setVisibility(View.GONE);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Reads the chosen button's is_right tag, tracks the answer, marks the button right or wrong
     * and plays the matching reaction clip before posting; fromGuide swaps in the novice-right
     * clip and the guide toast.
     */
    private void submitAnswer(StrokeTextView textView, final String question, String subId, boolean fromGuide) {
        isClickAnswer = true;
        Integer isTrue = (Integer) textView.getTag();
        subEvent(question, isTrue == 1);
        if (isTrue == 1) {
            subIsRight = true;
            textView.textView.setTextColor(getResources().getColor(R.color.answer_right_color));
            textView.setBackgroundResource(R.drawable.answer_right_btn_bg);
            String verse_right = verseData.getVerse_right();
            if (fromGuide) {
                verse_right = verseData.getVerse_new_right();
            }
            mJzDataSource = new JZDataSource(verse_right, "");
        } else {
            subIsRight = false;
            textView.textView.setTextColor(getResources().getColor(R.color.answer_error_color));
            textView.setBackgroundResource(R.drawable.answer_error_btn_bg);
            mJzDataSource = new JZDataSource(verseData.getVerse_fail(), "");
        }
        mJzDataSource.looping = false;
        // The reaction clip goes to the active player; when it ends, videoComplete sees
        // isClickAnswer and requests the next question.
        if (videoControl == 1) {
            videoLayout.changeUrl(mJzDataSource, 0);
        } else {
            videoLayout2.changeUrl(mJzDataSource, 0);
        }
        Map<String, Object> params = new HashMap<>();
        params.put("question_id", question);
        params.put("vid", subId);
        // The answer is sent as the chosen button's visible text.
        params.put("user_answer", textView.getText().toString());
        final String businessData;
        if (AppConfigManager.encryptEnabled) {
            businessData = AesUtils.encrypt(new Gson().toJson(params));
        } else {
            businessData = new Gson().toJson(params);
        }
        RetrofitHttpManager.post("http://api.example/game/submit_answer")
            .params("business_data", businessData)
            .execute(new SimpleCallBack() {

                private SubmitAnswerEntity submitEntity;

                @Override
                public void onError(ApiException e) {

                }

                @Override
                public void onSuccess(Object o) {
                    super.onSuccess(o);
                    String response = (String) o;
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.optInt("code");
                        if (code == 1) {
                            submitEntity = GsonUtils.getGson().fromJson(response, SubmitAnswerEntity.class);
                            if (submitEntity != null) {
                                SubmitAnswerEntity.DataBean data = submitEntity.getData();
                                SubmitAnswerEntity.DataBean.GameInfoBean game_info = data.getGame_info();
                                if (game_info != null) {
                                    // Streak and total-correct labels are refreshed from the
                                    // response whether the answer was right or wrong.
                                    setNums(game_info.getContinuous_correct(), continuousCorrectNum);
                                    tvRightCount.setText(game_info.getTotal_correct() + "题");
                                }
                                if (data.getGame_info().getIs_right()) {
                                    double reward = data.getReward_info().getReward();
                                    // Forced double: no reward is credited here; after 1300 ms the
                                    // forced ad runs with the server reward passed along, and
                                    // adReward or the failure paths credit it.
                                    if (data.getDialog_info() != null && data.getDialog_info().getForce_video() == 1) {//强制翻倍
                                        showToast(tvToastLeft, "<font color='#FE4D5D'>看完视频<br>翻倍领奖</font>");
                                        subIsRight = false;
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                adVideo("win_game", question, reward, true);
                                            }
                                        }, 1300);
                                    } else {//答对了
                                        if (reward > 0) {
                                            instance.addMoney(reward);
                                            String rewardMoney;
                                            // Whole amounts drop the decimals: 2.0 shows as "2",
                                            // 0.35 as "0.35".
                                            if (Math.ceil(reward) == Math.floor(reward)) {
                                                rewardMoney = (int) reward + "";
                                            } else {
                                                rewardMoney = reward + "";
                                            }
                                            showFlyRedLottie(rewardMoney);
                                        }
                                        if (fromGuide) {
                                            showToast(tvToast, "再对<font color='#FE4D5D'>4</font>题<br>即可提现哦");
                                        } else {
                                            showToast(tvToast, "答对了");
                                        }
                                    }
                                    SubmitAnswerEntity.DataBean.LottoInfoBean lotto_info = data.getLotto_info();
                                    if (lotto_info != null) {
                                        int next_lotto_interval = lotto_info.getNext_lotto_interval();
                                        int next_lotto_level = lotto_info.getNext_lotto_level();
                                        lotteryCount = lotto_info.getLotto_count();
                                        lotteryData(lotteryCount, next_lotto_interval, next_lotto_level);
                                    }
                                    // Prefetches the next question by posting this same submit
                                    // payload to get_question, so the next getQuestion call can
                                    // skip the network.
                                    bringRequest(businessData);
                                }
                                // Without a forced video the double/relive panel appears; ivBg's
                                // tag (1 right, 0 wrong) later decides in onClick whether tapping
                                // starts a win_game or relive ad.
                                if (data.getDialog_info() != null && data.getDialog_info().getForce_video() == 0) {
                                    double rewardDouble = data.getReward_info().getShow_reward();
                                    String reward;
                                    if (Math.ceil(rewardDouble) == Math.floor(rewardDouble)) {
                                        reward = (int) rewardDouble + "";
                                    } else {
                                        reward = rewardDouble + "";
                                    }
                                    if (data.getGame_info().getIs_right()) {
                                        ivBg.setBackgroundResource(R.drawable.right_toast_bg);
                                        ivBg.setTag(1);
                                        // A shown reward of exactly "0.01" while pendingCount is 1
                                        // shows the plain receive image instead of the double
                                        // button.
                                        if ("0.01".equals(reward) && instance.pendingCount == 1) {
                                            ivReceive.setVisibility(View.VISIBLE);
                                            ivReceiveDouble.setVisibility(View.INVISIBLE);
                                        } else {
                                            ivReceiveDouble.setBackgroundResource(R.drawable.tv_receive_bg);
                                            ivReceive.setVisibility(View.GONE);
                                            ivReceiveDouble.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        ivBg.setBackgroundResource(R.drawable.error_toast_bg);
                                        ivBg.setTag(0);
                                        ivReceiveDouble.setBackgroundResource(R.drawable.tv_relive_bg);
                                        ivReceiveDouble.setVisibility(View.VISIBLE);
                                    }
                                    rlReceiveDouble.setVisibility(View.VISIBLE);
                                    rlReceiveDouble.setTag(question);
                                    tvDoubleCash.setText(reward);
                                    // Any earlier countdown is stopped first so only one timer
                                    // drives the panel.
                                    cancelAnswerTime();
                                    // Six-second countdown ticking each second, e.g. 5999 ms left
                                    // gives 5 s to format; on finish the panel hides.
                                    answerTimer = new CountDownTimer(6 * 1000, 1000) {
                                        @Override
                                        public void onTick(long millisUntilFinished) {
                                            tvAnswerTime.setText(TimeFormatUtils.formatSeconds(millisUntilFinished / 1000));
                                        }

                                        @Override
                                        public void onFinish() {
                                            rlReceiveDouble.setVisibility(View.GONE);
                                            cancelAnswerTime();
                                        }
                                    }.start();
                                }
                                // Popup title and task wait count are handed to AccountManager for
                                // other screens.
                                SubmitAnswerEntity.DataBean.PopupInfoBean popupInfo = data.getPopup_info();
                                if (popupInfo != null) {
                                    instance.setPublicMsg(popupInfo.getTitle_popup());
                                }
                                SubmitAnswerEntity.DataBean.TaskInfoBean task_info = data.getTask_info();
                                if (task_info != null) {
                                    instance.setPublicMsgType(task_info.getTask_wait_count());
                                }
                            }
                        }
                    } catch (Exception e) {
                        Log.d("ssssssss", e.getMessage());
                    }
                }


            });
    }

    /**
     * On code 1 stores the response and sets the flag that getQuestion consumes; on an error or
     * another code the flag stays false and getQuestion fetches normally.
     */
    private void bringRequest(String businessData) {
        RetrofitHttpManager.post("http://api.example/game/get_question")
            .params("business_data", businessData)
            .execute(new SimpleCallBack() {
                @Override
                public void onError(ApiException e) {
                }

                @Override
                public void onSuccess(Object o) {
                    super.onSuccess(o);
                    String response = (String) o;
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.optInt("code");
                        if (code == 1) {
                            getQuestionEntity = GsonUtils.getGson().fromJson(response, GetQuestionEntity.class);
                            bringRequest = true;
                        }
                    } catch (Exception e) {
                    }
                }

            });
    }

    /**
     * Safe to call repeatedly: the field is cleared after cancel, so later calls do nothing.
     */
    private void cancelAnswerTime() {
        if (answerTimer != null) {
            answerTimer.cancel();
            answerTimer = null;
        }
    }

    /**
     * Sends the answer event with every value as a string; answerTime is this visible span plus
     * earlier spans since the question loaded.
     */
    private void subEvent(String question, boolean isRight) {
        Map<String, String> params = new HashMap<>();
        params.put("isRight", isRight ? "1" : "0");
        params.put("answerCount", currentAnswer + "");
        params.put("questionId", question);
        params.put("verseId", instance.getChannelId() + "");
        long answerTime = System.currentTimeMillis() - playTime + pausePlayTime;
        params.put("answerTime", answerTime + "");
        EventTracker.track("b_click_answer", params);
    }

    /**
     * A reward event always resumes playback, but the flying cash only shows while this page is
     * visible and a value is given.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        if (messageEvent.messageCode == MessageEvent.SHOW_REWARD) {
            playPauseVideo(true);
            if (isVisibleHint && messageEvent.value != null) {
                showFlyRedLottie(messageEvent.value);
            }
        }
    }

    /**
     * Only code 1 events are shown, as a withdraw message in the barrage.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BarrageMessageEvent barrageMessageEvent) {
        if (barrageMessageEvent.code == 1) {
            if (barrageView != null) {
                barrageView.showWithdrawMessage(barrageMessageEvent);
            }
        }
    }

    /**
     * Code 1 resumes only when this page is the visible one; code 2 pauses unconditionally; other
     * codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ControlVideoMessageEvent controlVideoMessageEvent) {
        switch (controlVideoMessageEvent.messageCode) {
            case 1:
                if (getUserVisibleHint()) {
                    playPauseVideo(true);
                }
                break;
            case 2:
                playPauseVideo(false);
                break;
            default:
                break;
        }
    }

    /**
     * Resuming starts a new visible span only while the page is visible, matching the span closed
     * in onPause.
     */
    @Override
    public void onResume() {
        super.onResume();
        playPauseVideo(true);
        if (getUserVisibleHint()) {
            playTime = System.currentTimeMillis();
        }
    }

    /**
     * The span is closed only when the page was visible, so hidden time is never added; before the
     * first question plays the sum is reset to 0.
     */
    @Override
    public void onPause() {
        super.onPause();
        playPauseVideo(false);
        if (getUserVisibleHint()) {
            pausePlayTime = pausePlayTime + (System.currentTimeMillis() - playTime);
        }
        if (isFirstStart) {
            pausePlayTime = 0;
        }
    }

    /**
     * The Jzvd calls act on the library's current player rather than a specific one of the two.
     * Nothing happens when the activity is gone or finishing or views are not yet bound, and any
     * exception is ignored.
     */
    private void playPauseVideo(boolean play) {
        try {
            if (getActivity() == null || getActivity().isFinishing() || videoLayout == null) {
                return;
            }
            if (play) {
                Jzvd.goOnPlayOnResume();
            } else {
                Jzvd.goOnPlayOnPause();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_settings:
                // The setting dialog turns the barrage on or off; turning it on reloads messages,
                // turning it off stops scrolling and hides the view.
                DialogHelper.showSettingDialog(getActivity(), new DialogHelper.BarrageSwitchListener() {
                    @Override
                    public void onBarrageOpened() {
                        barrageView.loadMessages();
                        barrageView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onBarrageClosed() {
                        barrageView.stopScroll();
                        barrageView.setVisibility(View.INVISIBLE);
                    }
                });
                break;
            case R.id.rl_anchor:
                DialogHelper.showToast("敬请期待");
                break;
            case R.id.rl_lottery:
                lottery();
                break;
            case R.id.rl_receive_double:
                // Repeated fast taps on the panel are dropped so only one ad is requested.
                if (ClickGuard.isFastClick(view.getId())) {
                    return;
                }
                EventTracker.track("b_click_double_video", null);
                if ((Integer) ivBg.getTag() == 1) {
                    adVideo("win_game", (String) rlReceiveDouble.getTag(), 0, false);
                } else {
                    adVideo("relive", (String) rlReceiveDouble.getTag(), 0, false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Pauses playback for the lottery dialog. An all-zero result means nothing changed and
     * playback resumes; any other result updates the draw count and progress, and playback stays
     * paused in that branch.
     */
    private void lottery() {
        playPauseVideo(false);
        DialogHelper.showLotteryDialog(getActivity(), lotteryCount, lotteryQuestionCount, new DialogHelper.LotteryResultListener() {
            @Override
            public void onResult(int drawCount, int nextLotteryInterval, int nextLotteryLevel) {
                if (drawCount == 0 && nextLotteryInterval == 0 && nextLotteryLevel == 0) {
                    playPauseVideo(true);
                } else {
                    lotteryCount = drawCount;
                    lotteryData(drawCount, nextLotteryInterval, nextLotteryLevel);
                }
            }
        });
    }

    //看广告
    private void adVideo(final String from, final String questionId, final double reward, final boolean isForceGame) {//from = relive 复活 from = win_game 翻倍领取
        // For win_game, users below 888 see how much more they need, formatted to two decimals:
        // 850.5 gives "37.50".
        if (from.equals("win_game")) {
            if (instance.getMoney() < 888) {
                DialogHelper.showToast("再赚" + formatter.format(888 - instance.getMoney()) + "元<br>提现<font color='#FE4D5D'>888</font>元");
            } else {
                DialogHelper.showToast("看完视频<br>翻倍领奖");
            }
        }
        AdManager.getInstance().showAd(new AdManager.AdCallback() {
            @Override
            public void onAdFailed(String adType) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        instance.addMoney(reward);
                        DialogHelper.showToast("<font color='#FE4D5D'>广告中断<br>解锁失败</font>");
                    }
                }, 800);
                isClickAnswer = false;
                getQuestion(0, null, false, false);
            }

            @Override
            public void onAdClosed(String adType, boolean completed, String cpm, String ad_id, String ad_source, boolean ad_close, boolean isApp) {
                // Ad closed early: same as a failure, except the next question switches in place
                // (changeUrl true).
                if (!completed) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            instance.addMoney(reward);
                            DialogHelper.showToast("<font color='#FE4D5D'>广告中断<br>解锁失败</font>");
                        }
                    }, 800);
                    isClickAnswer = false;
                    getQuestion(0, null, false, true);
                } else {
                    // Completed ad: forced ads are tracked as force_game, others by their from
                    // value, then the reward is claimed from the server.
                    Map<String, String> params = new HashMap<>();
                    if (isForceGame) {
                        params.put("ad_type", "force_game");
                    } else {
                        params.put("ad_type", from);
                    }
                    EventTracker.track("b_ad_complete", params);
                    adReward(from, questionId, cpm, ad_id, ad_source, ad_close, isApp, reward);
                }
            }

            @Override
            public void onAdShow(String adType) {
                // Once the ad is on screen the double/relive panel and its countdown are removed.
                if (rlReceiveDouble != null) {
                    rlReceiveDouble.setVisibility(View.GONE);
                }
                cancelAnswerTime();
                Map<String, String> params = new HashMap<>();
                if (isForceGame) {
                    params.put("ad_type", "force_game");
                } else {
                    params.put("ad_type", from);
                }
                EventTracker.track("b_ad_show", params);
            }

            @Override
            public void onAdClick(String adType) {
            }
        }, AdManager.getAdSlot(), false, null, "");
    }

    /**
     * Claims the ad reward for the question, with the ad's details and the device token in the
     * same business_data format as the other requests.
     */
    private void adReward(final String from, String questionId, String cpm, String ad_id, String ad_source, boolean ad_close, boolean isApp, final double reward) {
        Map<String, Object> params = new HashMap<>();
        params.put("question_id", questionId);
        params.put("ad_type", from);
        params.put("cpm", cpm);
        params.put("ad_id", ad_id);
        params.put("ad_source", ad_source);
        params.put("ad_close", ad_close);
        params.put("is_app", isApp);
        params.put("dev_token", BaseApplication.hsCode);
        // If this call throws, black_box is left out of the request.
        try {
            params.put("black_box", c.l.o.u114d_2.ᗸ());
        } catch (Exception e) {

        }
        final String businessData;
        if (AppConfigManager.encryptEnabled) {
            businessData = AesUtils.encrypt(new Gson().toJson(params));
        } else {
            businessData = new Gson().toJson(params);
        }
        RetrofitHttpManager.post("http://api.example/game/ad_reward")
            .params("business_data", businessData)
            .execute(new SimpleCallBack() {
                @Override
                public void onError(ApiException e) {
                }

                @Override
                public void onSuccess(Object o) {
                    super.onSuccess(o);
                    String response = (String) o;
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.optInt("code");
                        if (code == 1) {
                            JSONObject responseJson = jsonObject.optJSONObject("data");
                            double adRewardDouble = responseJson.optDouble("ad_reward");
                            int show_novice_extract = responseJson.optInt("show_novice_extract");
                            // The server's ad reward is added to the forced reward passed in; from
                            // the button the passed reward is 0. 1.5 + 0.5 = 2.0 shows as "2".
                            double totalReward = adRewardDouble + reward;
                            instance.addMoney(totalReward);
                            String adWithReward;
                            if (Math.ceil(totalReward) == Math.floor(totalReward)) {
                                adWithReward = (int) totalReward + "";
                            } else {
                                adWithReward = totalReward + "";
                            }
                            showFlyRedLottie(adWithReward);
                            // Relive disables the answers and plays the relive clip (completeType
                            // 2); double plays the double or extract clip (completeType 1). Either
                            // clip is non-looping, so videoComplete runs when it ends and loads
                            // the next question.
                            if (from.equals("relive")) {
                                tvAnswerOne.setEnabled(false);
                                tvAnswerTwo.setEnabled(false);
                                showToast(tvToastLeft, "恭喜你<br>复活成功");
                                completeType = 2;
                                mJzDataSource = new JZDataSource(verseData.getVerse_relive(), "");
                            } else {
                                showToast(tvToastLeft, "恭喜你<br>领奖翻倍");
                                completeType = 1;
                                if (show_novice_extract == 1) {
                                    mJzDataSource = new JZDataSource(verseData.getVerse_extract_pre(), "");
                                } else {
                                    mJzDataSource = new JZDataSource(verseData.getVerse_double(), "");
                                }
                            }
                            mJzDataSource.looping = false;
                            if (videoControl == 1) {
                                videoLayout.changeUrl(mJzDataSource, 0);
                            } else {
                                videoLayout2.changeUrl(mJzDataSource, 0);
                            }
                            // The novice dialog is deferred to videoComplete, so it opens after
                            // the reward clip finishes.
                            if (show_novice_extract == 1) {
                                guideDialogReward = totalReward;
                                guideComplete = true;
                            }
                            JSONObject popupInfoJson = responseJson.optJSONObject("popup_info");
                            if (popupInfoJson != null) {
                                String titlePopup = popupInfoJson.optString("title_popup");
                                instance.setPublicMsg(titlePopup);
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            });
    }

    @Override
    public void accountStateChange() {
    }

    @Override
    public void updateAccountInfo() {

    }

    @Override
    public void addMoneyListener(String rewardCash) {

    }

    @Override
    public void updatePublicMsg() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AccountManager.getInstance().removeListener(this);
        EventBus.getDefault().unregister(this);
        // The answer countdown only updates this view, so it ends with it.
        cancelAnswerTime();
    }

    /**
     * The status bar style is only applied while this page is the visible one.
     */
    @Override
    public void initImmersionBar() {
        if (getUserVisibleHint()) {
            ImmersionBar.with(this).statusBarDarkFont(true).init();
        }
    }

    /**
     * Shows a highlight over the question area. Tapping it removes the overlay, ends the novice
     * flow (newUser 0) and submits whichever answer is tagged right, with fromGuide true; tapping
     * elsewhere does not dismiss it.
     */
    private void answerGuide(final String playUrl, final String questionId, final String subjectId) {
        final int[] location = new int[2];
        guideQuestionView.getLocationOnScreen(location);//获取在屏幕上的坐标
        HighlightOptions highLightOptions = new HighlightOptions.Builder()
            .setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (answerGuide != null) {
                        answerGuide.remove();
                    }
                    isClickAnswer = true;
                    newUser = 0;
                    Object tag = tvAnswerOne.getTag();
                    submitAnswer(((int) tag) == 1 ? tvAnswerOne : tvAnswerTwo, questionId, subjectId, true);
                }
            }).build();
        answerGuide = NewbieGuide.with(getActivity())
            .setLabel("answerGuide")
            .alwaysShow(true)
            .addGuidePage(GuidePage.newInstance()
                .addHighLight(guideQuestionView, HighLight.Shape.ROUND_RECTANGLE, 55, 0, highLightOptions)
                .setEverywhereCancelable(false)
                .setLayoutRes(R.layout.answer_guide_layout)
                .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                    @Override
                    public void onLayoutInflated(View view, Controller controller) {
                        ImageView ivGuide = view.findViewById(R.id.iv_guide);
                        AnimationHelper.startBounce(ivGuide);
                        // The bouncing hint sits at the bottom edge of the highlighted view minus
                        // 20 dp, using the screen position read when the guide was built.
                        ivGuide.setY(location[1] + guideQuestionView.getHeight() - DpUtils.dp2px(getActivity(), 20));
                    }
                }))
            .show();
    }

    /**
     * Text longer than 12 characters, markup included, is drawn at 14 sp instead of 20 sp; each
     * call posts its own hide 3 s later.
     */
    private void showToast(final TextView tvToast, String str) {
        tvToast.setVisibility(View.VISIBLE);
        if (str.length() > 12) {
            tvToast.setTextSize(14);
        } else {
            tvToast.setTextSize(20);
        }
        tvToast.setText(Html.fromHtml(str));
        tvToast.postDelayed(new Runnable() {
            @Override
            public void run() {
                tvToast.setVisibility(View.GONE);
            }
        }, 3000);
    }

    @Override
    protected String getPageId() {
        return "p_video";
    }

    /**
     * Pops a cash label with the amount, then throws 10 red icons from the label's screen position
     * toward flyRedLocation.
     */
    private void showFlyRedLottie(String adWithReward) {
        tvToastCash.setText(adWithReward + "元");
        rewardCashToast.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_alpha_redview);
        rewardCashToast.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // After the label's animation ends it stays visible another 1500 ms before hiding.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        rewardCashToast.setVisibility(View.INVISIBLE);
                    }
                }, 1500);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        // Icons left from an earlier run are removed before the 10 new ones are added.
        rlCashAnim.removeAllViews();
        int[] location = new int[2];
        tvToastCash.getLocationOnScreen(location);
        for (int i = 0; i < 10; i++) {
            ImageView img = new ImageView(getActivity());
            img.setBackgroundResource(R.drawable.red_icon);
            img.setX(location[0]);
            img.setY(location[1]);
            rlCashAnim.addView(img);
        }
        rlCashAnim.setVisibility(View.VISIBLE);
        try {
            // Runs for 2600 ms with a tick every 120 ms; each tick launches one icon, last child
            // first, so all 10 are launched about 1.1 s in, and the container is hidden when the
            // timer finishes.
            final CountDownTimer downTimer = new CountDownTimer(3200 - 600, 120) {
                int i = rlCashAnim.getChildCount() - 1;

                @Override
                public void onTick(long millisUntilFinished) {
                    if (i >= 0) {
                        ImageView imageView = (ImageView) rlCashAnim.getChildAt(i);
                        setLottieViewAnim(rlCashAnim, imageView, flyRedLocation);
                        i--;
                    }
                }

                @Override
                public void onFinish() {
                    rlCashAnim.setVisibility(View.GONE);
                }
            };
            downTimer.start();
        } catch (Exception e) {
        }
    }

    /**
     * Moves the icon along both axes together over 1200 ms, from its screen position to the
     * target's screen position.
     */
    private void setLottieViewAnim(final RelativeLayout container, final ImageView imageView, View targetView) {
        final int[] startLocation = getViewLocation(imageView);
        final int[] endLocation = getViewLocation(targetView);
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(imageView, "translationX", startLocation[0], endLocation[0]);
        xAnimator.setDuration(1200);
        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(imageView, "translationY", startLocation[1], endLocation[1]);
        yAnimator.setDuration(1200);
        final AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(xAnimator, yAnimator);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Each icon removes itself when its flight ends, provided the container still has
                // children.
                if (container != null && container.getChildCount() > 0) {
                    container.removeView(imageView);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }


    /**
     * Returns the view's on-screen x and y; if the lookup throws, both are 0.
     */
    private int[] getViewLocation(View view) {
        try {
            int[] loc = new int[2];
            view.getLocationOnScreen(loc);
            return loc;
        } catch (Exception e) {
            return new int[2];
        }
    }
}
