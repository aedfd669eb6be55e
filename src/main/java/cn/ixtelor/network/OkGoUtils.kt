/*
 * Configures and wraps the process-wide OkGo singleton: initOkGo must run once with the
 * Application before requests are built, and the helpers then create typed GET/POST requests or
 * add the token to later requests. The token is read from SPConstant only at initialization, so a
 * token obtained afterwards has to be pushed with addTokenToHeader or addTokenToCommonParams.
 * Cookies persist through SharedPreferences, and bodies are logged under the tag OkGo.
 */
package cn.ixtelor.network

import android.app.Application

import cn.ixtelor.network.net.BaseResponse

import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.cookie.CookieJarImpl
import com.lzy.okgo.cookie.store.SPCookieStore
import com.lzy.okgo.interceptor.HttpLoggingInterceptor
import com.lzy.okgo.model.HttpHeaders
import com.lzy.okgo.model.HttpParams
import com.lzy.okgo.request.GetRequest
import com.lzy.okgo.request.PostRequest
import com.evvelin.common.utils.SPConstant

import java.util.concurrent.TimeUnit
import java.util.logging.Level

import okhttp3.OkHttpClient

object OkGoUtils {

    val okGo: OkGo
        get() = OkGo.getInstance()

    fun initOkGo(application: Application) {
        val builder = OkHttpClient.Builder()
        val loggingInterceptor = HttpLoggingInterceptor("OkGo")
        loggingInterceptor.setPrintLevel(HttpLoggingInterceptor.Level.BODY)
        loggingInterceptor.setColorLevel(Level.SEVERE)
        builder.addInterceptor(loggingInterceptor)
        builder.readTimeout(60000L, TimeUnit.MILLISECONDS)
        builder.writeTimeout(60000L, TimeUnit.MILLISECONDS)
        builder.connectTimeout(60000L, TimeUnit.MILLISECONDS)
        builder.cookieJar(CookieJarImpl(SPCookieStore(application)))
        // Read once here; this value stays in the common header until addTokenToHeader is called.
        val token = SPConstant.getToken()
        val okGo = OkGo.getInstance()
        // No caching (cache time -1) and up to three retries apply to every request made through
        // OkGo.
        okGo.init(application)
            .addCommonHeaders(HttpHeaders("token", token))
            .setOkHttpClient(builder.build())
            .setCacheMode(CacheMode.NO_CACHE)
            .setCacheTime(-1L)
            .setRetryCount(3)
    }

    fun getOkGoPost(url: String): PostRequest<BaseResponse<*>> {
        return OkGo.post(url)
    }

    fun getOkGoGet(url: String): GetRequest<BaseResponse<*>> {
        return OkGo.get(url)
    }

    fun addTokenToHeader(token: String) {
        OkGo.getInstance().addCommonHeaders(HttpHeaders("token", token))
    }

    fun addTokenToCommonParams(token: String) {
        OkGo.getInstance().addCommonParams(HttpParams("token", token))
    }
}
