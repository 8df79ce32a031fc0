/*
 * Callback that reports the index of the item chosen in a list.
 */
package com.dorberio.utils.pay.lib_pay.listener;

public interface SelectionListener {

    void onItemSelected(int position);
}
