/*
 * Collects the view model's indexReward flow with collectLatest and hands each reward to
 * RewardCollector. A newer value cancels a handler that has not finished.
 */
package com.evvelin.numbermemory.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class RewardFlowCollector(private val fragment: HomeFragment) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.indexReward().collectLatest(RewardCollector(fragment))
    }
}
