/*
 * Registers and unregisters a ComponentBinding's back handling with whichever dispatcher is
 * present, and prefers the NavigationEventDispatcher when both are. With that dispatcher, the
 * binding's params BackCallbackAdapter is added directly. Otherwise the binding's owner
 * OnBackPressedCallback becomes a navigation event handler, which is added through the
 * OnBackPressedDispatcher's b field. The constructor rejects the case where both dispatchers are
 * null, so the Unreachable branches cannot be reached.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package navigation

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.navigationevent.NavigationEventDispatcher
import b.y_2

internal class CallbackRegistrar(
    private val navigationDispatcher: NavigationEventDispatcher?,
    private val onBackPressedDispatcher: OnBackPressedDispatcher?
) {

    init {
        if ((navigationDispatcher ?: onBackPressedDispatcher) == null) {
            throw IllegalArgumentException("At least one dispatcher (NavigationEventDispatcher or OnBackPressedDispatcher) must be non-null.")
        }
    }

    fun register(callback: ComponentBinding) {
        val dispatcher = navigationDispatcher
        if (dispatcher != null) {
            val adapter = callback.params as BackCallbackAdapter
            NavigationEventDispatcher.a(dispatcher, adapter)
        } else {
            val backDispatcher = onBackPressedDispatcher ?: throw IllegalStateException("Unreachable")
            val backCallback = callback.owner as OnBackPressedCallback
            val delegate = y_2(null, backCallback)
            val handler = backCallback.createNavigationEventHandler(delegate)
            NavigationEventDispatcher.a(backDispatcher.b, handler)
        }
    }

    /**
     * Takes the same branch that register took: it calls e() on the adapter, or remove() on the
     * OnBackPressedCallback.
     */
    fun unregister(callback: ComponentBinding) {
        if (navigationDispatcher != null) {
            (callback.params as BackCallbackAdapter).e()
        } else {
            if (onBackPressedDispatcher == null) throw IllegalStateException("Unreachable")
            (callback.owner as OnBackPressedCallback).remove()
        }
    }
}
