package f9;

import kotlin.jvm.functions.Function5;

/** Kotlin's {@code Function5} under its short name: the app's own lambdas implement it. */
public interface h_2 extends Function5 {
}
