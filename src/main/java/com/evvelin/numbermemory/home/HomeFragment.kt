/*
 * Runs a number-memory round on the home screen: gameSwitch(true) shows a list in a RandomLayout
 * while numberTick counts down, and when that timer finishes the answer panel opens, answerTick
 * starts and a grid of numbers takes taps. Each tap fills the next slot of the input row and is
 * recorded in the view model's selectNumbers, with isAnswerEnd deciding whether taps are still
 * accepted. Filling every slot cancels answerTick and launches a coroutine block, while answerTick
 * running out shows errorLL and discards the picks. Both timers are lateinit, so initTick must run
 * before gameSwitch, stopCancel or any answer tap. Three collectors started in onViewModel feed
 * the screen from the view model.
 */
package com.evvelin.numbermemory.home

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.zenriro.randomlayout.RandomLayout
import com.evvelin.common.base.BasicFragment
import com.evvelin.common.bean.WxLoginData
import com.evvelin.common.utils.GameTick
import com.evvelin.common.utils.ImageLoader
import com.evvelin.common.utils.SpacesItemDecoration
import com.evvelin.common.utils.setOnNoDoubleClickListener
import com.evvelin.numbermemory.R
import com.evvelin.numbermemory.databinding.FragmentHomeBinding
import com.evvelin.numbermemory.home.adapter.InputAdapter
import com.evvelin.numbermemory.home.adapter.NumberAdapter
import com.evvelin.numbermemory.home.dialog.ConfirmEndChallengeDialog
import com.evvelin.numbermemory.home.viewmodel.HomeViewModel
import com.evvelin.numbermemory.mine.wallet.MyWalletActivity
import com.evvelin.numbermemory.mine.wallet.WinRuleDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

class HomeFragment : BasicFragment<FragmentHomeBinding, HomeViewModel>() {
    /**
     * Holds one slot per expected answer; its data size is the number of picks a round accepts and
     * the point at which the answer is sent.
     */
    lateinit var inputAdapter: InputAdapter
    lateinit var numberAdapter: NumberAdapter
    /**
     * Set only by initTick; its finish callback is the hand-off from showing the list to
     * answering.
     */
    private lateinit var numberTick: GameTick
    /**
     * Cancelled early when every slot is filled, otherwise its finish callback ends the round as
     * failed.
     */
    private lateinit var answerTick: GameTick

    override fun onResume() {
        super.onResume()
        val userInfoStr: String =
            SPUtils.getInstance().getString("userInfo") //获取用户信息
        // Re-read on every resume so the header follows changes to the stored login; when the
        // stored string parses to null the avatar and nickname stay as they were.
        val lgData = Gson().fromJson(userInfoStr, WxLoginData::class.java)
        if (lgData != null) {
            ImageLoader.loadHead(
                requireContext(),
                mBinding.avatarIv,
                lgData.avatar ?: ""
            ) //头像url
            // Null fields fall back to an empty string, so a missing nickname clears the label
            // instead of printing null.
            mBinding.nicknameTv.text = String.format("%s", lgData.nickname ?: "")//昵称
        }
    }

