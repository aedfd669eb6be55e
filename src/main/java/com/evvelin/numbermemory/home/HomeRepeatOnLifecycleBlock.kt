/*
 * Runs HomeChangeNumberCollector whenever the fragment reaches CREATED and cancels it below that
 * state, so answer results are collected only while created.
 */
package com.evvelin.numbermemory.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

//协程生命周期绑定
class HomeRepeatOnLifecycleBlock(private val homeFragment: HomeFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        homeFragment.repeatOnLifecycle(
            Lifecycle.State.CREATED,
            block = HomeChangeNumberCollector(homeFragment)
        )
    }
}
