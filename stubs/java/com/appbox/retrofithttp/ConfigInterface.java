// Stands in for the maker's unserved library com.appbox.retrofithttp.
package com.appbox.retrofithttp;

public interface ConfigInterface {
    String getUserId();

    String getYId();
}
