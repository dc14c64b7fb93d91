/*
 * Packs eleven composable bodies into one function-typed class: a constructor stores a branch
 * number in kind, up to three untyped values, a Boolean and an Int, and invoke casts those values
 * back and runs the matching branch. Most branches hand the values to another composable, with
 * updated1 turned into its changed flags. Branch 4 instead lays out a column in place, driving the
 * Composer's node calls directly. The values are kept as Any?, so the slot a constructor fills
 * must match the slot invoke casts for that kind, or the cast fails during composition.
 */
package app.ui.lambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.material3.AnalogTimePickerState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.work.WorkInfo
import components.AccountDetailsContent
import components.DeleteDialogSingletons
import components.MapSection
import components.SelectableOption
import dialogs.ConfirmDialog
import effects.EffectState
import filters.FilterSection
import filters.FilterState
import java.time.LocalDateTime
import models.DialogData
import nodes.modifierSetter
import nodes.setPolicyAndLocals
import pickers.DateTimeSelector
import prompts.PromptDialog
import screens.ScreenContainer
import screens.ScreenState
import theme.standardSpacing
import work.WorkProgressDialog

/**
 * Composable body shared by several call sites; [kind] selects which one runs.
 */
class DialogSlotLambda : (Composer, Int) -> Unit {
    /**
     * Chooses the branch in invoke: 0 through 9 have their own cases, and any other value runs the
     * else branch, which is how the WorkInfo constructor's 10 reaches WorkProgressDialog.
     */
    private val kind: Int
    /**
     * first, second and third hold branch-specific values of different types; only the kind
     * decides how invoke reads them back.
     */
    private val first: Any?
    private val updated1: Int
    private val second: Any?
    private val enabled: Boolean
    private val third: Any?

    constructor(updated1: Int, first: String, second: String, third: String, enabled: Boolean) {
        // The only constructor that yields kind 4: the three strings are read back as text in that
        // branch and passed on to AccountDetailsContent.
        this.kind = 4
        this.first = first
        this.updated1 = updated1
        this.second = second
        this.enabled = enabled
        this.third = third
    }

