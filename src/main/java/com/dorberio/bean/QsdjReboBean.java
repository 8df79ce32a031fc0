/*
 * Holds a response envelope whose data wraps one hot_skit entry of id, title and cover image. All
 * fields are read-only through getters and are filled reflectively from matching snake_case JSON
 * keys.
 */
package com.dorberio.bean;

import java.io.Serializable;

public class QsdjReboBean implements Serializable {
    private Integer code;
    private String message;
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        /**
         * Either level, data or hot_skit, is null when its key is missing, so readers check each
         * step before reaching tv_id.
         */
        private HotSkitDTO hot_skit;

        public HotSkitDTO getHot_skit() {
            return hot_skit;
        }

        public static class HotSkitDTO implements Serializable {
            private String tv_id;
            private String title;
            private String cover_image;

            public String getTv_id() {
                return tv_id;
            }

            public String getTitle() {
                return title;
            }

            public String getCover_image() {
                return cover_image;
            }
        }
    }
}
