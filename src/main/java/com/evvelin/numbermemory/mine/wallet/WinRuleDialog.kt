/*
 * Shows a centered rules dialog whose title and body follow the integer "type" argument. A caller
 * creates the dialog, calls newInstance on it to store the type and two callbacks, then shows it.
 * startOperate sets the title, and onViewModel fills the body from the view model's config flow.
 */
package com.evvelin.numbermemory.mine.wallet

import android.os.Bundle
import android.text.Html
import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import com.evvelin.common.base.NewBasicDialogFragment
import com.evvelin.common.utils.setOnNoDoubleClickListener
import com.evvelin.numbermemory.databinding.DialogWinRuleBinding
import com.evvelin.numbermemory.mine.wallet.viewmodel.WinRuleViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class WinRuleDialog :
    NewBasicDialogFragment<DialogWinRuleBinding, WinRuleViewModel>() {
    /**
     * Assigned in newInstance; a dialog that the system restores keeps these no-ops and its type.
     */
    private var knowCallBack: () -> Unit = {}
    private var cancelCallBack: () -> Unit = {}
    override fun startOperate() {

        // type 0 shows the withdrawal rules, any other value the activity rules
        when (arguments?.getInt("type") ?: 0) {
            0 -> {
                mBinding.topTitleTv.text = "提现规则"
            }

            else -> {
                mBinding.topTitleTv.text = "活动规则"
            }
        }
    }

    override fun showGravity(): Int {
        return Gravity.CENTER
    }

    /**
     * Each button runs its own callback first and then dismisses the dialog.
     */
    override fun clickListener() {
        mBinding.knowTv.setOnNoDoubleClickListener {
            knowCallBack.invoke()
            dismiss()
        }
        mBinding.cancelTv.setOnNoDoubleClickListener {
            cancelCallBack.invoke()
            dismiss()
        }
    }

    override fun getViewModel(): Class<WinRuleViewModel> {
        return WinRuleViewModel::class.java
    }

    override fun onViewModel() {
        super.onViewModel()
        lifecycleScope.launch(Dispatchers.Main) {
            // collectLatest drops work on an older config when a newer one arrives, and each
            // emission replaces the body text. The type is read again here, so it matches the
            // title set in startOperate.
            viewModel.config().collectLatest {
                when (arguments?.getInt("type") ?: 0) {
                    0 -> {
                        mBinding.contentTv.text =
                            if (it.rule?.trim()?.isNotEmpty() == true) Html.fromHtml(it.rule) else ""
                    }

                    else -> {
                        mBinding.contentTv.text =
                            if (it.activity_rule?.trim()?.isNotEmpty() == true) Html.fromHtml(it.activity_rule) else ""
                    }
                }
            }
        }
    }



    /**
     * Called on an existing instance, it replaces the whole arguments bundle and both callbacks,
     * then returns the same dialog so the call can chain into show.
     */
    fun newInstance(
        type: Int = 0,
        knowCallBack: () -> Unit = {},
        cancelCallBack: () -> Unit = {},

        ): WinRuleDialog {
        arguments = Bundle().apply {
            putInt("type", type)
        }
        this.knowCallBack = knowCallBack
        this.cancelCallBack = cancelCallBack
        return this
    }
}
