/*
 * Acts as the main screen, holding a home tab and a mine tab in one container and switching
 * between them by showing one fragment and hiding the other. startOperate builds the fragments and
 * sizes the bottom spacer. clickListener wires the two tab labels to selectShow, which also
 * restyles the system bars for each tab. The back key is intercepted: a first press shows a toast,
 * and a second press within two seconds finishes every tracked activity and ends the process.
 */
package com.evvelin.numbermemory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent

import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FragmentUtils
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.evvelin.common.base.BasicActivity
import com.evvelin.common.base.BasicViewModel
import com.evvelin.common.utils.ActivityLifeUtils
import com.evvelin.numbermemory.databinding.ActivityMainBinding
import com.evvelin.numbermemory.home.HomeFragment
import com.evvelin.numbermemory.mine.MineFragment

import kotlin.system.exitProcess

class MainActivity : BasicActivity<ActivityMainBinding, BasicViewModel>() {

    /**
     * Holds the time of the last back press that showed the exit toast. It starts at 0, so the
     * first press always shows the toast.
     */
    private var exitTime: Long = 0

    /**
     * Index 0 is home and index 1 is mine. selectShow's position indexes this list, so the order
     * must match the tabs.
     */
    private val fragments = ArrayList<Fragment>()


    companion object{
        // Without a launcher the activity is started plainly. With one, it starts through the
        // launcher so the caller can receive a result.
        fun newInstance(context: Context, launch: ActivityResultLauncher<Intent>? = null) {
            val intent = Intent(context, MainActivity::class.java)
            if (launch == null) {
                context.startActivity(intent);
            } else {
                launch.launch(intent);
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun startOperate() {
        initFragment()
        // botLL takes the navigation bar height as its height, leaving room under the bottom tabs.
        val navBarHeight = BarUtils.getNavBarHeight()
        val params = mBinding.botLL.layoutParams as ConstraintLayout.LayoutParams
        params.height = navBarHeight
        mBinding.botLL.layoutParams = params
    }

    override fun clickListener() {
        mBinding.homeTv.setOnClickListener {
            selectShow(0)
        }
        mBinding.mineTv.setOnClickListener {
            selectShow(1)
        }
    }

    private fun initFragment() {
        // Cleared first so a repeated call does not append duplicate fragments.
        fragments.clear()
        fragments.add(HomeFragment())
        fragments.add(MineFragment())
        // Adds both fragments to R.id.container in one call. The last argument picks index 0 as
        // the one shown.
        FragmentUtils.add(
            supportFragmentManager,
            fragments,
            R.id.container,
            0
        )
        selectShow(0)
    }


    private fun selectShow(position: Int = 0) {
        // Both tabs are cleared first so exactly one ends up selected.
        mBinding.homeTv.isSelected = false
        mBinding.mineTv.isSelected = false
        // Position 0 (home) uses light status-bar text. Any other position, for example 1 (mine),
        // uses dark text. Both keep a transparent status bar and a black navigation bar.
        if (position == 0){
            ImmersionBar.with(this)
                .transparentStatusBar() //透明状态栏
                .transparentNavigationBar()
                .navigationBarColor(R.color.black)
                .statusBarDarkFont(false)
                .init()
            mBinding.homeTv.isSelected = true
        }else{
            ImmersionBar.with(this)
                .transparentStatusBar() //透明状态栏
                .transparentNavigationBar()
                .navigationBarColor(R.color.black)
                .statusBarDarkFont(true)
                .init()
            mBinding.mineTv.isSelected = true
        }
        // Shows fragments[position] and hides the other fragment.
        FragmentUtils.showHide(position, fragments)
    }


    override fun isOpenFitsOrOtherFun() {
        super.isOpenFitsOrOtherFun()
    }

    override fun getViewModel(): Class<BasicViewModel> = BasicViewModel::class.java


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back never reaches super, so the default finish does not happen and exit decides
        // instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun exit() {
        // Example: presses at 10000 ms and 11500 ms differ by 1500, which is not over 2000, so the
        // second press exits. A gap of 2500 shows the toast again and restarts the window.
        if (System.currentTimeMillis() - exitTime > 2000) {
            ToastUtils.show("再按一次退出程序")
            exitTime = System.currentTimeMillis()
        } else {
            // Finishes every activity recorded by ActivityLifeUtils, then exitProcess(0) ends the
            // process with status 0.
            for (activity in ActivityLifeUtils.sActivityList){
                activity.finish()
            }
            exitProcess(0)
        }
    }

}
