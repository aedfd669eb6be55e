/*
 * Takes each IndexNumberData and stores its answered and total counts on the view model, reading
 * null as 0. It then shows those counts on the progress bar and as a count text.
 */
package com.evvelin.numbermemory.home

import com.evvelin.common.bean.IndexNumberData
import timber.log.Timber

/**
 * @描述 homeFragment 的答题数量收集类
 */
class HomeAnswerCountCollector(private val homeFragment: HomeFragment) :
    suspend (IndexNumberData) -> Unit {
    override suspend fun invoke(value: IndexNumberData) {
        homeFragment.viewModel.hasAnswerNumber = value.answer ?: 0
        homeFragment.viewModel.answerTotal = value.number ?: 0
        Timber.e(
            "answerNumber: ${homeFragment.viewModel.hasAnswerNumber},answerTotal: ${homeFragment.viewModel.answerTotal}"
        )
        homeFragment.mBinding.spb.apply {
            setMax(homeFragment.viewModel.answerTotal)
            setProgress(homeFragment.viewModel.hasAnswerNumber)
        }
        // For example, answer 3 and number 10 give "3/10次".
        homeFragment.mBinding.numberTv.text =
            "%s/%s次".format(homeFragment.viewModel.hasAnswerNumber, homeFragment.viewModel.answerTotal)
    }
}
