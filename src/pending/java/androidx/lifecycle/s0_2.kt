package androidx.lifecycle

import android.app.Activity

object s0_2 {
    @JvmStatic
    fun a(activity: Activity) {
        // Each call registers a new callbacks object; repeated calls register repeatedly.
        activity.registerActivityLifecycleCallbacks(t0_2.a_2())
    }
}
