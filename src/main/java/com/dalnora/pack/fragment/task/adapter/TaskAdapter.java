/*
 * Binds each daily task row: the HTML title, the reward, a progress bar and a claim button. Every
 * row compares the one daily win count passed in against its own needed count. That comparison
 * chooses the button background and the clickState flag, which OnItemClickListener passes to the
 * host together with the task id.
 */
package com.dalnora.pack.fragment.task.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnora.pack.R;
import com.dalnora.pack.databinding.TaskItemBinding;
import com.dalnora.pack.fragment.task.entry.TaskEntity;

import java.util.List;

public class TaskAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "PassTaskAdapter";
    private Context mContext;
    private List<TaskEntity.DataBean.DailyTaskListBean> tasksListBeans;
    private OnItemClickListener listener;
    private Animation scaleAnim;
    private int winGame;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * daily_win_game is shared by all rows. The scale animation is loaded once with fill-after, so
     * a view would keep its final scaled state.
     */
    public TaskAdapter(Context mContext, List<TaskEntity.DataBean.DailyTaskListBean> tasksListBeans, int daily_win_game) {
        this.mContext = mContext;
        this.tasksListBeans = tasksListBeans;
        this.winGame = daily_win_game;
        scaleAnim = AnimationUtils.loadAnimation(mContext, R.anim.scale_bt);
        scaleAnim.setFillAfter(true);
    }


    @Override

    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null context falls back to the parent's context, so inflation still works.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        TaskItemBinding taskItemBinding = TaskItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new ViewHolder(taskItemBinding.getRoot(),taskItemBinding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (tasksListBeans == null) {
            return;
        }
        ViewHolder viewHolder = (ViewHolder) holder;
        TaskEntity.DataBean.DailyTaskListBean task = tasksListBeans.get(position);
        viewHolder.binding.tvTaskTitle.setText(Html.fromHtml(task.getTitle()));
        int needWinCount = task.getNeed_count();
        int currentWinCount = winGame;
        double reward = task.getReward();
        // A whole reward is shown without decimals, for example 2.0 shows "2", while 0.5 stays
        // "0.5".
        boolean isWhole = (Math.ceil(reward) == Math.floor(reward));
        TextView tvRewardNum = viewHolder.binding.tvRewardNum;
        tvRewardNum.setText(isWhole ? (int) reward + "" : reward + "");
        if (currentWinCount < needWinCount) {
            viewHolder.binding.ibTaskBtn.setBackgroundResource(R.drawable.task_down_end_bg);
        } else {
            viewHolder.binding.ibTaskBtn.setBackgroundResource(R.drawable.task_down_receive_bg);
        }

        // For example, 3 wins against a need of 5 shows "3/5", the end background and clickState
        // false. 7 wins against 5 shows "5/5", because both text and bar are capped at the need,
        // and clickState is true.
        boolean clickState = currentWinCount >= needWinCount;
        viewHolder.binding.tvProgress.setText(Math.min(currentWinCount, needWinCount) + "/" + needWinCount);
        viewHolder.binding.taskProgress.setMax(needWinCount);
        viewHolder.binding.taskProgress.setProgress(Math.min(currentWinCount, needWinCount));
        // The lambda captures this row's task and clickState, so a recycled holder gets a fresh
        // listener on every bind.
        viewHolder.binding.ibTaskBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemClick(v, task.getTask_id(), clickState);
            }
        });
        // The extra view is visible only on the last row.
        if (position == tasksListBeans.size() - 1) {
            viewHolder.binding.view.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.view.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, which keeps onBindViewHolder from being called.
        return tasksListBeans == null ? 0 : tasksListBeans.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, String task_id, boolean clickState);
    }

    /**
     * Keeps the row's binding so onBindViewHolder reaches views without lookups.
     */
    public final class ViewHolder extends RecyclerView.ViewHolder {
        public TaskItemBinding binding;

        public ViewHolder(View view, TaskItemBinding taskItemBinding) {
            super(view);
            binding = taskItemBinding;
        }
    }
}
