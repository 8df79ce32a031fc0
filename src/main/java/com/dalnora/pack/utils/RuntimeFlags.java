/*
 * Holds one global, mutable boolean flag that starts out false.
 */
package com.dalnora.pack.utils;

public class RuntimeFlags {
    public static boolean enabled = false;
}
