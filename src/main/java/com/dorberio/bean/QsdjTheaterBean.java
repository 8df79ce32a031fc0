/*
 * Holds one page of a drama listing: an envelope of code and message around data that gives the
 * page count and the chosen skits. Each skit has an id, title, cover, episode total and a
 * video_type code. Fields are filled reflectively from matching snake_case JSON keys.
 */
package com.dorberio.bean;

import java.io.Serializable;
import java.util.List;

public class QsdjTheaterBean implements Serializable {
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
         * A primitive int, so a missing total_page reads as 0, not null.
         */
        private int total_page;
        private List<ChoiceSkitsDTO> choice_skits;

        public int getTotal_page() {
            return total_page;
        }

        public List<ChoiceSkitsDTO> getChoice_skits() {
            return choice_skits;
        }

        // video_type: 0 free, 1 VIP, 2 unlock.
        public static class ChoiceSkitsDTO implements Serializable {
            private String tv_id;
            private String title;
            private String cover_image;
            /**
             * Boxed, unlike video_type, so a missing episode total stays null.
             */
            private Integer total;
            /**
             * Also primitive, so an absent video_type reads as 0, the same value as a free entry
             * under the class's coding.
             */
            private int video_type;

            public String getTv_id() {
                return tv_id;
            }

            public String getTitle() {
                return title;
            }

            public String getCover_image() {
                return cover_image;
            }

            public Integer getTotal() {
                return total;
            }

            public int getVideo_type() {
                return video_type;
            }
        }
    }
}
