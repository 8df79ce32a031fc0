/*
 * A serializable event message that carries an int code, usually one of the constants below.
 * Depending on the constructor used, it also carries a string, a source type, or video play data.
 * Fields the chosen constructor does not set keep their defaults: value and choiceSkitsBean stay
 * null and fromType stays 0. Every constructor overwrites the -1 initial code.
 */
package com.dalnora.pack.message;

import com.dalnora.pack.fragment.home.data.VideoPlayData;

import java.io.Serializable;

public class MessageEvent implements Serializable {

    public static final int LOG_OUT = 1;
    public static final int CHANGE_TAB_CODE = 2;//切换TAB
    public static final int EXIT = 3;//退出APP
    public static final int SHOW_REWARD = 4;//显示奖励

    public int messageCode = -1;
    public String value;
    public int fromType;
    public VideoPlayData choiceSkitsBean;

    public MessageEvent(int code) {
        messageCode = code;
    }

    public MessageEvent(int code, String value) {
        this.messageCode = code;
        this.value = value;
    }

    public MessageEvent(int code, String value, int fromType) {
        this.messageCode = code;
        this.value = value;
        this.fromType = fromType;
    }

    public MessageEvent(int code, String value, VideoPlayData choiceSkitsBean) {
        this.messageCode = code;
        this.value = value;
        this.choiceSkitsBean = choiceSkitsBean;
    }
}
