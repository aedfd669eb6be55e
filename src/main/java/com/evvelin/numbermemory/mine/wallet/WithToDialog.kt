/*
 * A centered dialog with confirm and cancel buttons, backed by WithToViewModel. startOperate does
 * nothing, so the layout appears as inflated.
 */
package com.evvelin.numbermemory.mine.wallet

import android.view.Gravity
import com.hjq.toast.ToastUtils
import com.evvelin.common.base.NewBasicDialogFragment
import com.evvelin.common.utils.setOnNoDoubleClickListener
import com.evvelin.numbermemory.databinding.DialogWithToBinding
import com.evvelin.numbermemory.mine.wallet.viewmodel.WithToViewModel

class WithToDialog :
    NewBasicDialogFragment<DialogWithToBinding, WithToViewModel>() {
    override fun startOperate() {
    }

    override fun showGravity(): Int {
        return Gravity.CENTER
    }

    override fun clickListener() {
        // Confirm only shows a toast and leaves the dialog open; of the two buttons, only cancel
        // dismisses it.
        mBinding.confirmTv.setOnNoDoubleClickListener {
            ToastUtils.show("确定")
        }
        mBinding.cancelTv.setOnNoDoubleClickListener {
            dismiss()
        }
    }

    override fun getViewModel(): Class<WithToViewModel> {
        return WithToViewModel::class.java
    }
}
