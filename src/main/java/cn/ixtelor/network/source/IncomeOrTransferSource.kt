/*
 * Pages a user's income or transfer records by page number for Paging 3. load picks the endpoint
 * from currentType, sets each record's type and builds the page keys. getRefreshKey takes its key
 * from the page closest to the anchor.
 */
package cn.ixtelor.network.source

import androidx.paging.PagingSource
import androidx.paging.PagingState

import cn.ixtelor.network.ApiService

import com.evvelin.common.bean.IncomeOrTransferData
import com.evvelin.common.utils.SPConstant

import timber.log.Timber

/**
 * 收益与转账
 */
class IncomeOrTransferSource(
    private val currentType: Int,
    private val apiService: ApiService
) : PagingSource<Int, IncomeOrTransferData>() {
    override fun getRefreshKey(state: PagingState<Int, IncomeOrTransferData>): Int? {

        // The refresh key is the prevKey of the page nearest the anchor. It is null with no
        // anchor, or when that page is page 1, and load then starts at page 1.
        return state.anchorPosition?.let {
            val page = state.closestPageToPosition(it)
            Timber.e("page3: ${page}")
            page?.prevKey
        }

    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, IncomeOrTransferData> {
        try {
            // A null key, as on the first load, means page 1.
            val currentPage = params.key ?: 1
            Timber.e("Page1: ${currentPage}")

            val token = SPConstant.getToken()
            // A currentType of 0 calls indexMoney, and any other value calls indexTransfer.
            val repoResponse =
                if (currentType == 0) apiService.indexMoney(
                    token,
                    currentPage
                ) else apiService.indexTransfer(token, currentPage)
            val data = repoResponse.data ?: mutableListOf()
            // A currentType other than 0 or 1 leaves each record's type unchanged.
            data.forEach {
                when (currentType) {
                    0 -> {
                        it.type = 0
                    }
                    1 -> {
                        it.type = 1
                    }
                }
            }
            Timber.e("page2 :${currentPage} \n repoResponse: ${repoResponse}")
            // If page 3 returns records, prevKey is 2 and nextKey is 4. An empty page gives
            // nextKey null, which ends appending.
            return LoadResult.Page(
                data = data.ifEmpty { mutableListOf() },
                prevKey = if (currentPage > 1) currentPage - 1 else null,
                nextKey = if (data.isNotEmpty()) currentPage.plus(1) else null
            )
        } catch (e: Exception) {
            // Any exception, from the token lookup or the call, becomes an error result.
            return LoadResult.Error(e)
        }
    }
}
