/*
 * Gives Kotlin's five-argument function type a local name so Java classes can implement it.
 */
package app.functions;

import kotlin.jvm.functions.Function5;

public interface Invoke5<P1, P2, P3, P4, P5, R> extends Function5<P1, P2, P3, P4, P5, R> {
}
