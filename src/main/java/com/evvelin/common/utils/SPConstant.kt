/*
 * Key names plus helpers that store the login token as a string and the user info as Gson JSON in
 * the default SPUtils store.
 */
package com.evvelin.common.utils

import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson

object SPConstant {
    const val SIGN_UP_INPUT_EMAIL="signUpEmail"
    const val SIGN_UP_INPUT_PASSWORD="signUpPassword"

    const val USER_TOKEN="userToken"
    const val USER_INFO="userInfo"
    fun <T> saveDataWhenLoginOrRegisterSuccess(
        token: String,
        userInfo: T
    ){
        SPUtils.getInstance().put(USER_TOKEN,token)
        val s = Gson().toJson(userInfo)
        SPUtils.getInstance().put(USER_INFO,s)
    }

    fun <T> saveUserInfo(data: T){
        val toJson = Gson().toJson(data)
        SPUtils.getInstance().put(USER_INFO,toJson)
    }

    inline fun <reified T : Any> getUserInfo(): T? {
        val string = SPUtils.getInstance().getString(USER_INFO)
        // T must match the type that was saved; the reified parameter gives Gson its class.
        return Gson().fromJson(string, T::class.java)
    }

    /**
     * Falls back to the given default when no token has been saved.
     */
    fun getToken(): String=SPUtils.getInstance().getString(USER_TOKEN,"")
    /**
     * Removes every key, including the sign-up inputs, not only login data.
     */
    fun clearLocalSP()= SPUtils.getInstance().clear()
}
