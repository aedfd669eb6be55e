// Stand-in for OkGo's HttpParams (com.lzy.okgo.model): named request parameters, a later value replacing an earlier one.
package com.lzy.okgo.model

class HttpParams() {
    val values = LinkedHashMap<String, String>()

    constructor(key: String, value: String) : this() {
        values[key] = value
    }

    fun put(params: HttpParams) = values.putAll(params.values)
}
