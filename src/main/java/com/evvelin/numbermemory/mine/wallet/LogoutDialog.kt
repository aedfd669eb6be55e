/*
 * Presents a centered confirm dialog with two buttons and no data of its own, using only the base
 * view model type. The caller chains newInstance to set the confirm and cancel actions. Each
 * button invokes its action and then dismisses.
 */
package com.evvelin.numbermemory.mine.wallet

import android.view.Gravity
import com.evvelin.common.base.BasicViewModel
import com.evvelin.common.base.NewBasicDialogFragment
import com.evvelin.common.utils.setOnNoDoubleClickListener
import com.evvelin.numbermemory.databinding.DialogLogoutBinding

class LogoutDialog : NewBasicDialogFragment<DialogLogoutBinding, BasicViewModel>() {

    /**
     * These are lateinit with no fallback, so newInstance must assign both before a button is
     * tapped, or the click throws.
     */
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

    fun newInstance(
        confirmCallBack: () -> Unit = {},
        cancelCallBack: () -> Unit = {}
    ): LogoutDialog {
        this.confirmCallBack = confirmCallBack
        this.cancelCallBack = cancelCallBack
        return this
    }

    override fun getViewModel(): Class<BasicViewModel> {
        return BasicViewModel::class.java
    }
}
