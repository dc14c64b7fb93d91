/*
 * Maps an integer kind, fixed at construction, to one small single-argument function: character
 * tests, numeric conversions, hex formatting, setup blocks, serializers, Compose transition specs
 * and field lookups. invoke casts the untyped argument to the type its branch expects, so callers
 * must pair each kind with a matching argument, or a ClassCastException follows. Some branches
 * build further instances of this class, such as kind 6 using kind 7 and kinds 16 and 21 using
 * kinds 17 and 23.
 */
package app.lambdas

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.functions.Invoke1
import app.balance.HomeWidgetUiModel
import app.repository.BudgetWithSpending
import app.serialization.ContainerSerializer
import app.transitions.OffsetLambda
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.ChatMessage
import ia.g_2
import kotlinx.serialization.KSerializer
import app.matchers.ContentTypeMatcher
import smsfilter.ContentNegotiationRule
import smsfilter.NoopFilter
import smsfilter.SmsFilterState
import q8.z
import app.layers.Layer
import app.collections.ListUtils
import support.SerializationUtils
import app.http.ContentTypeConstants
import app.coroutines.CoroutineContextElement
import app.http.BodyDecoder
import app.content.ContentTypeDefaults

/**
 * kind never changes, so one instance always runs the same branch.
 */
class SwitchLambda(@JvmField val kind: Int) :
    Invoke1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kinds 0 and 1 are identical: true only for a colon.
            0 -> (p1 as Char) == ':'
            1 -> (p1 as Char) == ':'
            // Only ASCII digits pass, so '7' gives true and other Unicode digits give false.
            2 -> (p1 as Char).let { it in '0'..'9' }
            // The 200L operand makes this a Long multiplication, so large inputs do not overflow
            // Int; for example, 5 gives 1000L.
            3 -> (p1 as Int) * 200L
            // Int.MIN_VALUE negates to itself because of Int overflow.
            4 -> -(p1 as Int)
            5 -> {
                // A negative byte is formatted as unsigned, so 10 gives "0a" and -1 gives "ff".
                val p = p1 as Byte
                "%02x".format(p)
            }
            6 -> {
                // Registers a JSON body converter for the configured content type
                (p1 as SmsFilterState).apply {
                    // The Json setup block is a kind-7 instance, which sets b, c and d to true on
                    // the g_2 it receives.
                    val jsonHolder = SerializationUtils.createJson(SwitchLambda(7))
                    ContentTypeDefaults.value
                    val contentType = ContentTypeConstants.applicationJson
                    val converter = BodyDecoder(jsonHolder)
                    // The rule pairs the JSON BodyDecoder with application/json and is appended to
                    // pendingMessages.
                    pendingMessages.add(
                        ContentNegotiationRule(
                            converter = converter,
                            contentType = contentType,
                            filter = if (contentType.matches(contentType)) NoopFilter
                            else ContentTypeMatcher(contentType, 5)
                        )
                    )
                }
                z.a
            }
            7 -> {
                (p1 as g_2).apply {
                    b = true
                    c = true
                    d = true
                }
                z.a
            }
            8 -> {
                // Kinds 8 to 11 only cast, so a non-String argument throws and any String is
                // accepted with no further effect.
                p1 as String
                z.a
            }
            9 -> {
                p1 as String
                z.a
            }
            10 -> {
                p1 as String
                z.a
            }
            11 -> {
                p1 as String
                z.a
            }
            12 -> (p1 as BudgetWithSpending).budget.id
            // Both null and an element that is not a Layer yield null.
            13 -> (p1 as CoroutineContextElement?) as? Layer
            // Kinds 14 and 15 take the element serializer from the list and differ only in the
            // second ContainerSerializer argument, 0 or 1.
            14 -> ContainerSerializer(ListUtils.first(p1 as List<Any?>) as KSerializer<Any?>, 0)
            15 -> ContainerSerializer(ListUtils.first(p1 as List<Any?>) as KSerializer<Any?>, 1)
            16 -> {
                // Incoming content fades and slides in over 400 ms after a 100 ms delay while
                // outgoing content leaves at once; kind 17 negates the full height, so with a
                // height of 300 the content exits to -300, upward.
                p1 as AnimatedContentTransitionScope<*>
                (fadeIn(animationSpec = tween(400, delayMillis = 100)) + slideInVertically(
                    animationSpec = tween(
                        400,
                        delayMillis = 100
                    ), initialOffsetY = OffsetLambda(27) as (Int) -> Int)) togetherWith
                    (fadeOut(animationSpec = tween(400)) + slideOutVertically(
                        animationSpec = tween(400),
                        targetOffsetY = SwitchLambda(17) as (Int) -> Int))
            }
            17 -> -(p1 as Int)
            // Kinds 18 to 20 differ only in the prefix passed with the category id.
            18 -> androidx.compose.foundation.gestures.g_2.n((p1 as CategoryEntity).id, "all-")
            19 -> androidx.compose.foundation.gestures.g_2.n((p1 as CategoryEntity).id, "expense-")
            20 -> androidx.compose.foundation.gestures.g_2.n((p1 as CategoryEntity).id, "income-")
            21 -> {
                // Same as kind 16, but the exit offset comes from kind 23, which also negates.
                p1 as AnimatedContentTransitionScope<*>
                (fadeIn(animationSpec = tween(400, delayMillis = 100)) + slideInVertically(
                    animationSpec = tween(
                        400,
                        delayMillis = 100
                    ), initialOffsetY = OffsetLambda(27) as (Int) -> Int)) togetherWith
                    (fadeOut(animationSpec = tween(400)) + slideOutVertically(
                        animationSpec = tween(400),
                        targetOffsetY = SwitchLambda(23) as (Int) -> Int))
            }
            22 -> {
                // Outgoing content fades in 90 ms, which matches the incoming delay, while
                // incoming content scales up from 92% over 220 ms.
                p1 as AnimatedContentTransitionScope<*>
                (fadeIn(animationSpec = tween(220, delayMillis = 90)) + scaleIn(
                    initialScale = 0.92f,
                    animationSpec = tween(220, delayMillis = 90)
                )) togetherWith
                    fadeOut(animationSpec = tween(90))
            }
            23 -> -(p1 as Int)
            24 -> {
                // Casts only and draws nothing.
                p1 as DrawScope
                z.a
            }
            25 -> (p1 as ChatMessage).message
            26 -> (p1 as ChatMessage).message
            27 -> {
                (p1 as KeyframesSpec.KeyframesSpecConfig<Float>).apply {
                    durationMillis = 1200
                    0.3f at 0
                    1f at 400
                    0.3f at 800
                }
                z.a
            }
            // Any other kind, including a negative one, negates an Int.
            28 -> (p1 as HomeWidgetUiModel).widget.name
            else -> -(p1 as Int)
        }
    }
}
