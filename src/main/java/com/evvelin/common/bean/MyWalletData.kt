/*
 * Holds id, money and tixian_amount as nullable strings, so any amount must be parsed before
 * arithmetic.
 */
package com.evvelin.common.bean

data class MyWalletData(
    val id: String?,
    val money: String?,
    val tixian_amount: String?
)
