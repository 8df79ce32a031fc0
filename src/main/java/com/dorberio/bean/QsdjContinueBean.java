/*
 * Holds a response envelope of code, message and data, where data carries one continue_skit entry
 * with id, title, cover, people count and play count. With no setters or constructor, the fields
 * can only be filled reflectively, for example by Gson matching the snake_case field names to the
 * JSON keys.
 */
package com.dorberio.bean;

import java.io.Serializable;

public class QsdjContinueBean implements Serializable {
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
        private ContinueSkitDTO continue_skit;

        public ContinueSkitDTO getContinue_skit() {
            return continue_skit;
        }

        public static class ContinueSkitDTO implements Serializable {
            private String tv_id;
            private String title;
            private String cover_image;
            private String people_num;
            /**
             * Boxed, so it stays null when the key is absent, and unboxing it then throws
             * NullPointerException.
             */
            private Integer play_count;

            public String getTv_id() {
                return tv_id;
            }

            public String getTitle() {
                return title;
            }

            public String getCover_image() {
                return cover_image;
            }

            public String getPeople_num() {
                return people_num;
            }

            public Integer getPlay_count() {
                return play_count;
            }
        }
    }
}
