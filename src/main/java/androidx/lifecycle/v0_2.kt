/*
 * Keeps a SavedStateHandle registered under key b as a saved-state provider while attached to a
 * lifecycle; i tracks attachment.
 */
package androidx.lifecycle

import androidx.savedstate.SavedStateRegistry

class v0_2(@JvmField val b: String, @JvmField val h: SavedStateHandle) : LifecycleEventObserver, AutoCloseable {

    @JvmField
    var i: Boolean = false

    override fun close() {
    }

    fun d(lifecycle: Lifecycle, registry: SavedStateRegistry) {
        // Attaching again before an ON_DESTROY has cleared i throws.
        if (i) {
            throw IllegalStateException("Already attached to lifecycleOwner")
        }
        i = true
        lifecycle.addObserver(this)
        registry.registerSavedStateProvider(b, h.savedStateProvider())
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            i = false
            source.lifecycle.removeObserver(this)
        }
    }
}
