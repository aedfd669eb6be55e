package com.evvelin.numbermemory.mine.wallet.viewmodel

import androidx.lifecycle.viewModelScope
import cn.ixtelor.network.repository.Repository
import com.evvelin.common.base.BasicViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class MineViewModel : BasicViewModel() {

    /**
     * The flow replays its one result, so a caller that starts collecting after the answer still
     * gets it.
     */
    fun logout(): Flow<String> {
        val flow = MutableSharedFlow<String>(replay = 1)
        Repository.indexLogout {
            viewModelScope.launch {
                flow.emit(it)
            }
        }
        return flow
    }

    /**
     * Same replaying flow as logout.
     */
    fun logoffAccount(): Flow<String> {
        val flow = MutableSharedFlow<String>(replay = 1)
        Repository.indexLogoff {
            viewModelScope.launch {
                flow.emit(it)
            }
        }

        return flow
    }
}
