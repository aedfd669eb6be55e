/*
 * Centered notice dialog with no callbacks: both confirm and cancel only dismiss it. newInstance
 * returns this unchanged, so it is called the same way as the other dialogs' newInstance.
 */
package com.evvelin.numbermemory.home.dialog

import android.view.Gravity
import com.evvelin.common.base.BasicViewModel
import com.evvelin.common.base.NewBasicDialogFragment
import com.evvelin.common.utils.setOnNoDoubleClickListener
import com.evvelin.numbermemory.databinding.DialogNoChallengeBinding

/**
 * desc   :当前未挑战
 */
class NoChallengeDialog
    : NewBasicDialogFragment<DialogNoChallengeBinding, BasicViewModel>() {

    override fun showGravity() = Gravity.CENTER

    override fun startOperate() {
    }

    override fun clickListener() {
        mBinding.confirmTv.setOnNoDoubleClickListener {
            dismiss()
        }
        mBinding.cancelTv.setOnNoDoubleClickListener {
            dismiss()
        }
    }

    override fun getViewModel() = BasicViewModel::class.java

    fun newInstance(): NoChallengeDialog {
        return this
    }
}
