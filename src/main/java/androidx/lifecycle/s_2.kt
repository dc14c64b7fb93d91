/*
 * Activity callbacks that inject ReportFragment into each activity when it is created; the rest
 * stay empty.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package androidx.lifecycle

import android.app.Activity
import android.os.Bundle

class s_2 : EmptyActivityLifecycleCallbacks() {
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        ReportFragment.injectIfNeededIn(activity)
    }
}
