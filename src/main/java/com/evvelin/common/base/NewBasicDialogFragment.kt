/*
 * Base dialog fragment that inflates its view binding by reflection, lazily creates a view model,
 * styles the dialog window once the view exists and then runs startOperate, initAdapter,
 * clickListener and onViewModel in that order. Subclasses choose the screen position through
 * showGravity. The cusStart helpers build an explicit Intent from the class of a passed activity
 * instance and either start it directly or hand it to an activity-result launcher.
 */
package com.evvelin.common.base

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.evvelin.common.R

import java.lang.reflect.ParameterizedType

/**
 * dialog基类，显示位置由子类提供
 * @property TAG String
 * @property mBinding VB
 * @property viewModel VM
 */
abstract class NewBasicDialogFragment<VB : ViewBinding, VM : ViewModel>
    : DialogFragment() {

    /**
     * Unlike the activity and fragment bases, TAG here is a per-instance field.
     */
    protected lateinit var TAG: String
    lateinit var mBinding: VB
        protected set
    /**
     * Scoped to this dialog fragment, not its host activity.
     */
    val viewModel: VM by lazy {
        ViewModelProvider(this).get(getViewModel())
    }

    protected abstract fun getViewModel(): Class<VM>

    /**
     *  dialog显示后业务方法
     */
    abstract fun startOperate()

    open fun initAdapter() {}

    open fun onViewModel() {}

    /**
     * dialog中所有点击
     */
    abstract fun clickListener()

    /**
     * dialog显示的位置
     */
    abstract fun showGravity(): Int

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        TAG = javaClass.name
        val type = javaClass.genericSuperclass
        // mBinding is set only when the direct superclass is parameterized; otherwise the return
        // below throws.
        if (type is ParameterizedType) {
            //反射
            val tp = type.actualTypeArguments[0]
            // attachToParent is false so the root is not added to container here.
            val method = (tp as Class<VB>).getMethod(
                "inflate",
                LayoutInflater::class.java,
                ViewGroup::class.java,
                Boolean::class.javaPrimitiveType
            )
            //获取ViewBinding
            mBinding = method.invoke(null, inflater, container, false) as VB
        }
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //设置dialog窗口样式
        dialog?.apply {
            // When the fragment is not shown as a dialog, dialog is null and styling is skipped,
            // but the hooks below still run.
            window?.let {
                //防止出现白边现象，就是微信那种对话框
                it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                //窗口动画
                it.setWindowAnimations(R.style.DefaultDialogAnimation)
                //显示位置
                it.setGravity(showGravity())
                //宽度铺满
                it.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
            }

        }
        startOperate()
        initAdapter()
        clickListener()
        onViewModel()
    }

    /**
     * 启动activity
     */
    protected final fun <T : AppCompatActivity> cusStartActivity(
        targetActivity: T, bundle: Bundle? = null,
        isCloseCurrent: Boolean = false
    ) {
        // Only the runtime class of targetActivity is used; the passed instance itself is never
        // started.
        val intent = Intent(requireContext(), targetActivity.javaClass)
        bundle?.let { intent.putExtras(it) }
        startActivity(intent)
        // Finishes the host activity after startActivity, so the new screen is launched first.
        if (isCloseCurrent) requireActivity().finish()
    }

    /**
     * 启动activity，不需要传递信息
     */
    protected final fun <T : AppCompatActivity> cusStartActivityByResult(
        launch: ActivityResultLauncher<Intent>, targetActivity: T
    ) {
        // A call with just a launcher and an activity resolves to this overload, because Kotlin
        // prefers the candidate that needs no default arguments.
        val intent = Intent(requireContext(), targetActivity.javaClass)
        launch.launch(intent)
    }

    /**
     * 启动activity，需要传递信息
     */
    protected final fun <T : AppCompatActivity> cusStartActivityByResult(
        launch: ActivityResultLauncher<Intent>, targetActivity: T, bundle: Bundle? = null
    ) {
        val intent = Intent(requireContext(), targetActivity.javaClass)
        // A null bundle launches a bare Intent, the same as the overload above.
        bundle?.let { intent.putExtras(it) }
        launch.launch(intent)
    }


}
