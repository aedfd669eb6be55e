/*
 * Shows a paged list from the view model's incomeOrTransferList flow in a RecyclerView with a
 * retry footer. The page index from the arguments is handed to the view model in startOperate. The
 * adapter's refresh load state switches between the progress bar and the list, and a failed load
 * shows a toast and is logged. Pull-to-refresh reloads the adapter.
 */
package com.evvelin.numbermemory.mine.wallet

import android.os.Bundle
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager

import cn.ixtelor.network.foot.FooterAdapter

import com.hjq.toast.ToastUtils
import com.evvelin.common.base.BasicFragment
import com.evvelin.numbermemory.databinding.FragmentMyWalletVpBinding
import com.evvelin.numbermemory.mine.wallet.adapter.MyWalletPagingAdapter
import com.evvelin.numbermemory.mine.wallet.viewmodel.MyWalletVpViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

import timber.log.Timber

class MyWalletVpFragment :
    BasicFragment<FragmentMyWalletVpBinding, MyWalletVpViewModel>() {
    /**
     * Yields 0 when there are no arguments or the key is absent.
     */
    private val currentPage: Int get() = arguments?.getInt("currentPage") ?: 0

    /**
     * The page index lives in the fragment arguments, so a fragment the system recreates keeps it.
     */
    fun newInstance(currentPage: Int = 0): MyWalletVpFragment {
        // Replaces this instance's arguments and returns the same object, so it is called on a
        // freshly constructed fragment.
        arguments = Bundle().apply { putInt("currentPage", currentPage) }
        return this
    }

    override fun getViewModel(): Class<MyWalletVpViewModel> {
        return MyWalletVpViewModel::class.java
    }

    override fun startOperate() {
        viewModel.currentPage = currentPage
        listenerRefresh()
    }

    lateinit var myWalletPagingAdapter: MyWalletPagingAdapter
    override fun initAdapter() {
        super.initAdapter()
        myWalletPagingAdapter = MyWalletPagingAdapter()
        mBinding.rcv.adapter = myWalletPagingAdapter
            .withLoadStateFooter(FooterAdapter { myWalletPagingAdapter.retry() })
        mBinding.rcv.layoutManager = LinearLayoutManager(requireContext())
        // Registered here because the listener needs the adapter just created.
        listenerPagingStatus()
    }

    override fun onViewModel() {
        super.onViewModel()
        lifecycleScope.launch(Dispatchers.Main) {
            // Collection restarts each time the lifecycle re-enters CREATED, and collectLatest
            // drops an older submission when newer PagingData arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.incomeOrTransferList().collectLatest {
                    // Needs initAdapter to have run first, or reading the lateinit adapter throws.
                    myWalletPagingAdapter.submitData(it)
                }
            }

        }
    }

    private fun listenerPagingStatus() {
        myWalletPagingAdapter.addLoadStateListener {
            // Only the refresh state is handled here.
            when (val refresh = it.refresh) {
                is LoadState.Error -> {
                    mBinding.progressBar.isInvisible = true
                    ToastUtils.show("Load Error: ${refresh.error.message}")
                    Timber.e("Load Error: ${refresh.error.message}")
                }

                is LoadState.Loading -> {
                    mBinding.progressBar.isInvisible = false
                    mBinding.rcv.isInvisible = true
                }

                is LoadState.NotLoading -> {
                    mBinding.progressBar.isInvisible = true
                    mBinding.rcv.isVisible = true
                }
            }
        }
    }

    override fun clickListener() {

    }

    private fun listenerRefresh() {
        mBinding.fresh.setOnRefreshListener {
            // Stops the pull spinner at once, and the progress bar then tracks the reload.
            mBinding.fresh.finishRefresh()
            myWalletPagingAdapter.refresh()
        }
    }

}
