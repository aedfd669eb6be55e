// Stand-in for OkGo (com.lzy.okgo): keeps the common headers, params and OkHttpClient;
// requests run on OkHttp.
package com.lzy.okgo

import android.app.Application

import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import com.lzy.okgo.request.PostRequest

import okhttp3.OkHttpClient

class OkGo private constructor() {
    val commonHeaders = HttpHeaders()
    val commonParams = HttpParams()
    var okHttpClient = OkHttpClient()
        private set
    var retryCount = 0
        private set

    fun init(application: Application) = this

    fun addCommonHeaders(headers: HttpHeaders) = apply { commonHeaders.put(headers) }

    fun addCommonParams(params: HttpParams) = apply { commonParams.put(params) }

    fun setOkHttpClient(client: OkHttpClient) = apply { okHttpClient = client }

    /** Only NO_CACHE exists: nothing is cached. */
    fun setCacheMode(mode: CacheMode) = this

    fun setCacheTime(time: Long) = this

    /** A request whose connection fails is sent again up to this many times. */
    fun setRetryCount(count: Int) = apply { retryCount = count }

    companion object {
        private val instance = OkGo()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun <T> post(url: String) = PostRequest<T>(url)

        @JvmStatic
        fun <T> get(url: String) = GetRequest<T>(url)
    }
}
