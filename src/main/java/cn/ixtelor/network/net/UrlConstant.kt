/*
 * Endpoint URLs built by compile-time concatenation onto BASE_URL; being const, they can serve as
 * Retrofit annotation arguments, as ApiService does.
 */
package cn.ixtelor.network.net

object UrlConstant {

    /**
     * Ends with a slash, so each path is appended without one.
     */
    const val BASE_URL: String = "http://app.example/api/"

    // 登录： 微信登录
    const val LOGIN_WX_LOGIN: String = BASE_URL + "login/wxlogin" //登录。微信登录

    const val INDEX_NUMBER: String = BASE_URL + "index/number"
    const val INDEX_RAND_NUMBER: String = BASE_URL + "index/rand_number"
    const val INDEX_CONFIG: String = BASE_URL + "index/config"
    const val INDEX_ALL_NUMBER: String = BASE_URL + "index/all_number"
    const val INDEX_WALLET: String = BASE_URL + "index/wallet" //钱包。
    const val INDEX_REWARD: String = BASE_URL + "index/reward" //任务奖励。
    /**
     * Used by ApiService.indexMoney, and INDEX_TRANSFER by indexTransfer.
     */
    const val INDEX_MONEY: String = BASE_URL + "index/money" //未提收入。
    const val INDEX_TRANSFER: String = BASE_URL + "index/transfer" //转账待收。
    const val INDEX_CHANGE_NUMBER: String = BASE_URL + "index/change_number"
    const val INDEX_LOGOUT: String = BASE_URL + "index/logout" //退出登录
    const val INDEX_LOGOFF: String = BASE_URL + "index/logoff" //注销账号
}
