package q8;

import kotlin.Unit;

/** Kotlin's {@code Unit} under its short name: callers read its one value as {@code z.a}. */
public final class z {
    public static final Unit a = Unit.INSTANCE;

    private z() {
    }
}
