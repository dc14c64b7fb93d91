/*
 * Provides the composable content for a blurred visibility animation, as a function object whose
 * branch is chosen by variant. Variant 0 emits a layout node by hand: it remembers a
 * BlurLayerBlock tied to the blur state, turns it into a graphicsLayer modifier, and gives the
 * node a top-start box measure policy. It then composes the content inside that node before ending
 * it. Other variants read the blur state as a number and pass it to BlurredBox.render together
 * with the content and scope, wrapped through j_2 and rememberComposableLambda. Both branches
 * bracket their work with trace events when tracing is on.
 */
package blur.effects

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.text.input.internal.selection.j_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import app.ui.compose.ComposeHelpers

/**
 * Content shown inside a blurred AnimatedVisibility.
 * Variant 0 wraps the content in a box with a blurring graphics layer,
 * any other variant hands it to [BlurredBox] with the current blur value.
 */
class AnimatedVisibilityContent(
    val blurState: State<*>,
    val content: (AnimatedVisibilityScope, Composer, Int) -> Unit,
    val variant: Int
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                if (isTraceInProgress()) {
                    traceEventStart(
                        798307269, changed, -1,
                        "com.example.app.presentation.effects.BlurredAnimatedVisibility.<anonymous> (BlurredAnimatedVisibility.kt:51)"
                    )
                }
                // The layer block is kept until the blur state changes
                val blurChanged = composer.changed(blurState)
                // Composer.Empty means nothing has been remembered at this slot yet, which is the
                // case on the first composition.
                var layerBlock = composer.rememberedValue()
                if (blurChanged || layerBlock === Composer.Empty) {
                    layerBlock = BlurLayerBlock(blurState, 0)
                    composer.updateRememberedValue(layerBlock)
                }
                @Suppress("UNCHECKED_CAST")
                val modifier = Modifier.graphicsLayer(layerBlock as GraphicsLayerScope.() -> Unit)
                // The second argument turns off passing the minimum constraints down to the
                // children.
                val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materializeModifier(modifier)
                val constructor = ComposeUiNode.Constructor
                // Nodes can only be created through an Applier, so any other applier is reported
                // through invalidApplier.
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                // Inserting means this position is being composed for the first time, so a node is
                // created; on recomposition the existing node is reused.
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // The node's measure policy, composition locals, modifier and key hash are set
                // after the node is created or reused and before its children are composed;
                // endNode below closes the node.
                ComposeHelpers.setMeasurePolicyAndLocals(ComposeUiNode.Companion, composer, measurePolicy, composer, localMap)
                Updater<ComposeUiNode>(composer).set(
                    materialized,
                    ComposeHelpers.updateCompositeKeyHash(ComposeUiNode.Companion, composer, keyHash, composer)
                )
                // Only the bits under mask 0xe are forwarded, because those bits carry the change
                // state of the scope parameter.
                content(scope, composer, changed and 0xe)
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
            else -> {
                if (isTraceInProgress()) {
                    traceEventStart(
                        1550967900, changed, -1,
                        "com.example.app.presentation.effects.BlurredAnimatedVisibility.<anonymous> (BlurredAnimatedVisibility.kt:72)"
                    )
                }
                // The blur state must hold a Number, which is converted to Float for the render
                // call; 48 is the changed mask passed along with it.
                BlurredBox.render(
                    (blurState.value as Number).toFloat(),
                    rememberComposableLambda(427087429, true, j_2(15, content, scope), composer, 54),
                    composer,
                    48
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
}
