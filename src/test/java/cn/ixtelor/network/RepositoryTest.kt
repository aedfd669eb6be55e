/*
 * Robolectric tests call the repository against a local StandInServer and check both the results
 * and the side effects the server reports. setUp starts the server and installs a created, resumed
 * activity as the current one. Most tests then sign in so later requests carry a token. await
 * turns the callback-style calls into plain return values by idling the main looper until the
 * callback has delivered a result.
 */
package cn.ixtelor.network

import android.app.Activity
import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback

import cn.ixtelor.network.repository.Repository

import com.evvelin.common.bean.IncomeOrTransferData
import com.evvelin.common.utils.ActivityLifeUtils
import com.evvelin.common.utils.AppContext
import com.evvelin.common.utils.SPConstant
import com.evvelin.numbermemory.login.LoginActivity
import com.evvelin.numbermemory.waitFor
import com.ralreno.numbermemory.server.StandInServer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class RepositoryTest {
    private lateinit var server: StandInServer
    /**
     * Runs the paging collectors; it is cancelled in tearDown so no collector from one test keeps
     * running into the next.
     */
    private val scope = CoroutineScope(Dispatchers.Main)

    @Before
    fun setUp() {
        server = StandInServer.start()
        // The shared activity-name list is emptied so each test starts without entries left by an
        // earlier one.
        ActivityLifeUtils.saveActivityName.clear()
        AppContext.setCurrentActivity(Robolectric.buildActivity(Activity::class.java).setup().get())
    }

    @After
    fun tearDown() {
        scope.cancel()
        server.stop()
    }

    /**
     * call receives a setter, and the result is captured when the repository invokes it. A
     * callback that never fires, or passes null, makes waitFor fail after its default of 5
     * seconds.
     */
    private fun <T> await(call: ((T) -> Unit) -> Unit): T {
        var result: T? = null
        call { result = it }
        waitFor { result != null }
        return result!!
    }

    private fun signIn(code: String = "wx-code"): String {
        // The token is saved through SPConstant and added to OkGo's common params, so every
        // request after signIn carries it.
        val token = await { Repository.wxLogin(code, it) }.token!!
        SPConstant.saveDataWhenLoginOrRegisterSuccess(token, "")
        OkGoUtils.addTokenToCommonParams(token)
        return token
    }

    @Test
    fun wxLoginGivesOneUserPerCode() {
        val first = await { Repository.wxLogin("code-a", it) }
        assertTrue(server.hasToken(first.token!!))
        // Logging in again with the same code must return the same user id, and a different code
        // must return a different id.
        assertEquals(first.id, await { Repository.wxLogin("code-a", it) }.id)
        assertFalse(first.id == await { Repository.wxLogin("code-b", it) }.id)
    }

    @Test
    fun roundIsCheckedAgainstItsNumbers() {
        signIn()
        val round = await { Repository.randNumber(0, it) }
        val numbers = round.rand_number!!.split(",")
        val grid = await { Repository.allNumber(round.id!!, it) }.all_number!!.split(",")
        // The grid must contain every number of the round plus at least one more.
        assertTrue(grid.containsAll(numbers) && grid.size > numbers.size)
        // changeNumber answers "1" for the numbers in the order given and "0" for the reversed
        // order.
        assertEquals("1", await { Repository.changeNumber(round.id!!, round.rand_number!!, it) })
        assertEquals("0", await { Repository.changeNumber(round.id!!, numbers.reversed().joinToString(","), it) })
    }

    @Test
    fun rewardCountsAnswerAndFillsWallet() {
        signIn()
        assertEquals(0, await { Repository.indexNumber(0, it) }.answer)
        // A single reward raises answer from 0 to 1, leaves number at the server's maximum, and
        // puts 1.00 into the wallet.
        assertEquals(1, await<Int> { Repository.indexReward(0, it) })
        val count = await { Repository.indexNumber(0, it) }
        assertEquals(1, count.answer)
        assertEquals(StandInServer.MAX_ANSWERS, count.number)
        assertEquals("1.00", await { Repository.indexWallet(it) }.money)
    }

    @Test
    fun configServesServerValues() {
        signIn()
        // Config is read from the server's map when the request is made, so a value set after
        // sign-in is returned.
        server.config["qq"] = "123456"
        assertEquals("123456", await { Repository.indexConfig(it) }.qq)
    }

    @Test
    fun logoutAndLogoff() {
        val token = signIn()
        assertEquals("1", await { Repository.indexLogout(it) })
        assertEquals("1", await { Repository.indexLogoff(it) })
        // After logout and logoff, the server no longer knows the token.
        assertFalse(server.hasToken(token))
    }

    /**
     * The last combined state from any differ built by pages. In a test with two differs, it
     * reflects whichever reported last.
     */
    private var loadState: CombinedLoadStates? = null

    private fun pages(flow: Flow<PagingData<IncomeOrTransferData>>): AsyncPagingDataDiffer<IncomeOrTransferData> {
        // The differ runs without a RecyclerView. Items match by id and contents by equality, and
        // list updates are discarded because only counts and snapshots are checked.
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<IncomeOrTransferData>() {
            override fun areItemsTheSame(a: IncomeOrTransferData, b: IncomeOrTransferData) = a.id == b.id
            override fun areContentsTheSame(a: IncomeOrTransferData, b: IncomeOrTransferData) = a == b
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        })
        differ.addLoadStateListener { loadState = it }
        // collectLatest cancels a submitData still in progress once a newer PagingData arrives.
        scope.launch { flow.collectLatest { differ.submitData(it) } }
        return differ
    }

    @Test
    fun incomeAndTransferListsPageByTen() {
        val token = signIn()
        server.addRecords(token, 0, 12)
        server.addRecords(token, 1, 3)
        val income = pages(Repository.indexMoney())
        waitFor { income.itemCount == 10 }
        // Reading an item tells the pager which position is in use. With 12 income records, index
        // 9 is the last of the first page of 10, and this starts the append of the remaining 2,
        // after which pagination ends.
        income.getItem(9)
        waitFor { income.itemCount == 12 && loadState?.append?.endOfPaginationReached == true }
        // Records were added as type 0 for income and type 1 for transfers, and each list must
        // hold only its own type.
        assertTrue(income.snapshot().items.all { it.type == 0 })
        val transfer = pages(Repository.indexTransfer())
        waitFor { transfer.itemCount == 3 }
        assertTrue(transfer.snapshot().items.all { it.type == 1 })
    }

    @Test
    fun pagedListFailureIsAnErrorState() {
        signIn()
        // The next index/money request fails, so the first load ends in a refresh Error.
        server.failNext("index/money")
        val income = pages(Repository.indexMoney())
        waitFor { loadState?.refresh is LoadState.Error }
    }

    @Test
    fun unknownTokenClearsDataAndOpensLogin() {
        // The server does not know this token. One wallet call must then clear the saved token,
        // show the expiry toast and start LoginActivity.
        SPConstant.saveDataWhenLoginOrRegisterSuccess("stale", "")
        OkGoUtils.addTokenToCommonParams("stale")
        Repository.indexWallet { }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        waitFor { app.peekNextStartedActivity() != null && ShadowToast.getLatestToast() != null }
        assertEquals(LoginActivity::class.java.name, app.nextStartedActivity.component!!.className)
        assertEquals("", SPConstant.getToken())
        assertEquals("登录已过期,请重新登录", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun serverErrorAndFailedConnectionShowToasts() {
        signIn()
        server.failNext("index/wallet")
        Repository.indexWallet { }
        waitFor { ShadowToast.getTextOfLatestToast() == "服务器异常" }
        // With the server stopped, the next call fails to connect, which gives a different toast
        // from the server error above.
        server.stop()
        Repository.indexWallet { }
        waitFor { ShadowToast.getTextOfLatestToast() == "网络连接失败,请连接网络" }
    }
}
