package com.ralreno.numbermemory.wxapi

import androidx.lifecycle.viewModelScope

import cn.ixtelor.network.repository.Repository

import com.evvelin.common.base.BasicViewModel
import com.evvelin.common.bean.WxLoginData

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class WxEntryViewModel : BasicViewModel() {
    fun wxLogin(code: String): Flow<WxLoginData> {
        // The one result is replayed, so a collector that starts after the answer still gets it.
        val data = MutableSharedFlow<WxLoginData>(replay = 1)
        Repository.wxLogin(code) {
            // The callback result is emitted on the main thread within viewModelScope, so it is
            // cancelled when the view model is cleared.
            viewModelScope.launch(Dispatchers.Main) {
                data.emit(it)
            }
        }
        return data
    }
}
