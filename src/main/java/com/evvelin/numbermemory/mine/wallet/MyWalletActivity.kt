/*
 * Shows a wallet screen with two tabbed pages, a back button, a rule dialog and a second dialog
 * opened from winTv. The tabs are MyWalletVpFragment instances built with index 0 or 1, and their
 * titles come from the view model. Balance data arrives as a flow from viewModel.indexWallet().
 * Each emitted value fills the balance and withdrawable-amount text views. Its money is also
 * copied into the user record kept as JSON under "userInfo" in shared preferences.
 */
package com.evvelin.numbermemory.mine.wallet

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.evvelin.common.base.BasicActivity
import com.evvelin.common.bean.MyWalletData
import com.evvelin.common.bean.WxLoginData
import com.evvelin.common.utils.SPConstant
import com.evvelin.common.utils.setOnNoDoubleClickListener
import com.evvelin.numbermemory.R
import com.evvelin.numbermemory.databinding.ActivityMyWalletBinding
import com.evvelin.numbermemory.mine.wallet.viewmodel.MyWalletViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class MyWalletActivity :
    BasicActivity<ActivityMyWalletBinding, MyWalletViewModel>() {

    companion object {

        /**
         * With a launcher, the start goes through it so the caller receives the result; otherwise
         * the activity is started without a result.
         */
        fun newInstance(context: Context, launch: ActivityResultLauncher<Intent>? = null) {
            val intent = Intent(context, MyWalletActivity::class.java)
            if (launch == null) {
                context.startActivity(intent)
            } else {
                launch.launch(intent)
            }
        }
    }

    override fun getViewModel(): Class<MyWalletViewModel> = MyWalletViewModel::class.java

    override fun startOperate() {
        initViewPager()
    }

    override fun clickListener() {
        mBinding.backIv.setOnNoDoubleClickListener { finish() }

        //规则
        mBinding.ruleIv.setOnNoDoubleClickListener {
            WinRuleDialog().newInstance(0)
                .show(supportFragmentManager, "WinRuleDialog")
        }

        //赚钱
        mBinding.winTv.setOnNoDoubleClickListener {
            WithToDialog().show(supportFragmentManager, "WithToDialog")
        }
    }

    private fun initViewPager() {
        mBinding.vp.adapter =
            object : FragmentStateAdapter(this@MyWalletActivity) {
                // Position 1 gets a fragment built with 1 and every other position with 0, so the
                // pager holds exactly two distinct pages.
                override fun getItemCount(): Int = 2
                override fun createFragment(position: Int): Fragment =
                    when (position) {
                        1 -> MyWalletVpFragment().newInstance(1)
                        else -> MyWalletVpFragment().newInstance(0)
                    }
            }

        // The two true flags are autoRefresh and smoothScroll; titles are read by position from
        // viewModel.tabTitles, which therefore needs at least two entries.
        TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.vp,
            true,
            true
        ) { tab: TabLayout.Tab, i: Int ->
            tab.text = viewModel.tabTitles[i]
        }.attach()
    }

    override fun isOpenFitsOrOtherFun() {
        super.isOpenFitsOrOtherFun()

        ImmersionBar.with(this)
            .transparentStatusBar()
            .transparentNavigationBar()
            .navigationBarColor(R.color.black)
            .statusBarDarkFont(false)
            .statusBarView(mBinding.topLL)
            .init()
    }


    override fun onViewModel() {
        super.onViewModel()

        lifecycleScope.launch(Dispatchers.Main) {
            // Collection restarts each time the lifecycle reaches CREATED and is cancelled on
            // destroy; collectLatest drops an unfinished update when a newer value arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {

                viewModel.indexWallet().collectLatest { data: MyWalletData ->
                    mBinding.balanceTv.text = String.format("%s", data.money)
                    mBinding.canWinTv.text = String.format("%s", data.tixian_amount)

                    val userDataLocal =
                        SPUtils.getInstance().getString("userInfo")
                    // When no user JSON is stored, fromJson gives null and the let block skips the
                    // save.
                    val user: WxLoginData? = Gson().fromJson(
                        userDataLocal,
                        WxLoginData::class.java
                    )
                    user?.let {
                        // A null balance is stored as an empty string rather than leaving the old
                        // value.
                        user.money = data.money ?: ""
                        SPConstant.saveUserInfo(it)
                    }
                }
            }
        }

    }

}
