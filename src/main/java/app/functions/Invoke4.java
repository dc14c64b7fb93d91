/*
 * Gives Kotlin's four-argument function type a local name so Java classes can implement it.
 */
package app.functions;

import kotlin.jvm.functions.Function4;

public interface Invoke4<P1, P2, P3, P4, R> extends Function4<P1, P2, P3, P4, R> {
}
