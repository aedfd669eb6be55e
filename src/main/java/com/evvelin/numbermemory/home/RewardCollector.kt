/*
 * Handles each reward from the reward flow. It adds the reward to the stored balance, shows the
 * formatted balance, reveals the answer image and hides the error row. Then it starts collecting
 * answer counts on the main dispatcher.
 */
package com.evvelin.numbermemory.home

import android.view.View

import androidx.lifecycle.lifecycleScope

import com.evvelin.common.utils.ExpandUtils

import java.math.BigDecimal

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RewardCollector(private val fragment: HomeFragment) : suspend (Int) -> Unit {
    override suspend fun invoke(value: Int) {
        // BigDecimal keeps the string balance exact: "12.5" plus 3 gives "15.5". A balance string
        // that BigDecimal cannot parse throws NumberFormatException.
        fragment.viewModel.balanceAmount =
            BigDecimal(fragment.viewModel.balanceAmount).add(BigDecimal(value)).toString()
        fragment.mBinding.balanceTv.text =
            String.format("%s", with(ExpandUtils) { fragment.viewModel.balanceAmount.formatToPoint() })
        fragment.mBinding.answerBigEndIv.visibility = View.VISIBLE
        fragment.mBinding.errorLL.visibility = View.GONE
        // Once the reward is credited, refresh the answer count.
        fragment.lifecycleScope.launch(Dispatchers.Main, block = IndexNumberLifecycleCollector(fragment))
    }
}
