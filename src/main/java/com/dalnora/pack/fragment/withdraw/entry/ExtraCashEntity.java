/*
 * Models the withdraw-page response: a data object with the cash balance, a notice, a head value,
 * the user's id and level, a nested level_info and extract_cashs, the list of withdraw options.
 * Each option has an id, an amount, a status code, an extract_type and a nested dec block made of
 * a title, a head, content (a point value and a list of integer weights) and tail (text, a limit,
 * a value and a status). No type here has setters or value-taking constructors, so fields are
 * filled only when the response is parsed into these classes.
 */
package com.dalnora.pack.fragment.withdraw.entry;

import java.util.List;

public class ExtraCashEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Kept as a String, so any arithmetic on the balance needs parsing first.
         */
        private String cash_balance;
        private String notice;
        private String head;
        private String user_id;
        private int user_level;
        private LevelInfoBean level_info;
        /**
         * Null when the response omits the list; CashingInfoAdapter treats a null list as zero
         * cells.
         */
        private List<ExtractCashsBean> extract_cashs;

        public String getCash_balance() {
            return cash_balance;
        }

        public String getNotice() {
            return notice;
        }

        public String getHead() {
            return head;
        }

        public String getUser_id() {
            return user_id;
        }

        public int getUser_level() {
            return user_level;
        }

        public LevelInfoBean getLevel_info() {
            return level_info;
        }

        public List<ExtractCashsBean> getExtract_cashs() {
            return extract_cashs;
        }

        public static class LevelInfoBean {
            private int current_level;
            private String current_advance;

            public int getCurrent_level() {
                return current_level;
            }

            public String getCurrent_advance() {
                return current_advance;
            }
        }

        public static class ExtractCashsBean {
            private int id;
            /**
             * A String shown verbatim by CashingInfoAdapter with a currency suffix, so "0.3"
             * becomes "0.3元".
             */
            private String amount;
            /**
             * Read by CashingInfoAdapter to set the cell's alpha; like every int field here, it is
             * 0 when the response leaves it out.
             */
            private int status;
            private String extract_type;
            private DecBean dec;

            public int getId() {
                return id;
            }

            public String getAmount() {
                return amount;
            }

            public int getStatus() {
                return status;
            }

            public String getExtract_type() {
                return extract_type;
            }

            public DecBean getDec() {
                return dec;
            }

            public static class DecBean {
                private String title;
                private String head;
                private ContentBean content;
                private TailBean tail;

                public String getTitle() {
                    return title;
                }

                public String getHead() {
                    return head;
                }

                public ContentBean getContent() {
                    return content;
                }

                public TailBean getTail() {
                    return tail;
                }

                public static class ContentBean {
                    private double point;
                    /**
                     * Boxed Integers, so list elements can be null, unlike the primitive point
                     * value.
                     */
                    private List<Integer> point_weight_list;

                    public double getPoint() {
                        return point;
                    }

                    public List<Integer> getPoint_weight_list() {
                        return point_weight_list;
                    }
                }

                public static class TailBean {
                    private String dec;
                    private int limit;
                    private String value;
                    private int status;

                    public String getDec() {
                        return dec;
                    }

                    public int getLimit() {
                        return limit;
                    }

                    public String getValue() {
                        return value;
                    }

                    public int getStatus() {
                        return status;
                    }
                }
            }
        }
    }
}
