/*
 * Parses JSON text into a requested class through one shared Gson instance.
 */
package cn.ixtelor.network.net

import com.google.gson.Gson

object Convert {
    private val gson = Gson()

    fun <T> fromJson(json: String, type: Class<T>): T = gson.fromJson(json, type)
}
