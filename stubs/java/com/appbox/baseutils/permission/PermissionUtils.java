// Stands in for the maker's unserved library com.appbox.baseutils.
package com.appbox.baseutils.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.appbox.baseutils.AppContextHolder;
import com.appbox.baseutils.SpUtils;

public class PermissionUtils {
    // Records, for each group still not granted, whether it was refused for good; requests skip such groups.
    public static void updateState(boolean neverAskAgain, String[] permissions) {
        Context context = AppContextHolder.getContext();
        for (String p : permissions) {
            if (TextUtils.isEmpty(p) || context.checkSelfPermission(p) == PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            if (p.endsWith("_LOCATION")) {
                SpUtils.put("denied_location", neverAskAgain);
            } else if (p.endsWith("_EXTERNAL_STORAGE")) {
                SpUtils.put("denied_file", neverAskAgain);
            }
        }
    }
}
