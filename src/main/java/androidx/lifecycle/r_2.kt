/*
 * Binds a coroutine scope to a Lifecycle, cancelling its context at construction if already
 * destroyed, or later on destruction.
 */
package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class r_2(
    @JvmField val b: Lifecycle,
    coroutineContext: CoroutineContext
) : LifecycleEventObserver, CoroutineScope {

    @JvmField
    val h: CoroutineContext = coroutineContext

    override val coroutineContext: CoroutineContext
        get() = h

    init {
        if (b.currentState == Lifecycle.State.DESTROYED) {
            coroutineContext.cancel(null)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Only DESTROYED compares at or below DESTROYED, so this runs only once the lifecycle is
        // destroyed.
        if (b.currentState.compareTo(Lifecycle.State.DESTROYED) <= 0) {
            b.removeObserver(this)
            h.cancel(null)
        }
    }
}
