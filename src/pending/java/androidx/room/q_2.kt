/*
 * Implements a family of Flow operators in one class: the integer b chooses which operator runs
 * when collect is called, and h and i hold that operator's upstream and argument. Most branches
 * wrap the downstream collector in a p_2 or ForwardingCollector and collect h through it. Others
 * run a start action first, catch or retry upstream failures, or combine an array of flows. Each
 * branch casts h and i to the types it expects, so a mismatched pair fails with a
 * ClassCastException only when the flow is collected.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package androidx.room

import collectors.CollectorTarget
import collectors.FlowErrorHandler
import collectors.ForwardingCollector
import combine.CombineTransform
import flowsources.FlowStartAction
import flowsources.SourceFlow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catchImpl
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.flow.internal.combineInternal
import mapping.ValueTransformer
import repository.TransactionRuleRepositoryImpl
import state.StateHolder

// Several flow operators share this class; [b] selects the one that runs on collect.
class q_2(val b: Int, val h: Any?, val i: Any?) : Flow<Any?> {

    /**
     * Fixes b to 4, the branch that runs the start action before collecting the state flow.
     */
    constructor(i: FlowStartAction, h: MutableStateFlow<*>) : this(4, h, i)

    /**
     * Fixes b to 7, which combines the flows in h and passes the latest value of each of the first
     * three to transform.
     */
    constructor(h: Array<Flow<*>>, transform: suspend (Any?, Any?, Any?) -> Any?) : this(7, h, transform)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (b) {
            0 -> (h as Flow<Any?>).collect(p_2(0, collector, i as Array<String>))
            1 -> (h as Flow<Any?>).collect(ForwardingCollector(collector, i as CollectorTarget, 0))
            2 -> (h as Flow<Any?>).collect(p_2(1, collector, i as ValueTransformer))
            3 -> (h as q_2).collect(p_2(2, collector, i as String))
            4 -> {
                // The start action emits through a safe collector before the upstream flow is collected.
                val safeCollector = SafeCollector(collector, currentCoroutineContext())
                try {
                    (i as FlowStartAction).invoke(safeCollector)
                } finally {
                    safeCollector.releaseIntercepted()
                }
                (h as Flow<Any?>).collect(collector)
            }
            5 -> {
                // catchImpl returns the upstream failure, or null when the flow completed; errors
                // thrown downstream are rethrown instead, so the handler sees only upstream ones.
                val cause = (h as SourceFlow).catchImpl(collector)
                if (cause != null) {
                    (i as FlowErrorHandler).invoke(collector, cause)
                }
            }
            6 -> {
                // Re-collects the upstream flow while the predicate asks for another attempt.
                var attempt = 0L
                var shallRetry: Boolean
                do {
                    shallRetry = false
                    val cause = (h as Flow<Any?>).catchImpl(collector)
                    if (cause != null) {
                        val predicate = i as suspend FlowCollector<Any?>.(Throwable, Long) -> Boolean
                        // Example: on the first failure the predicate is called with attempt 0; if
                        // it returns true, attempt becomes 1 and the upstream is collected again
                        // from the start.
                        if (predicate(collector, cause, attempt)) {
                            shallRetry = true
                            attempt++
                        } else {
                            throw cause
                        }
                    }
                } while (shallRetry)
            }
            7 -> {
                // The transform reads args[0], args[1] and args[2], so h must hold at least three
                // flows.
                val transform = i as suspend (Any?, Any?, Any?) -> Any?
                collector.combineInternal(h as Array<Flow<Any?>>, { null }) { args ->
                    emit(transform(args[0], args[1], args[2]))
                }
            }
            8 -> collector.combineInternal(
                h as Array<Flow<Any?>>,
                { null },
                CombineTransform(null, i as StateHolder, 8),
            )
            else -> (h as Flow<Any?>).collect(p_2(9, collector, i as TransactionRuleRepositoryImpl))
        }
    }
}
