// Stands in for the maker's unserved library com.appbox.baseutils.
package com.appbox.baseutils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;

import org.json.JSONException;
import org.json.JSONObject;

// Asks the maker's update service (POST /app/check_update) and offers the newer build when there is one.
public class UpdateManager {
    private static final UpdateManager INSTANCE = new UpdateManager();

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    public void checkUpdate(Activity activity, String channel) {
        long versionCode;
        try {
            versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).getLongVersionCode();
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        RetrofitHttpManager.post("http://api.backend.example/app/check_update")
                .params("channel", channel)
                .params("version_code", String.valueOf(versionCode))
                .execute(new SimpleCallBack<String>() {
                    @Override
                    public void onSuccess(String result) {
                        try {
                            JSONObject reply = new JSONObject(result);
                            JSONObject data = reply.optJSONObject("data");
                            if (reply.optInt("code") != 1 || data == null || !data.optBoolean("has_update") || activity.isFinishing()) {
                                return;
                            }
                            String url = data.optString("url");
                            new AlertDialog.Builder(activity)
                                    .setTitle("发现新版本 " + data.optString("version_name"))
                                    .setMessage(data.optString("desc"))
                                    .setPositiveButton("立即更新", (d, w) -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))))
                                    .setNegativeButton("以后再说", null)
                                    .show();
                        } catch (JSONException e) {
                            Logger.e("UpdateManager", e);
                        }
                    }
                });
    }
}
