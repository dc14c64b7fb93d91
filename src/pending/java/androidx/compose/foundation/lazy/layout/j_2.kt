/*
 * Dispatches many unrelated single-argument callbacks through one Invoke1 class, with fifteen
 * numbered branches and a fallback. b picks the branch, the captured values h, i, j and k are cast
 * to that branch's types, and the invocation argument supplies the remaining input. The branches
 * cover lazy-layout and text-field disposable effects, DAO queries run on a passed connection,
 * lazy list content builders, a scroll animation step, a touch hit test on angular ranges, and
 * state updates from parsed text. Nothing checks the captured values, so they must match the
 * selector chosen at construction.
 */
package androidx.compose.foundation.lazy.layout

import app.ui.lambdas.ArityLambda
import app.ui.lambdas.ListItemAccessor
import app.ui.components.MiscComposables
import app.drarino.coroutine.CategoryIconLambda
import app.drarino.coroutine.CategoryPickerComposables
import app.drarino.coroutine.IconFlowLambda
import app.transactions.CategoryScreenLambda
import app.ui.compose3.LazyItemContent
import app.ui.compose3.UnrecognizedSmsViewModel
import app.budget.AccountEntry
import app.budget.AccountSyncAction
import app.budget.RangeEntry
import app.accounts.AccountsViewModel
import ui.composables.ComposeLambda
import functions.Invoke0
import app.functions.Invoke1
import app.functions.Invoke2
import app.sms2.DecimalParser
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.material3.ColorScheme
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuState
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionStateKt
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState_androidKt
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import androidx.compose.animation.core.AnimationScope
import android.os.Bundle
import navigation.NavigationState
import navigation.EventArgs
import events.EventDispatcher
import com.mirelio.drarino.data.database.dao.ConditionValueHolder
import com.mirelio.drarino.data.database.dao.SubscriptionDao_Impl
import com.mirelio.drarino.data.database.dao.TransactionDao_Impl
import com.mirelio.drarino.data.database.entity.CardEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import sqlite.api.SqlConnection
import blur.effects.LazyListConfig
import kotlin.jvm.internal.b0
import kotlin.jvm.internal.c0_2
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.LinkedHashMap

/**
 * h, i, j and k have no fixed meaning of their own; b alone decides their types. A mismatch
 * surfaces only as a ClassCastException when invoke runs.
 */
