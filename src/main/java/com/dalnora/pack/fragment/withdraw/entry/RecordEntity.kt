/*
 * Serializable value holder pairing a Double amount and integer status with time, type and display
 * strings.
 */
package com.dalnora.pack.fragment.withdraw.entry

import java.io.Serializable

data class RecordEntity(
    val amount: Double,
    val desc: String,
    val extract_time: String,
    val extract_type: String,
    val status: Int,
    val title: String,
    val tip: String
) : Serializable
