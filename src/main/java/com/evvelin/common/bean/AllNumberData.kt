/*
 * Holds two nullable strings, id and all_number, which callers must null-check.
 */
package com.evvelin.common.bean

data class AllNumberData(
    val id: String?,
    val all_number: String?
)
