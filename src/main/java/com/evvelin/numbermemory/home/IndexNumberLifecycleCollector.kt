/*
 * Runs IndexNumberFlowCollector while the fragment's lifecycle is at least CREATED. Collection is
 * cancelled when the lifecycle drops below that state and restarts when it returns. The call
 * suspends until destruction.
 */
package com.evvelin.numbermemory.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.CoroutineScope

class IndexNumberLifecycleCollector(private val fragment: HomeFragment) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED, IndexNumberFlowCollector(fragment))
    }
}
