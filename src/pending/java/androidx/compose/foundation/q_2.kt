/*
 * Packs three captured objects, one Long and a mode code into a one-argument function, so a caller
 * can hand over a single callback and supply the last argument later. invoke casts the fields back
 * to the types its mode expects and forwards them, with the runtime argument last, to one static
 * call. Modes 2, 3 and 4 come from the secondary constructors, while modes 0 and 1 are reachable
 * only through the primary constructor. Mode 4 is the only branch that works inline: it records
 * drawing into a layer and then draws that layer, shifted by an offset packed in the Long.
 */
package androidx.compose.foundation

import androidx.compose.material3.internal.FloatProducer
import androidx.compose.material3.pulltorefresh.PullToRefreshKt
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.layer.CompositingStrategy
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.graphics.layer.drawLayer
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.unit.toIntSize
import ui.backhandler.ComposeActionLambda
import com.mirelio.drarino.data.database.dao.SubscriptionDao_Impl
import app.graphics.DrawCallbackData
import java.time.LocalDate
import kotlin.jvm.internal.c0_2
import kotlin.jvm.internal.d0
import kotlin.jvm.internal.f0
import sqlite.api.SqlConnection

/**
 * Single-argument function whose [mode] selects which captured call runs on [invoke].
 */
class q_2(
    val primary: Any?,
    val secondary: Any?,
    val longValue: Long,
    val tertiary: Any?,
    val mode: Int
) : (Any?) -> Any? {
    /**
     * Mode 2 takes the Long first, but it is still stored in longValue, so the argument order
     * differs from the field order.
     */
    constructor(longValue: Long, primary: FloatArray?, secondary: d0?, tertiary: c0_2?) :
        this(primary, secondary, longValue, tertiary, 2)

    constructor(primary: DrawScope?, longValue: Long, secondary: DrawCallbackData?, tertiary: Brush?) :
        this(primary, secondary, longValue, tertiary, 4)

    /**
     * Mode 3 takes the Long last. Each value is routed to its field by name, so parameter order
     * has no effect on storage.
     */
    constructor(primary: SubscriptionDao_Impl?, secondary: LocalDate?, tertiary: LocalDate?, longValue: Long) :
        this(primary, secondary, longValue, tertiary, 3)

    /**
     * Nothing ties the stored types to mode, so a mismatch fails with ClassCastException when
     * invoke runs, not when the object is built.
     */
    override fun invoke(argument: Any?): Any? {
        when (mode) {
            0 -> {
                val rect = primary as Rect?
                val borderRef = secondary as f0?
                val colorFilter = tertiary as ColorFilter?
                return BorderModifierNode.c(rect, borderRef, longValue, colorFilter, argument as ContentDrawScope?)
            }
            1 -> {
                val s = secondary as State<*>?
                val inset = tertiary as Path?
                return PullToRefreshKt.g(
                    primary as FloatProducer?, s, longValue, inset,
                    argument as DrawScope?
                )
            }
            2 -> {
                return MultiParagraph.b(
                    longValue, primary as FloatArray?, secondary as d0?,
                    tertiary as c0_2?, argument as ParagraphInfo?
                )
            }
            3 -> return SubscriptionDao_Impl.runUpdatePaymentStatus(
                primary as SubscriptionDao_Impl?,
                secondary as LocalDate?, tertiary as LocalDate?,
                longValue, argument as SqlConnection?
            )
            else -> {
                // Unlike the other branches, these casts are non-null, so a null scope or a null
                // layer throws here.
                val scope = primary as DrawScope
                val drawCallback = secondary as DrawCallbackData?
                val brush = tertiary as Brush?
                val record = argument as GraphicsLayer
                // Offscreen compositing is set before recording, so the layer's content is drawn
                // into its own buffer.
                record.compositingStrategy = CompositingStrategy.Offscreen
                scope.record(
                    record, scope.size.toIntSize(),
                    ComposeActionLambda(26, drawCallback, brush)
                )
                // longValue holds an Offset: the high 32 bits carry the float bits of x and the
                // low 32 bits carry those of y.
                val packed = longValue
                // Both coordinates are finite and the offset is not zero.
                if ((((0x7f8000007f800000L xor (packed and 0x7f8000007f800000L)) - 4294967297L) and
                        -0x7fffffff80000000L) == 0L &&
                    Offset(packed) != Offset.Zero
                ) {
                    val x = Float.fromBits((packed shr 32).toInt())
                    val y = Float.fromBits((packed and 0xffffffffL).toInt())
                    // The transform is translated before drawing and undone in finally, so the
                    // scope is restored even if drawing throws. For example, an offset of (10, 5)
                    // shifts only this layer draw by 10 right and 5 down.
                    scope.drawContext.transform.translate(x, y)
                    try {
                        scope.drawLayer(record)
                    } finally {
                        scope.drawContext.transform.translate(-x, -y)
                    }
                } else {
                    // A non-finite or zero offset draws the layer in place and leaves the
                    // transform untouched.
                    scope.drawLayer(record)
                }
                // Mode 4 produces no value, so it returns Unit to satisfy the function type.
                return Unit
            }
        }
    }
}
