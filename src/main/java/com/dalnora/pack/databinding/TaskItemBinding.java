/*
 * Binds the task_item layout with view binding: it inflates the layout, finds six child views by
 * ID under a RelativeLayout root and stores them in final fields. bind checks the IDs in a fixed
 * order and throws a NullPointerException naming the first missing view, so a returned binding
 * always has every field filled. The inflate overloads end in bind, and getRoot returns the root
 * view.
 */
package com.dalnora.pack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalnora.pack.R;

public final class TaskItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ibTaskBtn;

  @NonNull
  public final ProgressBar taskProgress;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRewardNum;

  @NonNull
  public final TextView tvTaskTitle;

  /**
   * A plain View found by the ID view, kept without a more specific type.
   */
  @NonNull
  public final View view;

  private TaskItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ibTaskBtn, @NonNull ProgressBar taskProgress, @NonNull TextView tvProgress, @NonNull TextView tvRewardNum, @NonNull TextView tvTaskTitle, @NonNull View view) {
    this.rootView = rootView;
    this.ibTaskBtn = ibTaskBtn;
    this.taskProgress = taskProgress;
    this.tvProgress = tvProgress;
    this.tvRewardNum = tvRewardNum;
    this.tvTaskTitle = tvTaskTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds the view by hand; attachToParent true with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.task_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Each lookup first records its ID and field name, so a break from any step leaves the
    // matching name for the error message.
    missingId: {
      // Checks run in this order, so when several views are missing only the first one in this
      // sequence is reported.
      id = R.id.ib_task_btn;
      missingId = "ibTaskBtn";
      ImageView ibTaskBtn = rootView.findViewById(id);
      if (ibTaskBtn == null) {
        break missingId;
      }

      id = R.id.task_progress;
      missingId = "taskProgress";
      ProgressBar taskProgress = rootView.findViewById(id);
      if (taskProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      missingId = "tvProgress";
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_reward_num;
      missingId = "tvRewardNum";
      TextView tvRewardNum = rootView.findViewById(id);
      if (tvRewardNum == null) {
        break missingId;
      }

      id = R.id.tv_task_title;
      missingId = "tvTaskTitle";
      TextView tvTaskTitle = rootView.findViewById(id);
      if (tvTaskTitle == null) {
        break missingId;
      }

      id = R.id.view;
      missingId = "view";
      // findViewById also searches the root itself, so this finds a descendant with ID view or the
      // root if it carries that ID.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; another root type throws
      // ClassCastException.
      return new TaskItemBinding((RelativeLayout) rootView, ibTaskBtn, taskProgress, tvProgress, tvRewardNum, tvTaskTitle, view);
    }
    // For example, if tv_reward_num is absent the first three lookups pass and the message ends
    // with "tvRewardNum".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
