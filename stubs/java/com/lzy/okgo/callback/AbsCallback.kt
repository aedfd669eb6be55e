// Stand-in for OkGo's AbsCallback (com.lzy.okgo.callback): convertResponse runs off the main
// thread, onStart, onSuccess and onError on the caller's and the main thread.
package com.lzy.okgo.callback

import com.lzy.okgo.model.Response
import com.lzy.okgo.request.base.Request

abstract class AbsCallback<T> {
    open fun onStart(request: Request<T, out Request<Any, Request<*, *>>>) {}

    abstract fun onSuccess(response: Response<T>?)

    open fun onError(response: Response<T>?) {}

    @Throws(Throwable::class)
    abstract fun convertResponse(response: okhttp3.Response?): T
}
