/*
 * Holds a response envelope whose data carries a list of image URLs and a list of recommended
 * skits, each with id, title and cover image. Fields are filled reflectively from matching JSON
 * keys, and both lists are null rather than empty when their keys are absent.
 */
package com.dorberio.bean;

import java.io.Serializable;
import java.util.List;

public class QsdjRecommendBean implements Serializable {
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
        private List<String> imgs_url;
        private List<RecommendSkitsDTO> recommend_skits;

        public List<String> getImgs_url() {
            return imgs_url;
        }

        public List<RecommendSkitsDTO> getRecommend_skits() {
            return recommend_skits;
        }

        public static class RecommendSkitsDTO implements Serializable {
            private String tv_id;
            private String title;
            private String cover_image;

            public String getTv_id() {
                return tv_id;
            }

            /**
             * Only tv_id and cover_image have setters, so callers can rewrite those after parsing;
             * title keeps its parsed value.
             */
            public void setTv_id(String tv_id) {
                this.tv_id = tv_id;
            }

            public String getTitle() {
                return title;
            }

            public String getCover_image() {
                return cover_image;
            }

            public void setCover_image(String cover_image) {
                this.cover_image = cover_image;
            }
        }
    }
}
