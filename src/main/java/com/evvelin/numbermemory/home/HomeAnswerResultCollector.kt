/*
 * Handles the result string of a checked answer. It marks the latest input row correct only for
 * "1", scrolls to the last row, redraws the list and calls stopCancel. It then launches
 * HomeCorrectAnswerAction on the main thread or shows the error layout.
 */
package com.evvelin.numbermemory.home

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * @描述 homeFragment 的答案结果收集类
 */
class HomeAnswerResultCollector(private val homeFragment: HomeFragment) :
    suspend (String) -> Unit {
    override suspend fun invoke(result: String) {
        Timber.e("result: $result")
        val adapter = homeFragment.inputAdapter
        // The row index is the count of selected numbers minus one, so with 4 selected numbers row
        // 3 gets the flag.
        adapter.data[homeFragment.viewModel.selectNumbers.size - 1].isTure = result == "1"
        if (adapter.data.size > 0) {
            homeFragment.mBinding.inputRcv.scrollToPosition(
                adapter.data.size - 1
            )
        }
        adapter.notifyDataSetChanged()
        homeFragment.stopCancel()
        if (result == "1") {
            ToastUtils.show("答题成功")
            homeFragment.lifecycleScope.launch(
                Dispatchers.Main,
               block = HomeCorrectAnswerAction(homeFragment)
            )
        } else {
            //答错
            homeFragment.mBinding.answerBigEndIv.visibility = View.GONE
            homeFragment.mBinding.errorLL.visibility = View.VISIBLE
        }
    }
}
