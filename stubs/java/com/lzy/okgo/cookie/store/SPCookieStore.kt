// Stand-in for OkGo's SPCookieStore (com.lzy.okgo.cookie.store): cookies kept per host in SharedPreferences.
package com.lzy.okgo.cookie.store

import android.content.Context

import okhttp3.Cookie
import okhttp3.HttpUrl

/**
 * Keeps cookie strings per host, merged by name; load drops expired or non-matching cookies.
 */
class SPCookieStore(context: Context) {
    private val prefs = context.getSharedPreferences("okgo_cookie", Context.MODE_PRIVATE)

    fun save(url: HttpUrl, cookies: List<Cookie>) {
        val kept = (load(url) + cookies).associateBy { it.name }.values
        prefs.edit().putStringSet(url.host, kept.map { it.toString() }.toSet()).apply()
    }

    fun load(url: HttpUrl): List<Cookie> = prefs.getStringSet(url.host, emptySet())!!
        .mapNotNull { Cookie.parse(url, it) }
        .filter { it.expiresAt > System.currentTimeMillis() && it.matches(url) }
}
