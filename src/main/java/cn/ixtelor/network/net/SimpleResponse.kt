package cn.ixtelor.network.net

/**
 * An answer without data: code and msg only.
 */
class SimpleResponse(var code: Int = 0, var msg: String = "") {
    fun toBaseResponse(): BaseResponse<Void> = BaseResponse(code, msg)
}
