package f9;

import kotlin.jvm.functions.Function2;

/** Kotlin's {@code Function2} under its short name: the app's own lambdas implement it. */
public interface e_2 extends Function2 {
}
