/*
 * Receives WeChat SDK callbacks. onCreate and onNewIntent hand the launching intent to the IWXAPI,
 * which reports responses back through onResp. For a granted login, onResp passes the auth code to
 * WxEntryViewModel and collects the login data it emits. It saves that data, adds the token to the
 * common request parameters and opens the main screen. Denied, cancelled or other answers show a
 * toast or just finish. MyHandler only logs the messages it receives.
 */
package com.ralreno.numbermemory.wxapi

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import cn.ixtelor.network.OkGoUtils

import com.hjq.toast.ToastUtils
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import com.evvelin.common.utils.SPConstant
import com.evvelin.numbermemory.MainActivity

import java.lang.ref.WeakReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import timber.log.Timber

class WXEntryActivity : AppCompatActivity(), IWXAPIEventHandler {

    /**
     * The view model is created lazily, on first use in onResp, and is scoped to this activity.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[WxEntryViewModel::class.java]
    }
    // IWXAPI 是第三方与微信的通信
    private var api: IWXAPI? = null
    private var handler: MyHandler? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.e("微信分享 onCreate")

        // The third argument turns the SDK's signature check off.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false)
        handler = MyHandler(this)
        //获取用于启动WXEntryActivity的intent，交给微信 SDK 处理
        try {
            // An exception from handling the intent is printed and swallowed, so the activity
            // stays open.
            api?.handleIntent(intent, this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent() pointing at the newest intent before the SDK handles it.
        setIntent(intent)
        api?.handleIntent(intent, this)
    }
    // 微信发送的请求将回调到onReq方法
    override fun onReq(baseReq: BaseReq?) {
    }
    override fun onResp(resp: BaseResp?) {
        Timber.e("onShareFinish,resp.type:%s,resp.errCode:%s", resp?.type, resp?.errCode)
        // Any answer but a granted login closes this screen at once; a login closes it once the
        // main screen opens.
        when (resp?.errCode) {
            BaseResp.ErrCode.ERR_OK -> {
                // The cast and the Elvis operator cover a success that is not a SendAuth.Resp, or
                // one with no code. In either case the activity finishes at once and the view
                // model is never called.
                val code = (resp as? SendAuth.Resp)?.code ?: return finish()
                Timber.e("wxLogin: $code")
                lifecycleScope.launch(Dispatchers.Main){
                    // The collection is cancelled when the activity is destroyed and starts again
                    // whenever the lifecycle returns to CREATED.
                    repeatOnLifecycle(Lifecycle.State.CREATED) {
                        viewModel.wxLogin(code).collectLatest {
                            // A null token is stored and sent as an empty string.
                            SPConstant.saveDataWhenLoginOrRegisterSuccess(it.token ?:"",it)
                            OkGoUtils.addTokenToCommonParams(it.token ?:"")
                            MainActivity.newInstance(this@WXEntryActivity)
                            // Finishing destroys the activity, which also cancels this collection
                            // through lifecycleScope.
                            finish()
                        }
                    }
                }


            }
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                ToastUtils.show("微信授权出错")
                finish()
            }

            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                ToastUtils.show("取消登录")
                finish()
            }

            else -> finish()
        }
    }


    /**
     * The activity is held only through a WeakReference, so a queued message does not keep it
     * alive. handleMessage only logs msg.what.
     */
    private class MyHandler(activity: WXEntryActivity) : Handler() {
        private val wXEntryActivityWeakReference: WeakReference<WXEntryActivity>
        override fun handleMessage(msg: Message) {
            Timber.e("微信分享： " + msg.what)
        }

        init {
            wXEntryActivityWeakReference = WeakReference(activity)
        }
    }
}
