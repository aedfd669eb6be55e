/*
 * Shows a centered dialog with confirm and cancel buttons. newInstance stores both callbacks on
 * this instance and returns it for showing. Each button runs its callback before dismissing, so
 * the caller reacts before the dialog closes.
 */
package com.evvelin.numbermemory.mine.wallet

import android.view.Gravity
import com.evvelin.common.base.NewBasicDialogFragment
import com.evvelin.common.utils.setOnNoDoubleClickListener
import com.evvelin.numbermemory.databinding.DialogLogoffAccountBinding
import com.evvelin.numbermemory.mine.wallet.viewmodel.MineViewModel

class LogoffAccountDialog : NewBasicDialogFragment<DialogLogoffAccountBinding, MineViewModel>() {

    private lateinit var confirmCallBack: () -> Unit
    private lateinit var cancelCallBack: () -> Unit
    override fun startOperate() {
    }

    override fun showGravity(): Int {
        return Gravity.CENTER
    }

    override fun clickListener() {
        with(mBinding) {
            confirmTv.setOnNoDoubleClickListener {
                confirmCallBack.invoke()
                dismiss()
            }
           cancelTv.setOnNoDoubleClickListener {
                cancelCallBack.invoke()
                dismiss()
            }
        }
    }

    /**
     * Sets the lateinit callbacks, whose defaults do nothing. If this call is skipped, either
     * button throws when clicked.
     */
    fun newInstance(
        confirmCallBack: () -> Unit = {},
        cancelCallBack: () -> Unit = {}
    ): LogoffAccountDialog {
        this.confirmCallBack = confirmCallBack
        this.cancelCallBack = cancelCallBack
        return this
    }

    override fun getViewModel(): Class<MineViewModel> {
        return MineViewModel::class.java
    }
}
