// Stands in for the maker's unserved library com.appbox.retrofithttp.
package com.appbox.retrofithttp.interceptors;

import com.appbox.retrofithttp.ConfigInterface;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// Adds user_id and yid (plus any "k=v&k2=v2" extras) to every request: into a form body, else into the query.
public class UrlCommonParamsInterceptor implements Interceptor {
    private final ConfigInterface config;
    private final String extraParams;

    public UrlCommonParamsInterceptor(ConfigInterface config, String extraParams) {
        this.config = config;
        this.extraParams = extraParams;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Map<String, String> common = new LinkedHashMap<>();
        common.put("user_id", Objects.toString(config.getUserId(), ""));
        common.put("yid", Objects.toString(config.getYId(), ""));
        for (String pair : extraParams.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                common.put(eq < 0 ? pair : pair.substring(0, eq), eq < 0 ? "" : pair.substring(eq + 1));
            }
        }
        Request request = chain.request();
        if (request.body() instanceof FormBody) {
            FormBody old = (FormBody) request.body();
            FormBody.Builder b = new FormBody.Builder();
            for (int i = 0; i < old.size(); i++) {
                b.addEncoded(old.encodedName(i), old.encodedValue(i));
            }
            common.forEach(b::add);
            request = request.newBuilder().method(request.method(), b.build()).build();
        } else {
            HttpUrl.Builder u = request.url().newBuilder();
            common.forEach(u::addQueryParameter);
            request = request.newBuilder().url(u.build()).build();
        }
        return chain.proceed(request);
    }
}
