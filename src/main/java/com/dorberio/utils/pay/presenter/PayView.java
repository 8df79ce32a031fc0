/*
 * Screen contract the recharge presenter calls to show progress, launch Alipay and reach the
 * hosting activity.
 */
package com.dorberio.utils.pay.presenter;

import android.app.Activity;

public interface PayView {

    void showViewDialog(String string);

    void closeShowDialog();

    void alipay(String orderInfo);

    Activity getContextActivity();
}
