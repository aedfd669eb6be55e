/*
 * Takes each emitted list of numbers, replaces the contents of the fragment's number adapter with
 * it, and scrolls the input list back to its first row.
 */
package com.evvelin.numbermemory.home

import timber.log.Timber

/**
 * @描述 homeFragment 的所有数字收集类
 */
class HomeAllNumberCollector(private val homeFragment: HomeFragment) :
    suspend (List<String>) -> Unit {
    override suspend fun invoke(value: List<String>) {
        Timber.e("allNumber: $value")
        val adapter = homeFragment.numberAdapter
        adapter.setNewInstance(value as MutableList<String>)
        homeFragment.mBinding.inputRcv.scrollToPosition(0)
    }
}
