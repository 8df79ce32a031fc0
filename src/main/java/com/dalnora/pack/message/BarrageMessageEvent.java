/*
 * Event whose five public fields are set by the constructor but remain writable afterwards;
 * cash_num is a double.
 */
package com.dalnora.pack.message;

public class BarrageMessageEvent {

    public int code;
    public String name;
    public String headImg;
    public double cash_num;
    public String type;

    public BarrageMessageEvent(int code, String name, String headImg, double cash_num, String type) {
        this.code = code;
        this.name = name;
        this.headImg = headImg;
        this.cash_num = cash_num;
        this.type = type;
    }
}