    override fun clickListener() {
        //跳转到我的钱包界面
        mBinding.balanceTv.setOnNoDoubleClickListener {
            MyWalletActivity.newInstance(requireContext())
        }
        mBinding.leftView.setOnNoDoubleClickListener(EmptyViewClickListener)
        //游戏规则
        mBinding.rightIv.setOnNoDoubleClickListener {
            WinRuleDialog().newInstance(1)
                .show(childFragmentManager, "ActivityRuleDialog")
        }
        //开始获取随机数字
        mBinding.startIv.setOnNoDoubleClickListener {
            getRandomNumber()
        }
        //结束游戏
        mBinding.endIv.setOnNoDoubleClickListener {
            ConfirmEndChallengeDialog().newInstance(HomeEndGameSwitch(this), HomeEndGameNoOp
            ).show(
                childFragmentManager, "NumberConfirmEndChallenge"
            )
        }
        //结束输入数字
        mBinding.answerBigEndIv.setOnNoDoubleClickListener {
            ConfirmEndChallengeDialog().newInstance(HomeEndInputGameSwitch(this), HomeEndInputNoOp
            ).show(
                childFragmentManager, "NumberConfirmEndChallenge"
            )
        }
        //输入数字
        numberAdapter.setOnItemClickListener { adapter, view, position ->
            Timber.e("isAnswerEnd: ${viewModel.isAnswerEnd},size1: ${inputAdapter.data.size},size2: ${viewModel.selectNumbers.size}")
            // Once every slot holds a pick, taps are ignored silently, without even the toast; for
            // example, with 4 slots and 4 picks nothing happens.
            if (inputAdapter.data.size > viewModel.selectNumbers.size) {
                //答题未结束才可输入
                if (!viewModel.isAnswerEnd) {
                    val data = adapter.data[position] as String
                    // The next free slot index equals the pick count: with 2 picks, a tap on "5"
                    // writes slot 2 and the count becomes 3.
                    val inputPosition = viewModel.selectNumbers.size
                    inputAdapter.data[inputPosition].inputStr = data
                    viewModel.selectNumbers.add(data)
                    //设置位置
                    when (viewModel.selectNumbers.size) {
                        in 1..3 -> {
                            // Up to three picks the row stays at its start; from the fourth on it
                            // jumps to the last slot, so 4 picks in 6 slots scroll to index 5.
                            mBinding.inputRcv.scrollToPosition(0)
                        }
                        else -> {//大于3时的处理逻辑
                            if (viewModel.selectNumbers.size > 3) {
                                mBinding.inputRcv.scrollToPosition(inputAdapter.data.size - 1)
                            }
                        }
                    }
                    Timber.e("selectNumbers: ${viewModel.selectNumbers}")
                    // The slot was changed in place, so the adapter must be told to redraw.
                    inputAdapter.notifyDataSetChanged()
                    // Seven picks close input even if the row has more slots; any later tap then
                    // only shows the toast.
                    if (viewModel.selectNumbers.size == 7) {
                        viewModel.isAnswerEnd = true
                    }
                    // All slots filled: stop the answer timer early and send the picks; the result
                    // marks the last slot and shows the success dialog or the error panel.
                    if (viewModel.selectNumbers.size == inputAdapter.data.size) {
                        //回答完成了 提示答案对错
                        answerTick.cancel()
                        lifecycleScope.launch(Dispatchers.Main, block = HomeRepeatOnLifecycleBlock(this@HomeFragment))
                    }
                } else {
                    ToastUtils.show("当前答题已结束")
                }
            }
        }
        mBinding.againIv.setOnNoDoubleClickListener {
            // Clears old picks and stops both timers before requesting a new list with type 1
            // instead of the default 0.
            stopCancel()
            getRandomNumber(1)
        }
        //答题结束
        mBinding.answerEndIv.setOnNoDoubleClickListener {
            ConfirmEndChallengeDialog().newInstance(
                HomeGameSwitchAction(this), HomeContinueChallengeAction
            ).show(
                childFragmentManager, "AnswerConfirmEndChallenge"
            )
        }
    }

    override fun isOpenFitsOrOtherFun() {
        super.isOpenFitsOrOtherFun()
        // Draws under transparent system bars with light status icons; topLL is given to
        // ImmersionBar as the status bar view so the top content is not hidden behind the bar.
        ImmersionBar.with(this)
            .transparentStatusBar()  //透明状态栏
            .transparentNavigationBar()  //透明导航栏
            .navigationBarColor(R.color.black)
            .statusBarDarkFont(false)
            .statusBarView(mBinding.topLL)
            .init()
    }

    /**
     * 游戏 开关
     */
    fun gameSwitch(isStartGame: Boolean = true, list: ArrayList<String> = arrayListOf()) {
        // Start branch: hides the start and notice views and the answer panel, then shows the
        // countdown and the end button.
        if (isStartGame) {
            mBinding.startIv.visibility = View.GONE
            mBinding.noticeCon.visibility = View.GONE
            mBinding.answerCon.visibility = View.GONE

            mBinding.countTv.visibility = View.VISIBLE
            mBinding.endIv.visibility = View.VISIBLE

            //切换到展示随机数的界面
            mBinding.randomLL.alpha = 1.0f
            mBinding.randomLL.visibility = View.VISIBLE

            // Dropping old children keeps one RandomLayout per round; its params are widened after
            // addView because the parent only assigns layout params when the view is added.
            mBinding.randomLL.removeAllViews()
            RandomLayout(requireContext()).let { randomLayout ->
                mBinding.randomLL.addView(randomLayout)
                val layoutParams = randomLayout.layoutParams
                layoutParams.width = android.view.ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = android.view.ViewGroup.LayoutParams.MATCH_PARENT
                randomLayout.layoutParams = layoutParams
                randomLayout.setData(list)
                Timber.e("mData: 当前展示的数据长度: ${list.size}")
            }
            // Reopens answer taps, which stopCancel closed at the end of the last round.
            viewModel.isAnswerEnd = false
            //开始计时器
            numberTick.start()
        } else {
            //隐藏随机数的界面
            mBinding.randomLL.removeAllViews()
            // Alpha and visibility are both reset here, the same as in numberTick's finish
            // callback; the start branch sets alpha back to 1 before showing the view.
            mBinding.randomLL.alpha = 0.0f
            mBinding.randomLL.visibility = View.GONE
            //暂停timer
            stopCancel()

            mBinding.startIv.visibility = View.VISIBLE
            mBinding.noticeCon.visibility = View.VISIBLE
            mBinding.answerCon.visibility = View.GONE

            mBinding.countTv.visibility = View.GONE
            // INVISIBLE rather than GONE keeps endIv's space in the layout.
            mBinding.endIv.visibility = View.INVISIBLE
        }
    }

