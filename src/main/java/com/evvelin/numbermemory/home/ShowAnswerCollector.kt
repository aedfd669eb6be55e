/*
 * Applies one IndexNumberData to the screen. It stores the answered and total counts in the view
 * model, draws them on the progress bar and counter text, then calls getRandomNumber.
 */
package com.evvelin.numbermemory.home

import com.evvelin.common.bean.IndexNumberData

class ShowAnswerCollector(private val fragment: HomeFragment) : suspend (IndexNumberData) -> Unit {
    override suspend fun invoke(value: IndexNumberData) {
        // A null count becomes 0. For example, answer 3 and number 10 give progress 3 of max 10
        // and the text "3/10次".
        fragment.viewModel.hasAnswerNumber = value.answer ?: 0
        fragment.viewModel.answerTotal = value.number ?: 0
        fragment.mBinding.spb.apply {
            max = fragment.viewModel.answerTotal
            progress = fragment.viewModel.hasAnswerNumber
        }
        fragment.mBinding.numberTv.text = String.format(
            "%s/%s次",
            fragment.viewModel.hasAnswerNumber,
            fragment.viewModel.answerTotal
        )
        fragment.getRandomNumber()
    }
}
