package app.util

/**
 * A context element carrying an int flag, which [ForwardingCoroutineContext] sets to 0 once the
 * element under the dispatcher key is removed or replaced.
 */
interface FlagElement {
    var flag: Int
}
