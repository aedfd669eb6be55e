/*
 * Pairs an integer code and a message with an AllNumberData payload that may be null.
 */
package com.evvelin.common.bean

data class AllNumberBean(
    val code: Int,
    val `data`: AllNumberData?,
    val msg: String
)
