// Stand-in for OkGo's StorageException (com.lzy.okgo.exception): storage missing or not permitted.
package com.lzy.okgo.exception

class StorageException : Exception()
