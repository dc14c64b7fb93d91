/*
 * Wraps caller-supplied column content in a Column with the given padding and runs it as an
 * untyped three-argument function, so the object can stand where a function taking a column scope,
 * a composer and change flags is expected.
 */
package app.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation2.composableAs

class CardContentLambda2(
    val padding: Float,
    val content: @Composable ColumnScope.() -> Unit,
    val kind: Int
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // A new lambda is built on every invoke. It captures padding and content, which are vals
        // fixed at construction.
        val cardContent: @Composable ColumnScope.() -> Unit = {
            Column(
                modifier = Modifier.padding(padding.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Inside Column the innermost receiver is the Column's own scope, so content runs
                // on that scope and not on the scope passed in as p1.
                content()
            }
        }
        // Runs the card content with the scope, composer and change flags this function was called with
        @Suppress("UNCHECKED_CAST")
        composableAs<(ColumnScope, Composer, Int) -> Unit>(cardContent).invoke(p1 as ColumnScope, p2 as Composer, p3 as Int)
        // Always returns Unit. The content's only effect is what it emits into the composition.
        return Unit
    }
}
