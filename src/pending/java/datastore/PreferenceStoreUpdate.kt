/*
 * Adapts a two-argument block into a suspendable lambda that each call runs in one of three modes.
 * invoke builds a fresh instance per call through create, stores the first argument in value and
 * then runs invokeSuspend. label records progress: 0 means the block has not started yet, and 1
 * means the block suspended and this is the resumption. Any other label value throws. Depending on
 * kind, the block's output is frozen, the prepared store is returned, or the block's own result is
 * passed through.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package datastore

import http.DashboardCollector
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import network.DataStoreError
import r8.c0_2

// kind 0: run block and freeze its result; kind 1: run block on a mutable copy;
// otherwise: check the HTTP status, then run block on the response.
internal class PreferenceStoreUpdate(
    val block: (Any?, Any?) -> Any?,
    completion: Continuation<Any?>?,
    val kind: Int
) : SuspendLambda(2, completion), (Any?, Any?) -> Any? {
    /**
     * Resume point: 0 before the block runs, 1 after it has been handed this instance as its
     * continuation.
     */
    var label = 0
    var value: Any? = null

    /**
     * Copies block and kind into a new instance, so every invocation starts with label 0 and its
     * own value.
     */
    override fun create(value: Any?, completion: Continuation<*>): PreferenceStoreUpdate {
        val create = PreferenceStoreUpdate(block, completion as Continuation<Any?>, kind)
        create.value = value
        return create
    }

    /**
     * Kinds 0 and 1 both expect a PreferenceStore; any other kind expects a DashboardCollector.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> create(p1 as PreferenceStore, p2 as Continuation<*>).invokeSuspend(Result.success(Unit))
        1 -> create(p1 as PreferenceStore, p2 as Continuation<*>).invokeSuspend(Result.success(Unit))
        else -> create(p1 as DashboardCollector, p2 as Continuation<*>).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when(kind) {
            0 -> {
                val updated: Any?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // On resumption, the block's result arrives through result rather than as a
                    // direct return value.
                    updated = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val source = value as PreferenceStore
                    label = 1
                    updated = block.invoke(source, this)
                    // If the block suspended, the freeze is deferred until resumption reaches the
                    // label 1 branch.
                    if (updated === COROUTINE_SUSPENDED) {
                        return updated
                    }
                }
                val store = updated as PreferenceStore
                (store.frozen.flag as AtomicBoolean).set(true)
                return store
            }
            1 -> {
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The copy was saved in value before suspending, so resumption returns that
                    // copy and ignores the block's result.
                    val store = value as PreferenceStore
                    result.getOrThrow()
                    return store
                }
                result.getOrThrow()
                val store2 = value as PreferenceStore
                // Builds a new store from the source's map passed through c0_2.Q. The block then
                // works on that new store, not on the original.
                val store = PreferenceStore(c0_2.Q(store2.asMap()), false)
                value = store
                label = 1
                // The block's own return value is discarded; the caller receives the prepared
                // store.
                return if (block.invoke(store, this) !== COROUTINE_SUSPENDED) store else COROUTINE_SUSPENDED
            }
            else -> {
                val dashboard = value as DashboardCollector?
                if (label != 0) {
                    if (label != 1) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val code = dashboard!!.statusCode
                // Accepts any 2xx code plus 304. For example, 304 proceeds, while 404 throws
                // DataStoreError("HTTP 404") before the block runs.
                if (!(code in 200..299 || code == 304)){
                    throw DataStoreError("HTTP ${dashboard.statusCode}")
                }
                // Drops the stored collector before handing it to the block.
                value = null
                label = 1
                return block.invoke(dashboard, this)
            }
        }
    }
}
