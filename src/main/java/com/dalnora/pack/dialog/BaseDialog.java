/*
 * Dialog subclass whose constructors only pass a context and theme resource ID up to Dialog.
 */
package com.dalnora.pack.dialog;

import android.app.Dialog;
import android.content.Context;

public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public BaseDialog(Context context, int themeResId, boolean needDisplay) {
        this(context, themeResId);
    }
}
