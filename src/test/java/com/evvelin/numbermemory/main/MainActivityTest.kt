/*
 * Robolectric test of the main screen's two tabs and its back-to-exit behaviour, run after logging
 * in through StandInServer. back sends a KEYCODE_BACK key-down straight to MainActivity.onKeyDown.
 * exitStatusOf runs a block under a temporary SecurityManager that turns a process exit into an
 * exception carrying its status, so the test can check that status and keep running.
 */
package com.evvelin.numbermemory.main

import android.os.Looper
import android.view.KeyEvent
import com.blankj.utilcode.util.SPUtils
import com.evvelin.common.utils.ActivityLifeUtils
import com.evvelin.numbermemory.MainActivity
import com.evvelin.numbermemory.home.HomeFragment
import com.evvelin.numbermemory.mine.MineFragment
import com.ralreno.numbermemory.server.StandInServer
import com.ralreno.numbermemory.wxapi.logInThroughStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.security.Permission

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private lateinit var server: StandInServer
    @Before fun setUp() { SPUtils.getInstance().clear(); server = StandInServer.start() }
    @After fun tearDown() = server.stop()

    private fun back(main: MainActivity) =
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))

    @Test fun tabsSwitchAndBackTwiceFinishesEverything() {
        logInThroughStandIn(server, "main-code")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragments = main.supportFragmentManager.fragments
        // single() fails if the tab fragments were added more than once, not only if they are
        // missing.
        val home = fragments.filterIsInstance<HomeFragment>().single()
        val mine = fragments.filterIsInstance<MineFragment>().single()
        assertTrue(main.mBinding.homeTv.isSelected && !home.isHidden && mine.isHidden)
        main.mBinding.mineTv.performClick()
        // Runs the main looper's queued work, so the fragment transaction from the tab click is
        // applied before isHidden is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.mBinding.mineTv.isSelected && !main.mBinding.homeTv.isSelected)
        assertTrue(home.isHidden && !mine.isHidden)

        back(main)
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        // A second press within two seconds finishes every activity, then ends the process.
        assertEquals(0, exitStatusOf { back(main) })
        assertTrue(ActivityLifeUtils.sActivityList.all { it.isFinishing })
    }

    /** Runs block, catching the exitProcess it calls instead of ending the test JVM. */
    private fun exitStatusOf(block: () -> Unit): Int? {
        // A local exception type, so the catch below takes only the exit thrown by this manager.
        // It extends SecurityException, the type checkExit is declared to throw.
        class Exit(val status: Int) : SecurityException()
        // Allowed by -Djava.security.manager=allow in the pom's surefire argLine.
        System.setSecurityManager(object : SecurityManager() {
            /**
             * Lets every other permission check pass, so only exit is intercepted. Without it, the
             * default checks could refuse ordinary actions, among them restoring the manager in
             * the finally block.
             */
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw Exit(status)
        })
        try {
            block()
        } catch (e: Exit) {
            return e.status
        } finally {
            // Runs whether the block exits, returns or throws, so later tests run with no security
            // manager installed.
            System.setSecurityManager(null)
        }
        // Reached only if the block finished without calling exit. The null then fails the test's
        // assertEquals against 0.
        return null
    }
}
