// Stands in for the maker's unserved library com.appbox.retrofithttp.
package com.appbox.retrofithttp.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.GzipSource;
import okio.Okio;

// Asks for gzip answers and inflates them (request bodies stay plain form data).
public class GzipRequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response r = chain.proceed(chain.request().newBuilder().header("Accept-Encoding", "gzip").build());
        if (!"gzip".equalsIgnoreCase(r.header("Content-Encoding"))) {
            return r;
        }
        ResponseBody body = r.body();
        return r.newBuilder().removeHeader("Content-Encoding").removeHeader("Content-Length")
                .body(ResponseBody.create(Okio.buffer(new GzipSource(body.source())), body.contentType(), -1L)).build();
    }
}
