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
        // There is no replay, so a value emitted before anyone collects is dropped.
        val data = MutableSharedFlow<WxLoginData>()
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
