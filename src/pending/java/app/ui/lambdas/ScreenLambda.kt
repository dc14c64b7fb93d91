/*
 * Holds the captured values of five three-argument composable lambdas in one class, and kind
 * chooses which body invoke runs. Kinds 0 to 2 receive PaddingValues and draw a full-size Surface
 * on the theme background, whose content is a remembered lambda built from the captured view model
 * and states. Kind 3 receives a SharedTransitionScope and passes a remembered graph builder to
 * c2.a0_2.b. The fallback receives a LazyItemScope and renders a section from the current
 * AnalyticsUiState. In every kind the second argument is the Composer and the third the changed
 * flags, and each body is skipped through skipToGroupEnd when shouldExecute returns false.
 */
package app.ui.lambdas

import app.analytics.AnalyticsUiState
import app.analytics.MerchantRowContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.SharedTransitionScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SurfaceKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import com.mirelio.drarino.data.database.dao.GraphBuilderLambda
import components.ContentSections
import dataprivacy.DataPrivacyViewModel
import developerui.DeveloperSurfaceContent
import devsettings.DeveloperViewModel
import notifications.NotificationViewModel
import app.transactions.TransactionFilterViewModel

/**
 * All kinds share the same field names, but each constructor fills them with different things. The
 * branch of invoke for a kind is the place to read what each slot holds for that kind.
 */
class ScreenLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the body: 0 data privacy surface, 1 developer surface, 2 notification surface, 3
     * navigation host. Any other value, including the 4 set by the first constructor, renders the
     * analytics section.
     */
    val kind: Int
    /**
     * This is the only typed slot. Every kind passes it into the content it builds, and the
     * fallback also reads its value directly as AnalyticsUiState.
     */
    val state: State<*>
    /**
     * These untyped slots are valid only for the kind they were written with, because each branch
     * casts them back to that kind's constructor types.
     */
    val host: Any?
    val owner: Any?
    val holder: Any?
    val aux: Any?
    val leading: Any?
    val trailing: Any?

    constructor(
        aux: AnimatedContentScope,
        host: SharedTransitionScope,
        state: State<*>,
        holder: State<*>,
        leading: State<*>,
        trailing: State<*>,
        owner: Function4<*, *, *, *, *>
    ) {
        // Analytics item kind. host holds the shared transition scope, aux the animated content
        // scope, and owner the four-argument click callback.
        kind = 4
        this.state = state
        this.host = host
        this.owner = owner
        this.holder = holder
        this.aux = aux
        this.leading = leading
        this.trailing = trailing
    }

    constructor(
        owner: Modifier,
        host: e7.a0_2,
        holder: DeveloperViewModel,
        state: State<*>,
        aux: State<*>,
        leading: State<*>,
        trailing: State<*>
    ) {
        // Developer kind. owner holds the modifier that invoke expands to full size, and holder
        // holds the view model.
        kind = 1
        this.owner = owner
        this.host = host
        this.holder = holder
        this.state = state
        this.aux = aux
        this.leading = leading
        this.trailing = trailing
    }

    constructor(
        owner: b2.y_2,
        aux: Any?,
        host: e7.a0_2,
        state: State<*>,
        leading: Function0<*>,
        trailing: TransactionFilterViewModel,
        holder: MutableState<*>
    ) {
        // Navigation kind. aux is stored untyped and later reaches c2.a0_2.b without a cast, while
        // holder is the mutable flag captured by the graph builder.
        kind = 3
        this.owner = owner
        this.aux = aux
        this.host = host
        this.state = state
        this.leading = leading
        this.trailing = trailing
        this.holder = holder
    }

    constructor(
        host: e7.a0_2,
        owner: NotificationViewModel,
        state: State<*>,
        aux: State<*>,
        holder: MutableState<*>,
        leading: State<*>,
        trailing: State<*>
    ) {
        // Notification kind. Its three read-only states and one mutable flag all go into the
        // surface content.
        kind = 2
        this.host = host
        this.owner = owner
        this.state = state
        this.aux = aux
        this.holder = holder
        this.leading = leading
        this.trailing = trailing
    }

    constructor(
        host: e7.a0_2,
        owner: DataPrivacyViewModel,
        state: State<*>,
        holder: MutableState<*>,
        leading: c.o_2,
        trailing: c.o_2,
        aux: MutableState<*>
    ) {
        // Data privacy kind. leading and trailing hold the two c.o_2 values, and aux holds a
        // second mutable state beside holder.
        kind = 0
        this.host = host
        this.owner = owner
        this.state = state
        this.holder = holder
        this.leading = leading
        this.trailing = trailing
        this.aux = aux
    }

    /**
     * o is the kind-specific first argument, o1 the Composer and o2 the incoming changed flags.
     * Every branch returns Unit.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        return when (kind) {
            0 -> {
                val hazeState = host as e7.a0_2
                val viewModel = owner as DataPrivacyViewModel
                val flag = holder as MutableState<*>
                val firstLauncher = leading as c.o_2
                val secondLauncher = trailing as c.o_2
                val dialogState = aux as MutableState<*>
                val values = o as PaddingValues
                val composer = o1 as Composer
                var changed = o2 as Int
                // If the caller left the first argument's bits unset, the composer compares values
                // with what it stored at its last call and records 4 for changed or 2 for same.
                // For example, flags 0 with unchanged padding become 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(values)) 4 else 2
                }
                // The body runs unless the flags masked with 0x13 equal 18 and skipping is
                // allowed; otherwise skipToGroupEnd keeps the previous Surface.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -1303982970, changed, -1,
                            "com.example.ledger.presentation.ui.features.settings.dataprivacy.DataPrivacyScreen.<anonymous> (DataPrivacyScreen.kt:184)"
                        )
                    }
                    // The content lambda is wrapped in rememberComposableLambda, so one lambda
                    // instance survives recomposition while its captured values are refreshed.
                    SurfaceKt.Surface_T9BRK9s(
                        SizeKt.`fillMaxSize$default`(Modifier.Companion, 0.0f, 1, null), null,
                        MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.`$stable`)
                            .getBackground_0d7_KjU(), 0L, 0.0f, 0.0f, null,
                        ComposableLambdaKt.rememberComposableLambda(
                            -1459251253, true,
                            SettingsSurfaceContent(hazeState, values, viewModel, state, flag, firstLauncher, secondLauncher, dialogState),
                            composer, 54
                        ), composer, 12582918, 122
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Same shape as kind 0, but the stored modifier is expanded to full size instead of a
            // fresh one. The content also gets three states instead of launchers and a dialog
            // flag.
            1 -> {
                val modifier = owner as Modifier
                val hazeState = host as e7.a0_2
                val viewModel = holder as DeveloperViewModel
                val firstState = aux as State<*>
                val secondState = leading as State<*>
                val thirdState = trailing as State<*>
                val values = o as PaddingValues
                val composer = o1 as Composer
                var changed = o2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(values)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -659688422, changed, -1,
                            "com.example.ledger.presentation.ui.features.settings.developer.DeveloperScreen.<anonymous> (DeveloperScreen.kt:104)"
                        )
                    }
                    SurfaceKt.Surface_T9BRK9s(
                        SizeKt.`fillMaxSize$default`(modifier, 0.0f, 1, null), null,
                        MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.`$stable`)
                            .getBackground_0d7_KjU(), 0L, 0.0f, 0.0f, null,
                        ComposableLambdaKt.rememberComposableLambda(
                            787849973, true,
                            DeveloperSurfaceContent(hazeState, values, viewModel, state, firstState, secondState, thirdState),
                            composer, 54
                        ), composer, 12582912, 122
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Passes a NotificationViewModel and a different mix of states to
            // SettingsSurfaceContent. Skipping works as in kind 0.
            2 -> {
                val hazeState = host as e7.a0_2
                val viewModel = owner as NotificationViewModel
                val firstState = aux as State<*>
                val flag = holder as MutableState<*>
                val secondState = leading as State<*>
                val thirdState = trailing as State<*>
                val values = o as PaddingValues
                val composer = o1 as Composer
                var changed = o2 as Int
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(values)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -833727837, changed, -1,
                            "com.example.ledger.presentation.ui.features.settings.notifications.NotificationScreen.<anonymous> (NotificationScreen.kt:128)"
                        )
                    }
                    SurfaceKt.Surface_T9BRK9s(
                        SizeKt.`fillMaxSize$default`(Modifier.Companion, 0.0f, 1, null), null,
                        MaterialTheme.INSTANCE.getColorScheme(composer, MaterialTheme.`$stable`)
                            .getBackground_0d7_KjU(), 0L, 0.0f, 0.0f, null,
                        ComposableLambdaKt.rememberComposableLambda(
                            455925672, true,
                            SettingsSurfaceContent(hazeState, values, viewModel, state, firstState, flag, secondState, thirdState),
                            composer, 54
                        ), composer, 12582918, 122
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val navController = owner as b2.y_2
                val hazeState = host as e7.a0_2
                val onBack = leading as Function0<*>
                val filterViewModel = trailing as TransactionFilterViewModel
                val flag = holder as MutableState<*>
                val scope = o as SharedTransitionScope
                val composer = o1 as Composer
                var changed = o2 as Int
                // Here the first argument is the shared transition scope, compared the same way as
                // the padding values in kinds 0 to 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1739081443, changed, -1,
                            "com.example.ledger.presentation.navigation.LedgerNavHost.<anonymous>.<anonymous> (LedgerNavHost.kt:156)"
                        )
                    }
                    // The full-size modifier goes through e7.h_2.d together with the stored
                    // hazeState before it reaches the host call below.
                    val modifier = e7.h_2.d(SizeKt.`fillMaxSize$default`(Modifier.Companion, 0.0f, 1, null), hazeState)
                    // A scope that the flags mark as changed counts like a new controller. For
                    // example, flags 0 with a different scope become 4, and 4 and 0xe is 4, so the
                    // builder is rebuilt.
                    val controllerChanged = composer.changedInstance(navController) or ((changed and 0xe) == 4)
                    // Uses the non-short-circuit or, so every changed call runs each time and the
                    // composer's stored comparison values stay in step. With short-circuit
                    // evaluation, an earlier true would skip the later checks.
                    val invalid = controllerChanged or composer.changed(state) or composer.changed(onBack) or
                        composer.changedInstance(filterViewModel)
                    // On the first composition the remembered value is Composer.Empty, which
                    // forces one build. After that, the new builder replaces the slot value only
                    // when invalid is true.
                    var remembered = composer.rememberedValue()
                    // Rebuild the navigation graph builder only when one of its inputs changed
                    if (invalid || remembered == Composer.Empty) {
                        val graphBuilder = GraphBuilderLambda(navController, scope, flag, state, onBack, filterViewModel, 3)
                        composer.updateRememberedValue(graphBuilder)
                        remembered = graphBuilder
                    }
                    val builder = remembered as Function1<*, *>
                    // navController, the uncast aux value and the modifier from above go in first,
                    // and the remembered builder is passed as the function argument.
                    c2.a0_2.b(navController, aux, modifier, null, null, null, null, null, null, builder, composer, 384, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Reached with kind 4 from the first constructor. Unlike the other kinds, it never
                // calls composer.changed on its scope, so only the caller's flags and the 0x11
                // mask decide whether it can skip.
                val sharedScope = host as SharedTransitionScope
                val onItemClick = owner as Function4<*, *, *, *, *>
                val firstState = holder as State<*>
                val animatedScope = aux as AnimatedContentScope
                val secondState = leading as State<*>
                val thirdState = trailing as State<*>
                val scope = o as LazyItemScope
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -599081099, changed, -1,
                            "com.example.ledger.presentation.ui.features.analytics.AnalyticsScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AnalyticsScreen.kt:610)"
                        )
                    }
                    // Reading state.value during composition subscribes this item to that state,
                    // so a new AnalyticsUiState recomposes it. Its sectionData, the constant 3, a
                    // full-width modifier and a remembered row lambda go to
                    // ContentSections.section.
                    ContentSections.section(
                        (state.value as AnalyticsUiState).sectionData, 3,
                        SizeKt.`fillMaxWidth$default`(Modifier.Companion, 0.0f, 1, null),
                        ComposableLambdaKt.rememberComposableLambda(
                            -377467765, true,
                            MerchantRowContent(animatedScope, sharedScope, firstState, state, secondState, thirdState, onItemClick),
                            composer, 54
                        ), composer, 3504
                    )
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
