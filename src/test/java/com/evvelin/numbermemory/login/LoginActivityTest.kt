/*
 * Robolectric tests of the login screen. Before each test, setUp clears the default SPUtils
 * preferences and starts a fresh StandInServer, and tearDown stops it, so no stored user or token
 * carries over between tests. launch builds LoginActivity from the package's launch intent. The
 * tests then click views of its binding and read what the shadow application recorded: started
 * activities, toasts and registered receivers. The stored-user case first logs in through
 * logInThroughStandIn, so LoginActivity finds a user and forwards to MainActivity.
 */
package com.evvelin.numbermemory.login

import android.content.Intent
import cn.ixtelor.network.NetWorkApplication
import com.evvelin.common.utils.AppContext
import com.blankj.utilcode.util.SPUtils
import com.evvelin.numbermemory.App
import com.evvelin.numbermemory.MainActivity
import com.ralreno.numbermemory.server.StandInServer
import com.ralreno.numbermemory.wxapi.logInThroughStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private lateinit var server: StandInServer
    @Before fun setUp() { SPUtils.getInstance().clear(); server = StandInServer.start() }
    @After fun tearDown() = server.stop()

    /**
     * Starts the activity from the same launch intent a launcher would use, and runs it through
     * setup (create, start, resume, visible) before returning it.
     */
    private fun launch() = Robolectric.buildActivity(LoginActivity::class.java,
        app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()

    @Test fun startCreatesAppAndShowsLoginScreen() {
        assertTrue(app is App)
        // The module application named in the manifest's meta-data was created and started.
        assertTrue(AppContext.application is NetWorkApplication)
        val login = launch()
        assertTrue(login.mBinding.wxLoginLL.isShown)
        // No activity was started, so with no stored user the app stays on the login screen.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test fun wechatLoginNeedsTheAgreement() {
        val login = launch()
        login.mBinding.wxLoginLL.performClick()
        assertEquals("请阅读并同意相关协议", ShadowToast.getTextOfLatestToast())
        assertFalse(login.mBinding.isAgreeTv.isSelected)
        login.mBinding.isAgreeTv.performClick()
        assertTrue(login.mBinding.isAgreeTv.isSelected)
        Thread.sleep(1100) // NoDoubleClickListener drops a second tap within a second
        ShadowToast.reset()
        login.mBinding.wxLoginLL.performClick()
        // No toast now: once the agreement box is selected, the click no longer stops at the
        // agreement warning.
        assertNull(ShadowToast.getLatestToast())
        // WxUtils registered the app with the WeChat SDK and listens for WeChat's refresh broadcast.
        assertTrue(shadowOf(app).registeredReceivers.any {
            it.intentFilter.hasAction("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        })
    }

    @Test fun storedUserGoesStraightToMain() {
        logInThroughStandIn(server, "login-code")
        // Drops the activity starts recorded during the login itself, so the assertion below sees
        // only what launch starts.
        shadowOf(app).clearNextStartedActivities()
        launch()
        assertEquals(MainActivity::class.java.name,
            shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test fun agreementLinksOpenTitledPages() {
        val login = launch()
        // Each agreement link starts an intent. The test builds XWebActivity from that intent,
        // checks the title and URL it shows, and checks that the back icon finishes it.
        for ((view, title, url) in listOf(
            Triple(login.mBinding.userTv, "用户协议", "http://app.example/api/h5/agreement"),
            Triple(login.mBinding.privacyTv, "隐私政策", "http://app.example/api/h5/policy"))) {
            view.performClick()
            val intent: Intent = shadowOf(app).nextStartedActivity
            val web = Robolectric.buildActivity(XWebActivity::class.java, intent).setup().get()
            assertEquals(title, web.mBinding.titleTv.text.toString())
            assertEquals(url, shadowOf(web.mBinding.xWebView).lastLoadedUrl)
            web.mBinding.backIv.performClick()
            assertTrue(web.isFinishing)
        }
    }
}
