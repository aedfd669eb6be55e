package com.evvelin.common.utils

import android.app.Activity
import android.app.Application

object AppContext {


    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var application: Application

    //This is preventing it from ever being garbage collected.
    //只要持有该引用 就永远不垃圾回收
    lateinit var currentActivity: Activity

}
