/*
 * Centered dialog asking whether to end a challenge. Each button runs its callback and then
 * dismisses. newInstance must be called before any tap, because both callbacks are lateinit and
 * are read only inside the click handlers.
 */
package com.evvelin.numbermemory.home.dialog

import android.view.Gravity
import com.evvelin.common.base.BasicViewModel
import com.evvelin.common.base.NewBasicDialogFragment
import com.evvelin.common.utils.setOnNoDoubleClickListener
import com.evvelin.numbermemory.databinding.DialogConfirmEndChallengeBinding

/**
 * desc   :确认结束挑战
 */
class ConfirmEndChallengeDialog
    : NewBasicDialogFragment<DialogConfirmEndChallengeBinding, BasicViewModel>() {

    private lateinit var confirmEndCallBack: (() -> Unit)
    private lateinit var continueCallBack: (() -> Unit)

    // Despite the name, this sets both callbacks on an already constructed dialog and returns that
    // same instance. Either callback defaults to a no-op when omitted.
    fun newInstance(
        confirmEndCallBack: () -> Unit = {},
        continueCallBack: () -> Unit = {}
    ): ConfirmEndChallengeDialog {
        this.confirmEndCallBack = confirmEndCallBack
        this.continueCallBack = continueCallBack
        return this
    }

    override fun showGravity() = Gravity.CENTER

    override fun startOperate() {
    }

    override fun clickListener() {
        mBinding.confirmTv.setOnNoDoubleClickListener {
            confirmEndCallBack()
            dismiss()
        }
        mBinding.continueTv.setOnNoDoubleClickListener {
            continueCallBack()
            dismiss()
        }
    }

    override fun getViewModel() = BasicViewModel::class.java
}
