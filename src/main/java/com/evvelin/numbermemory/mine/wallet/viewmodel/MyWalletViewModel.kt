/*
 * Loads the wallet data and holds the pager's two tab titles. indexWallet emits the Repository
 * callback's result into a replay-one flow from viewModelScope, so a collector that starts late
 * still gets it.
 */
package com.evvelin.numbermemory.mine.wallet.viewmodel

import androidx.lifecycle.viewModelScope
import cn.ixtelor.network.repository.Repository
import com.evvelin.common.base.BasicViewModel
import com.evvelin.common.bean.MyWalletData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class MyWalletViewModel : BasicViewModel() {
    fun indexWallet(): Flow<MyWalletData> {
        val flow = MutableSharedFlow<MyWalletData>(replay = 1)
        Repository.indexWallet {
            viewModelScope.launch {
                flow.emit(it)
            }
        }
        return flow
    }

    var tabTitles: MutableList<String> = mutableListOf(
        "收入",
        "提现"
    )


}
