/*
 * Another parameterless callback object that does nothing when invoked.
 */
package com.evvelin.numbermemory.home

object HomeEndInputNoOp : () -> Unit {
    override fun invoke() {
    }
}
