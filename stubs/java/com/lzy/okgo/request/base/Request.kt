// Stand-in for OkGo's Request (com.lzy.okgo.request.base): collects params, sends the call with the
// common headers and params through OkHttp and hands the answer to the callback.
package com.lzy.okgo.request.base

import android.os.Handler
import android.os.Looper

import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.AbsCallback
import com.lzy.okgo.exception.HttpException
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.model.Response

import java.io.IOException

import okhttp3.Call
import okhttp3.Callback

@Suppress("UNCHECKED_CAST")
abstract class Request<T, R>(protected val url: String) {
    private val params = HttpParams()

    fun params(key: String, value: String): R = apply { params.values[key] = value } as R

    fun params(key: String, value: Int): R = params(key, value.toString())

    /** Builds the OkHttp request carrying these params. */
    protected abstract fun build(params: Map<String, String>): okhttp3.Request.Builder

    /** Takes a callback of any answer type this request's type covers (e.g. BaseResponse<X> for BaseResponse<*>). */
    fun execute(answerCallback: AbsCallback<out T>) {
        val callback = answerCallback as AbsCallback<T>
        val okGo = OkGo.getInstance()
        callback.onStart(this as Request<T, out Request<Any, Request<*, *>>>)
        val builder = build(okGo.commonParams.values + params.values)
        okGo.commonHeaders.values.forEach { (key, value) -> builder.header(key, value) }
        val main = Handler(Looper.getMainLooper())
        okGo.okHttpClient.newCall(builder.build()).enqueue(object : Callback {
            private var retries = okGo.retryCount

            override fun onFailure(call: Call, e: IOException) {
                if (retries-- > 0 && !call.isCanceled()) call.clone().enqueue(this)
                else main.post { callback.onError(Response(null, e)) }
            }

            override fun onResponse(call: Call, response: okhttp3.Response) {
                try {
                    if (!response.isSuccessful) throw HttpException(response.also { it.close() })
                    val body = callback.convertResponse(response)
                    main.post { callback.onSuccess(Response(body, null)) }
                } catch (e: Throwable) {
                    main.post { callback.onError(Response(null, e)) }
                }
            }
        })
    }
}