    /**
     * The unchecked casts are needed because first, second and third are stored as Any?; each
     * branch casts them to the types its callee takes.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val onDismiss = first as () -> Unit
                val onConfirm = second as (Any?) -> Unit
                val state = third as EffectState
                // Setting bit 0 of updated1 marks the call as forced, the same bit this class
                // passes as the second argument of shouldExecute, so the callee re-runs when this
                // body re-runs; for example updated1 = 6 becomes 7 before updateChangedFlags.
                val flags = updateChangedFlags(updated1 or 1)
                ActionDialogContent(onDismiss, onConfirm, enabled, state, composer, flags)
            }
            1 -> {
                val modifier = first as Modifier
                val state = second as AnalogTimePickerState
                val colors = third as TimePickerColors
                // Unlike the other forwarding branches, this one passes the incoming changed flags
                // unchanged and updated1 as an ordinary argument.
                TimePickerKt.b(modifier, state, colors, enabled, updated1, composer, changed)
            }
            2 -> {
                val onDismiss = first as () -> Unit
                val onConfirm = second as () -> Unit
                val data = third as DialogData
                val flags = updateChangedFlags(updated1 or 1)
                ConfirmDialog(onDismiss, onConfirm, data, enabled, composer, flags)
            }
            3 -> {
                val time = first as LocalDateTime
                val onTimeChange = second as (LocalDateTime) -> Unit
                val state = third as EffectState
                val flags = updateChangedFlags(updated1 or 1)
                DateTimeSelector(time, onTimeChange, enabled, state, composer, flags)
            }
            4 -> {
                val firstText = first as String
                val secondText = second as String
                val thirdText = third as String
                // The body is skipped only when the low two bits of changed equal 2 and the force
                // bit is clear; changed = 2 gives false and 0, so the runtime may skip it, while
                // changed = 3 forces execution.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            543330141, changed, -1,
                            "com.example.app.presentation.ui.components.DeleteAccountDialog.<anonymous> (DeleteDialogs.kt:288)"
                        )
                    }
                    // Children of the column are spaced by standardSpacing and aligned to the
                    // start edge.
                    val vertical = Arrangement.spacedBy(standardSpacing)
                    val companion = Modifier.Companion
                    val policy = columnMeasurePolicy(vertical, Alignment.Start, composer, 6)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = composer.materializeModifier(companion)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    // Emitting a node requires an applier, so a missing one is reported before
                    // startReusableNode.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // On first composition a new layout node is created, and on recomposition the
                    // existing one is reused; either way endNode below must close it.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // Measure policy and composition locals are set before the modifier so the
                    // node is fully configured in the same pass.
                    setPolicyAndLocals(nodeCompanion, composer, policy, composer, currentCompositionLocalMap)
                    Updater<ComposeUiNode>(composer).set(modifier, modifierSetter(nodeCompanion, composer, hashCode, composer))
                    val stable = MaterialTheme.`$stable`
                    // The trailing 131070 mask tells Text to use defaults for every parameter
                    // except the text and style given here.
                    Text(
                        "Are you sure you want to delete this account?", null, 0L, null, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        MaterialTheme.getTypography(composer, stable).bodyMedium, composer, 6, 0, 131070
                    )
                    // The first card is tinted with the surface colour at half opacity; the second
                    // uses errorContainer at the same opacity, so the two cards differ only in
                    // hue.
                    val surfaceColor = MaterialTheme.getColorScheme(composer, stable).surface.copy(alpha = 0.5f)
                    // Both cardColors calls reuse this shifted stability flag as their changed
                    // argument.
                    val colorsChanged = CardDefaults.`$stable` shl 12
                    // The account card's content is remembered under a fixed key with this class's
                    // own strings, flag and enabled value, so its body is reused across
                    // recompositions of this one.
                    Card(
                        null, null, CardDefaults.cardColors(surfaceColor, 0L, 0L, 0L, composer, colorsChanged, 14), null,
                        null,
                        rememberComposableLambda(
                            998666869, true,
                            AccountDetailsContent(updated1, firstText, secondText, thirdText, enabled), composer, 54
                        ), composer, 196608, 27
                    )
                    // The warning card shows a shared content lambda rather than a remembered one,
                    // so nothing here depends on this instance's fields.
                    Card(
                        null, null,
                        CardDefaults.cardColors(
                            MaterialTheme.getColorScheme(composer, stable).errorContainer.copy(alpha = 0.5f), 0L, 0L, 0L,
                            composer, colorsChanged, 14
                        ), null, null, DeleteDialogSingletons.warningContent, composer, 196608, 27
                    )
                    // Closes the column node opened by startReusableNode; without it the node tree
                    // and slot table go out of step.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // The skipped path still moves the composer past this group so later groups
                    // line up.
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val label = second as String
                // Kind 5 keeps the click handler in first and the label in second, matching the
                // constructor that sets kind 5.
                val onClick = first as () -> Unit
                val modifier = third as Modifier
                val flags = updateChangedFlags(updated1 or 1)
                SelectableOption(label, enabled, onClick, modifier, composer, flags)
            }
            6 -> {
                val modifier = first as Modifier
                val map = second as Map<*, *>
                val state = third as EffectState
                val flags = updateChangedFlags(updated1 or 1)
                MapSection(modifier, map, enabled, state, composer, flags)
            }
            7 -> {
                val onBack = first as () -> Unit
                val content = second as (Composer, Int) -> Unit
                val screenState = third as ScreenState
                val flags = updateChangedFlags(updated1 or 1)
                ScreenContainer(onBack, content, screenState, enabled, composer, flags)
            }
            8 -> {
                val onDismiss = first as () -> Unit
                // The confirm handler is in third and the change handler in second, as the kind 8
                // constructor stores them.
                val onConfirm = third as () -> Unit
                val onChange = second as (Any?) -> Unit
                val flags = updateChangedFlags(updated1 or 1)
                PromptDialog(enabled, onDismiss, onConfirm, onChange, composer, flags)
            }
            9 -> {
                val filterState = first as FilterState
                val onFilterChange = second as (Any?) -> Unit
                val state = third as EffectState
                val flags = updateChangedFlags(updated1 or 1)
                FilterSection(filterState, onFilterChange, enabled, state, composer, flags)
            }
            else -> {
                // Reached by kind 10 and by any kind above 9: the WorkInfo is read from second and
                // the two handlers from first and third.
                val info = second as WorkInfo
                val onDismiss = first as () -> Unit
                val onAction = third as () -> Unit
                val flags = updateChangedFlags(updated1 or 1)
                WorkProgressDialog(enabled, info, onDismiss, onAction, composer, flags)
            }
        }
    }

    /**
     * Stores the three values in order with an explicit kind, so it suits any branch whose slots
     * follow that order.
     */
    constructor(first: Any?, second: Any?, third: Any?, enabled: Boolean, updated1: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
        this.enabled = enabled
        this.updated1 = updated1
    }

    /**
     * Same as the general constructor but types the third slot as EffectState, which is what
     * branches 0, 3, 6 and 9 cast it to.
     */
    constructor(first: Any?, second: Any?, enabled: Boolean, state: EffectState, updated1: Int, kind: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.enabled = enabled
        this.third = state
        this.updated1 = updated1
    }

    /**
     * Sets kind 5 and puts the handler in first and the label in second so the cast order in that
     * branch holds.
     */
    constructor(label: String, enabled: Boolean, onClick: () -> Unit, modifier: Modifier, updated1: Int) {
        this.kind = 5
        this.second = label
        this.enabled = enabled
        this.first = onClick
        this.third = modifier
        this.updated1 = updated1
    }

    /**
     * Kind 10 has no own case, so invoke sends it to the else branch, where the WorkInfo is read
     * from second.
     */
    constructor(enabled: Boolean, info: WorkInfo, onDismiss: () -> Unit, onAction: () -> Unit, updated1: Int) {
        this.kind = 10
        this.enabled = enabled
        this.second = info
        this.first = onDismiss
        this.third = onAction
        this.updated1 = updated1
    }

    /**
     * Sets kind 8 with onConfirm in third and onChange in second, the slots branch 8 reads.
     */
    constructor(enabled: Boolean, onDismiss: () -> Unit, onConfirm: () -> Unit, onChange: (Any?) -> Unit, updated1: Int) {
        this.kind = 8
        this.enabled = enabled
        this.first = onDismiss
        this.third = onConfirm
        this.second = onChange
        this.updated1 = updated1
    }
}
