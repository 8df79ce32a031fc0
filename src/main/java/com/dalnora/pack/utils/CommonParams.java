/*
 * Each buildParams call returns a new, empty String-to-String HashMap.
 */
package com.dalnora.pack.utils;

import java.util.HashMap;

public class CommonParams {

    public static HashMap<String, String> buildParams(Object... extras) {
        return new HashMap<>();
    }
}
