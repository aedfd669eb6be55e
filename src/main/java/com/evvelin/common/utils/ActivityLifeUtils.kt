/*
 * Tracks activities app-wide through one lifecycle callback registered on the Application given to
 * init, which must run before app is read. Created activities stay in sActivityList until
 * destroyed. Started activities are counted and their class names are listed until they stop. When
 * that count falls back to zero, the app is marked as in the background. The class cannot be
 * instantiated, so all state lives in the companion.
 */
package com.evvelin.common.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

import java.util.ArrayList
import java.util.LinkedList

import timber.log.Timber

class ActivityLifeUtils private constructor() {
    companion object {
        private var sApplication: Application? = null

        //不加注解，kotlin会自动添加get set
        var sActivityList: MutableList<Activity> = LinkedList()


        /**
         * Stores the class names of started activities, so two started instances of one activity add
         * duplicate entries.
         */
        var saveActivityName: MutableList<String> = ArrayList()
        fun init(app: Application) {
            sApplication = app
            // Callbacks only see events after registration, so activities created before init
            // never enter sActivityList.
            app.registerActivityLifecycleCallbacks(mCallbacks)
        }

        //number of started activities that have not been stopped yet
        private var recordOnStopCount = 0
        /**
         * Starts true so the first activity start logs the move to the foreground.
         */
        private var isInBackground = true

        /**
         * Get the Application passed to init.
         *
         * @return Application
         */
        val app: Application
            get() {
                if (sApplication != null) return sApplication!!
                // Fails loudly instead of returning null when init has not run.
                throw NullPointerException("u should init first")
            }


        private val mCallbacks: Application.ActivityLifecycleCallbacks =
            object : Application.ActivityLifecycleCallbacks {
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    sActivityList.add(activity)
                }

                override fun onActivityStarted(activity: Activity) {
                    recordOnStopCount++
                    saveActivityName.add(activity.javaClass.name)
                    Timber.e("Tencent: " + activity.javaClass.name)
                    if (isInBackground) {
                        isInBackground = false
                        Timber.e("App状态: 在前台")
                    }
                }

                override fun onActivityResumed(activity: Activity) {
                }

                override fun onActivityPaused(activity: Activity) {
                }



                override fun onActivityStopped(activity: Activity) {
                    // Removes only the first matching name, added when the activity started.
                    recordOnStopCount--
                    saveActivityName.remove(activity.javaClass.name)
                    // For example, two started activities give a count of 2; stopping one leaves
                    // 1, and stopping both marks background.
                    if (recordOnStopCount == 0) isInBackground = true
                }

                override fun onActivityDestroyed(activity: Activity) {
                    sActivityList.remove(activity)
                    Timber.e("activityList: " + !sActivityList.isEmpty())
                }

                override fun onActivitySaveInstanceState(
                    activity: Activity,
                    bundle: Bundle
                ) {
                }
            }
    }


    /**
     * Utils constructor
     */
    init {
        // Any construction, direct or reflective, fails here.
        throw UnsupportedOperationException("u can't instantiate me...")
    }


}
