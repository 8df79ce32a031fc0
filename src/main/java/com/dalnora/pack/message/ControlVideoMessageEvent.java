/*
 * Event carrying a message code and optional text; the one-argument constructor leaves value null,
 * so receivers must allow for that.
 */
package com.dalnora.pack.message;

public class ControlVideoMessageEvent {

    public int messageCode;
    public String value;

    public ControlVideoMessageEvent(int messageCode) {
        this.messageCode = messageCode;
    }

    public ControlVideoMessageEvent(int messageCode, String value) {
        this.messageCode = messageCode;
        this.value = value;
    }
}
