// Stand-in for OkGo's PostRequest (com.lzy.okgo.request): params go as a form body.
package com.lzy.okgo.request

import com.lzy.okgo.request.base.Request

import okhttp3.FormBody

class PostRequest<T>(url: String) : Request<T, PostRequest<T>>(url) {
    override fun build(params: Map<String, String>): okhttp3.Request.Builder {
        val body = FormBody.Builder().apply { params.forEach { (key, value) -> add(key, value) } }.build()
        return okhttp3.Request.Builder().url(url).post(body)
    }
}
