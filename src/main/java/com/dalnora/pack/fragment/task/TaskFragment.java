/*
 * Shows the user's daily task list and lets them claim a task's reward. onResume and
 * setUserVisibleHint call loadData, which fetches the list, builds a TaskAdapter and shows either
 * the list, the finished layout or the network-error layout. A click on a claimable row calls
 * receiveTask, which posts the task id, credits the account and calls showFlyRedLottie. That
 * method plays the reward toast and flying-icon animation, then calls loadData again so the rows
 * show the new state. The binding field is cleared in onDestroyView, and the network, handler and
 * timer callbacks return early once it is null.
 */
package com.dalnora.pack.fragment.task;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appbox.baseutils.AesUtils;
import com.appbox.retrofithttp.GsonUtils;
import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.request.PostRequest;
import com.dalnora.pack.R;
import com.dalnora.pack.base.BaseFragment;
import com.dalnora.pack.config.AppConfigManager;
import com.dalnora.pack.databinding.FragmentTaskBinding;
import com.dalnora.pack.fragment.task.adapter.TaskAdapter;
import com.dalnora.pack.fragment.task.entry.TaskEntity;
import com.dalnora.pack.message.MessageEvent;
import com.dalnora.pack.player.PlaybackManager;
import com.dalnora.pack.tracker.EventTracker;
import com.dalnora.pack.vip.AccountManager;
import com.google.gson.Gson;
import com.liquid.adx.sdk.utils.NetworkUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Lives as one page of a tabbed host, so loading is tied to visibility as well as to resume.
 */
public class TaskFragment extends BaseFragment {
    private TaskAdapter taskAdapter;
    private Context mContext;
    private AccountManager instance;
    private FragmentTaskBinding binding;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflater from the fragment itself is used instead of the one passed in; the root is
        // not attached here, and the host attaches it.
        binding = FragmentTaskBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected String getPageId() {
        return "p_task";
    }

