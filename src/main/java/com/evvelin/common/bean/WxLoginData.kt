/*
 * User fields, all nullable; only money is var, so it can change after creation.
 */
package com.evvelin.common.bean

data class WxLoginData(
    val avatar: String?,
    val create_time: String?,
    val id: String?,
    var money: String?,
    val nickname: String?,
    val token: String?
)
