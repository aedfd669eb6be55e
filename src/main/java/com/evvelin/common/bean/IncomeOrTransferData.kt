/*
 * Holds one record whose string fields may be null; only type is mutable, and it defaults to 0.
 */
package com.evvelin.common.bean

data class IncomeOrTransferData(
    val create_time: String?,
    val id: String?,
    val money: String?,
    val reason: String?,
    var type: Int = 0
)
