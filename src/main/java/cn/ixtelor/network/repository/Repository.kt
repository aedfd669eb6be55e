/*
 * Serves as the app's single network repository behind IBasicRepository, using two HTTP paths.
 * Most methods send one OkGo request and parse the reply as a BaseResponse of the expected type
 * through JsonCallback. They then pass the result to the caller's lambda only from onSuccess, so
 * on error the lambda is not invoked. The two paged lists instead go through a Retrofit ApiService
 * wrapped by Paging 3 Pagers that build IncomeOrTransferSource instances. The only shared state is
 * the Retrofit instance and the service created once with the object.
 */
package cn.ixtelor.network.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import cn.ixtelor.network.ApiService
import cn.ixtelor.network.OkGoUtils
import cn.ixtelor.network.net.BaseResponse
import cn.ixtelor.network.net.JsonCallback
import cn.ixtelor.network.source.IncomeOrTransferSource

import com.lzy.okgo.model.Response
import com.evvelin.common.base.IBasicRepository
import com.evvelin.common.bean.AllNumberData
import com.evvelin.common.bean.ConfigData
import com.evvelin.common.bean.IncomeOrTransferData
import com.evvelin.common.bean.IndexNumberData
import com.evvelin.common.bean.MyWalletData
import com.evvelin.common.bean.RandNumberData
import com.evvelin.common.bean.WxLoginData

import kotlinx.coroutines.flow.Flow

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import timber.log.Timber

object Repository : IBasicRepository {

    /**
     * Shared by both Pagers; with PagingConfig defaults the first load asks for three times this,
     * 30 items, before later pages of 10.
     */
    private const val PAGE_SIZE = 10

    /**
     * Retrofit needs the base URL to end with a slash for relative endpoint paths to resolve under
     * it.
     */
    private val retrofit = Retrofit.Builder()
        .baseUrl("http://server.example/api/")
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    /**
     * 分页用到
     */
    private val service = retrofit.create(ApiService::class.java)

    /**
     * Sends the code as the "code" parameter; the callback fires only when both the response and
     * its data are non-null, otherwise the caller hears nothing.
     */
    override fun wxLogin(code: String, loginCallBack: (data: WxLoginData) -> Unit) {
        OkGoUtils.getOkGoPost("http://server.example/api/login/wxlogin")
            .params("code", code)
            .execute(object : JsonCallback<BaseResponse<WxLoginData>>() {
                override fun onSuccess(success: BaseResponse<WxLoginData>?) {
                    success?.data?.let { data -> loginCallBack(data) }
                }

                // Only defers to JsonCallback's handling; loginCallBack is never called on
                // failure.
                override fun onError(response: Response<BaseResponse<WxLoginData>>?) {
                    super.onError(response)
                }
            })
    }

    /**
     * The only request here issued as GET; the wallet data reaches the callback only when present.
     */
    override fun indexWallet(walletCallBack: (data: MyWalletData) -> Unit) {
        OkGoUtils.getOkGoGet("http://server.example/api/index/wallet")
            .execute(object : JsonCallback<BaseResponse<MyWalletData>>() {

                override fun onSuccess(success: BaseResponse<MyWalletData>?) {
                    success?.data?.let { data ->
                        walletCallBack(data)
                    }
                }
            })

    }

    /**
     * Passes type through unchanged and forwards data only when the response carries it.
     */
    override fun randNumber(type: Int, randNumberCallBack: (data: RandNumberData) -> Unit) {
        OkGoUtils.getOkGoPost("http://server.example/api/index/rand_number")
            .params("type", type)
            .execute(object : JsonCallback<BaseResponse<RandNumberData>>() {
                override fun onSuccess(success: BaseResponse<RandNumberData>?) {
                    success?.data?.let { data -> randNumberCallBack(data) }
                }
            })
    }

    /**
     * Same pattern as randNumber, keyed by id instead of type.
     */
    override fun allNumber(id: String, allNumberCallBack: (data: AllNumberData) -> Unit) {
        OkGoUtils.getOkGoPost("http://server.example/api/index/all_number")
            .params("id", id)
            .execute(object : JsonCallback<BaseResponse<AllNumberData>>() {
                override fun onSuccess(success: BaseResponse<AllNumberData>?) {
                    success?.data?.let { data -> allNumberCallBack(data) }
                }
            })
    }

