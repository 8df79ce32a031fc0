/*
 * Holds one payment-method entry in the recharge list: a display label, a type code and a
 * selection flag. The presenter toggles the flag so that only one entry is selected.
 */
package com.dorberio.utils.pay.lib_pay.model;

public class RechargeModels {


    public static class PayOption {
        private boolean selected;

        private String label;

        /**
         * The presenter parses this as an integer, so it must stay numeric: "1" routes to WeChat
         * and "2" to Alipay.
         */
        private String type;//1:微信  2：支付宝

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }

}
