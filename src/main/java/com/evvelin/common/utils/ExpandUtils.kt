/*
 * Extension helpers for decimal formatting and comma-joined lists; they are usable only where
 * ExpandUtils' members are imported or in scope.
 */
package com.evvelin.common.utils

import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * ext Any(object)
 *
 */

object ExpandUtils {

    fun Any.formatToPoint(pattern: String = "##0.00"): String {
        return DecimalFormat(pattern).let {
            if (this is String) {
                // Strings are parsed to BigDecimal first, so "3.14159" gives "3.14", and a
                // non-numeric string throws NumberFormatException.
                return@let it.format(BigDecimal(this))
            }
            return@let it.format(this)
        }
    }

    fun <T> List<T>.appendStr(): String {
        val builder = StringBuilder()
        forEachIndexed { index, any ->
            if (index != size - 1) {
                builder.append(any).append(",")
            } else {
                builder.append(any)
            }
        }
        return builder.toString()
    }

    /**
     * Blank input yields an empty list instead of the single blank element split would return.
     */
    fun String.splitByComma(): List<String> = if (trim().isNotEmpty()) {
        split(",")
    } else {
        ArrayList()
    }
}
