package com.evvelin.common.utils

import android.view.View

/**
 * Sets a click listener that follows NoDoubleClickListener's rule: a tap within
 * MIN_CLICK_DELAY_TIME of the last accepted one is dropped. The block receives the clicked view.
 */
fun View.setOnNoDoubleClickListener(block: (View) -> Unit) {
    setOnClickListener(object : NoDoubleClickListener() {
        override fun onNoDoubleClick(v: View) = block(v)
    })
}
