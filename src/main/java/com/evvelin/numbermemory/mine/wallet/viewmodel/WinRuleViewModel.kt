package com.evvelin.numbermemory.mine.wallet.viewmodel

import androidx.lifecycle.viewModelScope
import cn.ixtelor.network.repository.Repository
import com.evvelin.common.base.BasicViewModel
import com.evvelin.common.bean.ConfigData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class WinRuleViewModel : BasicViewModel() {

    // 客服qq
    var serviceQQ: String = ""

    fun config(): Flow<ConfigData> {
        // Each call sends a new request; its result is replayed to a collector that starts late.
        val flow = MutableSharedFlow<ConfigData>(replay = 1)
        Repository.indexConfig() {
            viewModelScope.launch {
                 flow.emit(it)
            }
        }
        return flow
    }
}
