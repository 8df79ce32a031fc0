// Stands in for the maker's unserved library com.appbox.retrofithttp.
package com.appbox.retrofithttp.request;

import com.appbox.retrofithttp.RetrofitHttpManager;
import com.appbox.retrofithttp.callback.SimpleCallBack;

import okhttp3.FormBody;
import okhttp3.Request;

public class PostRequest {
    private final String url;
    private final FormBody.Builder form = new FormBody.Builder();

    public PostRequest(String url) {
        this.url = url;
    }

    public PostRequest params(String key, String value) {
        form.add(key, value == null ? "" : value);
        return this;
    }

    public <T> void execute(SimpleCallBack<T> callBack) {
        RetrofitHttpManager manager = RetrofitHttpManager.getInstance();
        manager.getCommonParams().forEach(form::add);
        manager.execute(new Request.Builder().url(RetrofitHttpManager.resolveUrl(url)).post(form.build()).build(), callBack);
    }
}
