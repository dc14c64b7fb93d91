package ui.composables

import androidx.compose.runtime.Composer
import app.bridge.TextKt

/** A chip's label (kind 3, the rule form's operator chips): [label] as plain text, drawn with the composer handed in. */
class AnimationCallbacksAction(private val label: String, private val kind: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) =
        TextKt.Text_Nvy7gAk(label, null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142)
}
