package com.mirelio.drarino

import android.app.Activity
import android.os.Bundle
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import javax.inject.Inject

/**
 * The application, Hilt's: its component (AppComponent) injects it and serves the receivers'
 * entry points, and WorkManager builds the app's workers through the component's worker factory.
 * It counts its started activities, so [isAppInForeground] tells whether one of them is on
 * screen; the SMS receiver shows a transaction notification only when none is.
 */
open class DrarinoApplication : HiltApplicationBase(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().setWorkerFactory(workerFactory).build()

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
