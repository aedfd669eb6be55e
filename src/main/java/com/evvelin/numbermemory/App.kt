/*
 * Acts as the application that loads module Application classes named as keys in its manifest
 * meta-data, attaches each one to this app's base context through reflection, and later forwards
 * onCreate to them. Order matters here. attachBaseContext builds the module list. onCreate then
 * runs the shared setup (app context, toasts and refresh-layout defaults) before the modules'
 * onCreate calls, and starts activity tracking last.
 */
package com.evvelin.numbermemory

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color

import com.evvelin.common.utils.AppContext

import com.hjq.toast.ToastUtils
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.evvelin.common.utils.ActivityLifeUtils

import java.lang.reflect.Method

import timber.log.Timber

class App: Application() {

    /**
     * Filled during attachBaseContext and read in onCreate. It holds only modules whose attach
     * call completed without throwing.
     */
    private val moduleApplications: MutableList<Application> = ArrayList()

    override fun onCreate() {
        super.onCreate()
        AppContext.setApplication(this)
        com.evvelin.common.utils.AppContext.setApplication(this)
        ToastUtils.init(this)
        initSmartRefresh()
        for (application in moduleApplications) {
            application.onCreate()
        }
        ActivityLifeUtils.init(this)
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // This runs here rather than in onCreate so modules already have a context when onCreate
        // forwards to them. packageManager works because the base context was just attached.
        initModuleApplication()
    }

    private fun initModuleApplication() {
        val applicationInfo = packageManager
            .getApplicationInfo(packageName, PackageManager.GET_META_DATA)
        // If the manifest has no meta-data, no modules load and the list stays empty.
        val metaData = applicationInfo.metaData ?: return
        val keySet = metaData.keySet()
        Timber.e("apps: $keySet")
        // Every meta-data key is tried as a class name. Keys that are not loadable classes, or
        // classes without a usable no-arg constructor, throw and are caught, so ordinary meta-data
        // entries do not stop the loop.
        for (key in keySet) {
            try {
                val aClass = Class.forName(key)
                val newInstance = aClass.newInstance()
                // The name check stops App itself from being attached and started a second time
                // when its own name appears in the meta-data.
                if (newInstance is Application && aClass.name != javaClass.name) {
                    initModuleAppAttach(newInstance)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun initModuleAppAttach(application: Application) {
        val declaredMethod: Method =
            Application::class.java.getDeclaredMethod("attach", Context::class.java)
        if (declaredMethod != null) {
            // attach is not public on Application, so access is forced. Invoking it gives the
            // module the same base context as this App.
            declaredMethod.isAccessible = true
            declaredMethod.invoke(application, baseContext)
            moduleApplications.add(application)
        }
    }

    /**
     * Sets process-wide default factories, so every SmartRefreshLayout built afterwards gets a
     * Material header and a Classics footer, with primary colors transparent and teal_200.
     */
    private fun initSmartRefresh() {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(android.R.color.transparent, R.color.teal_200)
            MaterialHeader(context).setColorSchemeColors(Color.parseColor("#4FC0FF"))
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            layout.setPrimaryColorsId(android.R.color.transparent, R.color.teal_200)
            ClassicsFooter(context).setDrawableSize(20F)
        }
    }
}
