package q8;

import kotlin.Lazy;

/** A {@link Lazy} built by {@code o0.a_2}: hands every call to the Kotlin lazy it wraps. */
public final class o_2 implements g_2 {
    private final Lazy lazy;

    public o_2(Lazy lazy) {
        this.lazy = lazy;
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
