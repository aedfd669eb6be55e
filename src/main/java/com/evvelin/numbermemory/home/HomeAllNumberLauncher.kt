/*
 * Collects the view model's all-number flow into HomeAllNumberCollector; collectLatest cancels any
 * unfinished handling once a newer list arrives.
 */
package com.evvelin.numbermemory.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class HomeAllNumberLauncher(private val homeFragment: HomeFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        homeFragment.viewModel.collectAllNumber().collectLatest(HomeAllNumberCollector(homeFragment))
    }
}
