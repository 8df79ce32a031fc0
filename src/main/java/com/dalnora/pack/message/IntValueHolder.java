/*
 * A mutable int box whose public value callers read and write directly.
 */
package com.dalnora.pack.message;

public class IntValueHolder {
    public int value;
}
