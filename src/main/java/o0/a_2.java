package o0;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;

/** Kotlin's lazy builders and context sum under one short name. */
public final class a_2 {
    private a_2() {
    }

    /** {@code lazy(mode, initializer)}. */
    public static q8.o_2 u(LazyThreadSafetyMode mode, Function0 initializer) {
        return new q8.o_2(LazyKt.lazy(mode, initializer));
    }

    /** {@code lazy(initializer)}: synchronized. */
    public static q8.o_2 v(Function0 initializer) {
        return new q8.o_2(LazyKt.lazy(initializer));
    }

    /** {@code first + second}. */
    public static CoroutineContext x(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
