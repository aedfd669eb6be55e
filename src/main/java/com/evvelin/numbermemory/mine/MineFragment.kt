/*
 * Builds the account screen. startOperate reads the WxLoginData JSON stored under "userInfo" in
 * SPUtils, shows its avatar and nickname, and hides the wallet row. clickListener wires the four
 * rows to the wallet activity or to a dialog. After the log-off or logout dialog is confirmed, a
 * MineViewModel flow is collected, and each emission clears all SPUtils data and opens
 * LoginActivity. The contact dialog hands back text, which copyText puts on the system clipboard.
 */
package com.evvelin.numbermemory.mine

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.evvelin.common.base.BasicFragment
import com.evvelin.common.bean.WxLoginData
import com.evvelin.common.utils.AppContext
import com.evvelin.common.utils.ImageLoader
import com.evvelin.common.utils.setOnNoDoubleClickListener
import com.evvelin.numbermemory.databinding.FragmentMineBinding
import com.evvelin.numbermemory.login.LoginActivity
import com.evvelin.numbermemory.mine.wallet.ContactServiceDialog
import com.evvelin.numbermemory.mine.wallet.LogoffAccountDialog
import com.evvelin.numbermemory.mine.wallet.LogoutDialog
import com.evvelin.numbermemory.mine.wallet.MyWalletActivity
import com.evvelin.numbermemory.mine.wallet.viewmodel.MineViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MineFragment : BasicFragment<FragmentMineBinding, MineViewModel>() {

    override fun startOperate() {
        val userInfo =
            SPUtils.getInstance().getString("userInfo")
        // The parsed value is nullable, so the avatar and nickname each fall back to an empty
        // string when no user data is available.
        val resWxLoginData: WxLoginData? =
            Gson().fromJson(userInfo, WxLoginData::class.java)
        ImageLoader.loadImage(requireContext(), mBinding.avatarIv, resWxLoginData?.avatar ?: "")
        mBinding.nicknameTv.text = String.format("%s", resWxLoginData?.nickname ?: "")
        // While this row is GONE it cannot be tapped, so the wallet listener below never fires.
        mBinding.walletLL.visibility = View.GONE//是否显示我的钱包
    }

    override fun clickListener() {
        //我的钱包
        mBinding.walletLL.setOnNoDoubleClickListener {
            MyWalletActivity.newInstance(requireContext())
        }

        //联系客服
        mBinding.serviceLL.setOnNoDoubleClickListener {
            // The dialog passes its text to this callback. The text is copied under the default
            // label "客服QQ" and then confirmed with a toast.
            ContactServiceDialog().newInstance({
                copyText(charSequence = it)
                ToastUtils.show("已将客服QQ复制到剪切板")
            }).show(childFragmentManager, "ContactServiceDialog")
        }

        //注销账号
        mBinding.logoffLL.setOnNoDoubleClickListener {
            LogoffAccountDialog().newInstance({
                lifecycleScope.launch(Dispatchers.Main) {
                    // The block runs while the fragment is at least CREATED and is cancelled when
                    // it drops below that state. It starts again if the fragment returns to
                    // CREATED.
                    repeatOnLifecycle(Lifecycle.State.CREATED) {
                        viewModel.logoffAccount()
                            .collectLatest {
                                // Clearing removes every stored key, including "userInfo", before
                                // the login screen opens.
                                SPUtils.getInstance().clear()
                                LoginActivity.newInstance(requireContext())
                            }
                    }
                }
            }).show(childFragmentManager, "LogoffAccountDialog")
        }

        //退出登录
        mBinding.logoutLL.setOnNoDoubleClickListener {
            // Follows the same sequence as log-off, but collects viewModel.logout() instead.
            LogoutDialog().newInstance({
                lifecycleScope.launch(Dispatchers.Main) {
                    repeatOnLifecycle(Lifecycle.State.CREATED) {
                        viewModel.logout()
                            .collectLatest {
                                SPUtils.getInstance().clear()
                                LoginActivity.newInstance(requireContext())
                            }
                    }
                }
            }).show(childFragmentManager, "LogoutDialog")
        }
    }

    /**
     * 复制
     *
     * @param label 剪贴板标签
     */
    private fun copyText(label: String = "客服QQ", charSequence: CharSequence) {
        // The clipboard service is looked up from the application context, not from the fragment.
        val clipboardManager = AppContext.application
            .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboardManager.setPrimaryClip(
            ClipData.newPlainText(
                label, charSequence
            )
        )
    }

    /**
     * Names the MineViewModel class behind the viewModel used by both dialogs.
     */
    override fun getViewModel(): Class<MineViewModel> = MineViewModel::class.java
}
