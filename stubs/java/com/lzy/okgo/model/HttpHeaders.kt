// Stand-in for OkGo's HttpHeaders (com.lzy.okgo.model): named header values, a later value replacing an earlier one.
package com.lzy.okgo.model

class HttpHeaders() {
    val values = LinkedHashMap<String, String>()

    constructor(key: String, value: String) : this() {
        values[key] = value
    }

    fun put(headers: HttpHeaders) = values.putAll(headers.values)
}
