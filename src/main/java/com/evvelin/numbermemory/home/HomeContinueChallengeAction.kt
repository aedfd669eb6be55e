/*
 * Shows a "continue challenge" toast each time it is invoked.
 */
package com.evvelin.numbermemory.home

import com.hjq.toast.ToastUtils

//提示继续挑战
object HomeContinueChallengeAction : () -> Unit {
    override fun invoke() {
        ToastUtils.show("继续挑战")
    }
}
