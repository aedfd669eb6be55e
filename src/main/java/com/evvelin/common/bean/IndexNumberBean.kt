/*
 * Pairs an integer code and a message with an IndexNumberData payload that may be null.
 */
package com.evvelin.common.bean

data class IndexNumberBean(
    val code: Int,
    val `data`: IndexNumberData?,
    val msg: String
)
