// Stands in for the maker's unserved library com.appbox.retrofithttp.
package com.appbox.retrofithttp;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieUtils {
    private static final Map<String, String> COOKIES = Collections.synchronizedMap(new LinkedHashMap<>());

    static final CookieJar JAR = new CookieJar() {
        @Override
        public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
            for (Cookie c : cookies) {
                addCookie(c.name(), c.value());
            }
        }

        @Override
        public List<Cookie> loadForRequest(HttpUrl url) {
            List<Cookie> out = new ArrayList<>();
            synchronized (COOKIES) {
                for (Map.Entry<String, String> e : COOKIES.entrySet()) {
                    out.add(new Cookie.Builder().name(e.getKey()).value(e.getValue()).hostOnlyDomain(url.host()).build());
                }
            }
            return out;
        }
    };

    private static SharedPreferences store() {
        return RetrofitHttpManager.getInstance().context.getSharedPreferences("appbox_cookies", Context.MODE_PRIVATE);
    }

    public static void init() {
        synchronized (COOKIES) {
            COOKIES.clear();
            for (Map.Entry<String, ?> e : store().getAll().entrySet()) {
                COOKIES.put(e.getKey(), String.valueOf(e.getValue()));
            }
        }
    }

    public static void addCookie(String name, String value) {
        COOKIES.put(name, value);
        store().edit().putString(name, value).apply();
    }

    public static void removeCookie(String name) {
        COOKIES.remove(name);
        store().edit().remove(name).apply();
    }
}
