package app.graphics

import androidx.compose.ui.graphics.Shape
import dev.chrisbanes.haze.HazeStyle

/** What a haze block (ModifierExtensions.applyEffect) is handed, under the name the blocks cast it to. */
open class DrawScope2

/**
 * The settings a haze block writes: the look ([effect]) and the edge shape of the blur
 * ([treatment], BlurredEdgeTreatment's shape: null for Unbounded). applyEffect copies them to the
 * haze effect.
 */
class ContentDrawScope2 : DrawScope2() {
    var effect: HazeStyle? = null
    var treatment: Shape? = null
        set(value) {
            field = value
            treatmentSet = true
        }
    internal var treatmentSet = false
}
