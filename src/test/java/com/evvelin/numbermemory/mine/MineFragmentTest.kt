/*
 * Robolectric tests of the mine tab. setUp clears stored preferences, starts StandInServer, logs
 * in, opens MainActivity and switches to the mine tab. It keeps that tab's MineFragment, then
 * clears the recorded activity starts so each test sees only its own. open clicks a row, runs the
 * main looper so the dialog fragment is committed, and finds it by tag in the fragment's child
 * manager. The cast fails if no fragment, or one of another type, holds that tag. endsOnLogin
 * presses a confirm button, then checks that LoginActivity is started, that the stored user info
 * is cleared, and that a login screen built from that intent stays put.
 */
package com.evvelin.numbermemory.mine

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.SPUtils
import com.evvelin.common.bean.WxLoginData
import com.evvelin.common.utils.SPConstant
import com.evvelin.numbermemory.MainActivity
import com.evvelin.numbermemory.login.LoginActivity
import com.evvelin.numbermemory.mine.wallet.ContactServiceDialog
import com.evvelin.numbermemory.mine.wallet.LogoffAccountDialog
import com.evvelin.numbermemory.mine.wallet.LogoutDialog
import com.evvelin.numbermemory.waitFor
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
class MineFragmentTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: StandInServer
    /**
     * Kept for the logoff test, which checks that the server forgets this token.
     */
    private lateinit var token: String
    private lateinit var mine: MineFragment

    @Before fun setUp() {
        SPUtils.getInstance().clear()
        server = StandInServer.start()
        token = logInThroughStandIn(server, "mine-code")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mBinding.mineTv.performClick()
        mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().single()
        shadowOf(app).clearNextStartedActivities()
    }

    @After fun tearDown() = server.stop()

    private inline fun <reified D : DialogFragment> open(row: View, tag: String): D {
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return mine.childFragmentManager.findFragmentByTag(tag) as D
    }

    @Test fun showsStoredProfileWithWalletRowHidden() {
        val user = SPConstant.getUserInfo<WxLoginData>()!!
        // A non-empty nickname makes the equality below mean more than two blank texts matching.
        assertTrue(user.nickname!!.isNotEmpty())
        assertEquals(user.nickname, mine.mBinding.nicknameTv.text.toString())
        assertEquals(View.GONE, mine.mBinding.walletLL.visibility)
    }

    @Test fun contactServiceCopiesTheConfiguredQQ() {
        // This is the QQ number StandInServer serves from its config. The dialog loads it by
        // request, so waitFor polls until the text shows it.
        val qq = server.config["qq"].toString()
        val dialog = open<ContactServiceDialog>(mine.mBinding.serviceLL, "ContactServiceDialog")
        waitFor { dialog.mBinding.contactQQTv.text.toString() == "客服QQ: $qq" }
        dialog.mBinding.openQQTv.performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals(qq, clip.getItemAt(0).text.toString())
        assertEquals("已将客服QQ复制到剪切板", ShadowToast.getTextOfLatestToast())
        // Runs the queued dismissal. After it the tag is gone, showing that copying also closes
        // the dialog.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(mine.childFragmentManager.findFragmentByTag("ContactServiceDialog"))
    }

    private fun endsOnLogin(confirm: TextView) {
        confirm.performClick()
        // The start follows a server request, hence the polling. peek leaves the intent in place
        // for the next line to take.
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, intent.component?.className)
        assertEquals("", SPUtils.getInstance().getString(SPConstant.USER_INFO))
        Robolectric.buildActivity(LoginActivity::class.java, intent).setup()
        assertNull(shadowOf(app).nextStartedActivity) // no stored user: it stays on login
    }

    @Test fun cancelClosesAndLogoutEndsOnLogin() {
        val cancelled = open<LogoutDialog>(mine.mBinding.logoutLL, "LogoutDialog")
        cancelled.mBinding.cancelTv.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Cancel removes the dialog and, as the next line checks, starts no activity.
        assertFalse(cancelled.isAdded)
        assertNull(shadowOf(app).peekNextStartedActivity())
        // The same pause of just over a second used before the second WeChat tap in the login
        // test, so the second tap on the logout row is not dropped as a double click.
        Thread.sleep(1100)
        endsOnLogin(open<LogoutDialog>(mine.mBinding.logoutLL, "LogoutDialog").mBinding.confirmTv)
    }

    @Test fun logoffEndsOnLoginAndDropsTheToken() {
        // Checked before and after, so the test shows that confirming logoff removes the token on
        // the server.
        assertTrue(server.hasToken(token))
        endsOnLogin(open<LogoffAccountDialog>(mine.mBinding.logoffLL, "LogoffAccountDialog").mBinding.confirmTv)
        assertFalse(server.hasToken(token))
    }
}
