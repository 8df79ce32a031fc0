/*
 * Serializable account response model: the code, ecp and message envelope wraps DataDTO with
 * profile fields, VIP and tourist flags, image URLs and a UrlConfDTO of string settings. The class
 * stores what it is given and derives nothing, so its flags and counts may be null unless a caller
 * has checked them.
 */
package com.dorberio.bean;

import java.io.Serializable;
import java.util.List;

public class QsdjInfoBean implements Serializable {


    /**
     * Same envelope layout as the other beans; the Integer code may be null, so compare with
     * equals or check it before unboxing.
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

    public static class DataDTO implements Serializable {
        private AbInfoDTO ab_info;
        private Integer win_game_count;
        private ConfDTO conf;
        private String headimgurl;
        /**
         * These three flags are nullable Booleans, so if (isIs_vip()) throws NullPointerException
         * when is_vip was never set.
         */
        private Boolean is_tourists;
        private Boolean is_life_vip;
        private Boolean is_vip;

        /**
         * Starts as a non-null String, so calling length() or isEmpty() on it works until
         * setVip_expire_date(null) is called.
         */
        private String vip_expire_date = "";
        private String nickname;
        private UrlConfDTO url_conf;
        private List<String> imgs_url;
        private String create_time;
        /**
         * A String, not a Boolean, so any check on it compares text.
         */
        private String bind_wx;

        /**
         * Returns the same is_vip field as isIs_vip below, so either getter gives the same value.
         */
        public Boolean getIs_vip() {
            return is_vip;
        }

        public Boolean getIs_life_vip() {
            return is_life_vip;
        }

        public void setIs_life_vip(Boolean is_life_vip) {
            this.is_life_vip = is_life_vip;
        }

        public String getVip_expire_date() {
            return vip_expire_date;
        }

        public void setVip_expire_date(String vip_expire_date) {
            this.vip_expire_date = vip_expire_date;
        }


        public AbInfoDTO getAb_info() {
            return ab_info;
        }

        public void setAb_info(AbInfoDTO ab_info) {
            this.ab_info = ab_info;
        }

        public String getBind_wx() {
            return bind_wx;
        }

        public void setBind_wx(String bind_wx) {
            this.bind_wx = bind_wx;
        }

        public ConfDTO getConf() {
            return conf;
        }

        public void setConf(ConfDTO conf) {
            this.conf = conf;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        /**
         * is_tourists has only this is-style getter, while is_vip has both forms.
         */
        public Boolean isIs_tourists() {
            return is_tourists;
        }

        public void setIs_tourists(Boolean is_tourists) {
            this.is_tourists = is_tourists;
        }

        public Boolean isIs_vip() {
            return is_vip;
        }

        public void setIs_vip(Boolean is_vip) {
            this.is_vip = is_vip;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public UrlConfDTO getUrl_conf() {
            return url_conf;
        }

        public void setUrl_conf(UrlConfDTO url_conf) {
            this.url_conf = url_conf;
        }

        public Integer getWin_game_count() {
            return win_game_count;
        }

        public void setWin_game_count(Integer win_game_count) {
            this.win_game_count = win_game_count;
        }

        /**
         * The list is returned by reference, so changes the caller makes to it change this bean.
         */
        public List<String> getImgs_url() {
            return imgs_url;
        }

        public void setImgs_url(List<String> imgs_url) {
            this.imgs_url = imgs_url;
        }

        /**
         * AbInfoDTO and ConfDTO declare no fields, so an instance carries nothing beyond being
         * present or null in DataDTO.
         */
        public static class AbInfoDTO implements Serializable {
        }

        public static class ConfDTO implements Serializable {
        }

        /**
         * Holds seven String settings with a getter and setter each; all start null.
         */
        public static class UrlConfDTO implements Serializable {

            private String add_agreement;
            private String pay_url;
            private String privacy_agreement_url;
            private String help_url;
            private String auto_agreement;
            private String user_agreement_url;
            private String cancel_url;

            public String getAdd_agreement() {
                return add_agreement;
            }

            public void setAdd_agreement(String add_agreement) {
                this.add_agreement = add_agreement;
            }

            public String getAuto_agreement() {
                return auto_agreement;
            }

            public void setAuto_agreement(String auto_agreement) {
                this.auto_agreement = auto_agreement;
            }

            public String getPay_url() {
                return pay_url;
            }

            public void setPay_url(String pay_url) {
                this.pay_url = pay_url;
            }

            public String getCancel_url() {
                return cancel_url;
            }

            public void setCancel_url(String cancel_url) {
                this.cancel_url = cancel_url;
            }

            public String getHelp_url() {
                return help_url;
            }

            public void setHelp_url(String help_url) {
                this.help_url = help_url;
            }

            public String getPrivacy_agreement_url() {
                return privacy_agreement_url;
            }

            public void setPrivacy_agreement_url(String privacy_agreement_url) {
                this.privacy_agreement_url = privacy_agreement_url;
            }

            public String getUser_agreement_url() {
                return user_agreement_url;
            }

            public void setUser_agreement_url(String user_agreement_url) {
                this.user_agreement_url = user_agreement_url;
            }
        }
    }
}
