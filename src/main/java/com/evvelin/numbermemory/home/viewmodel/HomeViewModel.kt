/*
 * Keeps the home screen's answer state and turns Repository callbacks into flows, each emitted
 * from viewModelScope. newRandNumber saves the round id in firstNumberId, which allNumber and
 * changeNumber then send, so it must have answered first or they send an empty id. allNumber feeds
 * one long-lived flow that collectAllNumber exposes, while the other request methods return a new
 * flow per call.
 */
package com.evvelin.numbermemory.home.viewmodel

import androidx.lifecycle.viewModelScope
import cn.ixtelor.network.repository.Repository
import com.evvelin.common.base.BasicViewModel
import com.evvelin.common.bean.ConfigData
import com.evvelin.common.bean.IndexNumberData
import com.evvelin.common.bean.InputResultBean
import com.evvelin.common.bean.MyWalletData
import com.evvelin.common.utils.ExpandUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class HomeViewModel : BasicViewModel() {

    var balanceAmount: String = "0"

    var answerTotal = 0

    var hasAnswerNumber = 0

    var isAnswerEnd = false

    var selectNumbers = mutableListOf<String>()

    var isFirstRequestRandom = true

    private var firstNumberId = ""

    var reView = false

    /**
     * No replay and no buffer: if nobody is collecting when allNumber's response arrives, the list
     * is dropped, so collectAllNumber must be subscribed first.
     */
    private val allNumberFlow = MutableSharedFlow<List<String>>()

    // Each random number becomes an input bean; missing times fall back to 1
    fun newRandNumber(type: Int): Flow<List<InputResultBean>> {
        // A fresh flow is made on each call. It replays its result, so a caller that starts
        // collecting after the response still gets the list. The same holds for every per-call
        // flow below.
        val flow = MutableSharedFlow<List<InputResultBean>>(replay = 1)
        Repository.randNumber(type) {
            viewModelScope.launch {
                // A response without an id leaves firstNumberId empty, and later allNumber and
                // changeNumber calls send that empty id.
                firstNumberId = it.id ?: ""
                // A null rand_number gives an empty list, so collectors still receive a value, an
                // empty list, rather than waiting forever.
                val randStrList = it.rand_number?.let { numbers -> with(ExpandUtils) { numbers.splitByComma() } }
                    ?: mutableListOf()
                val list = mutableListOf<InputResultBean>()
                randStrList.forEach { number ->
                    val inputResultBean = InputResultBean(number, time = it.time ?: 1, answer_time = it.answer_time ?: 1)
                    list.add(inputResultBean)
                }
                flow.emit(list)
            }
        }
        return flow
    }

    fun allNumber() {
        Repository.allNumber(firstNumberId) {
            viewModelScope.launch {
                // As in newRandNumber, a null all_number still emits an empty list.
                val list = it.all_number?.let { numbers -> with(ExpandUtils) { numbers.splitByComma() } } ?: mutableListOf()
                allNumberFlow.emit(list)
            }
        }
    }
    fun collectAllNumber(): Flow<List<String>> {
        return allNumberFlow
    }



    fun changeNumber(): Flow<String> {
        val flow = MutableSharedFlow<String>(replay = 1)
        // The answer is built from selectNumbers at call time, so selections changed afterwards
        // are not in this request.
        val answer = with(ExpandUtils) { selectNumbers.appendStr() }
        Repository.changeNumber(firstNumberId, answer) {
            viewModelScope.launch {
                flow.emit(it)
            }
        }
        return flow
    }

    fun config(): Flow<ConfigData> {
        val flow = MutableSharedFlow<ConfigData>(replay = 1)
        Repository.indexConfig {
            viewModelScope.launch {
                flow.emit(it)
            }
        }
        return flow
    }

    /**
     * Callers that omit type request type 0; indexReward below uses the same default.
     */
    fun indexNumber(type: Int = 0): Flow<IndexNumberData> {
        val flow = MutableSharedFlow<IndexNumberData>(replay = 1)
        Repository.indexNumber(type) {
            viewModelScope.launch {
                flow.emit(it)
            }
        }
        return flow
    }

    fun indexReward(type: Int = 0): Flow<Int> {
        val flow = MutableSharedFlow<Int>(replay = 1)
        Repository.indexReward(type) {
            viewModelScope.launch {
                flow.emit(it)
            }
        }
        return flow
    }

    fun indexWallet(): Flow<MyWalletData> {
        val flow = MutableSharedFlow<MyWalletData>(replay = 1)
        Repository.indexWallet {
            viewModelScope.launch {
                flow.emit(it)
            }
        }
        return flow
    }

}
