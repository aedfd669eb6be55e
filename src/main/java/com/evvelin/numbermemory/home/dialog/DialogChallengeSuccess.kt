/*
 * Centered success dialog whose open button and top image take their selected look from
 * isFreeOpen. The open button runs openClick and then dismisses. newInstance configures the
 * existing instance and must run before a tap, since openClick is lateinit.
 */
package com.evvelin.numbermemory.home.dialog

import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.DialogFragment
import com.gyf.immersionbar.ImmersionBar
import com.evvelin.common.base.BasicViewModel
import com.evvelin.common.base.NewBasicDialogFragment
import com.evvelin.common.utils.setOnNoDoubleClickListener
import com.evvelin.numbermemory.databinding.DialogChallengeSuccessBinding

/**
 * desc   :挑战成功
 */
class DialogChallengeSuccess
    : NewBasicDialogFragment<DialogChallengeSuccessBinding, BasicViewModel>() {

    private lateinit var openClick: (() -> Unit)
    private var isFreeOpen = false

    fun newInstance(isFreeOpen: Boolean = false, openClick: () -> Unit): DialogChallengeSuccess {
        this.isFreeOpen = isFreeOpen
        this.openClick = openClick
        return this
    }

    override fun showGravity() = Gravity.CENTER

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called here in onCreate, before the dialog window is created, so that
        // the common MyDialog style takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, com.evvelin.common.R.style.MyDialog)
    }

    override fun startOperate() {
        ImmersionBar.with(this).init()
        // Both views read isFreeOpen, so a call to newInstance made after startOperate would not
        // change their look.
        mBinding.openIv.isSelected = isFreeOpen
        mBinding.topIv.isSelected = isFreeOpen
    }

    override fun clickListener() {
        mBinding.openIv.setOnNoDoubleClickListener {
            openClick()
            dismiss()
        }
    }

    override fun getViewModel() = BasicViewModel::class.java
}
