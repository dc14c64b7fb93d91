package f9;

import kotlin.jvm.functions.Function0;

/** Kotlin's {@code Function0} under its short name: the app's own lambdas implement it. */
public interface a_2 extends Function0 {
}
