/*
 * Holds a VIP payment history response: the envelope of code and message around data, whose
 * payment_list lists orders with status, channel, order string, days of use, status label,
 * description, paid price and creation time. Fields are filled reflectively from matching
 * snake_case JSON keys.
 */
package com.dorberio.bean;

import java.io.Serializable;
import java.util.List;

public class QsdjVipRecordBean implements Serializable {
    private Integer code;
    private String message;
    private DataDTO data;

    public Integer getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataDTO getData() {
        return data;
    }

    public static class DataDTO implements Serializable {
        /**
         * Null, not empty, when the key is absent.
         */
        private List<PaymentListDTO> payment_list;

        public List<PaymentListDTO> getPayment_list() {
            return payment_list;
        }

        // status "1" = unpaid order that can be paid again.
        public static class PaymentListDTO implements Serializable {
            /**
             * Every field is a String, so status is compared as text ("1", not 1), and price_pay
             * or use_day must be parsed before any arithmetic.
             */
            private String status;
            private String channel;
            private String order_str;
            private String use_day;
            private String status_str;
            private String description;
            private String price_pay;
            private String create_time;

            public String getStatus() {
                return status;
            }

            public String getChannel() {
                return channel;
            }

            public String getOrder_str() {
                return order_str;
            }

            public String getUse_day() {
                return use_day;
            }

            public String getStatus_str() {
                return status_str;
            }

            public String getDescription() {
                return description;
            }

            public String getPrice_pay() {
                return price_pay;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
