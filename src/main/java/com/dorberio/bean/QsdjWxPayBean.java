/*
 * Empty Serializable class with no fields or methods, so an instance carries no data.
 */
package com.dorberio.bean;

import java.io.Serializable;

public class QsdjWxPayBean implements Serializable {
}
