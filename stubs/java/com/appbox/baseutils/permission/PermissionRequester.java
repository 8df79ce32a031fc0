// Stands in for the maker's unserved library com.appbox.baseutils.
package com.appbox.baseutils.permission;

import android.app.Activity;

public class PermissionRequester extends PermissionManager {
    private PermissionRequester(Activity activity) {
        super(activity);
    }

    public static PermissionRequester with(Activity activity) {
        return new PermissionRequester(activity);
    }

    public PermissionManager code(int code) {
        return requestCode(code);
    }

    public static void onResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        handleResult(activity, requestCode, permissions, grantResults);
    }
}
