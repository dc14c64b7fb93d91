package app.functions;

import kotlin.jvm.functions.Function0;

/** A no-argument callback (Kotlin's {@code () -> R}), such as a click handler. */
public interface ClickAction extends Function0 {
}
