/*
 * Mirrors each collected wallet value into the balance text and balanceAmount; a null money shows
 * as 0.00 but is stored as 0.
 */
package com.evvelin.numbermemory.home

import kotlinx.coroutines.flow.collectLatest

class WalletCollector(private val fragment: HomeFragment) {

    suspend fun collect() {
        fragment.viewModel.indexWallet().collectLatest { data ->
            fragment.mBinding.balanceTv.text = "${data.money ?: "0.00"}"
            fragment.viewModel.balanceAmount = data.money ?: "0"
        }
    }
}
