/*
 * Splits a list of InputResultBean into the numbers to display and blank input rows that keep each
 * item's timing. It starts the timers from the first item only once, then fills the input adapter
 * and switches the game on with those numbers.
 */
package com.evvelin.numbermemory.home

import com.evvelin.common.bean.InputResultBean
import timber.log.Timber

class HomeRandomNumberHandler(private val homeFragment: HomeFragment) :
    suspend (List<InputResultBean>) -> Unit {
    override suspend fun invoke(randomList: List<InputResultBean>) {
        val selectNumberList = arrayListOf<String>()
        val inputResultList = mutableListOf<InputResultBean>()
        randomList.forEach {
            selectNumberList.add(it.inputStr)
            inputResultList.add(
                InputResultBean(
                    inputStr = "",
                    time = it.time,
                    answer_time = it.answer_time
                )
            )
        }
        if (homeFragment.viewModel.isFirstRequestRandom && randomList.isNotEmpty()) {
            // Durations become milliseconds, so a time of 5 gives 5000. Only the first item's
            // values are read, and clearing the flag stops later lists from resetting the timers.
            val numberDuration = randomList[0].time * 1000L
            val answerDuration = randomList[0].answer_time * 1000L
            Timber.e("numberDuration: $numberDuration,answerDuration: $answerDuration")
            homeFragment.initTick(numberDuration, answerDuration)
            homeFragment.viewModel.isFirstRequestRandom = false
        }
        homeFragment.inputAdapter.setNewInstance(inputResultList)
        homeFragment.gameSwitch(true, selectNumberList)
    }
}
