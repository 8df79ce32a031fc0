/*
 * Serializable response model: a code, ecp and message envelope around DataDTO, which holds video
 * ids, a show flag and a list of video info groups, each with two counts and a list of
 * VideoListDTO entries. It only stores values through getters and setters and checks nothing, so
 * callers handle nulls themselves.
 */
package com.dorberio.bean;

import java.io.Serializable;
import java.util.List;

public class QsdjEnjoyBean implements Serializable {


    /**
     * code and ecp are Integer wrappers that stay null until set, so unboxing them into an int
     * throws NullPointerException.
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
     * The nested types also implement Serializable, since Java serialization writes the whole
     * object graph and throws NotSerializableException on a member that does not.
     */
    public static class DataDTO implements Serializable {
        /**
         * Video ids are Strings, so they are compared with equals.
         */
        private List<String> video_ids;
        /**
         * A Boolean, not a boolean: if (getIs_show()) throws when the value is null, so use
         * Boolean.TRUE.equals where it may be missing.
         */
        private Boolean is_show;
        private List<VideoInfoDTO> video_info;

        public List<String> getVideo_ids() {
            return video_ids;
        }

        public Boolean getIs_show() {
            return is_show;
        }

        public void setIs_show(Boolean is_show) {
            this.is_show = is_show;
        }

        public void setVideo_ids(List<String> video_ids) {
            this.video_ids = video_ids;
        }

        public List<VideoInfoDTO> getVideo_info() {
            return video_info;
        }

        public void setVideo_info(List<VideoInfoDTO> video_info) {
            this.video_info = video_info;
        }

        public static class VideoInfoDTO implements Serializable {
            /**
             * Both counts start at 0, so their getters return 0 rather than null unless a setter
             * stores null.
             */
            private Integer video_count = 0;
            private Integer user_video_count = 0;
            /**
             * Null until set, so callers check before iterating.
             */
            private List<VideoListDTO> video_list;

            public Integer getUser_video_count() {
                return user_video_count;
            }

            public void setUser_video_count(Integer user_video_count) {
                this.user_video_count = user_video_count;
            }

            public Integer getVideo_count() {
                return video_count;
            }

            public void setVideo_count(Integer video_count) {
                this.video_count = video_count;
            }

            public List<VideoListDTO> getVideo_list() {
                return video_list;
            }

            public void setVideo_list(List<VideoListDTO> video_list) {
                this.video_list = video_list;
            }

            /**
             * total, need_video_count and play_count are primitives that default to 0, so a
             * missing value reads as 0 and cannot be told apart from a real zero.
             */
            public static class VideoListDTO implements Serializable {

                private int total;
                private String cover_image;
                private String desc;
                private int need_video_count;
                private String play_time;
                /**
                 * A nullable Double, unlike the int counters around it; string concatenation
                 * prints a null here as the text null.
                 */
                private Double people_num;
                private String title;
                private int play_count;
                private String tv_id;
                /**
                 * A String in this bean, so comparisons use equals rather than == or a numeric
                 * switch.
                 */
                private String video_type;
                private String tv_type;
                /**
                 * Elements are Integers: contains(3) boxes the argument and matches by value, but
                 * remove(3) on a List<Integer> removes by index, so dropping a value needs
                 * remove(Integer.valueOf(3)).
                 */
                private List<Integer> unlock_list;

                public String getCover_image() {
                    return cover_image;
                }

                public void setCover_image(String cover_image) {
                    this.cover_image = cover_image;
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

                public int getPlay_count() {
                    return play_count;
                }

                public void setPlay_count(int play_count) {
                    this.play_count = play_count;
                }

                public int getTotal() {
                    return total;
                }

                public void setTotal(int total) {
                    this.total = total;
                }

                public Double getPeople_num() {
                    return people_num;
                }

                public void setPeople_num(Double people_num) {
                    this.people_num = people_num;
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

                public String getVideo_type() {
                    return video_type;
                }

                public void setVideo_type(String video_type) {
                    this.video_type = video_type;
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
}
