@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.room

public class l_2(private val i: InvalidationTracker, private val b: Int) {

    public suspend operator fun invoke() {
        // Kinds 0 and 1 sync the triggers of the tracker's implementation. Every other kind syncs the tracker.
        if (b == 0 || b == 1) app.bridge.InvalidationTracker.c(i).syncTriggers() else i.sync()
    }
}
