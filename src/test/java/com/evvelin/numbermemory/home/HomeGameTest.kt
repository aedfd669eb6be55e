/*
 * Robolectric tests drive MainActivity's home fragment against StandInServer after logging in
 * through it. A round is started by tapping start. The shown numbers are read from the
 * RandomLayout, and the main looper clock is advanced to reach the answer grid. Grid cells are
 * then tapped to check slot filling, the success and error panels, the reward and the time-out.
 * setUp waits until the header shows 0/10 and 0.00, so every test begins on a loaded screen.
 */
package com.evvelin.numbermemory.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.evvelin.numbermemory.MainActivity
import com.evvelin.numbermemory.databinding.DialogChallengeSuccessBinding
import com.evvelin.numbermemory.databinding.DialogConfirmEndChallengeBinding
import com.evvelin.numbermemory.home.dialog.ConfirmEndChallengeDialog
import com.evvelin.numbermemory.home.dialog.DialogChallengeSuccess
import com.evvelin.numbermemory.mine.wallet.MyWalletActivity
import com.evvelin.numbermemory.mine.wallet.WinRuleDialog
import com.evvelin.numbermemory.waitFor
import com.ralreno.numbermemory.server.StandInServer
import com.ralreno.numbermemory.wxapi.logInThroughStandIn
import com.zenriro.randomlayout.RandomLayout
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeGameTest {
    private lateinit var server: StandInServer
    private lateinit var activity: MainActivity
    private lateinit var home: HomeFragment
    /**
     * A getter, so the binding is read from the fragment on each use rather than captured once.
     */
    private val b get() = home.mBinding

    @Before
    fun setUp() {
        server = StandInServer.start()
        logInThroughStandIn(server, "home")
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // single() fails setup unless exactly one HomeFragment is attached.
        home = activity.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().single()
        waitFor { b.numberTv.text.toString() == "0/10次" && b.balanceTv.text.toString() == "0.00" }
    }

    @After
    fun tearDown() = server.stop()

    private fun shown(v: View) = v.visibility == View.VISIBLE

    /** Lets [seconds] of the game clocks pass, then the screen settle. */
    private fun pass(seconds: Long) {
        // Advances the paused main looper's clock in one-second steps, running the timer tasks due
        // in each step.
        repeat(seconds.toInt()) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) }
        // One more idle, so work posted by those ticks also runs.
        waitFor { true }
    }

    private inline fun <reified T : DialogFragment> dialog(): T {
        // Waits for a resumed dialog of type T. single() then requires exactly one such dialog
        // among the home fragment's children.
        waitFor { home.childFragmentManager.fragments.any { it is T && it.isResumed } }
        return home.childFragmentManager.fragments.filterIsInstance<T>().single()
    }

    /** Starts a round and returns the numbers shown, then waits for the answer grid. */
    private fun startRound(): List<String> {
        b.startIv.performClick()
        // The numbers are read only once randomLL holds one RandomLayout that has children.
        waitFor { b.randomLL.childCount == 1 && (b.randomLL.getChildAt(0) as RandomLayout).childCount > 0 }
        val random = b.randomLL.getChildAt(0) as RandomLayout
        return (0 until random.childCount).map { (random.getChildAt(it) as TextView).text.toString() }
    }

    private fun toAnswerPanel() {
        pass(3)
        // After three seconds of display time, the answer panel must appear with a grid of
        // GRID_SIZE numbers.
        waitFor { shown(b.answerCon) && home.numberAdapter.data.size == StandInServer.GRID_SIZE }
    }

    private fun tap(number: String) {
        val position = home.numberAdapter.data.indexOf(number)
        // The cell is scrolled into view first because the RecyclerView creates holders only for
        // positions it lays out.
        b.numberRcv.scrollToPosition(position)
        waitFor { b.numberRcv.findViewHolderForAdapterPosition(position) != null }
        b.numberRcv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun headerShowsUserBalanceCountAndOpensWalletAndRule() {
        assertEquals("玩家1", b.nicknameTv.text.toString())
        assertEquals(10, b.spb.max)
        assertEquals(0, b.spb.progress)
        b.rightIv.performClick()
        dialog<WinRuleDialog>()
        b.balanceTv.performClick()
        assertEquals(MyWalletActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun roundShowsNumbersThenGridAndFillsSlotsInOrder() {
        val numbers = startRound()
        assertTrue(shown(b.countTv) && shown(b.endIv) && !shown(b.startIv))
        // A round shows between 4 and 7 numbers.
        assertTrue(numbers.size in 4..7)
        toAnswerPanel()
        assertTrue(!shown(b.randomLL) && shown(b.answerBigEndIv) && shown(b.answerCountTv))
        // Before any tap there is one empty slot for each shown number.
        assertEquals(List(numbers.size) { "" }, home.inputAdapter.data.map { it.inputStr })
        assertTrue(home.numberAdapter.data.containsAll(numbers))
        tap(numbers[1])
        tap(numbers[0])
        // Slots fill in tap order, not display order. Tapping the second number and then the first
        // puts them into slots 0 and 1, and slot 2 stays empty.
        assertEquals(listOf(numbers[1], numbers[0]), home.inputAdapter.data.take(2).map { it.inputStr })
        assertEquals("", home.inputAdapter.data[2].inputStr)
    }

    @Test
    fun rightAnswerShowsSuccessDialogAndItsRewardStartsNextRound() {
        val numbers = startRound()
        toAnswerPanel()
        numbers.forEach { tap(it) }
        val success = dialog<DialogChallengeSuccess>()
        // The last slot's isTure carries the round's result, which is true for a correct answer.
        assertEquals(true, home.inputAdapter.data.last().isTure)
        assertEquals("答题成功", ShadowToast.getTextOfLatestToast())
        DialogChallengeSuccessBinding.bind(success.requireView()).openIv.performClick()
        // Opening the success dialog collects the reward. The balance goes from 0.00 to 1.00 and
        // the count from 0/10 to 1/10, and the stripe progress follows to 1.
        waitFor { b.balanceTv.text.toString() == "1.00" && b.numberTv.text.toString() == "1/10次" }
        assertEquals(1, b.spb.progress)
        waitFor { shown(b.randomLL) && shown(b.countTv) && !shown(b.answerCon) }
    }

    @Test
    fun wrongAnswerShowsErrorPanelAndAgainStartsNewRound() {
        val numbers = startRound()
        toAnswerPanel()
        // Tapping the numbers in reverse order gives a wrong answer, and the error panel replaces
        // the end button.
        numbers.reversed().forEach { tap(it) }
        waitFor { shown(b.errorLL) }
        assertEquals(false, home.inputAdapter.data.last().isTure)
        assertTrue(!shown(b.answerBigEndIv))
        b.againIv.performClick()
        waitFor { shown(b.randomLL) && shown(b.countTv) && !shown(b.answerCon) }
        // Again clears every slot's input and sets its result back to null.
        assertTrue(home.inputAdapter.data.all { it.inputStr.isEmpty() && it.isTure == null })
    }

    @Test
    fun endConfirmedResetsScreen() {
        startRound()
        b.endIv.performClick()
        DialogConfirmEndChallengeBinding.bind(dialog<ConfirmEndChallengeDialog>().requireView()).confirmTv.performClick()
        waitFor { shown(b.startIv) }
        assertTrue(shown(b.noticeCon) && !shown(b.randomLL) && !shown(b.countTv) && !shown(b.answerCon))
        pass(3) // the stopped display timer opens no answer panel
        assertTrue(!shown(b.answerCon))
    }

    @Test
    fun answerTimeRunningOutStopsAnswering() {
        val numbers = startRound()
        toAnswerPanel()
        tap(numbers[0])
        // Fifteen seconds pass with only one slot filled, and the answer time runs out.
        pass(15)
        assertEquals("时间到,停止答题", ShadowToast.getTextOfLatestToast())
        assertTrue(shown(b.errorLL) && !shown(b.answerBigEndIv))
        tap(numbers[1])
        // A tap after the time-out fills nothing and only shows a toast.
        assertEquals("当前答题已结束", ShadowToast.getTextOfLatestToast())
    }
}
