/*
 * Plain data holder for a response carrying a list of recharge options and a time counter, wrapped
 * with the same code, ecp and message fields as the other response beans. RechargeConfDTO adds one
 * field of its own, the isSelect flag, which defaults to false and is changed only through
 * setSelect. Every type in the tree implements Serializable so the whole object can be serialized.
 */
package com.dorberio.bean;

import java.io.Serializable;
import java.util.List;

public class QsdjVipInfoBean implements Serializable{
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
        private List<RechargeConfDTO> recharge_conf;
        /**
         * A boxed Integer, so it is null when unset; unboxing it without a check throws
         * NullPointerException.
         */
        private Integer time_counter;

        public Integer getTime_counter() {
            return time_counter;
        }

        public void setTime_counter(Integer time_counter) {
            this.time_counter = time_counter;
        }

        public List<RechargeConfDTO> getRecharge_conf() {
            return recharge_conf;
        }

        public void setRecharge_conf(List<RechargeConfDTO> recharge_conf) {
            this.recharge_conf = recharge_conf;
        }

        /**
         * Every price and flag here is stored as a String, so comparing or adding them means
         * parsing first, and parsing non-numeric text with Integer.parseInt throws
         * NumberFormatException.
         */
        public static class RechargeConfDTO implements Serializable {

            private String daily_pay;
            private String description;
            private String id;
            /**
             * The is_auto, is_wx and is_zfb flags are Strings rather than booleans, so a check
             * must compare against the exact text that was stored.
             */
            private String is_auto;
            private String is_wx;
            private String is_zfb;
            /**
             * Starts as an empty string, so getLabel returns non-null unless setLabel(null) is
             * called.
             */
            private String label = "";
            private String price_pay;
            private String price_show;
            private String use_day;
            /**
             * Defaults to false. The isSelect/setSelect pair follows the JavaBean naming for a
             * boolean property called select, while the field itself is named isSelect.
             */
            private boolean isSelect;

            public boolean isSelect() {
                return isSelect;
            }

            public void setSelect(boolean select) {
                isSelect = select;
            }

            public String getDaily_pay() {
                return daily_pay;
            }

            public void setDaily_pay(String daily_pay) {
                this.daily_pay = daily_pay;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIs_auto() {
                return is_auto;
            }

            public void setIs_auto(String is_auto) {
                this.is_auto = is_auto;
            }

            public String getIs_wx() {
                return is_wx;
            }

            public void setIs_wx(String is_wx) {
                this.is_wx = is_wx;
            }

            public String getIs_zfb() {
                return is_zfb;
            }

            public void setIs_zfb(String is_zfb) {
                this.is_zfb = is_zfb;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }

            public String getPrice_pay() {
                return price_pay;
            }

            public void setPrice_pay(String price_pay) {
                this.price_pay = price_pay;
            }

            public String getPrice_show() {
                return price_show;
            }

            public void setPrice_show(String price_show) {
                this.price_show = price_show;
            }

            public String getUse_day() {
                return use_day;
            }

            public void setUse_day(String use_day) {
                this.use_day = use_day;
            }
        }
    }
}
