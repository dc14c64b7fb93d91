package androidx.lifecycle

import android.app.Activity
import android.os.Bundle

class s_2 : h_2() {
    /**
     * Runs on every activity creation, including recreation; the bundle is ignored.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        r0_2.b(activity)
    }
}
