/*
 * Describes episodes: the outer and middle classes declare no fields and only nest EpisodesBean,
 * which carries a title, an order, status and type codes, a cover image and a video URL. Every
 * level implements Serializable, so an episode can be put into a Bundle or an Intent extra.
 */
package com.dalnora.pack.fragment.video.entity;

import java.io.Serializable;

public class TvVideoEntity implements Serializable {

    public static class DataBean implements Serializable {
        public static class EpisodesBean implements Serializable {
            private String title;
            private int order;
            private int status;
            private int type;
            private String cover_img;
            private String video_url;

            public String getTitle() {
                return title;
            }

            public int getOrder() {
                return order;
            }

            public int getStatus() {
                return status;
            }

            public int getType() {
                return type;
            }

            public String getCover_img() {
                return cover_img;
            }

            public String getVideo_url() {
                return video_url;
            }
        }
    }
}
