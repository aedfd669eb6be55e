/*
 * Robolectric tests of the wallet screen against StandInServer, with 25 income and 3 withdrawal
 * records added after login. open builds MyWalletActivity and idles the main looper. page selects
 * a view-pager tab and returns the MyWalletVpFragment whose view model serves that page. scrollTo
 * and loadAll push the paged list on by scrolling, since the paging adapter asks for further pages
 * as its last rows are laid out, and waitFor polls until the expected count arrives. The tests
 * cover the balances, a failed page with its retry, pull-to-refresh, the rule and withdraw
 * dialogs, and recreation.
 */
package com.evvelin.numbermemory.mine

import android.os.Looper
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import cn.ixtelor.network.foot.FooterAdapter
import com.blankj.utilcode.util.SPUtils
import com.evvelin.common.bean.WxLoginData
import com.evvelin.common.utils.SPConstant
import com.evvelin.numbermemory.R
import com.evvelin.numbermemory.mine.wallet.MyWalletActivity
import com.evvelin.numbermemory.mine.wallet.MyWalletVpFragment
import com.evvelin.numbermemory.mine.wallet.WinRuleDialog
import com.evvelin.numbermemory.mine.wallet.WithToDialog
import com.evvelin.numbermemory.waitFor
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
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MyWalletTest {
    private lateinit var server: StandInServer
    private lateinit var token: String
    private lateinit var controller: ActivityController<MyWalletActivity>
    private lateinit var wallet: MyWalletActivity

    @Before fun setUp() {
        SPUtils.getInstance().clear()
        server = StandInServer.start()
        token = logInThroughStandIn(server, "wallet-code")
        // At the server's page size of 10, these 25 income records come as pages of 10, 10 and 5,
        // which the paging test relies on.
        server.addRecords(token, 0, 25)
        server.addRecords(token, 1, 3)
    }

    @After fun tearDown() = server.stop()

    private fun open() {
        controller = Robolectric.buildActivity(MyWalletActivity::class.java).setup()
        wallet = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun page(i: Int): MyWalletVpFragment {
        wallet.mBinding.vp.currentItem = i
        shadowOf(Looper.getMainLooper()).idle()
        // Picks, among the fragments the pager has kept, the one whose view model serves the
        // selected page.
        return wallet.supportFragmentManager.fragments.filterIsInstance<MyWalletVpFragment>()
            .first { it.viewModel.currentPage == i }
    }

    /** Scrolls and lets a frame pass, so the list lays out the rows there. */
    private fun scrollTo(f: MyWalletVpFragment, position: Int) {
        f.mBinding.rcv.scrollToPosition(position)
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
    }

    /** Scrolls to the end of the list until it holds [count] rows. */
    private fun loadAll(f: MyWalletVpFragment, count: Int) = waitFor {
        scrollTo(f, f.myWalletPagingAdapter.itemCount - 1)
        f.myWalletPagingAdapter.itemCount == count
    }

    private fun firstAmount(f: MyWalletVpFragment): String {
        scrollTo(f, 0)
        // After scrolling to 0, child 0 is the top row, the first record of the list.
        return f.mBinding.rcv.getChildAt(0).findViewById<TextView>(R.id.amountTv).text.toString()
    }

    @Test fun balancesAreShownAndSaved() {
        open()
        // 25 income records of 1 minus 3 withdrawals of 1 give 22.00. The 3.00 below matches the
        // server's withdrawal total.
        waitFor { wallet.mBinding.balanceTv.text.toString() == "22.00" }
        assertEquals("3.00", wallet.mBinding.canWinTv.text.toString())
        assertEquals("22.00", SPConstant.getUserInfo<WxLoginData>()?.money)
    }

    @Test fun bothListsPageRetryAndRefresh() {
        open()
        assertEquals(listOf("收入", "提现"),
            (0..1).map { wallet.mBinding.tabLayout.getTabAt(it)!!.text.toString() })
        val income = page(0)
        // Two pages come in as the first rows show; the third fails once scrolled to, and the
        // footer offers a retry.
        waitFor { income.myWalletPagingAdapter.itemCount == 20 }
        // The next index/money answer is an HTTP 500, so the third page (records 21 to 25) fails
        // once it is asked for.
        server.failNext("index/money", 1)
        // The list's adapter is a ConcatAdapter whose last part is the load-state footer. Its
        // loadState reports the failure.
        val footer = (income.mBinding.rcv.adapter as ConcatAdapter).adapters.last() as FooterAdapter
        scrollTo(income, 19)
        waitFor { footer.loadState is LoadState.Error }
        // The failed page added nothing, so the list still holds its first two pages of 10.
        assertEquals(20, income.myWalletPagingAdapter.itemCount)
        scrollTo(income, 20) // the footer
        val retry = income.mBinding.rcv.findViewById<View>(cn.ixtelor.network.R.id.retry_button)
        assertTrue(retry.isShown)
        retry.performClick()
        // Retry asks for the third page again, which now succeeds: 20 + 5 = 25 rows.
        loadAll(income, 25)
        assertTrue(firstAmount(income).startsWith("+"))

        // Pulling down reloads from page 1, with the records added since.
        server.addRecords(token, 0, 10)
        income.mBinding.fresh.autoRefresh()
        // Two seconds of looper time let the refresh animation and its first request run. After
        // that, loading every page gives 25 + 10 = 35 rows.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        loadAll(income, 35)

        val transfers = page(1)
        // All 3 withdrawals fit in one page of 10.
        loadAll(transfers, 3)
        // Withdrawal rows show a "-¥" prefix, where income rows start with "+".
        assertTrue(firstAmount(transfers).startsWith("-¥"))
    }

    @Test fun failedFirstLoadToastsItsError() {
        // Failing the first page before the activity opens makes the initial load fail and toast
        // its error.
        server.failNext("index/money", 1)
        open()
        waitFor { ShadowToast.getTextOfLatestToast()?.startsWith("Load Error") == true }
    }

    @Test fun ruleAndWithdrawDialogs() {
        open()
        wallet.mBinding.ruleIv.performClick()
        ShadowLooper.idleMainLooper()
        val rule = wallet.supportFragmentManager.findFragmentByTag("WinRuleDialog") as WinRuleDialog
        assertEquals("提现规则", rule.mBinding.topTitleTv.text.toString())
        // The rule config is HTML and the dialog shows it rendered, so the expected text is that
        // HTML turned into plain text the same way.
        val expected = Html.fromHtml(server.config["rule"].toString()).toString()
        waitFor { rule.mBinding.contentTv.text.toString() == expected }

        wallet.mBinding.winTv.performClick()
        ShadowLooper.idleMainLooper()
        val withTo = wallet.supportFragmentManager.findFragmentByTag("WithToDialog") as WithToDialog
        withTo.mBinding.confirmTv.performClick()
        assertEquals("确定", ShadowToast.getTextOfLatestToast())
        withTo.mBinding.cancelTv.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(withTo.isAdded)
    }

    @Test fun recreatedWalletKeepsTheSecondTabAndTheRuleDialog() {
        open()
        page(1)
        wallet.mBinding.ruleIv.performClick()
        ShadowLooper.idleMainLooper()
        // recreate destroys the activity and builds a new instance, which replaces wallet. The
        // selected tab and the rule dialog are expected back from saved state.
        controller.recreate()
        wallet = controller.get()
        shadowOf(Looper.getMainLooper()).idle()
        val transfers = page(1)
        loadAll(transfers, 3)
        assertTrue(firstAmount(transfers).startsWith("-¥"))
        val rule = wallet.supportFragmentManager.findFragmentByTag("WinRuleDialog") as WinRuleDialog
        assertEquals("提现规则", rule.mBinding.topTitleTv.text.toString())
        rule.mBinding.knowTv.performClick()
        ShadowLooper.idleMainLooper()
        assertFalse(rule.isAdded)
    }
}
