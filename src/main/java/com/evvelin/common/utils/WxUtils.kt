/*
 * Creates the WeChat API handle for WX_APP_ID, registers the app with WeChat, and registers it
 * again whenever WeChat sends its refresh broadcast. The handle is stored in the private field and
 * returned to the caller.
 */
package com.evvelin.common.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object  WxUtils {
    const val WX_APP_ID = "YOUR_WX_APP_ID"

    /**
     * This is set only by regToWx. Any read before the first call throws
     * UninitializedPropertyAccessException, including a read from the receiver.
     */
    private lateinit var api: IWXAPI

    fun regToWx(context: Context): IWXAPI {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true)

        // 将该app注册到微信
        api.registerApp(WX_APP_ID)

        //建议动态监听微信启动广播进行注册到微信
        context.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                // 将该app注册到微信
                api.registerApp(WX_APP_ID)
            }
        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))

        return api
    }
}
