/*
 * Holds three composable bodies selected by kind: a row with an icon and a two-line title and
 * description, a processing card with an optional remembered colour effect, and a call forwarding
 * selection handle values. Each constructor fixes the kind and fills the first, second and third
 * slots, and invoke casts them back in the same slot order. The first two branches build their
 * layout nodes by hand and skip their whole group when the runtime reports no change. The enabled
 * flag and the colour field both switch how colours are chosen in those branches.
 */
package app.ui.lambdas

import androidx.compose.foundation.gestures.g_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.mirelio.drarino.withInset
import effects.EffectState
import effects.applyEffect
import nodes.modifierSetter
import nodes.setPolicyAndLocals
import theme.standardSpacing

/**
 * Composable body shared by several call sites; [kind] selects which one runs.
 */
class OptionRowLambda : (Composer, Int) -> Unit {
    /**
     * 0 and 1 select their own branches; every other value, including the 2 set by the
     * configuration constructor, takes the else branch.
     */
    private val kind: Int
    private val second: Any?
    private val enabled: Boolean
    /**
     * The title and description tint in branch 0, the card tint and effect key in branch 1, and a
     * forwarded argument in branch 2.
     */
    private val color: Color
    private val first: Any?
    private val third: Any?

    constructor(icon: ImageVector, enabled: Boolean, color: Color, title: String, description: String) {
        // Kind 0 keeps the icon in second and the title and description in first and third.
        this.kind = 0
        this.second = icon
        this.enabled = enabled
        this.color = color
        this.first = title
        this.third = description
    }

