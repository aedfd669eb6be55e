package com.evvelin.common.utils

import android.app.Activity
import android.app.Application

object AppContext {


    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application
        private set

    fun setApplication(application: Application) { this.application = application }

    //This is preventing it from ever being garbage collected.
    //只要持有该引用 就永远不垃圾回收
    private lateinit var currentActivity: Activity

    fun setCurrentActivity(activity: Activity) { currentActivity = activity }

    fun getCurrentActivity(): Activity = currentActivity

}
