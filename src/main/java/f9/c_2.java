package f9;

import kotlin.jvm.functions.Function1;

/** Kotlin's {@code Function1} under its short name: the app's own lambdas implement it. */
public interface c_2 extends Function1 {
}
