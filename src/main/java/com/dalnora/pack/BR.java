/*
 * Holds three int constants, _all, fragment and pop, set to 0, 1 and 2.
 */
package com.dalnora.pack;

public class BR {
    public static final int _all = 0;

    public static final int fragment = 1;

    public static final int pop = 2;
}
