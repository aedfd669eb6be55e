/*
 * Runs the login screen. On start it lifts the bottom bar above the navigation bar, and if a saved
 * login is found it registers that token with the network layer and opens the main screen. WeChat
 * login only sends an auth request once the agreement toggle is selected. The agreement and
 * privacy links open XWebActivity with id "1" or "2". The back key goes through a two-press timer
 * that finishes every tracked activity and ends the process.
 */
package com.evvelin.numbermemory.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import cn.ixtelor.network.OkGoUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.toast.ToastUtils
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.evvelin.common.base.BasicActivity
import com.evvelin.common.bean.WxLoginData
import com.evvelin.common.utils.ActivityLifeUtils
import com.evvelin.common.utils.WxUtils
import com.evvelin.common.utils.setOnNoDoubleClickListener
import com.evvelin.numbermemory.MainActivity
import com.evvelin.numbermemory.R
import com.evvelin.numbermemory.databinding.ActivityLoginBinding
import com.evvelin.numbermemory.login.viewmodel.LoginViewModel
import timber.log.Timber
import kotlin.system.exitProcess

class LoginActivity : BasicActivity<ActivityLoginBinding, LoginViewModel>() {
    override fun getViewModel(): Class<LoginViewModel> = LoginViewModel::class.java

    companion object {
        /**
         * With a launcher the caller can receive a result back through it; without one the screen
         * is started plainly from the given context.
         */
        fun newInstance(context: Context, launch: ActivityResultLauncher<Intent>? = null) {
            val intent = Intent(context, LoginActivity::class.java)
            if (launch == null) {
                context.startActivity(intent)
            } else {
                launch.launch(intent)
            }
        }
    }

    override fun startOperate() {
        // The bottom margin equals the navigation bar height, so bottomLL stays clear of the
        // navigation bar made transparent in isOpenFitsOrOtherFun.
        val navBarHeight = BarUtils.getNavBarHeight()

        (mBinding.bottomLL.layoutParams as ConstraintLayout.LayoutParams).setMargins(
            0,
            0,
            0,
            navBarHeight
        )
        // A stored login skips straight to the main screen
        val loginInfo = SPUtils.getInstance().getString("userInfo")
        // When nothing usable is stored, fromJson yields null and the user stays on this screen.
        val loginBean = Gson().fromJson(loginInfo, WxLoginData::class.java)
        if (null != loginBean) {
            Timber.e("userInfo: $loginBean")
            // The token goes into the common request parameters before the main screen opens, and
            // a null token is passed as "".
            OkGoUtils.addTokenToCommonParams(loginBean.token ?: "")
            MainActivity.newInstance(this)
        }
    }

    override fun clickListener() {
        mBinding.wxLoginLL.setOnNoDoubleClickListener {
            // The agreement state lives only in isAgreeTv.isSelected, which the listener below
            // flips on each tap.
            if (!mBinding.isAgreeTv.isSelected) {
                ToastUtils.show("请阅读并同意相关协议")
                return@setOnNoDoubleClickListener
            }
            val api = WxUtils.regToWx(this)
            val req = SendAuth.Req()
            // The snsapi_userinfo scope asks WeChat for user-info authorization.
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_demo_test"
            api.sendReq(req)
        }
        mBinding.isAgreeTv.setOnNoDoubleClickListener {
            mBinding.isAgreeTv.isSelected = !mBinding.isAgreeTv.isSelected
        }
        mBinding.userTv.setOnNoDoubleClickListener {
            XWebActivity.newInstance(this, "1")
        }
        mBinding.privacyTv.setOnNoDoubleClickListener {
            XWebActivity.newInstance(this, "2")
        }
    }

    override fun isOpenFitsOrOtherFun() {
        super.isOpenFitsOrOtherFun()

        ImmersionBar.with(this)
            .transparentStatusBar()
            .transparentNavigationBar()
            .navigationBarColor(R.color.black)
            .statusBarDarkFont(false)
            .init()
    }

    /**
     * Returning true consumes the back key, so the default back handling never runs and exit()
     * decides.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Starts at 0, so the first press always gives a gap far above 2000 ms and only shows the
     * toast.
     */
    private var exitTime: Long = 0

    // Back must be pressed twice within 2 seconds to quit the app
    private fun exit() {
        // For example, a press at t stores t; a press at t+1500 is within 2000 ms and quits; a
        // press at t+2500 shows the toast again and stores t+2500.
        if (System.currentTimeMillis() - exitTime > (2000)) {
            ToastUtils.show("再按一次退出程序")
            exitTime = System.currentTimeMillis()
        } else {
            // Every activity in the tracked list is finished before exitProcess(0) ends the
            // process.
            ActivityLifeUtils.sActivityList.forEach {
                it.finish()
            }
            exitProcess(0)
        }
    }
}
