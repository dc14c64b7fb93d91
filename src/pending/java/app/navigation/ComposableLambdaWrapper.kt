/*
 * One two-argument function class stands in for several composable lambdas, with kind choosing the
 * body. Kind 2 renders a ComposeDestination for a back-stack entry inside an AnimatedContentScope,
 * 1 passes content through provideSaveableState with a SaveableStateHolder, 0 renders a
 * DialogDestination for an entry, and any other value draws an AccountCard for an
 * AccountBalanceEntity. invoke receives the Composer and the changed bitmask untyped, casts both,
 * and always returns Unit. Because holder and content mean something different for each kind, they
 * must match the kind or the casts throw ClassCastException.
 */
package app.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavBackStackEntry
import app.compose.provideSaveableState
import app.ui.components.AccountCard
import app.ui.compose3.ActionLambda
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity

class ComposableLambdaWrapper : (Any?, Any?) -> Any? {
    val kind: Int
    val holder: Any?
    val content: Any?

    constructor(kind: Int, holder: Any?, content: Any?) {
        this.kind = kind
        this.holder = holder
        this.content = content
    }

    /**
     * Fixes kind to 2, so this pairing always takes the NavHost branch.
     */
    constructor(content: NavBackStackEntry, holder: AnimatedContentScope) {
        kind = 2
        this.holder = holder
        this.content = content
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        // The bitmask decides skipping: for changed = 6, 6 and 3 is 2, so a skipping composer
        // jumps to the group end; for changed = 1 the body runs.
        val changed = (p2 as Number).toInt()
        when (kind) {
            2 -> {
                val navBackStackEntry = content as NavBackStackEntry
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1263531443, changed, -1,
                            "androidx.navigation.compose.NavHost.<anonymous>.<anonymous> (NavHost.kt:719)"
                        )
                    }
                    // The entry's destination must be a ComposeDestination, or this cast throws.
                    val destination = navBackStackEntry.destination as ComposeDestination
                    // Passes 0 as the child's changed mask, so the destination content does not
                    // inherit this group's skip state.
                    destination.content(holder as AnimatedContentScope, navBackStackEntry, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            1 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1808964477, changed, -1,
                            "androidx.navigation.compose.LocalOwnersProvider.<anonymous> (NavBackStackEntryProvider.kt:55)"
                        )
                    }
                    // content is the composable body itself, which provideSaveableState runs with
                    // the holder.
                    provideSaveableState(
                        holder as SaveableStateHolder,
                        content as Function2<*, *, *>,
                        composer,
                        0
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            0 -> {
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -497631156, changed, -1,
                            "androidx.navigation.compose.DialogHost.<anonymous>.<anonymous>.<anonymous> (DialogHost.kt:66)"
                        )
                    }
                    (holder as DialogDestination).content(content as NavBackStackEntry, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
            }

            else -> {
                val entity = holder as AccountBalanceEntity
                val onSelect = content as Function1<*, *>
                // Unlike the other branches, skipping is decided by shouldExecute from the changed
                // bits rather than by reading composer.skipping directly.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -433508499, changed, -1,
                            "com.example.drarino.presentation.ui.components.AccountSelectionSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AccountSelectionSheet.kt:98)"
                        )
                    }
                    // The click lambda is rebuilt only when onSelect or the entity changed, or
                    // nothing was remembered yet, so AccountCard otherwise gets the same instance
                    // across recompositions.
                    val invalid = composer.changed(onSelect) or composer.changedInstance(entity)
                    var onClick = composer.rememberedValue()
                    if (invalid || onClick === Composer.Empty) {
                        onClick = ActionLambda(5, onSelect, entity)
                        composer.updateRememberedValue(onClick)
                    }
                    AccountCard(
                        entity, null, false, false, onClick as () -> Unit, false, null, null, null, null,
                        null, null, null, null, composer, 3072, 0, 16358
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // The function type returns Any?, so Unit is returned explicitly for every kind.
        return Unit
    }
}
