/*
 * Retrofit suspend endpoints for income and pending-transfer lists: each posts the token and page
 * p as query parameters, and the absolute UrlConstant URLs override any base URL.
 */
package cn.ixtelor.network

import cn.ixtelor.network.net.UrlConstant.INDEX_MONEY
import cn.ixtelor.network.net.UrlConstant.INDEX_TRANSFER

import com.evvelin.common.bean.IncomeOrTransferBean

import retrofit2.http.POST
import retrofit2.http.Query

interface ApiService {

    /*
    * IncomeOrTransferBean
    * */
    @POST(INDEX_MONEY)
    suspend fun indexMoney(@Query("token") token: String, @Query("p") p: Int): IncomeOrTransferBean

    @POST(INDEX_TRANSFER)
    suspend fun indexTransfer(@Query("token") token: String, @Query("p") p: Int): IncomeOrTransferBean
}
