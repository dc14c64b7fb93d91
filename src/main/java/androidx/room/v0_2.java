package androidx.room;

import dagger.internal.Preconditions;

/**
 * Dagger's checks as the switching providers call them.
 */
public final class v0_2
{
    // A @Provides method may not return null.
    public static <T> T h(final T value) {
        return Preconditions.checkNotNullFromProvides(value);
    }
}
