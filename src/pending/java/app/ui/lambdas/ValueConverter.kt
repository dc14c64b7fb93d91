/*
 * Turns one argument into a result through a branch picked by a fixed selector, so one class can
 * serve as many single-argument functions. Selector 0 formats a byte as hex. Selectors 1 to 4
 * convert between TypedKey and string keys, either alone or inside map entries rewrapped as
 * TaggedEntry. Higher selectors cast the argument to a Compose animation or geometry type and pass
 * it to a helper in the animation library.
 */
package app.ui.lambdas

import androidx.compose.animation.core.AnimationKt
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.animation.core.TransitionKt
import androidx.compose.animation.core.VectorConvertersKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import app.collections.TaggedEntry
import app.collections.TypedKey
import app.functions.ClickAction
import app.text.TextKeys

class ValueConverter(
    val selector: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (selector) {
            // Gives two lowercase hex digits, with negative bytes taken as unsigned: 10 gives "0a"
            // and -1 gives "ff".
            0 -> "%02x".format(p1 as Byte)
            1 -> {
                // The entry's value is carried over unchanged; a key that is not a TypedKey throws
                // ClassCastException.
                val entry = p1 as Map.Entry<*, *>
                TaggedEntry((entry.key as TypedKey).content, entry.value)
            }
            2 -> {
                val entry = p1 as Map.Entry<*, *>
                // Goes the opposite way from selector 1, turning a string key into a TypedKey.
                TaggedEntry(TextKeys.toTypedKey(entry.key as String), entry.value)
            }
            // Selectors 3 and 4 are the same pair of conversions as 1 and 2, but on bare keys.
            3 -> (p1 as TypedKey).content
            4 -> TextKeys.toTypedKey(p1 as String)
            // From here on, each branch casts without checking first, so an argument of the wrong
            // type throws ClassCastException.
            5 -> AnimationKt.b(p1 as AnimationVector)
            6 -> AnimationKt.a(p1 as AnimationVector)
            7 -> SuspendAnimationKt.f(p1 as AnimationScope<Float, *>)
            8 -> SuspendAnimationKt.i(p1 as AnimationScope<Float, *>)
            9 -> SuspendAnimationKt.b(p1 as AnimationScope<Float, *>)
            10 -> TransitionKt.d(p1 as SeekableTransitionState<*>)
            11 -> TransitionKt.c(p1 as ClickAction)
            // Selector pairs such as 12 and 13, or 17 and 18, take a value type and its matching
            // AnimationVector type.
            12 -> VectorConvertersKt.e(p1 as Float)
            13 -> VectorConvertersKt.l(p1 as Int)
            14 -> VectorConvertersKt.f(p1 as AnimationVector1D)
            15 -> VectorConvertersKt.b(p1 as Dp)
            16 -> VectorConvertersKt.d(p1 as AnimationVector1D)
            17 -> VectorConvertersKt.g(p1 as DpOffset)
            18 -> VectorConvertersKt.i(p1 as AnimationVector2D)
            19 -> VectorConvertersKt.c(p1 as Size)
            20 -> VectorConvertersKt.o(p1 as AnimationVector2D)
            21 -> VectorConvertersKt.p(p1 as Offset)
            22 -> VectorConvertersKt.n(p1 as AnimationVector2D)
            23 -> VectorConvertersKt.k(p1 as IntOffset)
            24 -> VectorConvertersKt.m(p1 as AnimationVector2D)
            25 -> VectorConvertersKt.a(p1 as IntSize)
            26 -> VectorConvertersKt.h(p1 as AnimationVector2D)
            27 -> VectorConvertersKt.r(p1 as Rect)
            // Any selector above 28, or below 0, falls through to this branch.
            28 -> VectorConvertersKt.q(p1 as AnimationVector4D)
            else -> VectorConvertersKt.j(p1 as AnimationVector1D)
        }
    }
}
