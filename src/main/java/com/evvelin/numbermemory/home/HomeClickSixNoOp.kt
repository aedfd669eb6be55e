package com.evvelin.numbermemory.home

/**
 * Does nothing when invoked; stateless, so one instance is reused.
 */
object HomeClickSixNoOp : () -> Unit {
    override fun invoke() {
    }
}
