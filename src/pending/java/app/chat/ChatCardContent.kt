/*
 * Supplies three composable bodies for the chat screen from one Function3 class, chosen by
 * variant. Variant 0 draws a full-width card in the error container colour. Variant 1 draws the
 * count indicator from ChatOverlayState. Any other value lays out the card's row, with the error
 * text and an action button. Variant 0 fills its card by wrapping a new variant 2 instance that
 * shares its callbacks and uiState. Each branch casts p1 to its scope, p2 to the Composer and p3
 * to the changed flags. When tracing is on, each branch brackets its work with trace start and end
 * calls.
 */
package app.chat

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentCompositeKeyHashCode
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.theme.CardTokens
import app.ui.compose.ComposeHelpers

/**
 * callbacks is passed to ChatActionHandler for clicks. uiState is read as ChatOverlayState in
 * variant 1 but as ChatUiState in the row variant, so each instance's state must hold the type its
 * variant reads.
 */
class ChatCardContent(
    private val callbacks: ChatViewModel,
    private val uiState: State<*>,
    private val variant: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        when (variant) {
            0 -> {
                // The scope cast only checks the argument type; the scope itself is not used
                // afterwards.
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val changed = p3 as Int

                if (isTraceInProgress()) {
                    traceEventStart(
                        -1041019253,
                        changed,
                        -1,
                        "com.example.drarino.presentation.ui.features.chat.ChatScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChatScreen.kt:413)"
                    )
                }
                // The card's contents come from a remembered lambda around a variant 2 instance,
                // so the row below is composed inside this card.
                Card(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = CardTokens.smallPadding),
                    null,
                    CardDefaults.cardColors(
                        MaterialTheme.getColorScheme(composer, MaterialTheme.stable).errorContainer,
                        0L,
                        0L,
                        0L,
                        composer,
                        CardDefaults.stable shl 12,
                        14
                    ),
                    null,
                    null,
                    rememberComposableLambda(162143229, true, ChatCardContent(callbacks, uiState, 2), composer, 54),
                    composer,
                    196614,
                    26
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            1 -> {
                p1 as AnimatedVisibilityScope
                val composer = p2 as Composer
                val changed = p3 as Int

                if (isTraceInProgress()) {
                    traceEventStart(
                        2141310658,
                        changed,
                        -1,
                        "com.example.drarino.presentation.ui.features.chat.ChatScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChatScreen.kt:451)"
                    )
                }
                // Reading uiState.value during composition subscribes this body to the state, so a
                // new count recomposes it.
                val count = (uiState.value as ChatOverlayState).count
                val viewModel = callbacks
                // The click handler is cached in the composition slot and rebuilt only when the
                // view model instance changes or nothing is stored yet. This lets recompositions
                // reuse the same handler object.
                val result = composer.changedInstance(viewModel)
                var onClick: Any? = composer.rememberedValue()

                if (result || onClick == Composer.Empty) {
                    onClick = ChatActionHandler(viewModel, 0)
                    composer.updateRememberedValue(onClick)
                }
                ChatComponents.CountIndicator(count, onClick as () -> Unit, null, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }

            else -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val changed = p3 as Int

                // The first argument is true unless the changed flags report no change. The
                // composer uses it and the low flag bit to decide whether to run the body or to
                // keep the previous output via skipToGroupEnd.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            162143229,
                            changed,
                            -1,
                            "com.example.drarino.presentation.ui.features.chat.ChatScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChatScreen.kt:421)"
                        )
                    }
                    val modifier = Modifier
                        .fillMaxWidth()
                        .padding(CardTokens.smallPadding)
                    val measurePolicy: MeasurePolicy = rowMeasurePolicy(
                        Arrangement.SpaceBetween,
                        Alignment.CenterVertically,
                        composer,
                        54
                    )
                    // The key hash, local map and materialized modifier are read before the node
                    // starts, and are written into it right after it is created or reused.
                    val keyHash = currentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = materializeModifier(composer, modifier)
                    val factory = ComposeUiNode.Constructor

                    // Emit the row's layout node and apply its policy, locals, key hash and modifier
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Opens the row node. Everything emitted until the matching endNode becomes
                    // the row's children.
                    composer.startReusableNode()
                    // A new node is built only while inserting; on recomposition the existing node
                    // is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposeHelpers.setMeasurePolicyAndLocals(ComposeUiNode, composer, measurePolicy, composer, localMap)
                    Updater<ComposeUiNode>(composer).set(
                        materialized,
                        ComposeHelpers.setCompositeKeyHash(ComposeUiNode, composer, keyHash, composer)
                    )

                    // A null error shows as an empty string. weight(1f) gives the text the width
                    // left beside the button, and SpaceBetween keeps the button at the end.
                    Text(
                        (uiState.value as ChatUiState).error ?: "",
                        RowScopeInstance.run { Modifier.weight(1f) },
                        MaterialTheme.getColorScheme(composer, MaterialTheme.stable).onErrorContainer,
                        null,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        MaterialTheme.getTypography(composer, MaterialTheme.stable).bodyMedium,
                        composer,
                        0,
                        0,
                        131064
                    )
                    val viewModel = callbacks
                    // Same caching as variant 1, but the handler is built with action 1.
                    val result = composer.changedInstance(viewModel)
                    var onClick: Any? = composer.rememberedValue()

                    if (result || onClick == Composer.Empty) {
                        onClick = ChatActionHandler(viewModel, 1)
                        composer.updateRememberedValue(onClick)
                    }
                    IconButton(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        ChatIcons.errorActionIcon,
                        composer,
                        1572864,
                        62
                    )
                    // Closes the node opened by startReusableNode, so the Text and IconButton
                    // above stay its only children.
                    composer.endNode()

                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every variant returns Unit, since a composable body yields no value.
        return Unit
    }
}
