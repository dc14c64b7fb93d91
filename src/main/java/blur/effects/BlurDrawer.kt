/*
 * Blurs a bitmap and draws it over composable content, as a function object whose branch is chosen
 * by variant. Variant 0 runs on a CacheDrawScope and registers a variant 1 copy of itself, built
 * from the same radius, RenderScript, blur script and two states, as the draw-with-content block.
 * That copy then runs on every draw: it draws the content and, once the bitmap and bounds states
 * hold usable values, blurs the bitmap with RenderScript and draws it on top. The bitmap and
 * bounds states are written elsewhere, for example by a ValueSetter variant 0 that keeps a bounds
 * state and a quarter-size bitmap. Variant 2 reuses the same fields to carry arguments for one
 * animation frame.
 */
package blur.effects

import android.graphics.Bitmap
import android.graphics.Canvas
import android.renderscript.Allocation
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationState
import app.bridge.SuspendAnimationKt
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Ref

/**
 * Variant 0 installs the content drawer in a draw cache, variant 1 draws the content
 * followed by a RenderScript-blurred bitmap, variant 2 runs one animation frame.
 */
class BlurDrawer : (Any) -> Any {
    val variant: Int
    val radius: Float
    /**
     * This field and the next three are typed Any because the second constructor stores a
     * Ref.ObjectRef, an Animation, an AnimationState and a block in them instead of blur objects.
     */
    val renderScript: Any
    val blurScript: Any
    val placesBehindBlurredBitmapState: State<*>
    val stateHandleToPlacesBehindBounds: Any

    constructor(
        radius: Float,
        renderScript: RenderScript,
        blurScript: ScriptIntrinsicBlur,
        placesBehindBlurredBitmapState: MutableState<*>,
        stateHandleToPlacesBehindBounds: MutableState<*>,
        variant: Int
    ) {
        this.variant = variant
        this.radius = radius
        this.renderScript = renderScript
        this.blurScript = blurScript
        this.placesBehindBlurredBitmapState = placesBehindBlurredBitmapState
        this.stateHandleToPlacesBehindBounds = stateHandleToPlacesBehindBounds
    }

    /**
     * Packs animation-frame arguments into the blur fields: frameRef into renderScript,
     * durationScale into radius, animation into blurScript, and animationState and block into the
     * two state fields; invoke's else branch casts them back in the same order.
     */
    constructor(
        frameRef: Ref.ObjectRef<*>,
        durationScale: Float,
        animation: Animation<*, *>,
        animationState: AnimationState<*, *>,
        block: Function1<*, *>
    ) {
        variant = 2
        renderScript = frameRef
        radius = durationScale
        blurScript = animation
        placesBehindBlurredBitmapState = animationState
        stateHandleToPlacesBehindBounds = block
    }

    override fun invoke(receiver: Any): Any {
        when (variant) {
            0 -> {
                val script = renderScript as RenderScript
                val blur = blurScript as ScriptIntrinsicBlur
                val bitmapState = placesBehindBlurredBitmapState as MutableState<*>
                val boundsState = stateHandleToPlacesBehindBounds as MutableState<*>
                // The new instance is variant 1, so each content draw reads the same radius,
                // scripts and states as this one.
                val cacheScope = receiver as CacheDrawScope
                @Suppress("UNCHECKED_CAST")
                return cacheScope.onDrawWithContent(
                    BlurDrawer(radius, script, blur, bitmapState, boundsState, 1) as ContentDrawScope.() -> Unit
                )
            }
            1 -> {
                val script = renderScript as RenderScript
                val blur = blurScript as ScriptIntrinsicBlur
                val bitmapState = placesBehindBlurredBitmapState as MutableState<*>
                val boundsState = stateHandleToPlacesBehindBounds as MutableState<*>
                val drawScope = receiver as ContentDrawScope
                // Content is drawn first, so after an early return or a failed blur the plain
                // content still shows.
                drawScope.drawContent()

                // Skips the blur for a radius that is zero, negative or NaN (the negated
                // comparison also catches NaN), for a null bitmap, or for empty bounds; for
                // example, bounds of 0x300 draw the content only.
                if (!(radius > 0f) ||
                    (bitmapState.value as Bitmap?) == null ||
                    (boundsState.value as IntSize).width <= 0 ||
                    (boundsState.value as IntSize).height <= 0) {
                    return Unit
                }

                try {
                    // The RenderScript blur accepts radii in (0, 25], so the scaled value is
                    // clamped: radius 2 gives 10, radius 10 gives 50, which is lowered to 25, and
                    // radius 0.01 gives 0.05, which is raised to 0.1.
                    val scaledRadius = (radius * 5f).coerceIn(0.1f, 25f)
                    Canvas((bitmapState.value as Bitmap?)!!).scale(0.25f, 0.25f)

                    drawScope.drawContext.canvas.nativeCanvas.save()
                    drawScope.drawContext.canvas.nativeCanvas.drawBitmap((bitmapState.value as Bitmap?)!!, 0f, 0f, null)
                    drawScope.drawContext.canvas.nativeCanvas.restore()

                    // The input allocation wraps the shared bitmap, and the output has the same
                    // type, so copyTo below can write the blurred pixels back into that same
                    // bitmap.
                    val input = Allocation.createFromBitmap(
                        script,
                        (bitmapState.value as Bitmap?)!!,
                        Allocation.MipmapControl.MIPMAP_NONE,
                        Allocation.USAGE_SCRIPT
                    )
                    val output = Allocation.createTyped(script, input.type)

                    // The radius and input must be set before forEach, which runs the blur from
                    // input into output.
                    blur.apply {
                        setRadius(scaledRadius)
                        setInput(input)
                        forEach(output)
                    }

                    output.copyTo((bitmapState.value as Bitmap?)!!)
                    // Alpha falls as the radius grows: radius 0 gives 1.0, 2.5 gives 0.975 and 5
                    // gives 0.95; past 5 it drops below 0.95, so 10 gives 0.9.
                    drawScope.drawImage(
                        (bitmapState.value as Bitmap?)!!.asImageBitmap(),
                        Offset.Zero,
                        alpha = 0.95f + (0.05f * (1f - (radius / 5f)))
                    )

                    // Both allocations are created on every draw, so they are destroyed here once
                    // the blurred bitmap has been drawn.
                    input.destroy()
                    output.destroy()
                } catch (e: Exception) {
                    // A failed blur leaves only the plain content drawn
                }
                return Unit
            }
            else -> {
                val frameRef = renderScript as Ref.ObjectRef<*>
                val animation = blurScript as Animation<*, *>
                val animationState = placesBehindBlurredBitmapState as AnimationState<*, *>
                val block = stateHandleToPlacesBehindBounds as Function1<*, *>
                // For variant 2 the receiver is a Long frame time; it is passed with all four
                // fields and the radius to SuspendAnimationKt.a, and that call's result is
                // returned.
                val frameTimeNanos = receiver as Long
                return SuspendAnimationKt.a(frameRef, radius, animation, animationState, block, frameTimeNanos)
            }
        }
    }
}
