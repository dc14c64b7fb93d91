/*
 * A small working replacement of the blur library dev.chrisbanes.haze, which no registry here
 * serves, with only what the app calls: [HazeState], [Modifier.haze] (the source: the area to be
 * seen through a frosted surface) and [Modifier.hazeEffect] (the surface). Done with Compose's
 * own means: the source records what it draws into a graphics layer held in the state, with its
 * place in the window; the effect draws that layer, shifted to its own place, through a blur
 * render effect and under a tint, then its own content on top.
 */
package dev.chrisbanes.haze

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.isSpecified
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.dp

/** Links a source ([haze]) with the effects ([hazeEffect]) that show it blurred. */
open class HazeState {
    /** What the source drew last; null until it has drawn. */
    internal var layer: GraphicsLayer? by mutableStateOf(null)

    /** The source's top left corner in the window. */
    internal var positionInRoot: Offset by mutableStateOf(Offset.Zero)

    /** True while the source records itself, so an effect inside it does not draw it into itself. */
    internal var recording = false
}

/** What an effect's block may set. */
class HazeEffectScope {
    /** The opacity of the blurred backdrop and its tint; 0 draws no backdrop. */
    var alpha: Float = 1f

    /** The colour behind the effect, drawn where there is no source to blur yet. */
    var backgroundColor: Color = Color.Unspecified

    /** The look of the effect; what it leaves unspecified keeps the defaults. */
    var style: HazeStyle = HazeStyle()

    /** How the blur treats the edges of the effect's bounds (Unbounded: samples past them). */
    var blurredEdgeTreatment: BlurredEdgeTreatment = BlurredEdgeTreatment.Rectangle
}

/** An effect's look: the colour behind it, the tint over the blur, the blur radius and a noise factor (negative: none). */
class HazeStyle(
    val backgroundColor: Color = Color.Unspecified,
    val tint: HazeTint? = null,
    val blurRadius: Dp = Dp.Unspecified,
    val noiseFactor: Float = -1f,
)

/** A colour laid over the blurred backdrop. */
class HazeTint(val color: Color)

private val BlurRadius = 20.dp
private val Tint = Color.Black.copy(alpha = 0.15f)

/** Marks this element as the source the state's effects blur; it draws as before. */
fun Modifier.haze(state: HazeState): Modifier =
    this
        .onGloballyPositioned { state.positionInRoot = it.positionInRoot() }
        .drawWithCache {
            val layer = obtainGraphicsLayer()
            onDrawWithContent {
                state.recording = true
                try {
                    layer.record { this@onDrawWithContent.drawContent() }
                } finally {
                    state.recording = false
                }
                state.layer = layer
                drawLayer(layer)
            }
        }

/** Draws the state's source behind this element, blurred and tinted, where the two overlap. */
fun Modifier.hazeEffect(state: HazeState?, block: (HazeEffectScope.() -> Unit)? = null): Modifier =
    composed {
        var position by remember { mutableStateOf(Offset.Zero) }
        this
            .onGloballyPositioned { position = it.positionInRoot() }
            .drawWithCache {
                val scope = HazeEffectScope().also { block?.invoke(it) }
                val blurred = obtainGraphicsLayer()
                val radius = (if (scope.style.blurRadius.isSpecified) scope.style.blurRadius else BlurRadius).toPx()
                val background = scope.style.backgroundColor.takeOrElse { scope.backgroundColor }
                val edges = if (scope.blurredEdgeTreatment.shape == null) TileMode.Decal else TileMode.Clamp
                onDrawWithContent {
                    val source = state?.layer
                    if (source == null && state != null && background.isSpecified) drawRect(background)
                    if (source != null && !state.recording && scope.alpha > 0f) {
                        val offset = state.positionInRoot - position
                        blurred.renderEffect = BlurEffect(radius, radius, edges)
                        blurred.alpha = scope.alpha
                        blurred.record { translate(offset.x, offset.y) { drawLayer(source) } }
                        clipRect { drawLayer(blurred) }
                        drawRect(scope.style.tint?.color ?: Tint, alpha = scope.alpha)
                    }
                    drawContent()
                }
            }
    }
