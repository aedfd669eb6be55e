/*
 * A click handler object that accepts any view and does nothing.
 */
package com.evvelin.numbermemory.home

import android.view.View

object EmptyViewClickListener : (View) -> Unit {
    override fun invoke(view: View) {}
}
