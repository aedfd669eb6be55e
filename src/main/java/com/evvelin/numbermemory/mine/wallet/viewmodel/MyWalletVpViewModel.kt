package com.evvelin.numbermemory.mine.wallet.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import cn.ixtelor.network.repository.Repository
import com.evvelin.common.base.BasicViewModel
import com.evvelin.common.bean.IncomeOrTransferData
import kotlinx.coroutines.flow.Flow

class MyWalletVpViewModel : BasicViewModel() {
    /**
     * Set this before calling incomeOrTransferList. 0 selects indexMoney, 1 selects indexTransfer,
     * and any other value falls back to indexMoney.
     */
    var currentPage: Int = 0
    fun incomeOrTransferList(): Flow<PagingData<IncomeOrTransferData>> =
        when (currentPage) {
            // cachedIn keeps loaded pages in viewModelScope, so collecting again does not reload
            // them.
            0 -> Repository.indexMoney().cachedIn(viewModelScope)
            1 -> Repository.indexTransfer().cachedIn(viewModelScope)

            else -> {
                Repository.indexMoney().cachedIn(viewModelScope)

            }
        }
}
