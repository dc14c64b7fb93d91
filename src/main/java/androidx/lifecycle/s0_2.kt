/*
 * Registers ReportFragment's lifecycle callbacks on the given activity so its events get reported.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.lifecycle

import android.app.Activity

object s0_2 {
    @JvmStatic
    fun a(activity: Activity) {
        activity.registerActivityLifecycleCallbacks(ReportFragment.LifecycleCallbacks())
    }
}
