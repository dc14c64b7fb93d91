package app.coroutines;

import kotlin.coroutines.Continuation;

/** Kotlin's {@code SuspendLambda} under this package: a suspend lambda of the given arity. */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.SuspendLambda {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
