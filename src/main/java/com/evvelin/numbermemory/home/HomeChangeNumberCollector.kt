/*
 * Collects the view model's changeNumber flow and passes each result string to
 * HomeAnswerResultCollector; collectLatest drops any unfinished handling once a newer result
 * arrives.
 */
package com.evvelin.numbermemory.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

//换数字的答题结果收集
class HomeChangeNumberCollector(private val homeFragment: HomeFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        homeFragment.viewModel.changeNumber().collectLatest(HomeAnswerResultCollector(homeFragment))
    }
}
