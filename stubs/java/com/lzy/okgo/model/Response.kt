// Stand-in for OkGo's Response (com.lzy.okgo.model): the converted body, or the exception that stopped the call.
package com.lzy.okgo.model

class Response<T>(private val body: T?, val exception: Throwable?) {
    fun body(): T? = body
}