    override fun initAdapter() {
        super.initAdapter()
        inputAdapter = InputAdapter()
        mBinding.inputRcv.adapter = inputAdapter
        // The slots form one horizontal row, which the scrollToPosition calls in the tap handler
        // move through.
        mBinding.inputRcv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        numberAdapter = NumberAdapter()
        // Puts 12 of spacing on each side of every grid cell.
        mBinding.numberRcv.addItemDecoration(SpacesItemDecoration(5,HashMap<String, Int>().apply {
            this["top_space"] = 12
            this["bottom_space"] = 12
            this["left_space"] = 12
            this["right_space"] = 12
        }, false))
        mBinding.numberRcv.adapter = numberAdapter
        // The grid shows five numbers per row.
        mBinding.numberRcv.layoutManager = GridLayoutManager(requireContext(), 5)

    }

    override fun onViewModel() {
        super.onViewModel()
        // Each collector runs in lifecycleScope, so it is cancelled when the fragment's lifecycle
        // is destroyed.
        lifecycleScope.launch(Dispatchers.Main) { WalletCollector(this@HomeFragment).collect() }
        lifecycleScope.launch(Dispatchers.Main) { IndexNumberCollector(this@HomeFragment).collect() }
        lifecycleScope.launch(Dispatchers.Main) {
            // The number grid updates only while resumed; collectLatest drops a pending update
            // when a newer list arrives.
            this@HomeFragment.repeatOnLifecycle(Lifecycle.State.RESUMED, HomeAllNumberLauncher(this@HomeFragment))
        }
    }

    /**
     * 初始化 计时器
     * @param numberMillisInFuture 随机数展示时间
     * @param answerMillisInFuture 回答问题的时间
     */
    fun initTick(numberMillisInFuture: Long, answerMillisInFuture: Long) {
        // The callback hides the list, opens answerCon with its end button, starts answerTick and
        // then calls allNumber, whose result reaches the grid only while the fragment is resumed.
        numberTick = GameTick(numberMillisInFuture, tv = mBinding.countTv, finishCallBack = {
            mBinding.randomLL.removeAllViews()
            mBinding.randomLL.alpha = 0.0f
            mBinding.randomLL.visibility = View.GONE
            mBinding.answerCon.visibility = View.VISIBLE
            mBinding.answerBigEndIv.visibility = View.VISIBLE

            mBinding.errorLL.visibility = View.GONE

            mBinding.startIv.visibility = View.GONE
            mBinding.noticeCon.visibility = View.GONE
            mBinding.countTv.visibility = View.GONE
            mBinding.endIv.visibility = View.GONE
            answerTick.start()
            viewModel.allNumber()
        })
        // On timeout the picks are discarded through stopCancel, so a later tap finds isAnswerEnd
        // true and only gets the toast.
        answerTick = GameTick(answerMillisInFuture, tv = mBinding.answerCountTv, isHideTv = false) {
            ToastUtils.show("时间到,停止答题")
            mBinding.answerBigEndIv.visibility = View.GONE

            mBinding.errorLL.visibility = View.VISIBLE
            stopCancel()
        }
    }


    /**
     * 停止计时器
     */
    fun stopCancel() {
        // Cancels both timers, whichever phase is running, then empties the picks and sets
        // isAnswerEnd, so the grid rejects taps until gameSwitch(true) resets it.
        answerTick.cancel()
        numberTick.cancel()

        viewModel.selectNumbers.clear()
        viewModel.isAnswerEnd = true
    }

    /**
     * 获取随机数字
     */
    fun getRandomNumber(type: Int = 0) {
        // Every call starts a new coroutine; collectLatest cancels the handler's work on an older
        // emission as soon as a newer one arrives from the same flow.
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.newRandNumber(type).collectLatest(HomeRandomNumberHandler(this@HomeFragment))
        }
    }

    override fun startOperate() {
    }

    /**
     * Supplies the HomeViewModel class to the base fragment.
     */
    override fun getViewModel(): Class<HomeViewModel> = HomeViewModel::class.java

}
