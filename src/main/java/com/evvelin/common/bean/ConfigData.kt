/*
 * Groups four settings fields; each may be null, so every read needs a null check.
 */
package com.evvelin.common.bean

data class ConfigData(
    val rule: String?,
    val time: Int?,
    val qq: String?,
    val activity_rule: String?
)
