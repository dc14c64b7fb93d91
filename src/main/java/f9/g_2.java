package f9;

import kotlin.jvm.functions.Function4;

/** Kotlin's {@code Function4} under its short name: the app's own lambdas implement it. */
public interface g_2 extends Function4 {
}
