/*
 * Gives Kotlin's three-argument function type a local name so Java classes can implement it.
 */
package app.functions;

import kotlin.jvm.functions.Function3;

public interface Invoke3<P1, P2, P3, R> extends Function3<P1, P2, P3, R> {
}
