// Stand-in for OkGo's cache mode (com.lzy.okgo.cache.CacheMode).
package com.lzy.okgo.cache

enum class CacheMode { NO_CACHE }
