/*
 * Gives Kotlin's one-argument function type a local name so Java classes can implement it.
 */
package app.functions;

import kotlin.jvm.functions.Function1;

public interface Invoke1<P1, R> extends Function1<P1, R> {
}
