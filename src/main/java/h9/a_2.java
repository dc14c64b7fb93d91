package h9;

import kotlin.math.MathKt;

/** Kotlin's math helpers under one short name. */
public final class a_2 {
    private a_2() {
    }

    /** {@code roundToInt()}: nearest int, ties up; throws IllegalArgumentException for NaN. */
    public static int o0(float value) {
        return MathKt.roundToInt(value);
    }
}
