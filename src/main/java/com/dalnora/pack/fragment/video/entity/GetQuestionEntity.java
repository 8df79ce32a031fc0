/*
 * Read-only, Serializable holder for a nested response. data groups dialog_info, lotto_info,
 * game_info and novice_info, and game_info in turn carries counters plus this_question and
 * next_question. this_question holds game_data, which has the question text and its answer list,
 * together with play_url, cover_url, subject_id and total_game_count. next_question carries only a
 * play_url and a cover_url. Every nested class also implements Serializable, because Java
 * serialization writes each non-transient field of the top object, and a non-serializable member
 * anywhere in the graph would make writing fail.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;
import java.util.List;

public class GetQuestionEntity implements Serializable {

    /**
     * Null when never filled, and every nested bean reference below behaves the same. A chain such
     * as getData().getGame_info().getThis_question() therefore needs a null check at each step.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private DialogInfoBean dialog_info;
        private LottoInfoBean lotto_info;
        private GameInfoBean game_info;
        private NoviceInfoBean novice_info;

        public DialogInfoBean getDialog_info() {
            return dialog_info;
        }

        public LottoInfoBean getLotto_info() {
            return lotto_info;
        }

        public GameInfoBean getGame_info() {
            return game_info;
        }

        public NoviceInfoBean getNovice_info() {
            return novice_info;
        }

        /**
         * Wraps one int, force_video, which defaults to 0.
         */
        public static class DialogInfoBean implements Serializable {
            private int force_video;

            public int getForce_video() {
                return force_video;
            }
        }

        /**
         * Three ints held as received. Each defaults to 0 when absent.
         */
        public static class LottoInfoBean implements Serializable {
            private int lotto_count;
            private int next_lotto_interval;
            private int next_lotto_level;

            public int getLotto_count() {
                return lotto_count;
            }

            public int getNext_lotto_interval() {
                return next_lotto_interval;
            }

            public int getNext_lotto_level() {
                return next_lotto_level;
            }
        }

        /**
         * A single is_novice value, stored as an int rather than a boolean.
         */
        public static class NoviceInfoBean implements Serializable {
            private int is_novice;

            public int getIs_novice() {
                return is_novice;
            }
        }

        /**
         * Holds two int counters, question_id, ab_test_verse_id and the two question beans. Only
         * this_question carries question text and answers.
         */
        public static class GameInfoBean implements Serializable {
            private int continuous_correct;
            private String question_id;
            private int total_correct;
            private int ab_test_verse_id;
            private ThisQuestionBean this_question;
            private NextQuestionBean next_question;

            public int getContinuous_correct() {
                return continuous_correct;
            }

            public String getQuestion_id() {
                return question_id;
            }

            public int getTotal_correct() {
                return total_correct;
            }

            public int getAb_test_verse_id() {
                return ab_test_verse_id;
            }

            public ThisQuestionBean getThis_question() {
                return this_question;
            }

            public NextQuestionBean getNext_question() {
                return next_question;
            }

            /**
             * Holds the question content through game_data, alongside its media URLs, subject_id
             * and an int total_game_count.
             */
            public static class ThisQuestionBean implements Serializable {
                private GameDataBean game_data;
                private String play_url;
                private String cover_url;
                private String subject_id;
                private int total_game_count;

                public GameDataBean getGame_data() {
                    return game_data;
                }

                public String getPlay_url() {
                    return play_url;
                }

                public String getCover_url() {
                    return cover_url;
                }

                public String getSubject_id() {
                    return subject_id;
                }

                public int getTotal_game_count() {
                    return total_game_count;
                }

                public static class GameDataBean implements Serializable {
                    private String question;
                    private List<AnswerBean> answer;

                    public String getQuestion() {
                        return question;
                    }

                    public List<AnswerBean> getAnswer() {
                        return answer;
                    }

                    /**
                     * One option, with a String answer_name and an int is_right flag rather than a
                     * boolean.
                     */
                    public static class AnswerBean implements Serializable {
                        private String answer_name;
                        private int is_right;

                        public String getAnswer_name() {
                            return answer_name;
                        }

                        public int getIs_right() {
                            return is_right;
                        }
                    }
                }
            }

            /**
             * Holds only play_url and cover_url, with none of the question fields of
             * ThisQuestionBean.
             */
            public static class NextQuestionBean implements Serializable {
                private String play_url;
                private String cover_url;

                public String getPlay_url() {
                    return play_url;
                }

                public String getCover_url() {
                    return cover_url;
                }
            }
        }
    }
}
