/*
 * Collects the view model's indexNumber flow with collectLatest and passes each value to
 * ShowAnswerCollector. A newer emission cancels a handler that has not finished.
 */
package com.evvelin.numbermemory.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class IndexNumberFlowCollector(private val fragment: HomeFragment) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.indexNumber().collectLatest(ShowAnswerCollector(fragment))
    }
}
