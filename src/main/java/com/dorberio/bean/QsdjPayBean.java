/*
 * Holds a response envelope whose data carries a single order_str string; only getters exist, so
 * the fields are filled reflectively from JSON keys of the same names.
 */
package com.dorberio.bean;

import java.io.Serializable;

public class QsdjPayBean implements Serializable {
    private Integer code;
    private String message;
    private Data data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String order_str;

        public String getOrder_str() {
            return order_str;
        }
    }
}
