// Stands in for the maker's unserved library com.appbox.baseutils.
package com.appbox.baseutils.permission;

public class PermissionState {
    public static void update(boolean neverAskAgain, String[] permissions) {
        PermissionUtils.updateState(neverAskAgain, permissions);
    }
}
