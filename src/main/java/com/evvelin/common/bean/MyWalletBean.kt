/*
 * Pairs an integer code and a message with a MyWalletData payload that may be null.
 */
package com.evvelin.common.bean

data class MyWalletBean(
    val code: Int,
    val `data`: MyWalletData?,
    val msg: String
)
