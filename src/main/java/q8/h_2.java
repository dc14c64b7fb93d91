package q8;

import kotlin.LazyThreadSafetyMode;

/** Kotlin's {@code LazyThreadSafetyMode} under its short name: the modes callers pass to {@code o0.a_2.u}. */
public final class h_2 {
    public static final LazyThreadSafetyMode SYNCHRONIZED = LazyThreadSafetyMode.SYNCHRONIZED;
    public static final LazyThreadSafetyMode PUBLICATION = LazyThreadSafetyMode.PUBLICATION;
    public static final LazyThreadSafetyMode NONE = LazyThreadSafetyMode.NONE;

    private h_2() {
    }
}
