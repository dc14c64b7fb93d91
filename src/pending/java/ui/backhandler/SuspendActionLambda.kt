/*
 * Runs one of two coroutine bodies, chosen by which constructor built the instance: the BooleanRef
 * one gives case 0, which sets the flag to true, and the arity one gives case 1, which inspects a
 * Snapshot's attributes. invoke takes the continuation from its third argument, builds a fresh
 * instance of the same case and runs invokeSuspend once, directly, so nothing suspends.
 */
package ui.backhandler

import app.callbacks.Snapshot
import attributes.AttributeKeys
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

/**
 * Coroutine body shared by two lambdas: case 0 sets a boolean flag, case 1 checks the snapshot's attributes.
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")
class SuspendActionLambda : SuspendLambda, (Any?, Any?, Any?) -> Any? {
    val caseIndex: Int
    var receiver: Any? = null

    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        caseIndex = 1
    }

    constructor(flag: Ref.BooleanRef, completion: Continuation<Any?>?) : super(3, completion) {
        caseIndex = 0
        receiver = flag
    }

    /**
     * p2 is never read, and the value invokeSuspend returns is dropped: invoke gives Unit for case
     * 0 and null for case 1.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val lambda = SuspendActionLambda(receiver as Ref.BooleanRef, p3 as Continuation<Any?>)
                lambda.invokeSuspend(Result.success(Unit))
                Unit
            }
            else -> {
                val lambda = SuspendActionLambda(3, p3 as Continuation<Any?>)
                lambda.receiver = p1 as Snapshot
                lambda.invokeSuspend(Result.success(Unit))
                null
            }
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseIndex) {
            0 -> {
                (receiver as Ref.BooleanRef).element = true
                Unit
            }
            else -> {
                val context = receiver as Snapshot
                // A non-null value under AttributeKeys.KEY makes the body throw
                // ClassCastException, which reaches the caller of invoke; otherwise it completes
                // with null.
                if (context.attributes.getOrNull(AttributeKeys.KEY) != null) {
                    throw ClassCastException()
                }
                null
            }
        }
    }

}
