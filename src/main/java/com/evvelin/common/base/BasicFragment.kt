/*
 * Base fragment that inflates its view binding by reflection in onCreateView and lazily creates a
 * fragment-scoped view model. Once the view exists, it passes the arguments to initArgs and runs
 * startOperate, initAdapter, clickListener and onViewModel in that order.
 */
package com.evvelin.common.base

import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import java.lang.reflect.ParameterizedType

abstract class BasicFragment<VB : ViewBinding, VM : ViewModel> : Fragment() {

    lateinit var mBinding: VB
        protected set

    protected lateinit var mContext: Context
    val viewModel: VM by lazy {
        val vmClass = getViewModel()
        ViewModelProvider(this)[vmClass]
    }
    protected abstract fun getViewModel(): Class<VM>

    open fun initArgs(arguments: Bundle?){}
    open fun isOpenFitsOrOtherFun() {}
    open fun initAdapter(){}
    open fun onViewModel(){}

    abstract fun clickListener()
    abstract fun startOperate()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // TAG is shared by all fragments through the companion object and holds the class name of
        // the last one to create its view.
        TAG = javaClass.name
        val type = javaClass.genericSuperclass
        if (type is ParameterizedType) {
            //反射
            val tp = type.actualTypeArguments[0]
            val cls = tp as Class<VB>
            // Looks up inflate(LayoutInflater, ViewGroup, boolean); passing false leaves attaching
            // the root to the fragment manager.
            val method = cls.getMethod(
                "inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType
            )
            //获取ViewBinding
            mBinding = method.invoke(null, inflater, container, false) as VB
        }
        // The cast throws if the fragment has no host activity.
        mContext = activity as Context
        Log.e(TAG, "onCreateView")

        // Throws if the reflection block did not run, since mBinding is lateinit.
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initArgs is skipped entirely when no arguments were set.
        if (arguments != null) initArgs(arguments)

        startOperate()
        initAdapter()
        clickListener()
        onViewModel()
    }

    /**
     * 隐藏键盘
     */
    protected fun hideSoftInput(token: IBinder?) {
        // requireActivity throws if the fragment is detached.
        if (token != null) {
            //虚拟键盘管理器
            (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
                token, InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }

    companion object {
        protected lateinit var TAG: String
    }
}
