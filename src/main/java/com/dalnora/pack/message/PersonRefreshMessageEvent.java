/*
 * Has no fields, so only its type tells receivers anything.
 */
package com.dalnora.pack.message;

public class PersonRefreshMessageEvent {
}
