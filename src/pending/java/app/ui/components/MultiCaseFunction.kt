/*
 * Bundles many small lambdas into one function object whose behaviour is chosen by caseIndex when
 * it is built. Each case casts the untyped receiver to the type it expects, so a receiver of
 * another type throws ClassCastException. A case returns a derived value, a Boolean, or Unit after
 * side effects on the receiver, such as restyling a blur node, fading drawn content or registering
 * plugin hooks.
 */
package app.ui.components

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.dp
import com.mirelio.drarino.data.database.entity.CategoryEntity
import java.util.Locale
import app.graphics.BlurDefaults
import app.graphics.BlurEffectNode
import app.graphics.BlurMasks
import app.callback.PluginBuilder
import app.callback.HookPhases
import app.plugin.ClusterItem
import app.plugin.PluginSettings
import app.plugin.RequestBodyTransform
import app.plugin.ResponseBodyTransform
import app.model.DotPoint
import app.model.PopupPoint

class MultiCaseFunction(
    private val caseIndex: Int
) : (Any?) -> Any? {

    override fun invoke(receiver: Any?): Any? {
        return when (caseIndex) {
            0 -> (receiver as CategoryEntity).id
            1 -> -(receiver as Int)
            2 -> {
                // Cases 2 and 3 differ only in the style they set. Both create a fresh mask and
                // install it, marking the node dirty, only when it differs from the current one.
                val node = receiver as BlurEffectNode
                node.style = BlurDefaults.style(Color.Transparent, BlurDefaults.tintFor(node.tintColor), 10.dp, -1.0f)
                val mask = BlurMasks.create()
                if (mask != node.mask) {
                    // Flags the mask as changed
                    node.dirtyFlags = node.dirtyFlags or 0x1000
                    node.mask = mask
                }
                Unit
            }
            3 -> {
                val node = receiver as BlurEffectNode
                node.style = BlurDefaults.plainStyle(blurRadius = 10.dp, backgroundColor = Color.Transparent)
                val mask = BlurMasks.create()
                if (mask != node.mask) {
                    // Flags the mask as changed
                    node.dirtyFlags = node.dirtyFlags or 0x1000
                    node.mask = mask
                }
                Unit
            }
            4 -> {
                val scope = receiver as ContentDrawScope
                // The content is drawn first so that the DstIn gradient keeps it fully opaque down
                // to 60% of the height, then fades it to transparent at the bottom.
                scope.drawContent()

                scope.drawRect(
                    brush = Brush.verticalGradient(
                        0.0f to Color.Black,
                        0.6f to Color.Black,
                        1.0f to Color.Transparent
                    ),
                    blendMode = BlendMode.DstIn
                )
                Unit
            }
            5 -> (receiver == null)
            // Cases 6, 7 and 12 to 20 only check that the receiver is a String and then yield
            // Unit.
            6 -> { receiver as String; Unit }
            7 -> { receiver as String; Unit }
            // Only the first character is upper-cased, using the root locale so the result does
            // not depend on the device language. An empty string comes back unchanged.
            8 -> (receiver as String).replaceFirstChar({ it.uppercase(Locale.ROOT) })
            9 -> (receiver as String).replaceFirstChar({ it.uppercase(Locale.ROOT) })
            10 -> {
                val task = receiver as PluginBuilder
                val ctx = task.pluginConfig as PluginSettings
                val pendingMessages = ctx.pendingMessages
                val patterns = ctx.patterns
                // The request and response transforms receive the same pendingMessages and
                // patterns objects, taken from the plugin's settings.
                task.on(
                    HookPhases.REQUEST,
                    RequestBodyTransform(pendingMessages, patterns, task, null)
                )
                task.on(
                    HookPhases.RESPONSE,
                    ResponseBodyTransform(pendingMessages, patterns, task, null)
                )
                Unit
            }
            11 -> (receiver as ClusterItem).clusterId.toString()
            12 -> { receiver as String; Unit }
            13 -> { receiver as String; Unit }
            14 -> { receiver as String; Unit }
            15 -> { receiver as String; Unit }
            16 -> { receiver as String; Unit }
            17 -> { receiver as String; Unit }
            18 -> { receiver as String; Unit }
            19 -> { receiver as String; Unit }
            20 -> { receiver as String; Unit }
            // A negative byte is formatted as its unsigned value, so -1 gives "ff" and 10 gives
            // "0a".
            21 -> "%02x".format(receiver as Byte)
            22 -> "%02x".format(receiver as Byte)
            23 -> { receiver as DotPoint; true }
            24 -> androidx.room.v0_2.G(receiver as Double)
            25 -> androidx.room.v0_2.G((receiver as PopupPoint).value)
            26 -> { receiver as PopupPoint; true }
            // Any index above 28, or below 0, falls to the else branch, which tests for 'T' or
            // 't'.
            27 -> (receiver as Char) == '-'
            28 -> (receiver as Char) == '-'
            else -> (receiver as Char).let { c -> c == 'T' || c == 't' }
        }
    }
}
