// Stand-in for the ByteDance drama SDK (com.bytedance.sdk.dp): init/start, and the factory (null
// before init) whose dramas come from the content server's /sdk/dramas (the qsdj.server setting).
package com.bytedance.sdk.dp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONObject;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DPSdk {
    public interface StartListener {
        void onStartComplete(boolean success, String msg);
    }

    private static final Handler main = new Handler(Looper.getMainLooper());
    private static final OkHttpClient http = new OkHttpClient();
    private static IDPWidgetFactory factory;

    /**
     * This stub ignores context, settingFile and config and only builds the factory, while the
     * SDK's own init loads its settings from the named file.
     */
    public static void init(Context context, String settingFile, DPSdkConfig config) {
        factory = new IDPWidgetFactory() {
            @Override
            public IDPWidget createDraw(DPWidgetDrawParams params) {
                return DPWidgetFragment.draw(params);
            }

            @Override
            public IDPWidget createDramaHome(DPWidgetDramaHomeParams params) {
                return DPWidgetFragment.home(params);
            }

            @Override
            public IDPWidget createDramaDetail(DPWidgetDramaDetailParams params) {
                return DPWidgetFragment.detail(params);
            }

            @Override
            public void requestAllDrama(int page, int count, boolean ascending, DramaCallback callback) {
                // The ascending flag is dropped here, so dramas keep the order the server sends,
                // whereas the SDK uses it to sort the list.
                fetch(page, count, callback);
            }
        };
    }

    public static void start(StartListener listener) {
        final boolean ok = factory != null;
        main.post(() -> listener.onStartComplete(ok, ok ? "success" : "DPSdk not initialised"));
    }

    public static IDPWidgetFactory factory() {
        return factory;
    }

    static void fetch(int page, int count, final IDPWidgetFactory.DramaCallback callback) {
        String server = System.getProperty("qsdj.server", System.getenv("QSDJ_SERVER"));
        String body = "{\"page\":" + page + ",\"count\":" + count + "}";
        Request request = new Request.Builder().url((server != null ? server : "https://dp.example") + "/sdk/dramas")
                .post(new FormBody.Builder().add("business_data", body).build()).build();
        http.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(-1, String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    JSONObject reply = new JSONObject(response.body().string());
                    if (reply.optInt("code") != 1) throw new IOException(reply.optString("message"));
                    JSONObject data = reply.getJSONObject("data");
                    List<DPDrama> list = new Gson().fromJson(data.getJSONArray("dramas").toString(), new TypeToken<List<DPDrama>>() {
                    }.getType());
                    Map<String, Object> map = new HashMap<>();
                    map.put("total", data.optInt("total"));
                    main.post(() -> callback.onSuccess(list, map));
                } catch (Exception e) {
                    main.post(() -> callback.onError(response.code(), String.valueOf(e.getMessage())));
                }
            }
        });
    }
}
