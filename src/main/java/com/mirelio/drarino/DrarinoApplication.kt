package com.mirelio.drarino

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * The application. It counts its started activities, so [isAppInForeground] tells whether one of
 * them is on screen; the SMS receiver shows a transaction notification only when none is.
 */
open class DrarinoApplication : Application() {

    private var startedActivities = 0

    val isAppInForeground: Boolean
        get() = startedActivities > 0

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) { startedActivities++ }
            override fun onActivityStopped(activity: Activity) { startedActivities-- }
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }
}