    /**
     * Sends both id and the new number as parameters.
     */
    override fun changeNumber(id: String, change_number: String, changeNumberCallBack: (data: String) -> Unit) {
        OkGoUtils.getOkGoPost("http://server.example/api/index/change_number")
            .params("id", id)
            .params("change_number", change_number)
            .execute(object : JsonCallback<BaseResponse<Int>>() {
                override fun onSuccess(success: BaseResponse<Int>?) {
                    Timber.e("successCode: ${success?.code},successMsg: ${success?.msg}")
                    // Unlike the other callbacks, this one runs on every success: an Int result
                    // becomes its decimal string, for example 12 gives "12", while a missing
                    // response or data gives "0".
                    changeNumberCallBack(success?.data?.toString() ?: "0")
                }
            })
    }

    /**
     * The factory builds a new source on each call because Paging cannot reuse a PagingSource
     * after invalidation; type 0 selects this list.
     */
    override fun indexMoney(): Flow<PagingData<IncomeOrTransferData>> {
        return Pager(
            config = PagingConfig(pageSize = PAGE_SIZE),
            pagingSourceFactory = { IncomeOrTransferSource(0, service) }).flow
    }

    /**
     * Identical to indexMoney except the source is created with type 1.
     */
    override fun indexTransfer(): Flow<PagingData<IncomeOrTransferData>> {
        return Pager(
            config = PagingConfig(pageSize = PAGE_SIZE),
            pagingSourceFactory = { IncomeOrTransferSource(1, service) }).flow
    }

    /**
     * Sends no parameters; the response code and message are logged before the data is forwarded.
     */
    override fun indexConfig(configCallBack: (data: ConfigData) -> Unit) {
        OkGoUtils.getOkGoPost("http://server.example/api/index/config")
            .execute(
                object : JsonCallback<BaseResponse<ConfigData>>() {
                    override fun onSuccess(success: BaseResponse<ConfigData>?) {
                        Timber.e("successCode: ${success?.code},successMsg: ${success?.msg}")
                        success?.data?.let { data -> configCallBack(data) }
                    }
                }
            )
    }

    override fun indexLogout(logoutCallBack: (data: String) -> Unit) {
        OkGoUtils.getOkGoPost("http://server.example/api/index/logout")
            .execute(
                object : JsonCallback<BaseResponse<Void>>() {
                    // The body is typed Void, so there is no data to forward; the callback gets
                    // the response code as text, for example 1 becomes "1".
                    override fun onSuccess(success: BaseResponse<Void>?) {
                        Timber.e("successCode: ${success?.code},successMsg: ${success?.msg}")
                        // If the response or its code is null, logoutCallBack is skipped.
                        success?.code?.let {
                            logoutCallBack(it.toString())
                        }
                    }
                }
            )
    }

    /**
     * Sends type as a parameter and logs code and message before forwarding data.
     */
    override fun indexNumber(type: Int, numberCallBack: (data: IndexNumberData) -> Unit) {
        OkGoUtils.getOkGoPost("http://server.example/api/index/number")
            .params("type", type)
            .execute(object : JsonCallback<BaseResponse<IndexNumberData>>() {
                override fun onSuccess(success: BaseResponse<IndexNumberData>?) {
                    Timber.e("successCode: ${success?.code},successMsg: ${success?.msg}")
                    success?.data?.let { data -> numberCallBack(data) }
                }

                override fun onError(response: Response<BaseResponse<IndexNumberData>>?) {
                    super.onError(response)
                }
            })
    }

    /**
     * Follows the same code-as-string contract as indexLogout, against the logoff endpoint.
     */
    override fun indexLogoff(logoutCallBack: (data: String) -> Unit) {
        OkGoUtils.getOkGoPost("http://server.example/api/index/logoff")
            .execute(
                object : JsonCallback<BaseResponse<Void>>() {
                    override fun onSuccess(success: BaseResponse<Void>?) {
                        Timber.e("successCode: ${success?.code},successMsg: ${success?.msg}")
                        success?.code?.let {
                            logoutCallBack(it.toString())
                        }
                    }
                }
            )
    }

    /**
     * Forwards the Int data as is, with no string conversion or default, so a null result never
     * reaches the callback.
     */
    override fun indexReward(type: Int, result: (data: Int) -> Unit) {
        OkGoUtils.getOkGoPost("http://server.example/api/index/reward")
            .params("type", type)
            .execute(object : JsonCallback<BaseResponse<Int>>() {
                override fun onSuccess(success: BaseResponse<Int>?) {
                    success?.data?.let { data -> result(data) }
                }
            })
    }

}
