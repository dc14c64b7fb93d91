package w8;

import kotlin.coroutines.Continuation;

/** Kotlin's {@code ContinuationImpl} under this package: the state object of a suspend function. */
public abstract class ContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public ContinuationImpl(Continuation completion) {
        super(completion);
    }
}
