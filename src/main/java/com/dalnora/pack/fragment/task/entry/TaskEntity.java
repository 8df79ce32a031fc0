/*
 * Read-only holder whose data member carries an int daily_win_game and a list of task entries.
 * Each entry has a task_id, a title, an int need_count and a double reward.
 */
package com.dalnora.pack.fragment.task.entry;

import java.util.List;

public class TaskEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int daily_win_game;
        private List<DailyTaskListBean> daily_task_list;

        public int getDaily_win_game() {
            return daily_win_game;
        }

        public List<DailyTaskListBean> getDaily_task_list() {
            return daily_task_list;
        }

        public static class DailyTaskListBean {
            private String task_id;
            private String title;
            private int need_count;
            /**
             * A double, so a fractional reward such as 0.5 keeps its fraction.
             */
            private double reward;

            public String getTask_id() {
                return task_id;
            }

            public String getTitle() {
                return title;
            }

            public int getNeed_count() {
                return need_count;
            }

            public double getReward() {
                return reward;
            }
        }
    }
}
