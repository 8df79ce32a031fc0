// Stands in for the maker's unserved library com.appbox.retrofithttp.
package com.appbox.retrofithttp.model;

import java.util.LinkedHashMap;

public class HttpParams extends LinkedHashMap<String, String> {
}
