/*
 * Starts an activity looked up at run time by joining a package prefix with a class name,
 * optionally passing extras.
 */
package com.evvelin.common.utils

import android.content.Context
import android.content.Intent
import android.os.Bundle

object AppRouteUtil {
    /**
     * 根据activity的类名反射获取其类对象
     * @param context 上下文
     * @param activityNameStr activity的类名（不含包名前缀）
     * @param bundle 传递数据
     * @param packagePrefix 包名前缀
     */
    @Throws(ClassNotFoundException::class)
    fun startActivityByReflect(
        context: Context,
        activityNameStr: String,
        bundle: Bundle? = null,
        packagePrefix: String = "com.evvelin.numbermemory."
    ) {
        // Throws ClassNotFoundException when the joined name matches no class, and then nothing is
        // started.
        val c = Class.forName(packagePrefix + activityNameStr)
        //启动Activity
        val intent = Intent(context, c)
        // Lets a non-Activity context, such as an Application, start the activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        context.startActivity(intent)
    }
}
