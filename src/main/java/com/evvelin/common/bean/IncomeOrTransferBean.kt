/*
 * Pairs a code and a message with a list of IncomeOrTransferData records that may be null.
 */
package com.evvelin.common.bean

data class IncomeOrTransferBean(
    val code: Int,
    val `data`: List<IncomeOrTransferData>?,
    val msg: String
)
