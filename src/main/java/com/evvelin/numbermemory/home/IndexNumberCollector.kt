package com.evvelin.numbermemory.home

import kotlinx.coroutines.flow.collectLatest

class IndexNumberCollector(private val fragment: HomeFragment) {

    suspend fun collect() {
        val flow = fragment.viewModel.indexNumber()

        // collectLatest cancels an unfinished HomeAnswerCountCollector run when a newer value arrives.
        flow.collectLatest(HomeAnswerCountCollector(fragment))
    }
}
