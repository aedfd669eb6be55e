/*
 * Base activity that inflates a view binding by reflection, lazily supplies a view model and
 * applies a fixed look: portrait orientation, transparent bars and enter and exit animations.
 * onCreate then calls the subclass hooks startOperateBySaveInstanceState, isOpenFitsOrOtherFun,
 * startOperate, initAdapter, clickListener and onViewModel in that order, so later hooks can rely
 * on earlier ones. Touches are checked to hide the keyboard when a press lands outside the focused
 * EditText.
 */
package com.evvelin.common.base

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.gyf.immersionbar.ImmersionBar
import com.evvelin.common.R
import com.evvelin.common.utils.AppContext

import java.lang.reflect.ParameterizedType

/**
 * VB must be the first type argument given directly by the subclass, because onCreate reads it
 * from the generic superclass.
 */
abstract class BasicActivity<VB : ViewBinding, VM : BasicViewModel> :
    AppCompatActivity() {

    lateinit var mBinding: VB
        protected set
    protected lateinit var mContext: Context

    /**
     * Created on first access through a provider scoped to this activity, so it survives
     * configuration changes; getViewModel must return the VM class.
     */
    val viewModel: VM by lazy {
        ViewModelProvider(this)[getViewModel()]
    }

    protected abstract fun getViewModel(): Class<VM>

    open fun isOpenFitsOrOtherFun() {}
    open fun initAdapter() {}
    open fun onViewModel() {}

    abstract fun clickListener()
    abstract fun startOperate()
    open fun startOperateBySaveInstanceState(savedInstanceState: Bundle?) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //记录当前Activity
        AppContext.setCurrentActivity(this)
        //打开时入场切换的动画
        overridePendingTransition(R.anim.activity_open_enter, R.anim.activity_open_exit)
        // TAG lives in the companion object, so every new activity overwrites the same value and
        // it holds the class name of the most recently created one.
        TAG = javaClass.name
        val type = javaClass.genericSuperclass
        // mBinding and mContext are set, and the content view applied, only when the direct
        // superclass is parameterized; otherwise mBinding stays uninitialized.
        if (type is ParameterizedType) {
            //反射
            val tp = type.actualTypeArguments[0] as Class<VB>
            // The binding class must expose a static inflate(LayoutInflater), as generated view
            // binding classes do; invoke gets null as receiver because the method is static.
            val method = tp.getMethod("inflate", LayoutInflater::class.java)
            //获取ViewBinding
            mBinding = method.invoke(null, layoutInflater) as VB
            mContext = this
            setContentView(mBinding.root)
        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        ImmersionBar.with(this).transparentStatusBar().transparentNavigationBar()
            .navigationBarColor(R.color.black)
            .statusBarDarkFont(true).init()

        startOperateBySaveInstanceState(savedInstanceState)
        isOpenFitsOrOtherFun()

        startOperate()
        initAdapter()
        clickListener()
        onViewModel()
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so the closing animation replaces the default exit transition.
        overridePendingTransition(R.anim.activity_close_enter, R.anim.activity_close_exit)
    }

    /**
     * 按下时若点在获得焦点的EditText之外，则隐藏键盘
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only the press that starts a gesture is checked, and the event is always passed on to
        // super, so the tap still reaches its target.
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val view = currentFocus
            if (isShouldHideKeyBord(view, ev)) {
                hideSoftInput(view?.windowToken)
                if (needHideCursor() != null) {
                    needHideCursor()?.isCursorVisible = false
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Example: an EditText at window position (100, 200) that is 300 by 50 spans x 100 to 400 and
     * y 200 to 250; a press at (50, 220) is outside, so this returns true. Points on the edges
     * count as outside, and a null or non-EditText focus returns false.
     */
    private fun isShouldHideKeyBord(v: View?, ev: MotionEvent): Boolean {
        if (null != v && v is EditText) {
            //获得当前得到焦点的View，一般情况下就是EditText（特殊情况就是轨迹求或者实体案件会移动焦点）
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom = top + v.height
            val right = left + v.width
            return !(ev.x > left && ev.x < right
                    && ev.y > top && ev.y < bottom)
            //保留点击EditText的事件
        }
        return false
    }

    /**
     * 隐藏键盘
     */
    protected fun hideSoftInput(token: IBinder?) {
        // HIDE_NOT_ALWAYS leaves the keyboard up if the user opened it explicitly.
        if (token != null) {
            //虚拟键盘管理器
            (getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                token, InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    /**
     * 触屏隐藏键盘时，需要隐藏光标的EditText
     */
    open fun needHideCursor(): EditText? {
        return null
    }

    companion object {
        protected lateinit var TAG: String
    }
}
