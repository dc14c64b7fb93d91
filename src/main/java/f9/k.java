package f9;

import kotlin.jvm.functions.Function8;

/** Kotlin's {@code Function8} under its short name: the app's own lambdas implement it. */
public interface k extends Function8 {
}
