package com.evvelin.numbermemory.home

/**
 * Does nothing when invoked; stateless, so one instance is reused.
 */
object HomeClickFiveNoOp : () -> Unit {
    override fun invoke() {
    }
}
