// Stands in for the maker's unserved library com.appbox.retrofithttp.
package com.appbox.retrofithttp;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.appbox.retrofithttp.callback.SimpleCallBack;
import com.appbox.retrofithttp.exception.ApiException;
import com.appbox.retrofithttp.model.HttpHeaders;
import com.appbox.retrofithttp.model.HttpParams;
import com.appbox.retrofithttp.request.PostRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class RetrofitHttpManager {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "appbox-http");
        t.setDaemon(true);
        return t;
    });
    private static volatile RetrofitHttpManager instance = new RetrofitHttpManager(null);
    final Context context;
    private final List<Interceptor> interceptors = new ArrayList<>();
    private final HttpHeaders commonHeaders = new HttpHeaders();
    private final HttpParams commonParams = new HttpParams();
    private String logTag = "RetrofitHttpManager";
    private boolean debug;
    private int readTimeout = 60_000;
    private int connectTimeout = 60_000;
    private int retryCount;
    private int retryIncreaseDelay;
    private String baseUrl = "";
    private OkHttpClient client;

    private RetrofitHttpManager(Context context) {
        this.context = context;
    }

    public static void init(Application app) {
        instance = new RetrofitHttpManager(app);
        CookieUtils.init();
    }

    public static RetrofitHttpManager getInstance() {
        return instance;
    }

    public static PostRequest post(String url) {
        return new PostRequest(url);
    }

    public synchronized RetrofitHttpManager debug(String tag, boolean enabled) {
        logTag = tag;
        debug = enabled;
        return this;
    }

    public synchronized RetrofitHttpManager setReadTimeOut(int millis) {
        readTimeout = millis;
        client = null;
        return this;
    }

    public synchronized RetrofitHttpManager setConnectTimeout(int millis) {
        connectTimeout = millis;
        client = null;
        return this;
    }

    public synchronized RetrofitHttpManager setRetryCount(int count) {
        retryCount = count;
        return this;
    }

    public synchronized RetrofitHttpManager setRetryIncreaseDelay(int millis) {
        retryIncreaseDelay = millis;
        return this;
    }

    public synchronized RetrofitHttpManager setBaseUrl(String url) {
        baseUrl = url;
        return this;
    }

    public synchronized RetrofitHttpManager addCommonHeaders(HttpHeaders headers) {
        commonHeaders.putAll(headers);
        return this;
    }

    public synchronized RetrofitHttpManager addCommonParams(HttpParams params) {
        commonParams.putAll(params);
        return this;
    }

    public synchronized RetrofitHttpManager addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        client = null;
        return this;
    }

    public HttpHeaders getCommonHeaders() {
        return commonHeaders;
    }

    public HttpParams getCommonParams() {
        return commonParams;
    }

    // Relative paths resolve against the base URL; the setting qsdj.server (or env QSDJ_SERVER) replaces scheme, host and port.
    public static HttpUrl resolveUrl(String url) {
        HttpUrl target = HttpUrl.parse(url);
        if (target == null) {
            target = HttpUrl.get(instance.baseUrl).resolve(url);
        }
        String server = System.getProperty("qsdj.server", System.getenv("QSDJ_SERVER"));
        if (server == null || server.isEmpty()) {
            return target;
        }
        HttpUrl s = HttpUrl.get(server);
        return target.newBuilder().scheme(s.scheme()).host(s.host()).port(s.port()).build();
    }

    private synchronized OkHttpClient client() {
        if (client == null) {
            OkHttpClient.Builder b = new OkHttpClient.Builder()
                    .connectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
                    .readTimeout(readTimeout, TimeUnit.MILLISECONDS)
                    .cookieJar(CookieUtils.JAR);
            interceptors.forEach(b::addInterceptor);
            client = b.build();
        }
        return client;
    }

    @SuppressWarnings("unchecked")
    public <T> void execute(Request request, SimpleCallBack<T> callBack) {
        OkHttpClient c = client();
        EXECUTOR.execute(() -> {
            Runnable answer;
            try {
                String body = call(c, request);
                answer = () -> callBack.onSuccess((T) body);
            } catch (ApiException e) {
                answer = () -> callBack.onError(e);
            }
            new Handler(Looper.getMainLooper()).post(answer);
        });
    }

    private String call(OkHttpClient c, Request request) throws ApiException {
        for (int attempt = 0; ; attempt++) {
            try (Response r = c.newCall(request).execute()) {
                String body = r.body().string();
                if (debug) {
                    Log.d(logTag, request.url() + " -> " + r.code() + " " + body);
                }
                if (!r.isSuccessful()) {
                    throw new ApiException("HTTP " + r.code() + " " + r.message(), r.code(), null);
                }
                return body;
            } catch (IOException | RuntimeException e) {
                if (attempt >= retryCount) {
                    throw new ApiException(String.valueOf(e.getMessage()), -1, e);
                }
                try {
                    Thread.sleep((long) retryIncreaseDelay * (attempt + 1));
                } catch (InterruptedException ie) {
                    throw new ApiException("interrupted", -1, ie);
                }
            }
        }
    }
}
