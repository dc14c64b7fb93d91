/*
 * Gives Kotlin's seven-argument function type a local name so Java classes can implement it.
 */
package app.functions;

import kotlin.jvm.functions.Function7;

public interface Invoke7<P1, P2, P3, P4, P5, P6, P7, R> extends Function7<P1, P2, P3, P4, P5, P6, P7, R> {
}