    /**
     * Casts are unchecked because the three value slots are Any?; a constructor that fills a slot
     * with another type fails only when invoke runs.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val icon = second as ImageVector
                val title = first as String
                val description = third as String
                // Runs the body unless the low two bits of changed are 2 with the force bit clear;
                // changed = 2 skips, changed = 3 executes.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            37203855, changed, -1,
                            "com.example.app.presentation.ui.features.settings.dataprivacy.DecisionOption.<anonymous> (PdfImportDialogs.kt:571)"
                        )
                    }
                    val companion = Modifier.Companion
                    val spacing = standardSpacing
                    // Padding is applied before fillMaxWidth, so the row spans the width and its
                    // content is inset by standardSpacing.
                    val modifier = companion.padding(spacing).fillMaxWidth()
                    val alignment = Alignment.Companion
                    val centerVertically = alignment.CenterVertically
                    val arrangement = Arrangement
                    // The row spaces its children by the same standardSpacing and centres them
                    // vertically, so the 18 dp icon lines up with the text block.
                    val policy = rowMeasurePolicy(arrangement.spacedBy(spacing), centerVertically, composer, 54)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier1 = composer.materializeModifier(modifier)
                    val nodeCompanion = ComposeUiNode.Companion
                    val constructor = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor)
                    } else {
                        composer.useNode()
                    }
                    setPolicyAndLocals(nodeCompanion, composer, policy, composer, currentCompositionLocalMap)
                    Updater<ComposeUiNode>(composer).set(modifier1, modifierSetter(nodeCompanion, composer, hashCode, composer))
                    val rowScope = RowScopeInstance
                    // The icon has no content description and a fixed 18 dp size.
                    Icon(icon, null, companion.size(18.dp), 0L, composer, 432, 8)
                    // weight(1f) lets the text column take all width left after the icon and
                    // spacing.
                    val modifier2 = with(rowScope) { companion.weight(1.0f) }
                    // A second, nested node is opened here for the column, so two endNode calls
                    // are needed below.
                    val policy1 = columnMeasurePolicy(arrangement.Top, alignment.Start, composer, 0)
                    val hashCode1 = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap1 = composer.currentCompositionLocalMap
                    val modifier3 = composer.materializeModifier(modifier2)
                    val constructor1 = nodeCompanion.Constructor
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(constructor1)
                    } else {
                        composer.useNode()
                    }
                    setPolicyAndLocals(nodeCompanion, composer, policy1, composer, currentCompositionLocalMap1)
                    Updater<ComposeUiNode>(composer).set(modifier3, modifierSetter(nodeCompanion, composer, hashCode1, composer))
                    val stable = MaterialTheme.`$stable`
                    val bodyMedium = MaterialTheme.getTypography(composer, stable).bodyMedium
                    val medium = FontWeight.Medium
                    // Each branch of the enabled check opens a replace group with its own key, so
                    // toggling enabled swaps groups cleanly; the enabled branch takes the stored
                    // colour, the other reads onSurface from the theme.
                    val titleColor: Color
                    if (enabled) {
                        composer.startReplaceGroup(1702329442)
                        composer.endReplaceGroup()
                        titleColor = color
                    } else {
                        composer.startReplaceGroup(1702330878)
                        titleColor = MaterialTheme.getColorScheme(composer, stable).onSurface
                        composer.endReplaceGroup()
                    }
                    // The title uses bodyMedium with medium weight; 131002 keeps defaults for
                    // every parameter not passed.
                    Text(
                        title, null, titleColor, null, 0L, null, medium, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, bodyMedium, composer, 1572864, 0, 131002
                    )
                    val bodySmall = MaterialTheme.getTypography(composer, stable).bodySmall
                    // The description repeats the title's colour choice at 70% opacity: the stored
                    // colour when enabled, onSurface otherwise.
                    val descriptionColor: Color
                    if (enabled) {
                        composer.startReplaceGroup(1702337631)
                        composer.endReplaceGroup()
                        descriptionColor = color.copy(alpha = 0.7f)
                    } else {
                        composer.startReplaceGroup(1702339295)
                        descriptionColor = MaterialTheme.getColorScheme(composer, stable).onSurface.copy(alpha = 0.7f)
                        composer.endReplaceGroup()
                    }
                    Text(
                        description, null, descriptionColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                        0, null, bodySmall, composer, 0, 0, 131066
                    )
                    // The inner endNode closes the column and the outer one closes the row,
                    // matching the two startReusableNode calls.
                    composer.endNode()
                    composer.endNode()
                    if (g_2.z(composer)) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping still advances the composer to the group end so the slot table
                    // stays aligned.
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val state = second as EffectState
                val message = first as String
                val onCancel = third as () -> Unit
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1131768367, changed, -1,
                            "com.example.app.presentation.ui.features.settings.dataprivacy.PdfProcessingDialog.<anonymous> (PdfImportDialogs.kt:68)"
                        )
                    }
                    // Starts as an empty modifier and only gains the effect when enabled, so a
                    // disabled card gets nothing from state.
                    var modifier: Modifier = Modifier.Companion
                    val modifier1 = modifier.fillMaxWidth()
                    val inset = 16.dp
                    val modifier2 = withInset(modifier1, inset)
                    // Separate replace group keys for each branch keep the remembered value out of
                    // the slot table while disabled.
                    if (enabled) {
                        composer.startReplaceGroup(1002681707)
                        // The effect lambda is keyed on the colour's packed value: on first
                        // composition the slot is Empty and a new lambda is stored, and afterwards
                        // it is rebuilt only when the colour changes.
                        val colorChanged = composer.changed(color.value.toLong())
                        var remembered = composer.rememberedValue()
                        if (colorChanged || remembered == Composer.Empty) {
                            remembered = ColorEffectLambda(color, 2)
                            composer.updateRememberedValue(remembered)
                        }
                        // The effect modifier is chained after the width and inset modifiers in
                        // the Card call below.
                        modifier = applyEffect(modifier, state, remembered as (Any?) -> Unit)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1002699639)
                        composer.endReplaceGroup()
                    }
                    // The corner radius reuses the 16 dp inset, and the container is the stored
                    // colour at half opacity when enabled or at full opacity when not.
                    Card(
                        modifier2.then(modifier),
                        RoundedCornerShape(inset),
                        CardDefaults.cardColors(
                            if (enabled) color.copy(alpha = 0.5f) else color, 0L, 0L, 0L,
                            composer, CardDefaults.`$stable` shl 12, 14
                        ), null, null,
                        rememberComposableLambda(
                            -613631839, true, ProcessingCardContent(message, onCancel), composer,
                            54
                        ), composer, 196608, 24
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                // Forwards the configuration, colour, flag, modifier and provider with the
                // incoming changed flags unmodified.
                val configuration = second as ViewConfiguration
                val modifier = first as Modifier
                val provider = third as OffsetProvider
                AndroidSelectionHandles_androidKt.j(configuration, color, enabled, modifier, provider, composer, changed)
            }
        }
    }

    /**
     * Sets kind 2, which invoke handles in its else branch.
     */
    constructor(configuration: ViewConfiguration, color: Color, enabled: Boolean, modifier: Modifier, provider: OffsetProvider) {
        this.kind = 2
        this.second = configuration
        this.color = color
        this.enabled = enabled
        this.first = modifier
        this.third = provider
    }

    /**
     * Kind 1 keeps the EffectState in second, the message in first and the cancel handler in
     * third, as that branch reads them.
     */
    constructor(enabled: Boolean, state: EffectState, color: Color, message: String, onCancel: () -> Unit) {
        this.kind = 1
        this.enabled = enabled
        this.second = state
        this.color = color
        this.first = message
        this.third = onCancel
    }
}
