/*
 * Application subclass whose initOtherThird hook configures the shared OkGo client and logs it;
 * doSomeWork does nothing.
 */
package cn.ixtelor.network

import com.evvelin.common.base.BasicApplication

import timber.log.Timber

class NetWorkApplication : BasicApplication() {

    override fun doSomeWork() {

    }

    override fun initOtherThird() {
        OkGoUtils.initOkGo(this)
        Timber.e("NetWorkApplication 已经被初始化");
    }

}
