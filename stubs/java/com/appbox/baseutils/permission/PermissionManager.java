// Stands in for the maker's unserved library com.appbox.baseutils.
package com.appbox.baseutils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.appbox.baseutils.permission.annotation.PermissionDenied;
import com.appbox.baseutils.permission.annotation.PermissionGranted;
import com.appbox.baseutils.permission.annotation.PermissionNeverAskAgain;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PermissionManager {
    private static final List<List<Class<?>>> KINDS = Arrays.asList(
            Arrays.asList(PermissionGranted.class, Permissions.Granted.class),
            Arrays.asList(PermissionDenied.class, Permissions.Denied.class),
            Arrays.asList(PermissionNeverAskAgain.class, Permissions.NeverAskAgain.class));
    private final Activity activity;
    private int requestCode;
    private String[] permissions = new String[0];

    protected PermissionManager(Activity activity) {
        this.activity = activity;
    }

    public static PermissionManager with(Activity activity) {
        return new PermissionManager(activity);
    }

    public PermissionManager requestCode(int code) {
        requestCode = code;
        return this;
    }

    public PermissionManager permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request() {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (!TextUtils.isEmpty(p) && activity.checkSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            dispatch(activity, requestCode, 0);
        } else {
            activity.requestPermissions(missing.toArray(new String[0]), requestCode);
        }
    }

    public static void handleResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        int kind = grantResults.length == 0 ? 1 : 0;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                kind = Math.max(kind, activity.shouldShowRequestPermissionRationale(permissions[i]) ? 1 : 2);
            }
        }
        dispatch(activity, requestCode, kind);
    }

    private static void dispatch(Object target, int requestCode, int kind) {
        try {
            for (Method m : target.getClass().getMethods()) {
                for (Annotation a : m.getAnnotations()) {
                    if (KINDS.get(kind).contains(a.annotationType())
                            && (int) a.annotationType().getMethod("requestCode").invoke(a) == requestCode) {
                        m.invoke(target);
                    }
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
