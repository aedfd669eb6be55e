/*
 * Registers the application with AppContext, plants a Timber debug tree and initialises
 * ActivityLifeUtils before calling initOtherThird and then doSomeWork.
 */
package com.evvelin.common.base

import android.app.Application

import com.evvelin.common.utils.ActivityLifeUtils
import com.evvelin.common.utils.AppContext

import timber.log.Timber

abstract class BasicApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        AppContext.setApplication(this)
        Timber.plant(Timber.DebugTree())

        //初始化ActivityLifeUtils
        ActivityLifeUtils.init(this)
        //初始化第三方库
        initOtherThird()
        //做些其他事
        doSomeWork()
    }

    abstract fun doSomeWork()

    abstract fun initOtherThird()
}
