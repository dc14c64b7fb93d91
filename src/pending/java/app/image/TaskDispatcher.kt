/*
 * Runs one of many no-argument tasks, chosen by an integer kind, against a single captured target.
 * Most kinds cast the target and delegate one call, but a few carry real logic. Kind 21 sizes a
 * two-level memory cache from the device memory class. Kind 19 starts or stops a frame loop. Kind
 * 14 guards access to a back-stack entry's saved state. Kind 27 decodes an image in two passes: it
 * reads bounds and EXIF orientation first, then sets sampling, scaling and config, then decodes
 * and un-rotates the pixels.
 */
package app.image

import actions.Holder3
import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.contextmenu.d_2
import androidx.compose.foundation.text.modifiers.TextAnnotatedStringNode
import androidx.compose.foundation.text.modifiers.TextStringSimpleNode
import androidx.compose.material.ripple.AndroidRippleIndicationInstance
import androidx.compose.material.ripple.AndroidRippleNode
import androidx.compose.material3.internal.FloatProducer
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshKt
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.text.platform.style.ShaderBrushSpan
import androidx.core.view.v
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.i1_2
import androidx.lifecycle.m1_2
import androidx.lifecycle.x0_2
import androidx.room.e0
import androidx.work.impl.WorkContinuationImpl
import androidx.work.impl.WorkDatabase
import androidx.work.impl.utils.PreferenceUtils
import androidx.work.impl.utils.PruneWorkRunnableKt
import base.ViewModelState
import buffered.PeekingSource
import cache.SizedMemoryCache
import cache.TwoLevelMemoryCache
import categories.SmsCategories
import com.mirelio.drarino.MainActivity
import common.CommonUtils
import decode.BitmapDecoder
import decode.BitmapPaints
import decode.CatchingSource
import decode.DecodeResult
import decode.ExifData
import decode.ExifInputStream
import descriptorbuilders.PolymorphicDescriptors
import descriptors.ContentInfoHolderSource
import descriptors.ContextAwareDescriptor
import descriptors.PolymorphicKinds
import app.graphics.ContentDrawScope2
import drawing.ContentDrawScopeHolder
import app.graphics.FrameLoopHost
import errors.InvalidEnumException
import exif.ExifReader
import app.transactions.ExportingState
import filestore.SourceCache
import functions.InvokeAction
import images.ImageFunctions
import java.io.File
import java.util.concurrent.Callable
import kotlinx.serialization.descriptors.SerialDescriptor
import navigation.BackStackEntry
import navigation.ContentCollector
import navstate.SavedStateViewModel
import options.ImageOptions
import options.SizeExtras
import serializers.SerializerContext
import sizes.SizePrecision
import sizes.TargetSize
import sizing.SizeCalculator
import app.ui.compose3.UnrecognizedSmsViewModel
import streams.SourceInputStream
import support.Functions
import app.callback.TransactionHelper
import app.sms2.ArrayUtils

/**
 * kind is fixed at construction and picks exactly one branch per invoke; the target must be of the
 * type that branch casts to, or invoke throws ClassCastException.
 */
