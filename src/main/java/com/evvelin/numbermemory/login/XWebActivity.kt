/*
 * Shows a titled web page chosen by the "id" extra. startOperate maps the id to a title and a URL
 * and passes them to the view model with emitData. onViewModel observes that data, puts the title
 * in titleTv and loads the URL in xWebView. The back icon just finishes the screen.
 */
package com.evvelin.numbermemory.login

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.evvelin.common.base.BasicActivity
import com.evvelin.common.utils.setOnNoDoubleClickListener
import com.evvelin.numbermemory.databinding.ActivityXwebBinding
import com.evvelin.numbermemory.login.viewmodel.XWebViewModel
import timber.log.Timber

class XWebActivity : BasicActivity<ActivityXwebBinding, XWebViewModel>() {
    override fun getViewModel(): Class<XWebViewModel> = XWebViewModel::class.java

    companion object {
        /**
         * The id is stored as the "id" extra, which startOperate reads to pick the page.
         */
        fun newInstance(
            context: Context, id: String, launch: ActivityResultLauncher<Intent>? = null
        ) {
            val intent = Intent(context, XWebActivity::class.java)
            intent.putExtra("id", id)
            if (launch == null) {
                context.startActivity(intent)
            } else {
                launch.launch(intent)
            }
        }
    }

    override fun startOperate() {
        // "1" = user agreement, "2" = privacy policy, anything else falls back to a default page
        val id = intent?.getStringExtra("id") ?: "0"
        // Index 0 holds the title and index 1 the URL, the order the observer in onViewModel reads
        // them in.
        val array = when (id) {
            "1" -> {
                arrayOf<String>("用户协议", "http://app.example/api/h5/agreement")
            }

            "2" -> {
                arrayOf<String>("隐私政策", "http://app.example/api/h5/policy")
            }

            else -> {
                arrayOf<String>("百度一下", "https://www.baidu.com/")
            }
        }
        viewModel.emitData(array)
    }

    override fun clickListener() {
        mBinding.backIv.setOnNoDoubleClickListener {
            finish()
        }
    }

    override fun onViewModel() {
        super.onViewModel()
        viewModel.observeData().observe(this) {
            Timber.e("收集到数据了: $it")
            // Each emitted array must have at least two entries, or these index reads fail.
            mBinding.titleTv.text = it[0]
            mBinding.xWebView.loadUrl(it[1])
        }
    }
}
