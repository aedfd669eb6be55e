// Stand-in for OkGo's CookieJarImpl (com.lzy.okgo.cookie): an OkHttp CookieJar over a cookie store.
package com.lzy.okgo.cookie

import com.lzy.okgo.cookie.store.SPCookieStore

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class CookieJarImpl(private val store: SPCookieStore) : CookieJar {
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) = store.save(url, cookies)

    override fun loadForRequest(url: HttpUrl): List<Cookie> = store.load(url)
}
