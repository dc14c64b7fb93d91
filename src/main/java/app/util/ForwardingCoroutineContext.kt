package app.util

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Wraps another context and zeroes a FlagElement's flag when plus or minusKey removes or replaces
 * it under CoroutineDispatcher.Key.
 */
@OptIn(ExperimentalStdlibApi::class)
class ForwardingCoroutineContext(
    private val delegate: CoroutineContext
) : CoroutineContext {

    override fun equals(other: Any?): Boolean =
        other is ForwardingCoroutineContext && delegate == other.delegate

    override fun <R> fold(
        initial: R,
        operation: (R, CoroutineContext.Element) -> R
    ): R {
        return delegate.fold(initial, operation)
    }

    override fun <E : CoroutineContext.Element> get(
        key: CoroutineContext.Key<E>
    ): E? {
        return delegate[key]
    }

    override fun hashCode(): Int = delegate.hashCode()

    override fun minusKey(
        key: CoroutineContext.Key<*>
    ): CoroutineContext {

        val new = delegate.minusKey(key)

        // Read before the change; a missing or different element afterwards resets the old flag.
        val old = get(CoroutineDispatcher.Key)
        val current = new[CoroutineDispatcher.Key]

        // reset the flag once the element under the key is replaced
        if (old is FlagElement && old != current) {
            old.flag = 0
        }

        // Wrap again so later changes keep the reset check.
        return ForwardingCoroutineContext(new)
    }

    override fun plus(
        context: CoroutineContext
    ): CoroutineContext {

        val new = delegate + context

        val old = get(CoroutineDispatcher.Key)
        val current = new[CoroutineDispatcher.Key]

        // reset the flag once the element under the key is replaced
        if (old is FlagElement && old != current) {
            old.flag = 0
        }

        return ForwardingCoroutineContext(new)
    }

    override fun toString(): String =
        "ForwardingCoroutineContext(delegate=$delegate)"

}
