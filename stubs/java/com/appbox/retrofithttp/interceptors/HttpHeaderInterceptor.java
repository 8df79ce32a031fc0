// Stands in for the maker's unserved library com.appbox.retrofithttp.
package com.appbox.retrofithttp.interceptors;

import com.appbox.retrofithttp.RetrofitHttpManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder b = chain.request().newBuilder();
        RetrofitHttpManager.getInstance().getCommonHeaders().forEach(b::header);
        return chain.proceed(b.build());
    }
}
