// Stands in for the maker's unserved library com.appbox.retrofithttp.
package com.appbox.retrofithttp.callback;

import com.appbox.retrofithttp.exception.ApiException;

public abstract class SimpleCallBack<T> {
    public void onSuccess(T result) {
    }

    public void onError(ApiException e) {
    }
}
