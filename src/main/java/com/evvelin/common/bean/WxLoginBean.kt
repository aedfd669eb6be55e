/*
 * Response envelope pairing a status code and message with optional WxLoginData.
 */
package com.evvelin.common.bean

data class WxLoginBean(
    val code: Int,
    val `data`: WxLoginData?,
    val msg: String
)
