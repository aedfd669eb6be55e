// Stand-in for OkGo's HttpLoggingInterceptor (com.lzy.okgo.interceptor): logs each call through java.util.logging.
package com.lzy.okgo.interceptor

import java.util.logging.Level as LogLevel
import java.util.logging.Logger

import okhttp3.Interceptor
import okhttp3.Response

class HttpLoggingInterceptor(tag: String) : Interceptor {
    enum class Level { BODY }

    private val logger = Logger.getLogger(tag)
    private var printLevel: Level? = null
    private var colorLevel = LogLevel.INFO

    fun setPrintLevel(level: Level) { printLevel = level }

    fun setColorLevel(level: LogLevel) { colorLevel = level }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (printLevel == null) return chain.proceed(request)
        // OkGo's own BODY level also logs plain-text request bodies. Here only method, URL and
        // headers are logged.
        logger.log(colorLevel, "--> ${request.method} ${request.url} ${request.headers}")
        val response = chain.proceed(request)
        logger.log(colorLevel, "<-- ${response.code} ${request.url} ${response.peekBody(1 shl 16).string()}")
        return response
    }
}
