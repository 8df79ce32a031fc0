/*
 * Shows a horizontally scrolling feed of server-provided membership notices, plus one-off
 * withdrawal notices. loadMessages fetches a batch, inflates one child per entry into barrageViews
 * and calls startScroll, which fades the view in and schedules one handler message per entry, ten
 * seconds apart. Each message slides its child across the screen by translation, after onLayout
 * has parked each child with no left margin just outside the edge the direction starts from. When
 * a slide ends its child is removed, and once no child is left while running, the next batch is
 * fetched, so the feed loops. showWithdrawMessage puts a notice on a lower row and slides it
 * through the same handler with message -1.
 */
package com.dalnora.pack.view;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.appbox.baseutils.ImageLoader;
import com.appbox.baseutils.Logger;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.dalnora.pack.R;
import com.dalnora.pack.message.BarrageMessageEvent;
import com.liquid.adx.sdk.utils.NetworkUtils;
import com.dorberio.bean.QsdjBarrageBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONObject;

public class BarrageView extends RelativeLayout {
    private Context context;
    /**
     * Screen width in pixels, read once at construction; slide distances and parked positions are
     * both based on it.
     */
    private int screenWidth;

    /**
     * Animator of the latest slide; each handler message overwrites it.
     */
    ViewPropertyAnimator animator;
    /**
     * Feed items of the current batch; an item's index here is the what of the handler message
     * that slides it.
     */
    private List<View> barrageViews;
    /**
     * Holds the newest withdrawal notice so stopScroll can cancel and remove it.
     */
    private List<View> messageViews;

    private boolean running = false;  //是否在运行动画中
    /**
     * One duration is picked at random per slide; with a single entry every slide takes 9000 ms.
     */
    private int []durations = {9000};    //多种速度(毫秒)
    /**
     * Delay step between feed items: item i starts at i × interval, except item 0.
     */
    private int interval = 10000;         //广播切换出现的时间间隔(毫秒)

    /**
     * Copy of the last non-null batch from the server.
     */
    private List<QsdjBarrageBean.DataDTO> dataList = new ArrayList<>();

    /**
     * 显示动画效果
     */
    public enum XCAction {
        SHOW, HIDE
    }

    /**
     * 从左到右，还是从右到左滚动
     */
    public enum XCDirection {
        FROM_RIGHT_TO_LEFT, FORM_LEFT_TO_RIGHT
    }

    /**
     * Read by onLayout for the parking side and by the handler for the slide sign, so both stay in
     * step.
     */
    private XCDirection direction = XCDirection.FROM_RIGHT_TO_LEFT;

    /**
     * True from startScroll until stopScroll; the reload at the end of each slide checks it.
     */
    public boolean isRunning() {
        return running;
    }

