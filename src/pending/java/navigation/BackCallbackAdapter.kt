/*
 * Forwards navigation-event callbacks from g2.e_2 to a ComponentBinding. Callbacks a and b go to
 * onStarted and onStopped, c wraps the event in b.a_2 for onProgress, and d calls onCancelled.
 */
package navigation

import b.a_2

internal class BackCallbackAdapter(
    private val dispatcher: ComponentBinding,
    state: g2.g_2
) : g2.e_2() {

    init {
        a = state
        b = false
    }

    override fun a() {
        dispatcher.onStarted()
    }

    override fun b() {
        dispatcher.onStopped()
    }

    override fun c(navigationEvent: g2.b_2) {
        val backEvent = a_2(navigationEvent)
        dispatcher.onProgress(backEvent)
    }

    override fun d(navigationEvent: g2.b_2) {
        dispatcher.onCancelled()
    }
}
