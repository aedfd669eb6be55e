// Stand-in for OkGo's GetRequest (com.lzy.okgo.request): params go in the query.
package com.lzy.okgo.request

import com.lzy.okgo.request.base.Request

import okhttp3.HttpUrl.Companion.toHttpUrl

class GetRequest<T>(url: String) : Request<T, GetRequest<T>>(url) {
    override fun build(params: Map<String, String>): okhttp3.Request.Builder {
        val httpUrl = url.toHttpUrl().newBuilder()
        params.forEach { (key, value) -> httpUrl.addQueryParameter(key, value) }
        return okhttp3.Request.Builder().url(httpUrl.build()).get()
    }
}
