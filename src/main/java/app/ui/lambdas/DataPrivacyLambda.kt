/*
 * Serves many small composable bodies and state-helper calls through one two-argument invoke,
 * picked by the composableSingletons index fixed at construction. Indices 0 to 18 read the
 * arguments as a Composer and an Int of change flags, then emit one piece of the settings screen:
 * a text label, a trailing chevron, a 48.dp circular icon badge or a PDF note row. Indices 19 and
 * up cast the arguments to scope and state types and return whatever the matching app.bridge
 * function returns. Every UI body asks the composer whether to run, opens a trace event only while
 * tracing, emits its nodes and closes the trace; otherwise it skips to the group end. Two badges
 * assemble their ImageVector once and keep it in a shared holder that later runs read. The
 * file-level suppression lets the code reach members the compiler would otherwise reject as not
 * visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.g_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.rounded.PictureAsPdf
import androidx.compose.material3.carousel.CarouselPagerState
import androidx.compose.material3.carousel.CarouselState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.DefaultStrokeLineCap
import androidx.compose.ui.graphics.vector.DefaultStrokeLineJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.bridge.ColumnKt
import app.bridge.ComposedModifierKt
import app.bridge.IconKt
import app.bridge.MaterialTheme
import app.bridge.RowKt
import app.bridge.TextKt
import app.bridge.Updater
import app.functions.Invoke2
import app.icons.DirectboxReceiveIcon
import app.icons.DirectboxSendIcon
import app.icons.InformationIcon
import app.icons.PadlockIcon
import app.theme.AppColors
import app.theme.LayoutSpacing
import app.ui.compose.ComposeHelpers
import app.ui.path.PathSegments
import app.ui.shapes.LinePaths
import app.ui.vector.PathBuilderFactory
import app.ui.vector.PathNodes
import app.ui.vector.VectorGroupFactory

// Composable lambdas of the data privacy settings screen; composableSingletons selects which one runs.
class DataPrivacyLambda(val composableSingletons: Int) : Invoke2<Any?, Any?, Any?> {
    /**
     * Emits a ChevronRight icon tinted with the theme's onSurfaceVariant color. Cases 4 and 9 and
     * chevronIconTrailing have the same body, so a change made to one of these chevrons does not
     * reach the others.
     */
    private fun chevronIcon(composer: Composer, changed: Int) {
        // The low two bits of changed equal 2 when the caller reports nothing changed. For changed
        // = 2, 2 and 3 is 2, so false goes in with flag bit 0 clear and the composer may skip. For
        // changed = 3, 3 and 3 is 3, so true goes in with bit 0 set and the body runs.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            // Trace calls run only while a trace is being recorded, and this start pairs with the
            // traceEventEnd after the icon so that the event stays balanced.
            if (isTraceInProgress()) {
                traceEventStart(-1677680057, changed, -1, "com.example.drarino.presentation.ui.features.settings.dataprivacy.ComposableSingletons${'$'}DataPrivacyScreenKt.lambda${'$'}-1677680057.<anonymous> (DataPrivacyScreen.kt:325)")
            }
            // The tint is looked up in MaterialTheme on every run, so it follows the active color
            // scheme; the color's packed bits reach the icon as a Long through value.toLong().
            IconKt.Icon_ww6aTOc(Icons.Default.ChevronRight, null, null, MaterialTheme.getColorScheme(composer, 0).onSurfaceVariant.value.toLong(), composer, 48, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When the composer allows skipping, the output from the previous run of this group is
            // kept in place and none of the steps above run, not even the theme lookup.
            composer.skipToGroupEnd()
        }
    }

    /**
     * Emits the fixed label "Restore data from backup". Only the string and the composer carry
     * real values; every other argument is a zero, false or null.
     */
    private fun restoreBackupText(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(2082197445, changed, -1, "com.example.drarino.presentation.ui.features.settings.dataprivacy.ComposableSingletons${'$'}DataPrivacyScreenKt.lambda${'$'}2082197445.<anonymous> (DataPrivacyScreen.kt:309)")
            }
            TextKt.Text_Nvy7gAk("Restore data from backup", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Emits "Lock Timeout". Case 3 in invoke emits the same text under a different traceEventStart
     * key, so renaming the label means editing both places.
     */
    private fun lockTimeoutText(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-253984451, changed, -1, "com.example.drarino.presentation.ui.features.settings.dataprivacy.ComposableSingletons${'$'}DataPrivacyScreenKt.lambda${'$'}-253984451.<anonymous> (DataPrivacyScreen.kt:429)")
            }
            TextKt.Text_Nvy7gAk("Lock Timeout", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Emits the "Import PDF Statement" label. In invoke it sits at index 13, next to scanPdfText
     * at index 14.
     */
    private fun importPdfText(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(310249604, changed, -1, "com.example.drarino.presentation.ui.features.settings.dataprivacy.ComposableSingletons${'$'}DataPrivacyScreenKt.lambda${'$'}310249604.<anonymous> (DataPrivacyScreen.kt:338)")
            }
            TextKt.Text_Nvy7gAk("Import PDF Statement", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Emits a one-line description naming the statement sources the import accepts. The same
     * restriction is stated again as literal text in pdfSupportNote, so the two strings have to be
     * kept in step.
     */
    private fun scanPdfText(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(845339398, changed, -1, "com.example.drarino.presentation.ui.features.settings.dataprivacy.ComposableSingletons${'$'}DataPrivacyScreenKt.lambda${'$'}845339398.<anonymous> (DataPrivacyScreen.kt:339)")
            }
            TextKt.Text_Nvy7gAk("Scan GPay or PhonePe PDF statements", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Emits a 48.dp circle filled with AppColors.pdfIconBackground, with the rounded PictureAsPdf
     * icon centered in it and tinted AppColors.pdfIconTint. Cases 0, 7 and 8 build the same kind
     * of badge with other colors and icons.
     */
    private fun pdfIconCircle(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1112884295, changed, -1, "com.example.drarino.presentation.ui.features.settings.dataprivacy.ComposableSingletons${'$'}DataPrivacyScreenKt.lambda${'$'}1112884295.<anonymous> (DataPrivacyScreen.kt:341)")
            }
            // Size is applied before the background, so the CircleShape fill covers exactly the 48
            // by 48.dp box.
            val backgroundModifier = Modifier.size(48.dp).background(AppColors.pdfIconBackground, CircleShape)
            // The box centers each child. The false argument keeps the box from passing its
            // minimum size down, so the icon is measured at its own size instead of being
            // stretched to 48.dp.
            val measurePolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            // The key hash and the composition locals are captured here, before the node is
            // started. Both are written into the node once it has been created or reused.
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
            // The background modifier goes through ComposedModifierKt.materializeModifier with
            // this composer before the node exists, and the node receives the returned modifier.
            val materializedModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier)
            val nodeCompanion = ComposeUiNode.Companion
            val constructor = nodeCompanion.Constructor
            // No node can be emitted without an applier, so invalidApplier is called to fail
            // before startReusableNode is reached.
            if (composer.applier == null) {
                invalidApplier()
            }
            // Opens the node group that endNode closes further down. The icon emitted in between
            // becomes the box's only child.
            composer.startReusableNode()
            // On first composition the composer is inserting, so a new layout node is built from
            // the companion constructor. On later runs the node already in place is used instead.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // The measure policy, locals, key hash and modifier are written through this Updater
            // on every run, whether the node is new or reused.
            val updaterComposer = Updater.constructor_impl(composer)
            ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, updaterComposer, measurePolicy, updaterComposer, localMap)
            Updater.set_impl_2(updaterComposer, materializedModifier, ComposeHelpers.updateKeyHash(nodeCompanion, updaterComposer, keyHash, updaterComposer))
            val boxScopeInstance = BoxScopeInstance
            // AppColors.pdfIconTint is read without the composer, unlike the chevron tints, which
            // come from MaterialTheme's color scheme.
            IconKt.Icon_ww6aTOc(Icons.Rounded.PictureAsPdf, null, null, AppColors.pdfIconTint.value.toLong(), composer, 3120, 4)
            // Closes the node opened by startReusableNode. It has to come after the Icon call so
            // that the icon is emitted inside the box and not beside it.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * The same onSurfaceVariant chevron as chevronIcon, under a different traceEventStart key;
     * invoke reaches it at index 16 and chevronIcon at index 12.
     */
    private fun chevronIconTrailing(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1380429192, changed, -1, "com.example.drarino.presentation.ui.features.settings.dataprivacy.ComposableSingletons${'$'}DataPrivacyScreenKt.lambda${'$'}1380429192.<anonymous> (DataPrivacyScreen.kt:355)")
            }
            IconKt.Icon_ww6aTOc(Icons.Default.ChevronRight, null, null, MaterialTheme.getColorScheme(composer, 0).onSurfaceVariant.value.toLong(), composer, 48, 4)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Emits a padded row: a 24.dp information icon on one side and a column of two texts on the
     * other, all colored with the theme's onErrorContainer. The row node is still open when the
     * column node starts, so the column becomes the row's second child.
     */
    private fun pdfSupportNote(composer: Composer, changed: Int) {
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(346190153, changed, -1, "com.example.drarino.presentation.ui.features.settings.dataprivacy.ComposableSingletons${'$'}DataPrivacyScreenKt.lambda${'$'}346190153.<anonymous> (DataPrivacyScreen.kt:374)")
            }
            val modifierCompanion = Modifier.Companion
            val contentSpacing = LayoutSpacing.contentSpacing
            // One spacing value does two jobs. It pads all four sides of the row here, and it sets
            // the gap between the icon and the column in the row policy below.
            val paddedModifier = modifierCompanion.padding(contentSpacing)
            val alignment = Alignment.Companion
            val top = alignment.Top
            val arrangement = Arrangement
            // Children are spaced by contentSpacing and aligned to the row's top, so the icon
            // lines up with the first text line and not with the middle of the column.
            val rowPolicy: MeasurePolicy = RowKt.rowMeasurePolicy(arrangement.spacedBy(contentSpacing), top, composer, 54)
            val rowKeyHash = composer.compositeKeyHashCode.hashCode()
            val rowLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            // Only the row gets the padded modifier. The column below is given the bare Modifier
            // companion, so it adds no padding of its own.
            val rowModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier)
            val nodeCompanion = ComposeUiNode.Companion
            val rowConstructor = nodeCompanion.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            // The row node opened here stays open while the icon and the whole column are emitted.
            // Both are closed together at the end through g_2.z.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rowConstructor)
            } else {
                composer.useNode()
            }
            val rowComposer = Updater.constructor_impl(composer)
            ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, rowComposer, rowPolicy, rowComposer, rowLocalMap)
            Updater.set_impl_2(rowComposer, rowModifier, ComposeHelpers.updateKeyHash(nodeCompanion, rowComposer, rowKeyHash, rowComposer))
            val rowScopeInstance = RowScopeInstance
            val infoIcon = InformationIcon.informationIcon
            val stable = 0
            // The icon and both texts take onErrorContainer from the current color scheme, so the
            // whole note changes color with the theme.
            val iconTint = MaterialTheme.getColorScheme(composer, stable).onErrorContainer.value.toLong()
            // The size(24.dp) modifier fixes the icon's size, where the badges above leave their
            // icons unsized.
            IconKt.Icon_ww6aTOc(infoIcon, null, modifierCompanion.size(24.dp), iconTint, composer, 432, 0)
            // The column stacks its texts with LayoutSpacing.textSpacing, a separate setting from
            // the row's contentSpacing, and aligns them to the start edge.
            val columnPolicy: MeasurePolicy = ColumnKt.columnMeasurePolicy(arrangement.spacedBy(LayoutSpacing.textSpacing), alignment.Start, composer, 6)
            val columnKeyHash = composer.compositeKeyHashCode.hashCode()
            val columnLocalMap: CompositionLocalMap = composer.currentCompositionLocalMap
            val columnModifier = ComposedModifierKt.materializeModifier(composer, modifierCompanion)
            val columnConstructor = nodeCompanion.Constructor
            if (composer.applier == null) {
                invalidApplier()
            }
            // This node starts while the row's node is still open, which is what nests the column
            // inside the row.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(columnConstructor)
            } else {
                composer.useNode()
            }
            val columnComposer = Updater.constructor_impl(composer)
            ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, columnComposer, columnPolicy, columnComposer, columnLocalMap)
            Updater.set_impl_2(columnComposer, columnModifier, ComposeHelpers.updateKeyHash(nodeCompanion, columnComposer, columnKeyHash, columnComposer))
            val columnScopeInstance = ColumnScopeInstance
            // Typography comes from MaterialTheme, so the text sizes follow the theme just as the
            // colors do.
            val bodyMedium: TextStyle = MaterialTheme.getTypography(composer, stable).bodyMedium
            // The first line is the headline: bodyMedium in SemiBold weight, stating which
            // statements can be imported.
            TextKt.Text_Nvy7gAk("Only PDFs from GPay and PhonePe are currently supported.", null, MaterialTheme.getColorScheme(composer, stable).onErrorContainer.value.toLong(), null, 0L, null, FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyMedium, composer, 1572870, 0, 131002)
            val labelMedium: TextStyle = MaterialTheme.getTypography(composer, stable).labelMedium
            // copy(alpha = 0.8f) keeps the onErrorContainer hue and sets its alpha to 0.8. The
            // explanation is therefore drawn at 80 percent opacity in the smaller labelMedium
            // style, below the full-strength headline.
            TextKt.Text_Nvy7gAk("Balance chart won't add any bank balance information from PDFs as it isn't available in the statement data.", null, MaterialTheme.getColorScheme(composer, stable).onErrorContainer.copy(alpha = 0.8f).value.toLong(), null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelMedium, composer, 6, 0, 131066)
            // g_2.z ends the column's node and the row's; then the trace event opened at the start
            // of this function closes, pairing with traceEventStart above.
            if (g_2.z(composer)) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }

    /**
     * Indices 0 to 18 treat o as the Composer and o1 as the change flags and finish at the
     * trailing return of Unit. Indices 19 and up return the bridge function's result directly.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        // The index is fixed per instance, so a given instance always runs the same branch.
        when (composableSingletons) {
            0 -> {
                // If an argument has the wrong type, these casts fail with an exception before
                // anything is emitted.
                val composer = o as Composer
                val changed = o1 as Int
                // Same skip rule as in chevronIcon: the body runs unless the low two bits of
                // changed are 2 and the composer agrees to skip.
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1973271048, changed, -1, "com.example.drarino.presentation.ui.features.settings.dataprivacy.ComposableSingletons${'$'}DataPrivacyScreenKt.lambda${'$'}-1973271048.<anonymous> (DataPrivacyScreen.kt:219)")
                    }
                    // Index 0 draws a 48.dp circle in AppColors.primaryIconBackground with the
                    // padlock icon centered in it. The node steps match pdfIconCircle; index 8
                    // uses the same pair of colors.
                    val backgroundModifier = Modifier.size(48.dp).background(AppColors.primaryIconBackground, CircleShape)
                    val measurePolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier)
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
                    val updaterComposer = Updater.constructor_impl(composer)
                    ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, updaterComposer, measurePolicy, updaterComposer, localMap)
                    Updater.set_impl_2(updaterComposer, materializedModifier, ComposeHelpers.updateKeyHash(nodeCompanion, updaterComposer, keyHash, updaterComposer))
                    val boxScopeInstance = BoxScopeInstance
                    // PadlockIcon.padlockIcon is used as it is already built; unlike indices 7 and
                    // 8, no vector is assembled here.
                    IconKt.Icon_ww6aTOc(PadlockIcon.padlockIcon, null, null, AppColors.primaryIconTint.value.toLong(), composer, 3120, 4)
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Index 1 only opens and closes a trace event and emits no nodes, so the slot it fills
            // composes as empty.
            1 -> {
                val composer = o as Composer
                val changed = o1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1072356805, changed, -1, "com.example.drarino.presentation.ui.features.settings.dataprivacy.ComposableSingletons${'$'}DataPrivacyScreenKt.lambda${'$'}1072356805.<anonymous> (DataPrivacyScreen.kt:642)")
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            2 -> {
                val composer = o as Composer
                val changed = o1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1544696451, changed, -1, "com.example.drarino.presentation.ui.features.settings.dataprivacy.ComposableSingletons${'$'}DataPrivacyScreenKt.lambda${'$'}1544696451.<anonymous> (DataPrivacyScreen.kt:542)")
                    }
                    // Index 2 emits "Export Data"; index 5 emits the identical label under a
                    // different trace key.
                    TextKt.Text_Nvy7gAk("Export Data", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            3 -> {
                val composer = o as Composer
                val changed = o1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1889726445, changed, -1, "com.example.drarino.presentation.ui.features.settings.dataprivacy.ComposableSingletons${'$'}DataPrivacyScreenKt.lambda${'$'}1889726445.<anonymous> (DataPrivacyScreen.kt:243)")
                    }
                    // Index 3 repeats lockTimeoutText, which invoke reaches as index 18, apart
                    // from its trace key.
                    TextKt.Text_Nvy7gAk("Lock Timeout", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            4 -> {
                val composer = o as Composer
                val changed = o1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-679530255, changed, -1, "com.example.drarino.presentation.ui.features.settings.dataprivacy.ComposableSingletons${'$'}DataPrivacyScreenKt.lambda${'$'}-679530255.<anonymous> (DataPrivacyScreen.kt:254)")
                    }
                    // Index 4 is another copy of the onSurfaceVariant chevron, alongside indices
                    // 9, 12 and 16.
                    IconKt.Icon_ww6aTOc(Icons.Default.ChevronRight, null, null, MaterialTheme.getColorScheme(composer, 0).onSurfaceVariant.value.toLong(), composer, 48, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            5 -> {
                val composer = o as Composer
                val changed = o1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1777091212, changed, -1, "com.example.drarino.presentation.ui.features.settings.dataprivacy.ComposableSingletons${'$'}DataPrivacyScreenKt.lambda${'$'}1777091212.<anonymous> (DataPrivacyScreen.kt:278)")
                    }
                    TextKt.Text_Nvy7gAk("Export Data", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            6 -> {
                val composer = o as Composer
                val changed = o1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1116196238, changed, -1, "com.example.drarino.presentation.ui.features.settings.dataprivacy.ComposableSingletons${'$'}DataPrivacyScreenKt.lambda${'$'}1116196238.<anonymous> (DataPrivacyScreen.kt:279)")
                    }
                    // Index 6 emits the backup description text as a plain label with no style or
                    // color set.
                    TextKt.Text_Nvy7gAk("Backup your data to a file", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            7 -> {
                val composer = o as Composer
                val changed = o1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(785748751, changed, -1, "com.example.drarino.presentation.ui.features.settings.dataprivacy.ComposableSingletons${'$'}DataPrivacyScreenKt.lambda${'$'}785748751.<anonymous> (DataPrivacyScreen.kt:281)")
                    }
                    // Index 7 puts the DirectboxSend icon, tinted AppColors.sendIconTint, inside a
                    // 48.dp circle of AppColors.sendIconBackground.
                    val backgroundModifier = Modifier.size(48.dp).background(AppColors.sendIconBackground, CircleShape)
                    val measurePolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier)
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
                    val updaterComposer = Updater.constructor_impl(composer)
                    ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, updaterComposer, measurePolicy, updaterComposer, localMap)
                    Updater.set_impl_2(updaterComposer, materializedModifier, ComposeHelpers.updateKeyHash(nodeCompanion, updaterComposer, keyHash, updaterComposer))
                    val boxScopeInstance = BoxScopeInstance
                    // The icon is built on first use and cached afterwards.
                    var directboxSend: ImageVector? = DirectboxSendIcon.cachedVector
                    // Geometry edits below take effect only while the holder is still empty. Once
                    // any code has filled cachedVector, every run goes straight to the Icon call
                    // with the stored vector.
                    if (directboxSend == null) {
                        val size = 24f
                        // The vector is 24 by 24.dp by default with a 24 by 24 viewport, so one
                        // path unit maps to one dp at default size; a point at 12.0 lands 12.dp
                        // in.
                        val builder = ImageVector.Builder("DirectboxSend", size.dp, size.dp, 24.0f, 24.0f)
                        // All paths go into one group clipped by the nodes from
                        // VectorGroupFactory.clipPathNodes. The group has rotation 0, pivot 0,
                        // scale 1 and translation 0, so its only effect is the clip.
                        builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, VectorGroupFactory.clipPathNodes(0.0f, 0.0f, 24.0f, 24.0f, -24.0f))
                        val colorCompanion = Color.Companion
                        // Each of the three paths is filled solid white at alpha 1, with a null
                        // stroke and a stroke width of 0, so only fills are drawn.
                        val trayColor = SolidColor(colorCompanion.White)
                        val trayStrokeLineCap = DefaultStrokeLineCap
                        val trayStrokeLineJoin = DefaultStrokeLineJoin
                        val trayFillType = DefaultFillType
                        // The tray starts at (18.69, 11.531) and dips in the middle, with control
                        // points reaching y 13.94 near x 12. It then runs down the sides at x 2.93
                        // and x 21.07 to a bottom edge at y 22.001.
                        val trayPath: PathBuilder = PathBuilderFactory.newPath(18.69f, 11.531f)
                        trayPath.curveTo(18.12f, 11.381f, 17.45f, 11.301f, 16.65f, 11.301f)
                        trayPath.curveTo(15.54f, 11.301f, 15.13f, 11.571f, 14.56f, 12.001f)
                        trayPath.curveTo(14.53f, 12.021f, 14.5f, 12.051f, 14.47f, 12.081f)
                        trayPath.lineTo(13.52f, 13.091f)
                        trayPath.curveTo(12.72f, 13.931f, 11.28f, 13.941f, 10.48f, 13.081f)
                        trayPath.lineTo(9.53f, 12.081f)
                        trayPath.curveTo(9.5f, 12.051f, 9.47f, 12.021f, 9.44f, 12.001f)
                        trayPath.curveTo(8.87f, 11.571f, 8.46f, 11.301f, 7.35f, 11.301f)
                        trayPath.curveTo(6.55f, 11.301f, 5.88f, 11.381f, 5.31f, 11.531f)
                        trayPath.curveTo(2.93f, 12.171f, 2.93f, 14.061f, 2.93f, 15.721f)
                        trayPath.verticalLineTo(16.651f)
                        trayPath.curveTo(2.93f, 19.161f, 2.93f, 22.001f, 8.28f, 22.001f)
                        trayPath.horizontalLineTo(15.72f)
                        trayPath.curveTo(19.27f, 22.001f, 21.07f, 20.201f, 21.07f, 16.651f)
                        trayPath.verticalLineTo(15.721f)
                        trayPath.curveTo(21.07f, 14.061f, 21.07f, 12.171f, 18.69f, 11.531f)
                        // A second closed shape continues in the same path: a rounded bar between
                        // x 8.98 and 15.02 and between y 17.001 and 18.401.
                        PathSegments.startNextSegment(trayPath, 14.33f, 18.401f, 9.67f)
                        trayPath.curveTo(9.29f, 18.401f, 8.98f, 18.091f, 8.98f, 17.701f)
                        trayPath.curveTo(8.98f, 17.311f, 9.29f, 17.001f, 9.67f, 17.001f)
                        trayPath.horizontalLineTo(14.33f)
                        trayPath.curveTo(14.71f, 17.001f, 15.02f, 17.311f, 15.02f, 17.701f)
                        trayPath.curveTo(15.02f, 18.091f, 14.71f, 18.401f, 14.33f, 18.401f)
                        trayPath.close()
                        // Case 8 repeats the tray coordinates point for point, so both icons share
                        // the same base shape.
                        builder.addPath(trayPath.nodes, trayFillType, "", trayColor, 1.0f, null, 1.0f, 0.0f, trayStrokeLineCap, trayStrokeLineJoin, 4.0f)
                        val arrowColor = SolidColor(colorCompanion.White)
                        val arrowStrokeLineCap = DefaultStrokeLineCap
                        val arrowStrokeLineJoin = DefaultStrokeLineJoin
                        val arrowFillType = DefaultFillType
                        // The arrow starts at (12.67, 4.3). Its curves reach the tip at (12.0,
                        // 2.0) and flare out to (14.27, 4.0) and (9.72, 4.0), forming an upward
                        // head above the box.
                        val arrowPath: PathBuilder = LinePaths.newPathWithLine(12.67f, 4.3f, 13.32f, 4.95f)
                        arrowPath.curveTo(13.58f, 5.21f, 14.01f, 5.21f, 14.27f, 4.95f)
                        arrowPath.curveTo(14.53f, 4.69f, 14.53f, 4.26f, 14.27f, 4.0f)
                        arrowPath.lineTo(12.47f, 2.2f)
                        arrowPath.curveTo(12.41f, 2.14f, 12.33f, 2.09f, 12.25f, 2.05f)
                        arrowPath.curveTo(12.17f, 2.02f, 12.09f, 2.0f, 12.0f, 2.0f)
                        arrowPath.curveTo(11.91f, 2.0f, 11.83f, 2.02f, 11.74f, 2.05f)
                        arrowPath.curveTo(11.66f, 2.08f, 11.6f, 2.13f, 11.54f, 2.18f)
                        arrowPath.curveTo(11.53f, 2.19f, 11.53f, 2.19f, 11.52f, 2.19f)
                        arrowPath.lineTo(9.72f, 4.0f)
                        arrowPath.curveTo(9.46f, 4.26f, 9.46f, 4.69f, 9.72f, 4.95f)
                        arrowPath.curveTo(9.98f, 5.21f, 10.41f, 5.21f, 10.67f, 4.95f)
                        PathBuilderFactory.lineVerticalHorizontal(arrowPath, 11.32f, 4.3f, 6.0f, 12.67f)
                        // The arrow's nodes are taken from PathNodes.finishPath, unlike the tray
                        // and box paths, which hand over their own nodes.
                        builder.addPath(PathNodes.finishPath(arrowPath, 4.3f), arrowFillType, "", arrowColor, 1.0f, null, 1.0f, 0.0f, arrowStrokeLineCap, arrowStrokeLineJoin, 4.0f)
                        val boxColor = SolidColor(colorCompanion.White)
                        val boxStrokeLineCap = DefaultStrokeLineCap
                        val boxStrokeLineJoin = DefaultStrokeLineJoin
                        val boxFillType = DefaultFillType
                        // The box top runs along y 6.0 from x 9.21 to 14.79. A stem notch between
                        // x 11.33 and 12.67 drops to y 9.08 and rounds off at y 9.75, just below
                        // the arrow head.
                        val boxPath: PathBuilder = PathBuilderFactory.newPath(19.21f, 10.12f)
                        boxPath.curveTo(19.17f, 10.1f, 19.12f, 10.09f, 19.08f, 10.08f)
                        boxPath.horizontalLineTo(19.07f)
                        boxPath.curveTo(18.36f, 9.89f, 17.57f, 9.8f, 16.65f, 9.8f)
                        boxPath.curveTo(15.11f, 9.8f, 14.38f, 10.25f, 13.72f, 10.75f)
                        boxPath.curveTo(13.58f, 10.85f, 13.48f, 10.95f, 13.38f, 11.05f)
                        boxPath.lineTo(12.43f, 12.06f)
                        boxPath.curveTo(12.33f, 12.16f, 12.17f, 12.22f, 12.0f, 12.22f)
                        boxPath.curveTo(11.94f, 12.22f, 11.72f, 12.21f, 11.57f, 12.05f)
                        boxPath.lineTo(10.59f, 11.02f)
                        boxPath.curveTo(10.49f, 10.91f, 10.37f, 10.82f, 10.34f, 10.8f)
                        boxPath.curveTo(9.62f, 10.25f, 8.89f, 9.8f, 7.35f, 9.8f)
                        boxPath.curveTo(6.43f, 9.8f, 5.64f, 9.89f, 4.92f, 10.08f)
                        boxPath.curveTo(4.88f, 10.09f, 4.83f, 10.1f, 4.79f, 10.12f)
                        boxPath.curveTo(4.8f, 8.13f, 5.0f, 6.0f, 9.21f, 6.0f)
                        boxPath.horizontalLineTo(11.33f)
                        boxPath.verticalLineTo(9.08f)
                        boxPath.curveTo(11.33f, 9.45f, 11.63f, 9.75f, 12.0f, 9.75f)
                        boxPath.curveTo(12.37f, 9.75f, 12.67f, 9.45f, 12.67f, 9.08f)
                        boxPath.verticalLineTo(6.0f)
                        boxPath.horizontalLineTo(14.79f)
                        boxPath.curveTo(19.0f, 6.0f, 19.2f, 8.13f, 19.21f, 10.12f)
                        boxPath.close()
                        builder.addPath(boxPath.nodes, boxFillType, "", boxColor, 1.0f, null, 1.0f, 0.0f, boxStrokeLineCap, boxStrokeLineJoin, 4.0f)
                        // Ends the clip group opened by addGroup before the vector is built.
                        builder.clearGroup()
                        // build() consumes this builder, and since the builder is not kept
                        // anywhere it is never reused.
                        directboxSend = builder.build()
                        // Storing the vector in the holder lets the next run of index 7, from any
                        // instance of this class, take the cached branch.
                        DirectboxSendIcon.cachedVector = directboxSend
                    }
                    // The sendIconTint pairs with the sendIconBackground circle, while index 8
                    // uses the primary pair.
                    IconKt.Icon_ww6aTOc(directboxSend, null, null, AppColors.sendIconTint.value.toLong(), composer, 3120, 4)
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            8 -> {
                val composer = o as Composer
                val changed = o1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1945224954, changed, -1, "com.example.drarino.presentation.ui.features.settings.dataprivacy.ComposableSingletons${'$'}DataPrivacyScreenKt.lambda${'$'}-1945224954.<anonymous> (DataPrivacyScreen.kt:311)")
                    }
                    // Index 8 centers the DirectboxReceive icon in a 48.dp circle of
                    // AppColors.primaryIconBackground, following the same node steps as index 7.
                    val backgroundModifier = Modifier.size(48.dp).background(AppColors.primaryIconBackground, CircleShape)
                    val measurePolicy: MeasurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap: CompositionLocalMap = composer.currentCompositionLocalMap
                    val materializedModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier)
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
                    val updaterComposer = Updater.constructor_impl(composer)
                    ComposeHelpers.setMeasurePolicyAndLocals(nodeCompanion, updaterComposer, measurePolicy, updaterComposer, localMap)
                    Updater.set_impl_2(updaterComposer, materializedModifier, ComposeHelpers.updateKeyHash(nodeCompanion, updaterComposer, keyHash, updaterComposer))
                    val boxScopeInstance = BoxScopeInstance
                    // The icon is built on first use and cached afterwards.
                    var directboxReceive: ImageVector? = DirectboxReceiveIcon.cachedVector
                    // Same build-once rule as index 7, but with DirectboxReceiveIcon's own holder.
                    // The two holders are separate, so filling one leaves the other empty.
                    if (directboxReceive == null) {
                        val size = 24f
                        // Named DirectboxReceive with the same 24 by 24 size and viewport as the
                        // send icon, so the shared tray coordinates line up exactly.
                        val builder = ImageVector.Builder("DirectboxReceive", size.dp, size.dp, 24.0f, 24.0f)
                        builder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, VectorGroupFactory.clipPathNodes(0.0f, 0.0f, 24.0f, 24.0f, -24.0f))
                        val colorCompanion = Color.Companion
                        val trayColor = SolidColor(colorCompanion.White)
                        val trayStrokeLineCap = DefaultStrokeLineCap
                        val trayStrokeLineJoin = DefaultStrokeLineJoin
                        val trayFillType = DefaultFillType
                        val trayPath: PathBuilder = PathBuilderFactory.newPath(18.69f, 11.531f)
                        trayPath.curveTo(18.12f, 11.381f, 17.45f, 11.301f, 16.65f, 11.301f)
                        trayPath.curveTo(15.54f, 11.301f, 15.13f, 11.571f, 14.56f, 12.001f)
                        trayPath.curveTo(14.53f, 12.021f, 14.5f, 12.051f, 14.47f, 12.081f)
                        trayPath.lineTo(13.52f, 13.091f)
                        trayPath.curveTo(12.72f, 13.931f, 11.28f, 13.941f, 10.48f, 13.081f)
                        trayPath.lineTo(9.53f, 12.081f)
                        trayPath.curveTo(9.5f, 12.051f, 9.47f, 12.021f, 9.44f, 12.001f)
                        trayPath.curveTo(8.87f, 11.571f, 8.46f, 11.301f, 7.35f, 11.301f)
                        trayPath.curveTo(6.55f, 11.301f, 5.88f, 11.381f, 5.31f, 11.531f)
                        trayPath.curveTo(2.93f, 12.171f, 2.93f, 14.061f, 2.93f, 15.721f)
                        trayPath.verticalLineTo(16.651f)
                        trayPath.curveTo(2.93f, 19.161f, 2.93f, 22.001f, 8.28f, 22.001f)
                        trayPath.horizontalLineTo(15.72f)
                        trayPath.curveTo(19.27f, 22.001f, 21.07f, 20.201f, 21.07f, 16.651f)
                        trayPath.verticalLineTo(15.721f)
                        trayPath.curveTo(21.07f, 14.061f, 21.07f, 12.171f, 18.69f, 11.531f)
                        PathSegments.startNextSegment(trayPath, 14.33f, 18.401f, 9.67f)
                        trayPath.curveTo(9.29f, 18.401f, 8.98f, 18.091f, 8.98f, 17.701f)
                        trayPath.curveTo(8.98f, 17.311f, 9.29f, 17.001f, 9.67f, 17.001f)
                        trayPath.horizontalLineTo(14.33f)
                        trayPath.curveTo(14.71f, 17.001f, 15.02f, 17.311f, 15.02f, 17.701f)
                        trayPath.curveTo(15.02f, 18.091f, 14.71f, 18.401f, 14.33f, 18.401f)
                        trayPath.close()
                        builder.addPath(trayPath.nodes, trayFillType, "", trayColor, 1.0f, null, 1.0f, 0.0f, trayStrokeLineCap, trayStrokeLineJoin, 4.0f)
                        val slotColor = SolidColor(colorCompanion.White)
                        val slotStrokeLineCap = DefaultStrokeLineCap
                        val slotStrokeLineJoin = DefaultStrokeLineJoin
                        val slotFillType = DefaultFillType
                        // A small cap at the top center. From (12.67, 2.67) it curves over (12.0,
                        // 2.0) to (11.33, 2.67), drops to y 4.0 and comes back up, closing a
                        // rounded stub about 1.34 wide.
                        val slotPath: PathBuilder = PathBuilderFactory.newPath(12.67f, 2.67f)
                        slotPath.curveTo(12.67f, 2.3f, 12.37f, 2.0f, 12.0f, 2.0f)
                        slotPath.curveTo(11.63f, 2.0f, 11.33f, 2.3f, 11.33f, 2.67f)
                        slotPath.verticalLineTo(4.0f)
                        slotPath.horizontalLineTo(12.68f)
                        slotPath.verticalLineTo(2.67f)
                        slotPath.horizontalLineTo(12.67f)
                        slotPath.close()
                        builder.addPath(slotPath.nodes, slotFillType, "", slotColor, 1.0f, null, 1.0f, 0.0f, slotStrokeLineCap, slotStrokeLineJoin, 4.0f)
                        val boxColor = SolidColor(colorCompanion.White)
                        val boxStrokeLineCap = DefaultStrokeLineCap
                        val boxStrokeLineJoin = DefaultStrokeLineJoin
                        val boxFillType = DefaultFillType
                        // The box path starts from VectorGroupFactory.startPath with 19.21, 8.42
                        // and 10.12. Its top edge sits at y 4.0 instead of the send icon's 6.0,
                        // which leaves room for the arrow inside the box.
                        val boxPath: PathBuilder = VectorGroupFactory.startPath(19.21f, 8.42f, 10.12f)
                        boxPath.curveTo(19.17f, 10.1f, 19.12f, 10.09f, 19.08f, 10.08f)
                        boxPath.horizontalLineTo(19.07f)
                        boxPath.curveTo(18.36f, 9.89f, 17.57f, 9.8f, 16.65f, 9.8f)
                        boxPath.curveTo(15.11f, 9.8f, 14.38f, 10.25f, 13.72f, 10.75f)
                        boxPath.curveTo(13.58f, 10.85f, 13.48f, 10.95f, 13.38f, 11.05f)
                        boxPath.lineTo(12.43f, 12.06f)
                        boxPath.curveTo(12.33f, 12.16f, 12.17f, 12.22f, 12.0f, 12.22f)
                        boxPath.curveTo(11.92f, 12.22f, 11.72f, 12.21f, 11.57f, 12.05f)
                        boxPath.lineTo(10.59f, 11.02f)
                        boxPath.curveTo(10.49f, 10.91f, 10.37f, 10.82f, 10.34f, 10.8f)
                        boxPath.curveTo(9.62f, 10.25f, 8.89f, 9.8f, 7.35f, 9.8f)
                        boxPath.curveTo(6.43f, 9.8f, 5.64f, 9.89f, 4.92f, 10.08f)
                        boxPath.curveTo(4.88f, 10.09f, 4.83f, 10.1f, 4.79f, 10.12f)
                        boxPath.verticalLineTo(8.42f)
                        boxPath.curveTo(4.79f, 6.35f, 4.79f, 4.0f, 9.21f, 4.0f)
                        boxPath.horizontalLineTo(11.33f)
                        boxPath.verticalLineTo(7.45f)
                        // Starting at x 11.33, y 7.45, the outline cuts in a downward arrow.
                        // Flanks at (9.72, 7.75) and (14.28, 7.75) meet at the tip (12.0, 9.75),
                        // and the outline climbs back at x 12.67.
                        boxPath.lineTo(10.68f, 6.8f)
                        boxPath.curveTo(10.41f, 6.53f, 9.99f, 6.53f, 9.72f, 6.8f)
                        boxPath.curveTo(9.46f, 7.06f, 9.46f, 7.49f, 9.72f, 7.75f)
                        boxPath.lineTo(11.52f, 9.55f)
                        boxPath.curveTo(11.53f, 9.56f, 11.54f, 9.56f, 11.54f, 9.57f)
                        boxPath.curveTo(11.6f, 9.62f, 11.67f, 9.67f, 11.74f, 9.7f)
                        boxPath.curveTo(11.83f, 9.73f, 11.91f, 9.75f, 12.0f, 9.75f)
                        boxPath.curveTo(12.09f, 9.75f, 12.17f, 9.73f, 12.26f, 9.7f)
                        boxPath.curveTo(12.34f, 9.67f, 12.41f, 9.62f, 12.48f, 9.55f)
                        boxPath.lineTo(14.28f, 7.75f)
                        boxPath.curveTo(14.54f, 7.49f, 14.54f, 7.06f, 14.28f, 6.8f)
                        boxPath.curveTo(14.01f, 6.53f, 13.59f, 6.53f, 13.32f, 6.8f)
                        PathBuilderFactory.lineVerticalHorizontal(boxPath, 12.67f, 7.45f, 4.0f, 14.79f)
                        boxPath.curveTo(19.21f, 4.0f, 19.21f, 6.35f, 19.21f, 8.42f)
                        boxPath.close()
                        builder.addPath(boxPath.nodes, boxFillType, "", boxColor, 1.0f, null, 1.0f, 0.0f, boxStrokeLineCap, boxStrokeLineJoin, 4.0f)
                        // Ends the clip group before build(); no other group is open at this
                        // point.
                        builder.clearGroup()
                        directboxReceive = builder.build()
                        // From here on, runs of index 8 reuse this vector and skip the whole block
                        // above.
                        DirectboxReceiveIcon.cachedVector = directboxReceive
                    }
                    // The primaryIconTint matches the primaryIconBackground circle, the same pair
                    // that index 0 uses with the padlock.
                    IconKt.Icon_ww6aTOc(directboxReceive, null, null, AppColors.primaryIconTint.value.toLong(), composer, 3120, 4)
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            9 -> {
                val composer = o as Composer
                val changed = o1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(455301264, changed, -1, "com.example.drarino.presentation.ui.features.settings.dataprivacy.ComposableSingletons${'$'}DataPrivacyScreenKt.lambda${'$'}455301264.<anonymous> (DataPrivacyScreen.kt:295)")
                    }
                    // Index 9 is again the onSurfaceVariant chevron with no modifier.
                    IconKt.Icon_ww6aTOc(Icons.Default.ChevronRight, null, null, MaterialTheme.getColorScheme(composer, 0).onSurfaceVariant.value.toLong(), composer, 48, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            10 -> {
                val composer = o as Composer
                val changed = o1 as Int
                if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1547107651, changed, -1, "com.example.drarino.presentation.ui.features.settings.dataprivacy.ComposableSingletons${'$'}DataPrivacyScreenKt.lambda${'$'}1547107651.<anonymous> (DataPrivacyScreen.kt:308)")
                    }
                    // Index 10 emits "Import Data"; index 11 routes to restoreBackupText for the
                    // matching description.
                    TextKt.Text_Nvy7gAk("Import Data", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 262142)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Indices 11 to 18 pass the same two casts to private methods. Each method applies the
            // same skip and trace steps as the inline cases above.
            11 -> restoreBackupText(o as Composer, o1 as Int)
            12 -> chevronIcon(o as Composer, o1 as Int)
            13 -> importPdfText(o as Composer, o1 as Int)
            14 -> scanPdfText(o as Composer, o1 as Int)
            // Index 15 is the PDF badge, built with the same node steps as indices 0, 7 and 8.
            15 -> pdfIconCircle(o as Composer, o1 as Int)
            16 -> chevronIconTrailing(o as Composer, o1 as Int)
            // Index 17 is the note row; inside it, g_2.z closes both of its nodes.
            17 -> pdfSupportNote(o as Composer, o1 as Int)
            18 -> lockTimeoutText(o as Composer, o1 as Int)
            // From index 19 on nothing is composed. Each case casts o and o1 to the types the
            // bridge function takes and returns that function's result, bypassing the Unit return.
            19 -> return app.bridge.LazyListState.b(o as SaverScope, o1 as LazyListState)
            20 -> return app.bridge.LazyListState.Companion.c(o as SaverScope, o1 as LazyListState)
            21 -> return app.bridge.LazyListState.Companion.a(o as SaverScope, o1 as LazyListState)
            // Index 22 is the only delegating case that does not take a SaverScope. Here o is a
            // LazyGridItemSpanScope and o1 an Int.
            22 -> return app.bridge.LazyGridIntervalContent.j(o as LazyGridItemSpanScope, o1 as Int)
            23 -> return app.bridge.LazyGridState.a(o as SaverScope, o1 as LazyGridState)
            24 -> return app.bridge.LazyGridState.Companion.b(o as SaverScope, o1 as LazyGridState)
            25 -> return app.bridge.LazyGridState.Companion.a(o as SaverScope, o1 as LazyGridState)
            26 -> return app.bridge.LazyStaggeredGridState.a(o as SaverScope, o1 as LazyStaggeredGridState)
            // Index 28 is the last numbered case; everything after it falls into the else branch.
            27 -> return app.bridge.SelectionRegistrarImpl.d(o as SaverScope, o1 as SelectionRegistrarImpl)
            // Any index not listed above lands in this branch, including negatives and values over
            // 29. The arguments must then cast to SaverScope and CarouselState, or the call fails
            // with an exception.
            28 -> return app.bridge.CarouselPagerState.h(o as SaverScope, o1 as CarouselPagerState)
            else -> return app.bridge.CarouselState.c(o as SaverScope, o1 as CarouselState)
        }
        // Only indices 0 to 18 reach this line. They run for their composition side effects, so
        // the caller receives Unit.
        return Unit
    }
}