class TaskDispatcher(val kind: Int, val target: Any) : InvokeAction<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            25 -> {
                // The target is returned as is; the cast only checks its type.
                return target as ScrollState
            }
            23 -> {
                val actionSource = target as ContentInfoHolderSource
                // The hash is computed from the source together with its own type-parameter
                // descriptors.
                return SmsCategories.computeHash(actionSource, actionSource.typeParameterDescriptors)
            }
            21 -> {
                val context = (target as TransactionHelper).appContext as Context
                // Share of the app's memory class given to the cache.
                var percent = 0.2
                try {
                    val systemService = context.getSystemService(ActivityManager::class.java)!!
                    // If the ActivityManager lookup throws, the exception is ignored and the
                    // default 0.2 share is kept.
                    if (systemService.isLowRamDevice) {
                        percent = 0.15
                    }
                } catch (e: Exception) {
                }
                // The negated comparisons also reject NaN, since every comparison with NaN is
                // false.
                if (!(0.0 <= percent) || !(percent <= 1.0)) {
                    throw IllegalArgumentException("percent must be in the range [0.0, 1.0].")
                }
                val secondaryCache = e0(6, 0.toByte())
                // 256 is used only when reading the memory class throws.
                var memoryClass = 256
                try {
                    val systemService = context.getSystemService(ActivityManager::class.java)!!
                    val manager = systemService
                    // 0x100000 marks an app that requested a large heap.
                    memoryClass = if (context.applicationInfo.flags and 0x100000 != 0) manager.largeMemoryClass
                    else manager.memoryClass
                } catch (e: Exception) {
                }
                // The memory class is in megabytes, so it is multiplied by 1048576 to get bytes,
                // scaled by the share, and truncated to a whole byte count; the same secondary
                // cache is passed to both the strong cache and the wrapper.
                val strongCache = SizedMemoryCache((percent * (memoryClass * 1048576L)).toLong(), secondaryCache)
                return TwoLevelMemoryCache(strongCache, secondaryCache)
            }
            24 -> {
                val file = target as File
                // The removal is done under SourceCache.lock so it cannot interleave with other
                // code guarded by that lock that reads or changes activeFiles.
                synchronized(SourceCache.lock) {
                    SourceCache.activeFiles.remove(file.absolutePath)
                }
                return Unit
            }
            19 -> {
                val loop = target as FrameLoopHost
                // With no frame callbacks registered, the running job is cancelled and cleared;
                // otherwise a new loop starts only if no job exists or the current one is no
                // longer active, so repeated calls never start a second loop.
                if (loop.frameCallbacks.items.isEmpty()) {
                    loop.job?.cancel(null)
                    loop.job = null
                } else {
                    val job = loop.job
                    if (job == null || !job.isActive) {
                        loop.job = loop.startLoop()
                    }
                }
                return Unit
            }
            16 -> {
                val context = target as SerializerContext
                // Builds an open polymorphic descriptor with no element descriptors and wraps it
                // with the context's base class.
                val descriptor = PolymorphicDescriptors.build(
                    "kotlinx.serialization.Polymorphic",
                    PolymorphicKinds.OPEN,
                    arrayOf<SerialDescriptor>(),
                    d_2(context, 23), )
                return ContextAwareDescriptor(descriptor, context.baseClass)
            }
            20 -> {
                return ArrayUtils.of(target as ViewModelState)
            }
            0 -> {
                return DrawableCallback(target as AnimationCallbacksAction)
            }
            8 -> {
                return x0_2.f(target as m1_2)
            }
            17 -> {
                return ContentCollector(target as String)
            }
            13 -> {
                return PruneWorkRunnableKt.a(target as WorkDatabase)
            }
            6 -> {
                return PullToRefreshKt.a(target as FloatProducer)
            }
            22 -> {
                val it = target as UnrecognizedSmsViewModel
                val visible = it.visible
                // Flips the visible flag: true becomes false and false becomes true.
                visible.updateState(null, !(visible.value as Boolean))
                return Unit
            }
            12 -> {
                return (target as PreferenceUtils).getLastCancelAllTimeMillis()
            }
            18 -> {
                return ContentDrawScopeHolder(target as ContentDrawScope2)
            }
            14 -> {
                val entryState = (target as BackStackEntry).state
                // The saved-state handle is refused before the entry's saved state is attached and
                // again once its lifecycle is DESTROYED, so it is handed out only between those
                // two points.
                if (!entryState.savedStateAttached) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
                }
                if (entryState.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    throw IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
                }
                // The handle comes from a SavedStateViewModel obtained for the entry's owner with
                // its default factory, so repeated calls for the same owner can share that view
                // model's handle.
                return (v.c(entryState.owner, entryState.defaultFactory.value as i1_2, 4)
                    .a(SavedStateViewModel::class) as SavedStateViewModel).handle
            }
            11 -> {
                return WorkContinuationImpl.a(target as WorkContinuationImpl)
            }
            1 -> {
                return TextAnnotatedStringNode.c(target as TextAnnotatedStringNode)
            }
            9 -> {
                (target as Runnable).run()
                return Unit
            }
            4 -> {
                return AndroidRippleNode.a(target as AndroidRippleNode)
            }
            27 -> {
                val decoder = target as BitmapDecoder
                val options = BitmapFactory.Options()
                val decodeOptions = decoder.options
                // Read errors are recorded on catchingSource, which is checked after each pass, so
                // a failed read surfaces as its own exception rather than as a null or partial
                // decode.
                val catchingSource = CatchingSource(decoder.source.openSource())
                val buffered = CommonUtils.buffer(catchingSource)
                // First pass only reads the bounds and the mime type.
                options.inJustDecodeBounds = true
                // Reading bounds through a PeekingSource leaves the buffered stream available to
                // be read again for EXIF and for the full decode.
                val boundsSource = CommonUtils.buffer(PeekingSource(buffered))
                // With inJustDecodeBounds set, no pixels are decoded; only outWidth, outHeight,
                // outMimeType and outConfig are filled.
                BitmapFactory.decodeStream(SourceInputStream(boundsSource, 3), null, options)
                val boundsException = catchingSource.exception
                if (boundsException != null) {
                    throw boundsException
                }
                options.inJustDecodeBounds = false
                val outMimeType = options.outMimeType
                val exifData: ExifData
                // Orientation is read only for these four mime types; any other type, or an
                // unknown type, gets ExifData.NONE with no flip and no rotation.
                if (outMimeType != null && (outMimeType == "image/jpeg"
                            || outMimeType == "image/webp" || outMimeType == "image/heic"
                            || outMimeType == "image/heif")) {
                    val exifSource = CommonUtils.buffer(PeekingSource(buffered))
                    val exif = ExifReader(ExifInputStream(SourceInputStream(exifSource, 3)))
                    val flipAttribute = exif.findAttribute("Orientation")
                    val flipOrientation = if (flipAttribute != null) {
                        try {
                            flipAttribute.intValue(exif.byteOrder)
                        } catch (e: NumberFormatException) {
                            // An orientation that cannot be parsed falls back to 1, the EXIF value
                            // meaning no transform.
                            1
                        }
                    } else {
                        1
                    }
                    // Example: EXIF orientation 7 sets isFlipped and, from the when below, a 90
                    // degree rotation; orientation 6 gives 90 degrees with no flip.
                    val isFlipped = flipOrientation == 2 || flipOrientation == 7 ||
                            flipOrientation == 4 || flipOrientation == 5
                    val rotationAttribute = exif.findAttribute("Orientation")
                    val rotationOrientation = if (rotationAttribute != null) {
                        try {
                            rotationAttribute.intValue(exif.byteOrder)
                        } catch (e: NumberFormatException) {
                            1
                        }
                    } else {
                        1
                    }
                    val rotation = when (rotationOrientation) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    exifData = ExifData(isFlipped, rotation)
                } else {
                    exifData = ExifData.NONE
                }
                val rotationDegrees = exifData.rotationDegrees
                val isFlipped = exifData.isFlipped
                val exifException = catchingSource.exception
                if (exifException != null) {
                    throw exifException
                }
                options.inMutable = false
                val colorSpace = ImageOptions.colorSpace(decodeOptions)
                val context = decodeOptions.context
                if (colorSpace != null) {
                    options.inPreferredColorSpace =
                        ImageFunctions.extra(decodeOptions, ImageOptions.COLOR_SPACE) as ColorSpace
                }
                options.inPremultiplied = ImageFunctions.extra(decodeOptions, ImageOptions.PREMULTIPLIED) as Boolean
                var config = ImageFunctions.extra(decodeOptions, ImageOptions.BITMAP_CONFIG) as Bitmap.Config?
                if ((isFlipped || rotationDegrees > 0) && (config == null || CommonUtils.isHardwareConfig(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 is used only when the option allows it, the config is ARGB_8888 and the
                // source is JPEG.
                if (ImageFunctions.extra(decodeOptions, ImageOptions.ALLOW_RGB_565) as Boolean &&
                    config == Bitmap.Config.ARGB_8888 && options.outMimeType == "image/jpeg") {
                    config = Bitmap.Config.RGB_565
                }
                val outConfig = options.outConfig
                val halfFloatConfig = Bitmap.Config.RGBA_F16
                // A half-float source keeps RGBA_F16 unless a hardware config was requested.
                options.inPreferredConfig =
                    if (outConfig == halfFloatConfig && config != Bitmap.Config.HARDWARE) halfFloatConfig else config
                val outWidth = options.outWidth
                if (outWidth > 0 && options.outHeight > 0) {
                    val outHeight = options.outHeight
                    // For 90 and 270 degrees, width and height are swapped so the target size is
                    // computed on the upright image: a 4000×3000 source rotated 90 is treated as
                    // 3000×4000.
                    val srcWidth = if (rotationDegrees != 90 && rotationDegrees != 270) outWidth else outHeight
                    val srcHeight = if (rotationDegrees != 90 && rotationDegrees != 270) outHeight else outWidth
                    val targetSize = decodeOptions.size
                    val scale = decodeOptions.scale
                    val dstSize = SizeCalculator.computeDstSize(
                        srcWidth, srcHeight, targetSize, scale,
                        ImageFunctions.extra(decodeOptions, SizeExtras.MAX_BITMAP_SIZE) as TargetSize,
                    )
                    // Width and height are packed into the high and low 32 bits.
                    val dstWidth = (dstSize shr 32).toInt()
                    val dstHeight = (dstSize and 0xffffffffL).toInt()
                    // Each sample is the largest power of two not above the size ratio; for
                    // example, a 4000 source with a 1300 target gives 4000/1300 = 3, so the sample
                    // is 2.
                    val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                    val ordinal = scale.ordinal
                    var sampleSize: Int
                    // Scale ordinal 0 takes the smaller of the two samples and ordinal 1 the
                    // larger; any other ordinal throws.
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw InvalidEnumException(0)
                        }
                        sampleSize = Math.max(widthSample, heightSample)
                    } else {
                        sampleSize = Math.min(widthSample, heightSample)
                    }
                    // A target larger than the source makes the ratio 0, and highestOneBit(0) is
                    // 0, so the sample is clamped to 1.
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    options.inSampleSize = sampleSize
                    val sample = sampleSize.toDouble()
                    // These are the scales still needed after sampling: a 4000 source sampled by 2
                    // is 2000 wide, and a 1300 target then needs 0.65.
                    val widthScale = dstWidth / (srcWidth / sample)
                    val heightScale = dstHeight / (srcHeight / sample)
                    val scaleOrdinal = scale.ordinal
                    var scaleFactor: Double
                    // The choice is the reverse of the sample choice: ordinal 0 takes the larger
                    // scale and ordinal 1 the smaller.
                    if (scaleOrdinal != 0) {
                        if (scaleOrdinal != 1) {
                            throw InvalidEnumException(0)
                        }
                        scaleFactor = Math.min(widthScale, heightScale)
                    } else {
                        scaleFactor = Math.max(widthScale, heightScale)
                    }
                    // An INEXACT request never scales up, so any factor above 1 is capped to 1.
                    if (decodeOptions.precision == SizePrecision.INEXACT && scaleFactor > 1.0) {
                        scaleFactor = 1.0
                    }
                    val unscaled = scaleFactor == 1.0
                    options.inScaled = !unscaled
                    if (!unscaled) {
                        if (scaleFactor > 1.0) {
                            // BitmapFactory scales by inTargetDensity / inDensity, and anchoring
                            // one side at Int.MAX_VALUE keeps the ratio precise; for 0.65,
                            // inDensity is Int.MAX_VALUE and inTargetDensity is round(2147483647 ×
                            // 0.65) = 1395864371.
                            options.inDensity = Functions.roundToInt(Int.MAX_VALUE / scaleFactor)
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = Functions.roundToInt(Int.MAX_VALUE * scaleFactor)
                        }
                    }
                } else {
                    // When the bounds pass produced no valid size, the image is decoded at full
                    // size with no sampling or scaling.
                    options.inSampleSize = 1
                    options.inScaled = false
                }
                // If decoding throws, the buffered source is closed through closeFinally and the
                // original exception is rethrown; on success it is closed just below.
                var bitmap = try {
                    BitmapFactory.decodeStream(SourceInputStream(buffered, 3), null, options)
                } catch (e: Throwable) {
                    try {
                        throw e
                    } finally {
                        Functions.closeFinally(buffered, e)
                    }
                }
                buffered.close()
                val decodeException = catchingSource.exception
                if (decodeException != null) {
                    throw decodeException
                }
                if (bitmap == null) {
                    throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")
                }
                // The bitmap takes the display density so the BitmapDrawable built below draws it
                // without further density scaling.
                bitmap.density = context.resources.displayMetrics.densityDpi
                if (isFlipped || rotationDegrees > 0) {
                    // The flip and the rotation are both applied about the bitmap's center, then
                    // the result is shifted back to the origin. Example: a 100×50 bitmap rotated
                    // 90 degrees about (50,25) maps to x 25..75 and y -25..75, so it is translated
                    // by (-25, 25) onto a 50×100 bitmap.
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotationDegrees > 0) {
                        matrix.postRotate(rotationDegrees.toFloat(), centerX, centerY)
                    }
                    val bounds = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(bounds)
                    val left = bounds.left
                    if (left != 0.0f || bounds.top != 0.0f) {
                        matrix.postTranslate(-left, -bounds.top)
                    }
                    val transformed = if (rotationDegrees != 90 && rotationDegrees != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, BitmapPaints.paint)
                    // The decoded bitmap is recycled once it has been drawn into the transformed
                    // copy, and only the copy is kept.
                    bitmap.recycle()
                    bitmap = transformed
                }
                val resources = context.resources
                val image = ImageFunctions.asImage(BitmapDrawable(resources, bitmap))
                // The result counts as sampled when pixels were subsampled or density-scaled.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                return DecodeResult(image, isSampled)
            }
            3 -> {
                return AndroidRippleIndicationInstance.b(target as AndroidRippleIndicationInstance)
            }
            10 -> {
                // The Callable runs on the calling thread, and any exception it throws propagates
                // out of invoke.
                return (target as Callable<*>).call()
            }
            7 -> {
                return SnapshotStateObserver.a(target as SnapshotStateObserver)
            }
            28 -> {
                return (target as ExportingState).result
            }
            26 -> {
                (target as Holder3).dispatch(null)
                return Unit
            }
            2 -> {
                return TextStringSimpleNode.b(target as TextStringSimpleNode)
            }
            5 -> {
                return PullToRefreshDefaults.m(target as PullToRefreshState)
            }
            15 -> {
                (target as MainActivity).editTransactionId.value = null
                return Unit
            }
            else -> return ShaderBrushSpan.a(target as ShaderBrushSpan)
        }
    }
}