    private void loadData() {
        // While the fragment is not the visible page, onResume does nothing, so a hidden tab does
        // not fetch the list.
        if (!getUserVisibleHint()) return;
        // Without a network the error layout is shown straight away, and its click listener
        // becomes the way to retry.
        if (!NetworkUtils.isNetworkAvailable(mContext)) {
            set404Visibility(true);
            return;
        }
        RetrofitHttpManager.post("http://api.example/tasks/task_list")
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        // The response can arrive after onDestroyView has cleared the binding, so
                        // the views are not touched then.
                        if (binding == null) return;
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // The error layout is hidden as soon as the body parses as JSON, even
                            // when the code is not 1; in that case the previous list stays on
                            // screen.
                            set404Visibility(false);
                            int code = jsonObject.optInt("code");
                            if (code == 1) {

                                // The whole response is mapped again, this time into TaskEntity
                                // with the shared Gson instance, to get typed task rows.
                                TaskEntity taskEntity = GsonUtils.getGson().fromJson(response, TaskEntity.class);
                                if (taskEntity != null && taskEntity.getData() != null) {
                                    TaskEntity.DataBean data = taskEntity.getData();
                                    List<TaskEntity.DataBean.DailyTaskListBean> tasksListBeans = data.getDaily_task_list();
                                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                                    linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                                    binding.recyclerTask.setLayoutManager(linearLayoutManager);
                                    // Each load builds a new adapter that replaces the old one.
                                    // Every row is given the same daily_win_game count, and each
                                    // row compares it against its own needed count.
                                    taskAdapter = new TaskAdapter(mContext, tasksListBeans, data.getDaily_win_game());
                                    taskAdapter.setOnItemClickListener(new TaskAdapter.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(View view, String task_id, boolean clickState) {
                                            EventTracker.trackEvent("u_click_task_receive_bt",null);
                                            // clickState comes from the adapter and is true only
                                            // when the win count has reached the task's need.
                                            // Otherwise the event bus is asked to switch to the
                                            // video tab, where the user can progress.
                                            if (clickState) {
                                                receiveTask(task_id);
                                            } else {
                                                EventBus.getDefault().post(new MessageEvent(MessageEvent.CHANGE_TAB_CODE, "key_video_page"));
                                            }
                                        }
                                    });
                                    binding.recyclerTask.setAdapter(taskAdapter);
                                    // An empty task list shows the finished layout in place of the
                                    // recycler.
                                    if (tasksListBeans.size() == 0) {
                                        binding.rlFinish.setVisibility(View.VISIBLE);
                                        binding.recyclerTask.setVisibility(View.GONE);
                                    } else {
                                        binding.rlFinish.setVisibility(View.GONE);
                                        binding.recyclerTask.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // A malformed body, or any failure while mapping it, shows the same
                            // error layout as a network failure.
                            set404Visibility(true);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (binding == null) return;
                        set404Visibility(true);
                    }
                });

    }


    /**
     * Sends {"task_id": taskId} as JSON in the business_data parameter, AES-encrypted when
     * AppConfigManager.encryptEnabled is set. Network errors are dropped silently, so a failed
     * claim leaves the UI unchanged.
     */
    public void receiveTask(String taskId) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("task_id", taskId);
        String receiveRequest;
        if (AppConfigManager.encryptEnabled) {
            Gson gson = new Gson();
            receiveRequest = AesUtils.encrypt(gson.toJson(hashMap));
        } else {
            Gson gson = new Gson();
            receiveRequest = gson.toJson(hashMap);
        }
        PostRequest postRequest = RetrofitHttpManager.post("http://api.example/tasks/save_daily_task")
                .params("business_data", receiveRequest);
        postRequest.execute(new SimpleCallBack<String>() {

            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    int code = jsonObject.optInt("code");
                    if (code == 1) {
                        AccountManager instance = AccountManager.getInstance();
                        JSONObject data = jsonObject.optJSONObject("data");
                        // The reward is read twice: as a double to add to the balance, and as a
                        // string so the toast shows the value exactly as the server sent it.
                        double reward = data.optDouble("reward");
                        String rewardText = data.optString("reward");
                        JSONObject popup_info = data.optJSONObject("popup_info");
                        if (popup_info != null) {
                            String pupTitle = popup_info.optString("title_popup");
                            // The popup title is stored only when popup_info is present; otherwise
                            // the earlier message stays in place.
                            instance.setPublicMsg(pupTitle);
                        }
                        instance.addMoney(reward);
                        // The task_wait_count value from the response is stored as the public
                        // message type.
                        instance.setPublicMsgType(data.optInt("task_wait_count"));
                        showFlyRedLottie(rewardText);
                    }
                } catch (Exception ignored) {
                }
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible refreshes the list, while becoming hidden stops playback, matching what
        // onPause does.
        if (isVisibleToUser) {
            instance = AccountManager.getInstance();
            // While the inherited isFirstEnter flag is set, this path skips the load and leaves it
            // to onResume.
            if (!isFirstEnter) {
                loadData();
            }
        } else {
            PlaybackManager.getInstance().stop();
        }
    }

    private void set404Visibility(boolean visible) {
        if (visible) {
            binding.recyclerTask.setVisibility(View.GONE);
            binding.layoutNetEmpty.setVisibility(View.VISIBLE);
            // The retry tap reloads the task list and also refreshes the user info.
            binding.layoutNetEmpty.setOnClickListener(v -> {
                loadData();
                AccountManager.getInstance().updateUserInfo();
            });
        } else {
            binding.recyclerTask.setVisibility(View.VISIBLE);
            binding.layoutNetEmpty.setVisibility(View.GONE);

        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that late callbacks can tell the view is gone.
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        PlaybackManager.getInstance().stop();
    }


    /**
     * Plays the reward sound or animation, shows the reward text with a 元 suffix and runs the
     * scale-alpha animation on the toast. When that animation ends, the toast is hidden 1500 ms
     * later and the list is reloaded.
     */
    private void showFlyRedLottie(String rewardText) {
        PlaybackManager.getInstance().playAnimation(getActivity(), R.raw.get_red_cash);
        binding.tvToastCash.setText(rewardText + "元");
        binding.rewardCashToast.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.scale_alpha_redview);
        binding.rewardCashToast.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The delayed hide can run after the view is destroyed, hence the null
                        // check.
                        if (binding == null) return;
                        binding.rewardCashToast.setVisibility(View.INVISIBLE);
                    }
                }, 1500);
                loadData();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        // Icons left from an earlier claim are removed, so exactly ten new icons are added.
        binding.rlCashAnim.removeAllViews();
        int[] cashLocation = new int[2];
        binding.tvToastCash.getLocationOnScreen(cashLocation);
        // Ten icons are stacked at the toast text's on-screen position and fly off one by one.
        for (int i = 0; i < 10; i++) {
            ImageView redImage = new ImageView(getActivity());
            redImage.setBackgroundResource(R.drawable.red_icon);
            redImage.setX(cashLocation[0]);
            redImage.setY(cashLocation[1]);
            binding.rlCashAnim.addView(redImage);
        }
        binding.rlCashAnim.setVisibility(View.VISIBLE);
        try {
            // The total is 120*20+200 = 2600 ms with a tick every 120 ms. Ticks 0 to 9 launch one
            // icon each, the last at 1080 ms, and that icon's 1200 ms flight ends at 2280 ms,
            // before onFinish hides the container at 2600 ms.
            new CountDownTimer(120 * 20 + 200, 120) {
                // Counts down from the last child (9). Because finished icons are removed from the
                // end first, the indexes still to be read stay valid.
                int cashCount = binding.rlCashAnim.getChildCount() - 1;

                @Override
                public void onTick(long millisUntilFinished) {
                    if (binding == null) return;
                    if (cashCount >= 0) {
                        ImageView imageView = (ImageView) binding.rlCashAnim.getChildAt(cashCount);
                        cashCount--;
                        setLottieViewAnim(binding.rlCashAnim, imageView, binding.flyRedLocation);
                    }
                }

                @Override
                public void onFinish() {
                    if (binding == null) return;
                    binding.rlCashAnim.setVisibility(View.GONE);
                }
            }.start();
        } catch (Exception e) {
        }
    }

    /**
     * Animates translationX and translationY together from the icon's screen position to the
     * target view's screen position over 1200 ms, then removes the icon from the container.
     */
    private void setLottieViewAnim(RelativeLayout rlCashAnim, ImageView imageView, View targetLocation) {
        int[] fromPoint = getViewLocation(imageView);
        int[] targetViewLocation = getViewLocation(targetLocation);
        ObjectAnimator translationX = ObjectAnimator.ofFloat(imageView, "translationX", fromPoint[0], targetViewLocation[0]).setDuration(1200);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(imageView, "translationY", fromPoint[1], targetViewLocation[1]).setDuration(1200);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(translationX, translationY);
        animatorSet.start();
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The icon is removed only while the container still has children, so an already
                // emptied container is left alone.
                if (rlCashAnim != null && rlCashAnim.getChildCount() > 0) {
                    rlCashAnim.removeView(imageView);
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
     * Returns {0, 0} for a null view rather than failing.
     */
    private int[] getViewLocation(View view) {
        int[] location = new int[2];
        if (view != null) {
            view.getLocationOnScreen(location);
        }
        return location;
    }
}
