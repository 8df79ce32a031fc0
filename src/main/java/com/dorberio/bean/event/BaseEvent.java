/*
 * Immutable event of an int type code and a string payload; WeChat Pay results travel in it as
 * type 1111.
 */
package com.dorberio.bean.event;

public class BaseEvent {
    private final int type;
    private final String data;

    public BaseEvent(int type, String data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public String getData() {
        return data;
    }
}
