// Stand-in for OkGo's HttpException (com.lzy.okgo.exception): the server answered with a non-2xx status.
package com.lzy.okgo.exception

class HttpException(response: okhttp3.Response) :
    RuntimeException("HTTP ${response.code} ${response.message}")
