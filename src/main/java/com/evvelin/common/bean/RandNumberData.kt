/*
 * Payload of four nullable fields, any of which may be absent once parsed.
 */
package com.evvelin.common.bean

data class RandNumberData(
    val id: String?,
    val rand_number: String?,
    val time: Int?,
    val answer_time: Int?
)
