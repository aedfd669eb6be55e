/*
 * Holds one input string with its time and answer_time; isTure starts null, giving it three
 * states: unset, true or false.
 */
package com.evvelin.common.bean

data class InputResultBean(
    var inputStr: String,
    var isTure: Boolean? = null,
    val time: Int,
    val answer_time: Int
)
