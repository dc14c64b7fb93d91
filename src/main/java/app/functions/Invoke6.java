/*
 * Gives Kotlin's six-argument function type a local name so Java classes can implement it.
 */
package app.functions;

import kotlin.jvm.functions.Function6;

public interface Invoke6<P1, P2, P3, P4, P5, P6, R> extends Function6<P1, P2, P3, P4, P5, P6, R> {
}
