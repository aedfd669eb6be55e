/*
 * Shows a centered dialog with a contact QQ number taken from the view model's config flow, plus
 * open and cancel buttons. The caller calls newInstance to store both callbacks on this instance
 * and then shows it. Each button runs its callback and then dismisses the dialog.
 */
package com.evvelin.numbermemory.mine.wallet

import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import com.evvelin.common.base.NewBasicDialogFragment
import com.evvelin.common.utils.setOnNoDoubleClickListener
import com.evvelin.numbermemory.databinding.DialogContactServiceBinding
import com.evvelin.numbermemory.mine.wallet.viewmodel.WinRuleViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class ContactServiceDialog : NewBasicDialogFragment<DialogContactServiceBinding, WinRuleViewModel>() {


    /**
     * Both callbacks are lateinit, so newInstance must run before any click, or the listener
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var cancelCallBack: () -> Unit
    private lateinit var openQQCallBack: (String) -> Unit
    override fun startOperate() {
    }

    override fun showGravity(): Int {
        return Gravity.CENTER
    }

    override fun clickListener() {
        with(mBinding) {
            openQQTv.setOnNoDoubleClickListener {
                // Passes the number saved by the latest config emission, so a tap before the first
                // emission sends whatever serviceQQ held before.
                openQQCallBack.invoke(viewModel.serviceQQ)
                dismiss()
            }
            cancelTv.setOnNoDoubleClickListener {
                cancelCallBack.invoke()
                dismiss()
            }
        }
    }

    override fun onViewModel() {
        super.onViewModel()
        lifecycleScope.launch(Dispatchers.Main) {
           viewModel.config().collectLatest {
               // A null qq becomes an empty string, so the callback and the label never receive
               // null.
               viewModel.serviceQQ = it.qq ?: ""
               mBinding.contactQQTv.text = String.format("客服QQ: %s", it.qq ?: "")
           }
        }
    }

    fun newInstance(
        openQQCallBack: (String) -> Unit = {},
        cancelCallBack: () -> Unit = {}
    ): ContactServiceDialog {
        this.openQQCallBack = openQQCallBack
        this.cancelCallBack = cancelCallBack
        return this
    }

    override fun getViewModel(): Class<WinRuleViewModel> {
        return WinRuleViewModel::class.java
    }
}
