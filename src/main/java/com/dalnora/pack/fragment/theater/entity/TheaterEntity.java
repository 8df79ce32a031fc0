/*
 * Read-only holder whose data object carries two String fields, online and extract_cash, and two
 * lists of shows. The current_tvs entries add current_order to the shared fields, and the hot_tvs
 * entries add tag. Both bean types share tvid, cover_img, title and count but are separate classes
 * with no common parent. Every value, counts included, is a String, so any numeric use needs
 * parsing first.
 */
package com.dalnora.pack.fragment.theater.entity;

import java.util.List;

public class TheaterEntity {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String online;
        private String extract_cash;
        /**
         * Null if never filled, so iterating either list needs a null check first.
         */
        private List<CurrentTvsBean> current_tvs;
        private List<HotTvsBean> hot_tvs;

        public String getOnline() {
            return online;
        }

        public String getExtract_cash() {
            return extract_cash;
        }

        public List<CurrentTvsBean> getCurrent_tvs() {
            return current_tvs;
        }

        public List<HotTvsBean> getHot_tvs() {
            return hot_tvs;
        }

        public static class CurrentTvsBean {
            private String tvid;
            private String cover_img;
            /**
             * A String like the other fields. Compared as text, "10" sorts before "9", so numeric
             * ordering needs parsing.
             */
            private String current_order;
            private String title;
            private String count;

            public String getTvid() {
                return tvid;
            }

            public String getCover_img() {
                return cover_img;
            }

            public String getCurrent_order() {
                return current_order;
            }

            public String getTitle() {
                return title;
            }

            public String getCount() {
                return count;
            }
        }

        public static class HotTvsBean {
            private String tvid;
            private String cover_img;
            private String title;
            private String count;
            private String tag;

            public String getTvid() {
                return tvid;
            }

            public String getCover_img() {
                return cover_img;
            }

            public String getTitle() {
                return title;
            }

            public String getCount() {
                return count;
            }

            public String getTag() {
                return tag;
            }
        }
    }
}
