package com.evvelin.numbermemory.mine.wallet.viewmodel

import androidx.lifecycle.viewModelScope
import cn.ixtelor.network.repository.Repository
import com.evvelin.common.base.BasicViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class MineViewModel : BasicViewModel() {

    /**
     * The flow has no replay, so a result emitted before the caller starts collecting is dropped;
     * collect straight after calling.
     */
    fun logout(): Flow<String> {
        val flow = MutableSharedFlow<String>()
        Repository.indexLogout {
            viewModelScope.launch {
                flow.emit(it)
            }
        }
        return flow
    }

    /**
     * Same no-replay flow as logout.
     */
    fun logoffAccount(): Flow<String> {
        val flow = MutableSharedFlow<String>()
        Repository.indexLogoff {
            viewModelScope.launch {
                flow.emit(it)
            }
        }

        return flow
    }
}
