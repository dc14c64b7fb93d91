@file:OptIn(coil3.annotation.InternalCoilApi::class)

package app.ui.action

import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable

import coil3.asImage
import coil3.decode.DecodeResult
import coil3.decode.Decoder
import coil3.decode.ImageSource
import coil3.decode.toImageDecoderSourceOrNull
import coil3.getExtra
import coil3.request.Options
import coil3.size.ScaleDrawable

import java.nio.ByteBuffer

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.withContext

class ImageDecoderTask(
    val source: ImageSource,
    val options: Options,
    val useHardware: Boolean,
) : Decoder {
    override suspend fun decode(): DecodeResult {
        // The decoder listener sets this during decoding, and it is read only after decoding
        // returns.
        val isSampled = Ref.BooleanRef()
        // Decode the source into a Drawable.
        val drawable = runInterruptible(block = UiAction(0, this, isSampled)) as Drawable
        return DecodeResult(wrapDrawable(drawable).asImage(), isSampled.element)
    }

    /** Applies the animation options to an animated drawable and wraps it; other drawables pass through. */
    suspend fun wrapDrawable(drawable: Drawable): Drawable {
        if (drawable !is AnimatedImageDrawable) {
            return drawable
        }
        // -2 leaves the drawable's own repeat count in place.
        if ((options.getExtra(AppearanceActions.repeatCountKey) as Number).toInt() != -2) {
            drawable.repeatCount = (options.getExtra(AppearanceActions.repeatCountKey) as Number).toInt()
        }

        // Register the animation callbacks.
        @Suppress("UNCHECKED_CAST")
        val onStart = options.getExtra(AppearanceActions.animationStartKey) as (() -> Any?)?
        @Suppress("UNCHECKED_CAST")
        val onEnd = options.getExtra(AppearanceActions.animationEndKey) as (() -> Any?)?

        if (onStart != null || onEnd != null) {
            // The callbacks are registered on the main dispatcher; immediate skips a redispatch
            // when already on it.
            withContext(
                Dispatchers.Main.immediate,
                AnimationCallbacksAction(drawable, onStart, onEnd, null)
            )
        }

        return ScaleDrawable(drawable, options.scale)
    }

    companion object {
        /** Decodes the task's source into a [Drawable], noting in [isSampled] whether it was downsampled. */
        @JvmStatic
        internal fun decodeDrawable(task: ImageDecoderTask, isSampled: Ref.BooleanRef): Drawable =
            h9.a_2.e0(task.source, task.useHardware).use { source ->
                val decoderSource = source.toImageDecoderSourceOrNull(task.options, true)
                    ?: ImageDecoder.createSource(
                        // Without a direct decoder source, copy the whole stream into a direct buffer.
                        source.source().use { buffered ->
                            buffered.request(Long.MAX_VALUE)
                            // The buffer is sized from its size after request(Long.MAX_VALUE) has asked
                            // for the whole stream.
                            val buffer = ByteBuffer.allocateDirect(buffered.buffer.size.toInt())
                            // Reads until the source is exhausted, since one read may not fill the
                            // buffer.
                            while (!buffered.buffer.exhausted()) {
                                buffered.buffer.read(buffer)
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
