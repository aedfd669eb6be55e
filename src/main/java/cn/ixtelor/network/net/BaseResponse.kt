package cn.ixtelor.network.net

/**
 * code :: 1:成功 0:失败 401:登录过期 403:禁止访问。
 */
data class BaseResponse<T>(
    var code: Int,
    var msg: String,
    var data: T? = null,
    var limit: Int = 0
)
