/*
 * Holds the suspension state for BalanceToggleAction.scroll, which receives this object back as
 * its continuation on each resumption. The fields keep the values that scroll stores across
 * suspension points.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package reorderable

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Lambda

// Continuation state for BalanceToggleAction.scroll.
internal class BudgetDetailContentKt(
    val owner: BalanceToggleAction,
    completion: Continuation<Any?>?
): ContinuationImpl(completion ) {
    var label = 0
    var result: Result<Any?> = Result.success(null)
    var toggleAction: BalanceToggleAction? = null
    var maxScrollDistanceProvider: Lambda<*>? = null
    var speedMultiplier: Float = 0f
    var scrollInfo: ScrollInfo? = null
    var scrollDirection: Direction? = null

    override fun invokeSuspend(result: Result<Any?>): Any?{
        this.result = result
        // Sets the sign bit of label while keeping the lower bits, then re-enters scroll with this
        // same object.
        label = label or Int.MIN_VALUE
        return BalanceToggleAction.scroll(owner, this)
    }
}
