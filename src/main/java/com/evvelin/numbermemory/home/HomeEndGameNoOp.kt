/*
 * A parameterless callback object whose invocation has no effect.
 */
package com.evvelin.numbermemory.home

object HomeEndGameNoOp : () -> Unit {
    override fun invoke() {
    }
}
