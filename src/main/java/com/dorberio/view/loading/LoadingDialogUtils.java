/*
 * Holds one ProgressDialog per activity and shows or hides it, updating the message even while it
 * is showing.
 */
package com.dorberio.view.loading;

import android.app.Activity;
import android.app.ProgressDialog;

public class LoadingDialogUtils {
    private final ProgressDialog dialog;

    public LoadingDialogUtils(Activity activity) {
        dialog = new ProgressDialog(activity);
        // A touch outside the dialog does not close it.
        dialog.setCanceledOnTouchOutside(false);
    }

    public void show(String msg) {
        dialog.setMessage(msg);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
