// Stand-in for the device-config SDK com.deviceinfo.sdk: init reports the device to
// <server>/sdk/device_config (the qsdj.server setting, else the builder's domain) and hands the
// reply's "data" to onConfigResult; the app key is derived from app id and device id.
package com.deviceinfo.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DeviceInfo {
    public interface ResultCallback {
        void onAppKey(String appKey);

        void onConfigResult(String configResult);
    }

    public interface ReportCallback {
        void onReport(Map<String, String> deviceInfo);
    }

    public interface HsCodeCallback {
        void onHsCode(String hsCode);
    }

    private static final Handler main = new Handler(Looper.getMainLooper());
    private static Builder config;

    public static class Builder {
        String publicKey, appId, domain, deviceId, encodedKey, networkType, channel, oaid;
        Context context;
        DeviceIdProvider provider;

        public Builder setPublicKey(String v) { publicKey = v; return this; }
        public Builder setAppId(String v) { appId = v; return this; }
        public Builder setDomain(String v) { domain = v; return this; }
        public Builder setDeviceId(String v) { deviceId = v; return this; }
        public Builder setEncodedKey(String v) { encodedKey = v; return this; }
        public Builder setNetworkType(String v) { networkType = v; return this; }
        public Builder setChannel(String v) { channel = v; return this; }
        public Builder setContext(Context v) { context = v; return this; }
        public Builder setOaid(String v) { oaid = v; return this; }
        public Builder setDebug(boolean v) { return this; }
        public Builder setProvider(DeviceIdProvider v) { provider = v; return this; }
        public Builder build() { return this; }
    }

    public static void init(final Builder builder, final ResultCallback result, final ReportCallback report) {
        config = builder;
        final Map<String, String> info = new HashMap<>();
        info.put("app_id", String.valueOf(builder.appId));
        info.put("device_id", String.valueOf(builder.deviceId));
        info.put("oaid", String.valueOf(builder.provider != null ? builder.provider.getOaid() : builder.oaid));
        info.put("android_id", String.valueOf(builder.provider != null ? builder.provider.getAndroidId() : ""));
        info.put("channel", String.valueOf(builder.channel));
        info.put("network_type", String.valueOf(builder.networkType));
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> e : info.entrySet()) form.add(e.getKey(), e.getValue());
        String server = System.getProperty("qsdj.server", System.getenv("QSDJ_SERVER"));
        String base = server != null ? server : "https://" + builder.domain.replaceAll("/+$", "");
        Request request = new Request.Builder().url(base + "/sdk/device_config").post(form.build()).build();
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> result.onConfigResult(""));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String data = "";
                try {
                    JSONObject reply = new JSONObject(response.body().string());
                    if (reply.optInt("code") == 1 && reply.optJSONObject("data") != null) data = reply.getJSONObject("data").toString();
                } catch (Exception ignored) {
                }
                final String configResult = data;
                main.post(() -> {
                    result.onAppKey(md5(builder.appId + ":" + builder.deviceId));
                    result.onConfigResult(configResult);
                    report.onReport(info);
                });
            }
        });
    }

    public static void requestHsCode(final HsCodeCallback callback) {
        final String code = md5(config.deviceId + ":" + UUID.randomUUID());
        main.post(() -> callback.onHsCode(code));
    }

    private static String md5(String s) {
        try {
            return String.format("%032x", new BigInteger(1, MessageDigest.getInstance("MD5").digest(s.getBytes("UTF-8"))));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
