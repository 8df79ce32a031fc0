/*
 * Serializable response model for one skit's detail: the code, ecp and message envelope wraps
 * DataDTO, whose only member res_data holds the skit's cover, title, episode total, play progress,
 * unlock list and a time counter. Values are only stored and returned; nothing is computed or
 * checked here.
 */
package com.dorberio.bean;

import java.io.Serializable;
import java.util.List;

public class QsdjTheaterDetailsBean implements Serializable {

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

    public static class DataDTO implements Serializable {
        /**
         * Reaching the detail fields takes getData().getRes_data(), and either step may return
         * null.
         */
        private ResDataDTO res_data;

        public ResDataDTO getRes_data() {
            return res_data;
        }

        public void setRes_data(ResDataDTO res_data) {
            this.res_data = res_data;
        }

        public static class ResDataDTO implements Serializable {

            /**
             * people_num is a String here, while QsdjEnjoyBean's VideoListDTO keeps it as a
             * Double, so moving a value between them needs parsing.
             */
            private String people_num;
            private String vip_id;
            /**
             * A primitive long that reads 0 until set, while play_count and total below are
             * Integers that read null until set.
             */
            private long time_counter;
            private String cover_image;
            /**
             * play_count and total are Integers, so total - play_count unboxes both and throws
             * NullPointerException if either is null; with total 30 and play_count 12 it gives 18.
             */
            private Integer play_count;
            private String play_time;
            private String title;
            private Integer total;
            private String tv_id;
            /**
             * Entries are Integers; remove(int) on this list removes by index, so dropping a value
             * needs remove(Integer.valueOf(n)).
             */
            private List<Integer> unlock_list;
            private String tv_type;

            public String getPeople_num() {
                return people_num;
            }

            public void setPeople_num(String people_num) {
                this.people_num = people_num;
            }

            public String getVip_id() {
                return vip_id;
            }

            public void setVip_id(String vip_id) {
                this.vip_id = vip_id;
            }

            public long getTime_counter() {
                return time_counter;
            }

            public void setTime_counter(long time_counter) {
                this.time_counter = time_counter;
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

            public String getPlay_time() {
                return play_time;
            }

            public void setPlay_time(String play_time) {
                this.play_time = play_time;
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
