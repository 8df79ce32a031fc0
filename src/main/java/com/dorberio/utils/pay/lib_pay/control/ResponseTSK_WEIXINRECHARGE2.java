/*
 * Decodes a recharge response packet for action 2679 into a value object. It reads a time string,
 * then a one-byte result code, and when the code is zero a callback string and a pipe-separated
 * reserve string that is split into payment fields. All strings come from PacketReader's
 * length-prefixed format, so the fields must be read in exactly this order.
 */
package com.dorberio.utils.pay.lib_pay.control;

import java.io.DataInputStream;
import java.io.Serializable;

public class ResponseTSK_WEIXINRECHARGE2 implements Serializable {
    private static final long serialVersionUID = 1L;

    private static final String TAG = "ResponseTSK_WEIXINRECHARGE";

    public String sysTime;
    public int code;
    public String callback;

    public String reserve;

    public String partnerId;
    public String prepayId;
    public String packages;

    public String nonceStr;
    public String timeStamp;
    public String sign;

    public String appid;

    /**
     * Returns null only for a null stream. Any other action yields an empty object, and a read
     * error is printed, leaving whatever fields were already filled.
     */
    public static ResponseTSK_WEIXINRECHARGE2 parse(DataInputStream dis, short action) {
        if (dis == null) {
            return null;
        }

        ResponseTSK_WEIXINRECHARGE2 vo = new ResponseTSK_WEIXINRECHARGE2();

        if (action == (short) 2679) {
            try {
                // 系统时间
                vo.sysTime = PacketReader.readString(dis);

                // 返回代码
                vo.code = dis.readByte();

                if (vo.code == 0) {
                    // 支付回调地址
                    vo.callback = PacketReader.readString(dis);

                    // 保留字段：签名后的字段，包含：partnerid ，package 等
                    vo.reserve = PacketReader.readString(dis);

                    if (vo.reserve != null) {
                        // The pipe is regex-escaped because split takes a pattern. For example
                        // "a|b|c|d|e|f" gives six parts, and a seventh part fills appid.
                        String[] reserveInfo = vo.reserve.split("\\|");

                        // With fewer than six parts this indexing throws, which the catch below
                        // absorbs, so the later fields stay null.
                        vo.partnerId = reserveInfo[0];
                        vo.prepayId = reserveInfo[1];
                        vo.packages = reserveInfo[2];
                        vo.nonceStr = reserveInfo[3];
                        vo.timeStamp = reserveInfo[4];
                        vo.sign = reserveInfo[5];

                        if (reserveInfo.length == 7) {
                            vo.appid = reserveInfo[6];
                        }
                    }

                }

                dis.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return vo;
    }
}
