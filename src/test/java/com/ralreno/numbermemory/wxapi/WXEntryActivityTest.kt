/*
 * Robolectric tests of how WXEntryActivity handles WeChat's answers, plus two helpers the other
 * test classes import. answerAsWeChat first sets up LoginActivity, where the app starts. It then
 * builds WXEntryActivity and calls onResp with a SendAuth.Resp carrying the given error code and
 * code. logInThroughStandIn registers the code with StandInServer before answering, so the test
 * knows the token in advance. It then waits until the entry activity finishes, which follows the
 * login.
 */
package com.ralreno.numbermemory.wxapi

import com.blankj.utilcode.util.SPUtils
import com.evvelin.common.bean.WxLoginData
import com.evvelin.common.utils.SPConstant
import com.evvelin.numbermemory.MainActivity
import com.evvelin.numbermemory.login.LoginActivity
import com.evvelin.numbermemory.waitFor
import com.ralreno.numbermemory.server.StandInServer
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** From the app's start (LoginActivity), hands WXEntryActivity WeChat's answer, as WeChat would. */
fun answerAsWeChat(errCode: Int, code: String? = null): WXEntryActivity {
    Robolectric.buildActivity(LoginActivity::class.java).setup()
    val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
    entry.onResp(SendAuth.Resp().also { it.errCode = errCode; it.code = code })
    return entry
}

/** Logs in through the stand-in: returns the token the app stored. */
fun logInThroughStandIn(server: StandInServer, code: String): String {
    // Registering the code first fixes the token: the server's login keeps one user, and so one
    // token, per code, and gives it back when the app sends this code to login/wxlogin.
    val token = server.login(code)
    val entry = answerAsWeChat(BaseResp.ErrCode.ERR_OK, code)
    // The login call is asynchronous, so waitFor polls until the entry activity finishes.
    waitFor { entry.isFinishing }
    return token
}

@RunWith(RobolectricTestRunner::class)
class WXEntryActivityTest {
    private lateinit var server: StandInServer
    @Before fun setUp() { SPUtils.getInstance().clear(); server = StandInServer.start() }
    @After fun tearDown() = server.stop()

    @Test fun okCodeLogsInSavesTokenAndOpensMain() {
        val token = logInThroughStandIn(server, "wx-code-1")
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        // Both the separately stored token and the stored user info carry the server's token.
        assertEquals(token, SPConstant.getToken())
        assertEquals(token, SPConstant.getUserInfo<WxLoginData>()?.token)
    }

    @Test fun deniedAndCancelledShowTheirToastsAndClose() {
        // Both error codes finish the activity at once, with no request to wait for.
        assertTrue(answerAsWeChat(BaseResp.ErrCode.ERR_AUTH_DENIED).isFinishing)
        assertEquals("微信授权出错", ShadowToast.getTextOfLatestToast())
        assertTrue(answerAsWeChat(BaseResp.ErrCode.ERR_USER_CANCEL).isFinishing)
        assertEquals("取消登录", ShadowToast.getTextOfLatestToast())
    }

    @Test fun sharedMessageAnswerClosesWithoutLoggingIn() {
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        // An ERR_OK answer to a shared message, not to an auth request: the activity finishes and
        // no token is stored.
        entry.onResp(SendMessageToWX.Resp().also { it.errCode = BaseResp.ErrCode.ERR_OK })
        assertTrue(entry.isFinishing)
        assertEquals("", SPConstant.getToken())
    }
}
