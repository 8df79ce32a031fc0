/*
 * Holds the result of submitting an answer as a tree of plain get/set beans. A top-level code, ecp
 * value and message wrap a DataBean, which groups task, lotto, dialog, game, popup and reward
 * sections, and the dialog section nests a button bean. No method computes anything: each getter
 * returns its field and each setter overwrites it, so unset object fields read null and unset
 * numbers read 0 or false. Every class in the tree implements Serializable, which default Java
 * serialization needs for each nested non-transient field it writes.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;

public class SubmitAnswerEntity implements Serializable {

    /**
     * Plain int, so a missing value cannot be told apart from an explicit 0.
     */
    private int code;
    /**
     * Null until setData is called, and each section inside may also be null, so readers must
     * check each level before going deeper.
     */
    private DataBean data;
    private int ecp;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getEcp() {
        return ecp;
    }

    public void setEcp(int ecp) {
        this.ecp = ecp;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Groups six independent sections; no section refers to another, and each stays null unless
     * its setter is called.
     */
    public static class DataBean implements Serializable {

        /**
         * The underscored names are kept as they stand in both fields and accessors, so a rename
         * must change the field, getter and setter together.
         */
        private TaskInfoBean task_info;
        private LottoInfoBean lotto_info;
        private DialogInfoBean dialog_info;
        private GameInfoBean game_info;
        private PopupInfoBean popup_info;
        private RewardInfoBean reward_info;

        public TaskInfoBean getTask_info() {
            return task_info;
        }

        public void setTask_info(TaskInfoBean task_info) {
            this.task_info = task_info;
        }

        public LottoInfoBean getLotto_info() {
            return lotto_info;
        }

        public void setLotto_info(LottoInfoBean lotto_info) {
            this.lotto_info = lotto_info;
        }

        public DialogInfoBean getDialog_info() {
            return dialog_info;
        }

        public void setDialog_info(DialogInfoBean dialog_info) {
            this.dialog_info = dialog_info;
        }

        public GameInfoBean getGame_info() {
            return game_info;
        }

        public void setGame_info(GameInfoBean game_info) {
            this.game_info = game_info;
        }

        public PopupInfoBean getPopup_info() {
            return popup_info;
        }

        public void setPopup_info(PopupInfoBean popup_info) {
            this.popup_info = popup_info;
        }

        public RewardInfoBean getReward_info() {
            return reward_info;
        }

        public void setReward_info(RewardInfoBean reward_info) {
            this.reward_info = reward_info;
        }

        /**
         * Single counter that reads 0 when never set.
         */
        public static class TaskInfoBean implements Serializable {

            private int task_wait_count;

            public int getTask_wait_count() {
                return task_wait_count;
            }

            public void setTask_wait_count(int task_wait_count) {
                this.task_wait_count = task_wait_count;
            }
        }

        /**
         * Three int values that all default to 0; the getters are written in a different order
         * than the fields, which has no effect on behaviour.
         */
        public static class LottoInfoBean implements Serializable {

            private int lotto_count;
            private int next_lotto_interval;
            private int next_lotto_level;

            public int getNext_lotto_interval() {
                return next_lotto_interval;
            }

            public void setNext_lotto_interval(int next_lotto_interval) {
                this.next_lotto_interval = next_lotto_interval;
            }

            public int getNext_lotto_level() {
                return next_lotto_level;
            }

            public void setNext_lotto_level(int next_lotto_level) {
                this.next_lotto_level = next_lotto_level;
            }

            public int getLotto_count() {
                return lotto_count;
            }

            public void setLotto_count(int lotto_count) {
                this.lotto_count = lotto_count;
            }
        }

        public static class DialogInfoBean implements Serializable {

            private String reward_type;
            private String strTitleInfo;
            private String strMessageInfo;
            /**
             * Unlike the three String fields above, which stay null when unset, dialogType reads 0
             * when unset.
             */
            private int dialogType;

            public int getDialogType() {
                return dialogType;
            }

            public void setDialogType(int dialogType) {
                this.dialogType = dialogType;
            }

            // 强制显示激励视频广告 1:true  0:false
            private int force_video;
            /**
             * The accessors are named getPBtnsInfo and setPBtnsInfo. Under the JavaBeans rule that
             * keeps a name unchanged when its first two letters are upper case, accessor-based
             * tools see the property as PBtnsInfo, while field-based tools see pBtnsInfo.
             */
            private PBtnsInfoBean pBtnsInfo;

            public int getForce_video() {
                return force_video;
            }

            public void setForce_video(int force_video) {
                this.force_video = force_video;
            }

            public PBtnsInfoBean getPBtnsInfo() {
                return pBtnsInfo;
            }

            public void setPBtnsInfo(PBtnsInfoBean pBtnsInfo) {
                this.pBtnsInfo = pBtnsInfo;
            }

            public String getReward_type() {
                return reward_type;
            }

            public void setReward_type(String reward_type) {
                this.reward_type = reward_type;
            }

            public String getStrTitleInfo() {
                return strTitleInfo;
            }

            public void setStrTitleInfo(String strTitleInfo) {
                this.strTitleInfo = strTitleInfo;
            }

            public String getStrMessageInfo() {
                return strMessageInfo;
            }

            public void setStrMessageInfo(String strMessageInfo) {
                this.strMessageInfo = strMessageInfo;
            }

            /**
             * strBtnType is a String even though its comment lists numeric codes, so it must be
             * compared with equals("1"), not numerically; desc and descs are separate strings, and
             * nothing here ties them together.
             */
            public static class PBtnsInfoBean implements Serializable {

                private String desc;// 上按钮
                private String descs;
                private String strBtnType; // 1：两个按钮 2：一个按钮

                public String getDesc() {
                    return desc;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public String getDescs() {
                    return descs;
                }

                public void setDescs(String descs) {
                    this.descs = descs;
                }

                public String getStrBtnType() {
                    return strBtnType;
                }

                public void setStrBtnType(String strBtnType) {
                    this.strBtnType = strBtnType;
                }
            }

        }


        /**
         * Reward and show_reward are doubles, so both can carry fractions, and reward_str is
         * separate text; nothing here keeps the string in step with the numbers. This force_video
         * is its own field, independent of the one in DialogInfoBean.
         */
        public static class RewardInfoBean implements Serializable {

            private int force_video;
            private double reward;
            private String reward_str;
            private double show_reward;

            public int getForce_video() {
                return force_video;
            }

            public void setForce_video(int force_video) {
                this.force_video = force_video;
            }

            public double getReward() {
                return reward;
            }

            public void setReward(double reward) {
                this.reward = reward;
            }

            public String getReward_str() {
                return reward_str;
            }

            public void setReward_str(String reward_str) {
                this.reward_str = reward_str;
            }

            public double getShow_reward() {
                return show_reward;
            }

            public void setShow_reward(double show_reward) {
                this.show_reward = show_reward;
            }
        }

        /**
         * Holds one string, which is null when unset.
         */
        public static class PopupInfoBean implements Serializable {
            private String title_popup;

            public String getTitle_popup() {
                return title_popup;
            }

            public void setTitle_popup(String title_popup) {
                this.title_popup = title_popup;
            }
        }

        /**
         * The counters are independent ints; nothing here keeps continuous_correct at or below
         * total_correct.
         */
        public static class GameInfoBean implements Serializable {
            private int continuous_correct;
            private boolean is_right;
            private int total_correct;

            public int getContinuous_correct() {
                return continuous_correct;
            }

            public void setContinuous_correct(int continuous_correct) {
                this.continuous_correct = continuous_correct;
            }

            /**
             * The boolean getter is named getIs_right, not isIs_right, and is_right reads false
             * when unset, so an unset section cannot be told apart from an explicit false.
             */
            public boolean getIs_right() {
                return is_right;
            }

            public void setIs_right(boolean is_right) {
                this.is_right = is_right;
            }

            public int getTotal_correct() {
                return total_correct;
            }

            public void setTotal_correct(int total_correct) {
                this.total_correct = total_correct;
            }
        }
    }
}
