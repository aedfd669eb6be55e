/*
 * Countdown that writes the remaining whole seconds into a TextView, keeping it selected and
 * unclickable while running. On finish it restores the view, optionally hides it and runs
 * finishCallBack.
 */
package com.evvelin.common.utils

import android.os.CountDownTimer
import android.view.View
import android.widget.TextView

class GameTick(
    millisInFuture: Long = 30 * 1000,
    countDownInterval: Long = 1000,
    private val tv: TextView,
    private val isHideTv: Boolean = true,
    private val finishCallBack: () -> Unit = {}
) :
    CountDownTimer(millisInFuture, countDownInterval) {
    init {
        tv.isSelected = true
    }

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 29999 ms shows "29s".
        val result = String.format("%ss", millisUntilFinished / 1000)
        tv.text = result
        tv.isClickable = false
    }

    override fun onFinish() {
        tv.isSelected = false
        tv.isClickable = true
        if (isHideTv) tv.visibility = View.GONE
        finishCallBack()
    }
}
