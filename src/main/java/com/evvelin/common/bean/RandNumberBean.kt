/*
 * Response envelope pairing a status code and message with optional RandNumberData.
 */
package com.evvelin.common.bean

data class RandNumberBean(
    val code: Int,
    val `data`: RandNumberData?,
    val msg: String
)
