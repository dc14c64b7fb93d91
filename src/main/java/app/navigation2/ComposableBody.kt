package app.navigation2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// Glue for the compiled-form destination bodies of the nav host: a composable body run in the
// composition the caller's Composer belongs to, as a compiled composable lambda runs it.

/** Runs [content] with this composer and the change flags [changed]. */
fun Composer.draw(changed: Int = 0, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(this, changed)
}

/**
 * [lambda] as the composable function type the caller expects, unchecked. A compiled composable
 * lambda (ComposableLambdaImpl) implements every arity, and Kotlin's checked cast to a function
 * type would take it for its first one.
 */
@Suppress("UNCHECKED_CAST")
fun <T> composableAs(lambda: Any): T = lambda as T
