/*
 * Packs the captured values of several composable callbacks into one two-argument function object,
 * and its stored kind picks which body invoke runs. Each constructor fixes the kind except the
 * six-argument one, which takes the kind as a parameter and is the only way to get kinds 1 and 2.
 * When invoke runs, the untyped target, text and icon slots are cast back to the types that kind
 * expects. The first argument of invoke is always the Composer. Most kinds forward the stored
 * values to another composable, while kind 3 builds a two-level row with an optional button
 * inline.
 */
package app.ui.lambdas

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.IconKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.material3.internal.ProvideContentColorTextStyleKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import attachments.AttachmentComposables
import chat.ChatScreenSingletons
import dimens.Paddings
import dimens.Spacings
import layoutnodes.NodeUpdates
import widgets.WidgetComposables
import widgets.WidgetStyle

/**
 * Nothing changes after construction, so every recomposition that invokes an instance sees the
 * same captured values. If a kind and its slot types do not match, the failed cast happens inside
 * invoke, not when the object is built.
 */
class ComposeCallbackLambda : Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch of invoke: 0 the text row, 1 the content-color provider, 2 the action
     * item, 3 the inline row, and any other value the attachment preview.
     */
    val kind: Int
    /**
     * Its meaning depends on kind: it holds changed flags for kinds 0, 2 and the fallback, it is a
     * plain Int argument for kind 1, and for kind 3 it is the value compared against 90 to decide
     * whether the button is emitted.
     */
    val number: Int
    val target: Any?
    val color: Long
    val icon: Any?
    val text: Any?

    constructor(number: Int, target: Function0<*>, color: Long, icon: ImageVector, text: String) {
        this.kind = 3
        this.number = number
        this.target = target
        this.color = color
        this.icon = icon
        this.text = text
    }

    /**
     * This constructor stores whatever kind the caller chooses. Any value outside 0 to 3 ends in
     * the attachment branch, which casts target to Modifier and text and icon to Uri.
     */
    constructor(color: Long, target: Any?, text: Any?, icon: Any?, number: Int, kind: Int) {
        this.kind = kind
        this.color = color
        this.target = target
        this.text = text
        this.icon = icon
        this.number = number
    }

    /**
     * Produces kind 4, which no branch matches by number, so invoke handles it in the else branch.
     */
    constructor(target: Modifier, text: Uri, color: Long, icon: Uri, number: Int) {
        this.kind = 4
        this.target = target
        this.text = text
        this.color = color
        this.icon = icon
        this.number = number
    }

    /**
     * Produces kind 0: text becomes the row label and icon the row value, both read back as
     * String.
     */
    constructor(target: Modifier, text: String, icon: String, color: Long, number: Int) {
        this.kind = 0
        this.target = target
        this.text = text
        this.icon = icon
        this.color = color
        this.number = number
    }

    /**
     * Returns Unit for every kind except 1, which returns whatever the called function returns.
     * Only kinds 1 and 3 read o1 as the changed flags; the others ignore it.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        return when (kind) {
            0 -> {
                val modifier = target as Modifier
                val label = text as String
                val value = icon as String
                val composer = o as Composer
                // Setting the lowest bit marks the call as forced before the stored flags are
                // adjusted and forwarded. For example, stored flags 6 become 7.
                val updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(number or 1)
                TextRowComposables.textRow(modifier, label, value, color, composer, updateChangedFlags)
                Unit
            }
            1 -> {
                val style = target as TextStyle
                val values = text as Array<ProvidedValue<*>>
                val content = icon as Function2<*, *, *>
                val composer = o as Composer
                val changed = o1 as Int
                // Here the stored number goes in as an ordinary argument, and the caller's flags
                // from o1 are passed on unmodified.
                ProvideContentColorTextStyleKt.a(color, style, values, content, number, composer, changed)
            }
            2 -> {
                val onClick = target as Function0<*>
                val content = text as Function3<*, *, *, *>
                val style = icon as WidgetStyle
                val composer = o as Composer
                val updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(number or 1)
                WidgetComposables.actionItem(color, onClick, content, style, composer, updateChangedFlags)
                Unit
            }
            3 -> {
                val onClick = target as Function0<*>
                val imageVector = icon as ImageVector
                val message = text as String
                val composer = o as Composer
                val changed = o1 as Int
                // The body runs unless the flags report nothing changed and the composer may skip.
                // In that case skipToGroupEnd below keeps the output from the previous composition
                // of this group.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            1577867489, changed, -1,
                            "com.example.ledger.presentation.ui.features.chat.TokenLimitWarning.<anonymous> (ChatScreen.kt:570)"
                        )
                    }
                    val companion = Modifier.Companion
                    // The outer row spans the full width with the row padding, and SpaceBetween
                    // pushes the inner row and the optional button to opposite ends.
                    val modifier = PaddingKt.padding_3ABfNKs(
                        SizeKt.`fillMaxWidth$default`(companion, 0.0f, 1, null), Paddings.rowPadding
                    )
                    val companion1 = Alignment.Companion
                    val centerVertically = companion1.CenterVertically
                    val arrangement = Arrangement
                    val policy = RowKt.rowMeasurePolicy(arrangement.SpaceBetween, centerVertically, composer, 54)
                    val hashCode = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier1 = ComposedModifierKt.materializeModifier(composer, modifier)
                    val companion2 = ComposeUiNode.Companion
                    val constructor = companion2.Constructor
                    // If no applier is present, invalidApplier fails before any node work starts.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    // On first insertion a new layout node is created; on recomposition the
                    // existing node is reused. Either way, the Updater calls that follow write to
                    // the current node.
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    // The measure policy, composition locals, modifier and key hash are written to
                    // the node after it is started and before any child is emitted.
                    val composer1 = Updater.constructor_impl(composer)
                    NodeUpdates.applyMeasurePolicy(companion2, composer1, policy, composer1, currentCompositionLocalMap)
                    Updater.set_impl(composer1, modifier1, NodeUpdates.applyKeyHash(companion2, composer1, hashCode, composer1))
                    // Weight 1 lets the inner row take whatever width the button leaves.
                    val modifier2 = RowScope.`weight$default`(RowScopeInstance, companion, 1.0f, false, 2, null)
                    val centerVertically1 = companion1.CenterVertically
                    val policy1 = RowKt.rowMeasurePolicy(arrangement.Start, centerVertically1, composer, 48)
                    val hashCode1 = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
                    val modifier3 = ComposedModifierKt.materializeModifier(composer, modifier2)
                    val constructor1 = companion2.Constructor
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor1)
                    } else {
                        composer.useNode()
                    }
                    val composer2 = Updater.constructor_impl(composer)
                    NodeUpdates.applyMeasurePolicy(companion2, composer2, policy1, composer2, currentCompositionLocalMap1)
                    Updater.set_impl(composer2, modifier3, NodeUpdates.applyKeyHash(companion2, composer2, hashCode1, composer2))
                    // The icon is fixed at 20 dp and separated from the message by
                    // Spacings.iconGap.
                    val modifier4 = SizeKt.size_3ABfNKs(companion, Dp.constructor_impl(20.0f))
                    IconKt.Icon_ww6aTOc(imageVector, null, modifier4, color, composer, 432, 0)
                    SpacerKt.Spacer(SizeKt.width_3ABfNKs(companion, Spacings.iconGap), composer, 6)
                    TextKt.Text_Nvy7gAk(
                        message, null, color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null,
                        MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.`$stable`).getBodyMedium(),
                        composer, 0, 0, 131066
                    )
                    // Closes the inner row, so the button below becomes its sibling inside the
                    // outer row.
                    composer.endNode()
                    // The action button only appears once usage reaches 90 or more
                    if (number >= 90) {
                        // Each branch opens a replace group with its own key. When number moves
                        // across 90 between recompositions, the group's contents are swapped
                        // instead of being matched against the wrong slots.
                        composer.startReplaceGroup(-1143189407)
                        ButtonKt.TextButton(
                            onClick, null, false, null,
                            ButtonDefaults.INSTANCE.textButtonColors_ro_MJ88(
                                0L, color, 0L, 0L, composer,
                                ButtonDefaults.`$stable` shl 12, 13
                            ), null, null, null, null, ChatScreenSingletons.tokenLimitAction, composer,
                            805306368, 494
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1142878043)
                        composer.endReplaceGroup()
                    }
                    // Closes the outer row. The two endNode calls pair with the two
                    // startReusableNode calls, in reverse order.
                    composer.endNode()
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Handles kind 4 and any kind set through the six-argument constructor that no
                // branch above matches.
                val modifier = target as Modifier
                val firstUri = text as Uri
                val secondUri = icon as Uri
                val composer = o as Composer
                val updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(number or 1)
                AttachmentComposables.attachmentPreview(modifier, firstUri, color, secondUri, composer, updateChangedFlags)
                Unit
            }
        }
    }
}
