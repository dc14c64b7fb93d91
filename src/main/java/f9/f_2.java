package f9;

import kotlin.jvm.functions.Function3;

/** Kotlin's {@code Function3} under its short name: the app's own lambdas implement it. */
public interface f_2 extends Function3 {
}
