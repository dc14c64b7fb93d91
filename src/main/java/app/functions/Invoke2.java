/*
 * Gives Kotlin's two-argument function type a local name so Java classes can implement it.
 */
package app.functions;

import kotlin.jvm.functions.Function2;

public interface Invoke2<P1, P2, R> extends Function2<P1, P2, R> {
}