    public BarrageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initLists();
    }

    public BarrageView(Context context) {
        this(context, null);
    }

    public BarrageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initLists() {
        // Slides and parked positions are measured against this display width, not against the
        // view's own width.
        this.screenWidth = getScreenWidth();
        barrageViews = new ArrayList<>();
        messageViews = new ArrayList<>();

    }

    public void setDirection(XCDirection direction) {
        this.direction = direction;
    }

    public void loadMessages() {
        // With no network the call does nothing, and nothing here retries it on a timer.
        if(!NetworkUtils.isNetworkAvailable(context)){
            return ;
        }
        RetrofitHttpManager.post("https://api.drama-app.example/behaviors/scroll_msg")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        Logger.e(e);
                        Logger.d("BarrageView", "onError question=e " + e);
                    }

                    @Override
                    public void onSuccess(String s) {
                        handleResponse(s);
                    }


                    public void handleResponse(String response) {
                        // Passes the raw response to the base callback before parsing it.
                        super.onSuccess(response);
                        Logger.d("BarrageView", "scroll info" + response);
                        int code = - 1;
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            code = jsonObject.optInt("code");
                            // Only code 1 is used; any other code, or a null data list, keeps the
                            // old list and schedules nothing.
                            if( code == 1 ) {
                                QsdjBarrageBean msgBean = GsonUtils.getGson().fromJson(response, QsdjBarrageBean.class);
                                List<QsdjBarrageBean.DataDTO> data =  msgBean.getData();
                                //服务器有数据返回，重新添加数据
                                if(data!=null){
                                    BarrageView.this.dataList.clear();    //清空数据
                                    BarrageView.this.dataList.addAll(data);
                                    // Rebuilt so that handler index i refers to the view made from
                                    // data entry i.
                                    barrageViews.clear();
                                    for(int i=0; i<BarrageView.this.dataList.size(); i++) {
                                        addBarrageItem(i, BarrageView.this.dataList.get(i));
                                    }
                                    // Makes startScroll schedule this new batch even if it already
                                    // ran for an earlier one.
                                    firstRun = true;
                                    //动态开始滚动
                                    startScroll();
                                }
                            }
                        } catch (Exception e) {
                            Logger.e("BarrageView", e);
                        }
                    }
                });

    }

    /**
     * 添加一个广播项到RelativeLayout里面
     */
    public void addBarrageItem(int index, QsdjBarrageBean.DataDTO barrageItem) {
        //取控件View
        View view = View.inflate(getContext(), R.layout.barrage_view, null);
        ImageView img_icon = view.findViewById(R.id.img_icon);
        TextView tv_info = view.findViewById(R.id.tv_info);

        //填充控件内容
        tv_info.setText(barrageItem.getName() + "于" + barrageItem.getTime() + "分钟前开通了" + "终身会员");
        ImageLoader.load(img_icon, barrageItem.getHead(), R.drawable.avatar_default);

        //设置动画区域
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Default margins are zero, so onLayout parks the item on the top row, off-screen.
        view.setLayoutParams(lp);
        //设置消息体之间的间距
        view.setPadding(2, 2, 20, 2);

        //添加View控件
        addView(view);
        // Added in data order, so its position matches the index used as the handler message what.
        barrageViews.add(view);
    }

    /**
     * Adds a withdraw notice and starts sliding it 1500 ms later through handler message -1, whose
     * obj is the notice.
     */
    public void showWithdrawMessage(BarrageMessageEvent event) {
        //取控件View
        View view = View.inflate(getContext(), R.layout.barrage_view, null);
        ImageView img_icon = view.findViewById(R.id.img_icon);
        TextView tv_info = view.findViewById(R.id.tv_info);

        //填充控件内容
        String text = "恭喜<font color='#FFF330'>" + event.name + "</font>" + "成功提现" + "<font color='#FFF330'>" + event.cash_num + "元</font>";
        tv_info.setText(Html.fromHtml(text));
        ImageLoader.load(img_icon, event.headImg, R.drawable.avatar_default);

        //设置动画区域
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Puts the notice 100 px below the feed row, whose top margin is 0; onLayout uses this
        // margin as the child's top.
        lp.topMargin = 100;
        view.setLayoutParams(lp);
        //设置消息体之间的间距
        view.setPadding(40, 2, 40, 2);

        //添加View控件
        addView(view);
        // messageViews holds only the newest notice; each message -1 carries the notice it slides.
        messageViews.clear();
        messageViews.add(view);

        // By then the notice has normally been laid out, so getWidth in the handler returns its
        // real width.
        handler.sendMessageDelayed(handler.obtainMessage(-1, view), 1500);
    }

    /**
     * Bound to the thread that builds the view; each message starts one slide.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // what is a barrageViews index, or -1 for a withdrawal notice carried in obj.
            final int position = msg.what;
            final View notice = (View) msg.obj;
            int width;
            if (position == -1) {
                //提现的消息通知
                if (direction == XCDirection.FROM_RIGHT_TO_LEFT) {
                    // Moving left by screen width plus own width takes a view parked at x =
                    // screenWidth to x = -width, fully past the left edge.
                    animator = notice.animate().translationXBy(-(screenWidth + notice.getWidth()));
                } else {
                    // Left to right: parked at x = -width, moving right by screenWidth + width
                    // ends at x = screenWidth.
                    animator = notice.animate().translationXBy(screenWidth + notice.getWidth());
                }
            } else {
                //普通的推送消息
                if (barrageViews.get(position).getWidth() == 0) {
                    // An item not laid out yet reports width 0; 800 px is used instead, so the
                    // distance is not just the screen width.
                    width = 800;
                } else {
                    width = barrageViews.get(position).getWidth();
                }
                //设置View的移动动画
                if (direction == XCDirection.FROM_RIGHT_TO_LEFT) {
                    animator = barrageViews.get(position).animate().translationXBy(-(screenWidth + width));
                } else {
                    animator = barrageViews.get(position).animate().translationXBy(screenWidth + width);
                }
            }
            // nextInt(100) % 1 is always 0 while durations holds one value.
            int index = new Random(System.currentTimeMillis()).nextInt(100) % durations.length;
            animator.setDuration(durations[index]);
            // Linear, so text moves at a constant speed.
            animator.setInterpolator(new LinearInterpolator());
            animator.setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {
                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // position and notice are captured per message, so each listener removes the
                    // view its own message slid.
                    if (position == -1) {
                        //删除提现通知的消息
                        removeView(notice);
                        notice.clearAnimation();
                    } else {
                        //删除动态消息
                        removeView(barrageViews.get(position));
                        //清除现在的动画效果
                        barrageViews.get(position).clearAnimation();
                    }
                    // When the last child is gone and scrolling is still on, a fresh batch is
                    // fetched, which keeps the feed looping. A notice still on screen counts
                    // as a child and delays this until its own end.
                    if (getChildCount() == 0 && isRunning()) {
                        loadMessages();
                    }
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
            animator.start();
        }
    };

    /**
     * True until startScroll has scheduled a batch; loadMessages and stopScroll set it back to
     * true.
     */
    boolean firstRun = true;

    /**
     * Fades in on every call but schedules slides only while firstRun is true, so a second call
     * for the same batch does not double them.
     */
    public void startScroll() {
        animateAction(XCAction.SHOW);
        if (firstRun) {
            // Example with three items: slides start at 500 ms, 10000 ms and 20000 ms, so item 0
            // waits less than a full interval.
            for (int i = 0; i < barrageViews.size(); i++) {
                if (i == 0) {
                    handler.sendEmptyMessageDelayed(i, 500);   //第1条消息500毫秒后显示
                } else {
                    handler.sendEmptyMessageDelayed(i, interval * i);   //其余消息延时依次显示
                }
            }
            firstRun = false;
        }
        // Set after scheduling; the reload check in the slide listener reads it.
        running = true;
    }

    /**
     * 清空滚动列表
     */
    public void stopScroll() {
        // Marks scrolling off first, so the end callbacks that cancel fires fetch no new batch.
        // Hides at once, cancels running animations, detaches all views and drops pending feed
        // messages. It then resets firstRun so the next startScroll schedules again.
        running = false;
        setVisibility(GONE);
        //清空动画列表
        for (int i = 0; i < barrageViews.size(); i++) {
            ViewPropertyAnimator animator = barrageViews.get(i).animate();
            if (animator != null) {
                animator.cancel();
            }
            Animation animation = barrageViews.get(i).getAnimation();
            if (animation != null) {
                animation.cancel();
            }
            barrageViews.get(i).clearAnimation();
            removeView(barrageViews.get(i));
            handler.removeMessages(i);
        }
        //清空提现通知的消息视图
        for(int i=0; i<messageViews.size(); i++) {
            ViewPropertyAnimator animator = messageViews.get(i).animate();
            if (animator != null) {
                animator.cancel();
            }
            Animation animation = messageViews.get(i).getAnimation();
            if (animation != null) {
                animation.cancel();
            }
            messageViews.get(i).clearAnimation();
            removeView(messageViews.get(i));
        }

        firstRun = true;
    }

    /**
     * Lets RelativeLayout place the children first, then moves each child without a left margin to
     * its off-screen start, with its top margin as its top.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // Children with a positive left margin keep RelativeLayout's position.
            if (lp.leftMargin <= 0) {
                //计算好广播正式出现的位置
                if (direction == XCDirection.FORM_LEFT_TO_RIGHT) {
                    // Left-to-right start: the right edge sits at 0, just past the left side.
                    child.layout(-child.getMeasuredWidth(), lp.topMargin,
                            0, lp.topMargin + child.getMeasuredHeight());
                } else {
                    // Right-to-left start: the left edge sits at screenWidth, e.g. 1080 to 1680
                    // for a 600 px item on a 1080 px screen.
                    child.layout(screenWidth, lp.topMargin,
                            screenWidth + child.getMeasuredWidth(), lp.topMargin + child.getMeasuredHeight());
                }
            }
        }
    }

    /**
     * 显示或隐藏广播列表的动画
     */
    private void animateAction(final XCAction action) {
        // Alpha-animates the whole view, hiding over 400 ms or showing over 1000 ms, and sets the
        // visibility when it ends.
        AlphaAnimation animation;
        if (action == XCAction.HIDE) {
            animation = new AlphaAnimation(1f, 0f);
            animation.setDuration(400);
        } else {
            animation = new AlphaAnimation(0f, 1f);
            animation.setDuration(1000);
        }

        startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (action == XCAction.HIDE) {
                    setVisibility(View.GONE);
                } else {
                    setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * 获取屏幕宽度
     */
    private int getScreenWidth() {
        // Reads the default display's width in pixels through WindowManager.
        WindowManager wm = (WindowManager) getContext()
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }


}
