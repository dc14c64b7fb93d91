package i3

import android.graphics.ImageDecoder
import app.ui.action.ImageDecoderTask
import coil3.decode.DecodeUtils
import coil3.size.Precision
import coil3.size.pxOrElse
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

// Written from its call in ImageDecoderTask (kind 1, the only kind named): the header listener of
// the drawable decode. It sizes the output to the request's size and notes in isSampled whether
// the image was scaled down.

class w(val task: ImageDecoderTask, val isSampled: Ref.BooleanRef, val kind: Int) : ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        val srcWidth = info.size.width
        val srcHeight = info.size.height
        val options = task.options
        // An undefined dimension of the requested size keeps the image's own.
        val dstWidth = options.size.width.pxOrElse { srcWidth }
        val dstHeight = options.size.height.pxOrElse { srcHeight }
        if (srcWidth > 0 && srcHeight > 0 && (srcWidth != dstWidth || srcHeight != dstHeight)) {
            val multiplier = DecodeUtils.computeSizeMultiplier(srcWidth, srcHeight, dstWidth, dstHeight, options.scale)
            isSampled.element = multiplier < 1
            // Exact precision scales up as well as down.
            if (isSampled.element || options.precision == Precision.EXACT) {
                decoder.setTargetSize((multiplier * srcWidth).roundToInt(), (multiplier * srcHeight).roundToInt())
            }
        }
    }
}
