/*
 * Packs one of three bridge calls into a no-argument function; kind picks the call, and first and
 * second are cast to its argument types only when invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation

import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class ModifierNodeLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : () -> Any? {
    /**
     * Kinds 0 and 1 pick their own calls, and any other value, negatives included, goes to the
     * focusable call.
     */
    override fun invoke(): Any? =
        when (kind) {
            0 -> app.bridge.BackgroundNode.a(first as BackgroundNode, second as ContentDrawScope)
            1 -> app.bridge.MarqueeModifierNode.c(first as MarqueeSpacing, second as MarqueeModifierNode)
            else -> app.bridge.FocusableNode.b(first as kotlin.jvm.internal.Ref.ObjectRef<*>, second as FocusableNode)
        }
}
