/*
 * Plain data holder for a response with a code, a message, an ecp value and a data block that
 * holds a list of history entries. The top-level class wraps DataDTO, which wraps a list of
 * HistorySkitsDTO, and all three implement Serializable so the whole tree can go through Java
 * serialization. No method does more than read or write its own field.
 */
package com.dorberio.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable covers the nested types only because DataDTO and HistorySkitsDTO also implement it;
 * a new non-serializable field type anywhere in the tree makes serializing the whole object fail.
 */
public class QsdjTheaterTopHistoryBean implements Serializable {

    /**
     * Fields use boxed Integer, so a value that was never set reads back as null, and unboxing it
     * into an int throws NullPointerException.
     */
    private Integer code;
    private DataDTO data;
    private Integer ecp;
    private String message;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    public Integer getEcp() {
        return ecp;
    }

    public void setEcp(Integer ecp) {
        this.ecp = ecp;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * The static nested class holds no reference to the outer bean, so it can be created and
     * serialized by itself.
     */
    public static class DataDTO implements Serializable{
        /**
         * Stays null until it is set, so callers must check for null before iterating.
         */
        private List<HistorySkitsDTO> history_skits;

        public List<HistorySkitsDTO> getHistory_skits() {
            return history_skits;
        }

        public void setHistory_skits(List<HistorySkitsDTO> history_skits) {
            this.history_skits = history_skits;
        }

        public static class HistorySkitsDTO implements Serializable{

            private String cover_image;
            private String desc;
            /**
             * Unlike the boxed counters below, this is a primitive int, so an unset value reads as
             * 0 rather than null.
             */
            private int need_video_count;
            /**
             * Kept as a String even though the other counts are numbers, so any arithmetic needs
             * the caller to parse it first.
             */
            private String people_num;
            private Integer play_count;
            private String play_time;
            private String title;
            private Integer total;
            private String tv_id;
            private String tv_type;
            /**
             * The getter and setter pass the same list reference in and out, so changing the
             * returned list changes the bean's contents.
             */
            private List<Integer> unlock_list;

            public String getPeople_num() {
                return people_num;
            }

            public void setPeople_num(String people_num) {
                this.people_num = people_num;
            }

            public String getDesc() {
                return desc;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public int getNeed_video_count() {
                return need_video_count;
            }

            public void setNeed_video_count(int need_video_count) {
                this.need_video_count = need_video_count;
            }

            public String getPlay_time() {
                return play_time;
            }

            public void setPlay_time(String play_time) {
                this.play_time = play_time;
            }

            public String getCover_image() {
                return cover_image;
            }

            public void setCover_image(String cover_image) {
                this.cover_image = cover_image;
            }

            public Integer getPlay_count() {
                return play_count;
            }

            public void setPlay_count(Integer play_count) {
                this.play_count = play_count;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public Integer getTotal() {
                return total;
            }

            public void setTotal(Integer total) {
                this.total = total;
            }

            public String getTv_id() {
                return tv_id;
            }

            public void setTv_id(String tv_id) {
                this.tv_id = tv_id;
            }

            public String getTv_type() {
                return tv_type;
            }

            public void setTv_type(String tv_type) {
                this.tv_type = tv_type;
            }

            public List<Integer> getUnlock_list() {
                return unlock_list;
            }

            public void setUnlock_list(List<Integer> unlock_list) {
                this.unlock_list = unlock_list;
            }
        }
    }
}
