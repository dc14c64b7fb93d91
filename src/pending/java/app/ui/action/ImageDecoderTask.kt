package app.ui.action

import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable

import java.nio.ByteBuffer

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext

class ImageDecoderTask(
    val source: i3.q_2,
    val options: v3.n_2,
    val useHardware: Boolean,
) : i3.k {
    override suspend fun a(): i3.i_2 {
        // The decoder listener sets this during decoding, and it is read only after decoding
        // returns.
        val isSampled = Ref.BooleanRef()
        // Decode the source into a Drawable.
        val drawable = runInterruptible(block = UiAction(0, this, isSampled)) as Drawable
        return i3.i_2(f3.o_2.c(wrapDrawable(drawable)), isSampled.element)
    }

    /** Applies the animation options to an animated drawable and wraps it; other drawables pass through. */
    suspend fun wrapDrawable(drawable: Drawable): Drawable {
        if (drawable !is AnimatedImageDrawable) {
            return drawable
        }
        // -2 leaves the drawable's own repeat count in place.
        if ((f3.o_2.e(options, AppearanceActions.repeatCountKey) as Number).toInt() != -2) {
            drawable.repeatCount = (f3.o_2.e(options, AppearanceActions.repeatCountKey) as Number).toInt()
        }

        // Register the animation callbacks.
        @Suppress("UNCHECKED_CAST")
        val onStart = f3.o_2.e(options, AppearanceActions.animationStartKey) as (() -> Any?)?
        @Suppress("UNCHECKED_CAST")
        val onEnd = f3.o_2.e(options, AppearanceActions.animationEndKey) as (() -> Any?)?

        if (onStart != null || onEnd != null) {
            // The callbacks are registered on the main dispatcher; immediate skips a redispatch
            // when already on it.
            withContext(
                Dispatchers.Main.immediate,
                AnimationCallbacksAction(drawable, onStart, onEnd, null)
            )
        }

        return w3.h_2(drawable, options.c)
    }

    companion object {
        /** Decodes the task's source into a [Drawable], noting in [isSampled] whether it was downsampled. */
        @JvmStatic
        internal fun decodeDrawable(task: ImageDecoderTask, isSampled: Ref.BooleanRef): Drawable =
            h9.a_2.e0(task.source, task.useHardware).use { source ->
                val decoderSource = i3.y_2.i(source, task.options, true)
                    ?: ImageDecoder.createSource(
                        // Without a direct decoder source, copy the whole stream into a direct buffer.
                        source.g0().use { buffered ->
                            buffered.request(Long.MAX_VALUE)
                            // The buffer is sized from h after request(Long.MAX_VALUE) has asked
                            // for the whole stream.
                            val buffer = ByteBuffer.allocateDirect(buffered.a().h.toInt())
                            // Reads until the source is exhausted, since one read may not fill the
                            // buffer.
                            while (!buffered.a().y()) {
                                buffered.a().read(buffer)
                            }
                            // flip sets the limit to the bytes written and the position to 0, so
                            // the decoder reads from the start.
                            buffer.flip()
                            buffer
                        }
                    )

                ImageDecoder.decodeDrawable(decoderSource, i3.w(task, isSampled, 1))
            }
    }
}
