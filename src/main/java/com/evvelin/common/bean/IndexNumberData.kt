/*
 * Holds two nullable integers, answer and number, so a missing value stays null rather than 0.
 */
package com.evvelin.common.bean

data class IndexNumberData(
    val answer: Int?,
    val number: Int?
)
