package u8;

import kotlin.coroutines.EmptyCoroutineContext;

/** Kotlin's {@code EmptyCoroutineContext} under its short name: callers read the one instance as {@code i_2.b}. */
public final class i_2 {
    public static final EmptyCoroutineContext b = EmptyCoroutineContext.INSTANCE;

    private i_2() {
    }
}