class j_2(val h: Any?, val i: Any?, val j: Any?, val k: Any?, val b: Int) : Invoke1 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? = when (b) {
        0 -> LazyLayoutKt.e(h as LazyLayoutPrefetchState, i as LazyLayoutItemContentFactory, j as SubcomposeLayoutState, k as PrefetchScheduler, arg as DisposableEffectScope)
        1 -> CoreTextFieldKt.k(h as LegacyTextFieldState, i as TextInputService, j as TextFieldValue, k as ImeOptions, arg as DisposableEffectScope)
        2 -> TextFieldSelectionStateKt.c(h as State<*>, i as ContextMenuState, j as Invoke2, k as TextFieldSelectionState, arg as ContextMenuScope)
        3 -> TextFieldSelectionState_androidKt.g(h as Invoke0, i as Invoke0, j as TextFieldSelectionState, k as TextToolbarState, arg as TextContextMenuSession)
        // Selectors 4 to 6 forward to DAO helpers along with the SqlConnection received as the
        // argument, so the caller decides which connection the query runs on.
        4 -> SubscriptionDao_Impl.queryByMerchantAmountAndDate(h as String, i as SubscriptionDao_Impl, j as BigDecimal, k as LocalDate, arg as SqlConnection)
        5 -> TransactionDao_Impl.moveTransactionsToAccount(h as String, i as String, j as String, k as String, arg as SqlConnection)
        6 -> TransactionDao_Impl.queryTotalAmountByTypeAndPeriod(h as TransactionDao_Impl, i as TransactionType, j as LocalDateTime, k as LocalDateTime, arg as SqlConnection)
        // The flag on h is set before dispatching, so it already reads true while the dispatcher
        // runs.
        7 -> {
            (h as b0).b = true
            (i as EventDispatcher).dispatch(j as NavigationState, k as Bundle?, arg as EventArgs, r8.x_2.b)
            Unit
        }
        8 -> {
            // The list is read from the State each time this builder runs, so the item count and
            // per-item lambdas match the list at that moment rather than at construction.
            val items = (h as State<*>).value as List<*>
            (arg as LazyListScope).items(
                items.size,
                ArityLambda(2, ConditionValueHolder(29), items),
                ListItemAccessor(items, 1),
                itemContent = composableLambdaInstance(
                    802480018,
                    true,
                    LazyItemContent(items, i as UnrecognizedSmsViewModel, j as MutableState<*>, k as MutableState<*>, 0),
                ),
            )
            Unit
        }
        // Runs one frame of an animation-driven scroll. The animated value is treated as an
        // absolute position, and only the change since the previous frame is scrolled.
        9 -> {
            val lastValue = h as c0_2
            val scrollScope = i as ScrollScope
            val velocity = j as c0_2
            val config = k as LazyListConfig
            val scope = arg as AnimationScope<*, *>
            // Example: a lastValue of 10 and an animated value of 25 give a delta of 15. If
            // scrollBy consumes only 12, the 3 left over exceeds 0.5 and the animation is
            // cancelled.
            val delta = (scope.value as Number).toFloat() - lastValue.b
            val consumed = scrollScope.scrollBy(delta)
            // lastValue and velocity are updated before the stop check, so after cancellation the
            // caller still holds the last position and speed.
            lastValue.b = (scope.value as Number).toFloat()
            velocity.b = (scope.velocity as Number).toFloat()
            if (Math.abs(delta - consumed) > 0.5f ||
                config.shouldStop(velocity.b)
            ) {
                scope.cancelAnimation()
            }
            Unit
        }
        10 -> {
            val ranges = h as List<*>
            val center = i as MutableState<*>
            val entries = j as MutableState<*>
            val onSelect = k as Invoke1
            val off = arg as Offset
            val centerOffset = center.value as Offset
            val dx = off.x - centerOffset.x
            val dy = off.y - centerOffset.y
            // The reference vector is (1, 0), whose length is 1, so this reduces to dx divided by
            // the distance from the touch to the center.
            val cosA = (dx * 1.0f + dy * 0.0f) / (Math.sqrt((Math.pow(dx.toDouble(), 2.0).toFloat() + Math.pow(dy.toDouble(), 2.0).toFloat()).toDouble()).toFloat() *
                Math.sqrt((Math.pow(1.0, 2.0).toFloat() + Math.pow(0.0, 2.0).toFloat()).toDouble()).toFloat())
            // acos yields only 0 to 180 degrees, so the sign of dy below picks the half. With dx
            // 0, a dy of 10 gives 90 and a dy of -10 gives 270; a point straight to the right (dy
            // 0) gives 360, not 0.
            val angle = Math.acos(cosA.toDouble()).toFloat()
            // Angle of the touch point around the center, in degrees
            val deg = (
                if (off.y - centerOffset.y > 0f)
                    angle * (180.0 / Math.PI)
                else
                    360 - angle * (180.0 / Math.PI)
                ).toFloat()

            // The range must contain the angle and the touch must lie within its radius
            val targetRange = ranges.find {
                val r = it as RangeEntry
                // Both bounds are inclusive and ranges are tried in list order, so an angle on a
                // boundary shared by two ranges selects the earlier range.
                if (r.startAngle <= deg && deg <= r.endAngle) {
                    val currentCenter = center.value as Offset
                    Math.pow((off.x - currentCenter.x).toDouble(), 2.0).toFloat() +
                        Math.pow((off.y - currentCenter.y).toDouble(), 2.0).toFloat() <=
                        Math.pow(r.radius.toDouble(), 2.0).toFloat()
                } else {
                    false
                }
            } as RangeEntry?
            if (targetRange != null) {
                // The hit range is linked to an account entry only by label equality, and the
                // first entry with that label wins. If no entry has the label, onSelect is not
                // called.
                val targetName = targetRange.label
                val matchedEntry = (entries.value as List<*>).find { (it as AccountEntry).label == targetName } as AccountEntry?
                if (matchedEntry != null) {
                    onSelect.invoke(matchedEntry.value)
                }
            }
            Unit
        }
        11 -> {
            val cats = h as List<*>
            val scope = arg as LazyListScope
            // Emits three fixed items, then one item per category, then a final fixed item, in
            // that order.
            scope.item(content = MiscComposables.lambdaA)
            scope.item(content = composableLambdaInstance(-628101092, true, ComposeLambda(3, i as MutableState<*>)))
            scope.item(content = MiscComposables.lambdaB)
            // With key null, Compose keys these items by position, so per-item state follows the
            // index rather than the category when cats is reordered.
            scope.items(
                cats.size,
                key = null,
                contentType = ListItemAccessor(cats, 9),
                itemContent = composableLambdaInstance(802480018, true, CategoryScreenLambda(cats, j as Invoke1, k as MutableIntState, 2)),
            )
            scope.item(content = MiscComposables.lambdaC)
            Unit
        }
        12 -> {
            // The flag in h decides which of the two decimal states receives the parsed text. Text
            // that DecimalParser cannot parse is stored as zero, and k is cleared in both cases.
            if ((h as MutableState<*>).value as Boolean) {
                (i as MutableState<BigDecimal>).value = DecimalParser.parseOrNull(arg as String) ?: BigDecimal.ZERO
            } else {
                (j as MutableState<BigDecimal>).value = DecimalParser.parseOrNull(arg as String) ?: BigDecimal.ZERO
            }
            (k as MutableState<Boolean>).value = false
            Unit
        }
        13 -> {
            // The incoming string is wrapped into an AccountSyncAction together with the view
            // model, the card and the state in k. That action is then passed to q9.d0.z with the
            // value in h.
            q9.d0.z(
                h as q9.b0,
                null,
                null,
                AccountSyncAction(i as AccountsViewModel, j as CardEntity, arg as String, k as MutableState<*>, null, 3),
                3,
            )
            Unit
        }
        14 -> {
            // Adds four items in a fixed order. The state in k is shared by the first two item
            // lambdas and the state in i by the first and third, so each pair sees the same state.
            val scope = arg as LazyListScope
            scope.item(content = composableLambdaInstance(95575521, true, i_2(h as MutableState<*>, i as MutableState<*>, j as MutableIntState, k as MutableState<*>, 13)))
            scope.item(content = composableLambdaInstance(-1958092982, true, ComposeLambda(8, k as MutableState<*>)))
            scope.item(content = composableLambdaInstance(-281069655, true, ComposeLambda(9, i as MutableState<*>)))
            scope.item(content = CategoryPickerComposables.categoryContent3)
            Unit
        }
        else -> {
            // Any selector above 14 lands here.
            val grouped = h as LinkedHashMap<*, *>
            val scope = arg as LazyListScope
            // LinkedHashMap iterates in insertion order, so groups appear in that order. Each
            // group becomes a sticky header followed by one item that holds the whole group.
            for (entry in grouped) {
                val categories = entry.value as List<*>
                // The header key adds a suffix so that it differs from the group's own item key,
                // since lazy list keys must be unique. For example, group Food yields the header
                // key "Food header" and the item key "Food".
                scope.stickyHeader(
                    key = "${entry.key} header",
                    contentType = null,
                    content = composableLambdaInstance(1476831199, true, CategoryIconLambda(1, i as ColorScheme, entry.key as String)),
                )
                scope.item(
                    key = entry.key as String,
                    contentType = null,
                    content = composableLambdaInstance(-1966629013, true, IconFlowLambda(categories, j as Int?, k as Invoke1, 0)),
                )
            }
            Unit
        }
    }
}
