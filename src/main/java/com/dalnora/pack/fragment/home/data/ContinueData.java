/*
 * Holds a status code, an ecp value, a message and a DataBeans payload that pairs two
 * VideoPlayData entries, continue_skit and hot_skit. Every accessor reads or assigns one field
 * directly, with no checks. Fields that are never set stay null or 0.
 */
package com.dalnora.pack.fragment.home.data;

import java.io.Serializable;

public class ContinueData implements Serializable {

    private int code;
    private DataBeans data;
    private int ecp;
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBeans getData() {
        return data;
    }

    public void setData(DataBeans data) {
        this.data = data;
    }

    public int getEcp() {
        return ecp;
    }

    public void setEcp(int ecp) {
        this.ecp = ecp;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Unlike GameInfo.DataBean, continue_skit here is a full VideoPlayData, so is_collect and
     * unlock_list travel with it.
     */
    public static class DataBeans implements Serializable {

        private VideoPlayData continue_skit;
        private VideoPlayData hot_skit;

        public VideoPlayData getContinue_skit() {
            return continue_skit;
        }

        public void setContinue_skit(VideoPlayData continue_skit) {
            this.continue_skit = continue_skit;
        }

        public VideoPlayData getHot_skit() {
            return hot_skit;
        }

        public void setHot_skit(VideoPlayData hot_skit) {
            this.hot_skit = hot_skit;
        }

        public static class ContinueSkitBeans implements Serializable {
        }

    }
}
