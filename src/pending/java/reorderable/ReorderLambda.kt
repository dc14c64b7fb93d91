/*
 * Packs several unrelated one-argument callbacks into one class, with kind choosing the branch and
 * target supplying the captured object. The branches record a layout position, test list items for
 * tracking or a differing index, cancel a task on failure, read an element by index, and format an
 * element for printing.
 */
package reorderable

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInRoot
import d4.m_2
import kotlin.jvm.internal.Lambda
import s.AccountBalanceCards
import s.e1_2
import s.u0_2

// One class serves several callbacks; kind selects which one runs.
internal class ReorderLambda(val target: Any?, val kind: Int) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val layoutCoordinates = p1 as LayoutCoordinates
                (target as MutableState<Offset>).value = layoutCoordinates.positionInRoot()
                return Unit
            }
            // True when the item's key is among the host's tracked keys.
            1 -> return (target as ShopHost).trackedKeys.contains(((p1 as AnalyticsListContent) as ListItemInfo).itemInfo.key)
            // Compares positions by index, so two items at the same index count as equal even if
            // their keys differ.
            2 -> return (((p1 as AnalyticsListContent) as ListItemInfo).itemInfo.index != ((target as AnalyticsListContent) as ListItemInfo).itemInfo.index)
            3 -> {
                p1 as Throwable
                (target as m_2<*>).cancel(false)
                return Unit
            }
            4 -> {
                val index = (p1 as Number).toInt()
                (target as ArrayList<*>).get(index)
                return null
            }
            5 -> {
                // Uses identity rather than equals, so only the target object itself prints as
                // "(this)".
                return if (p1 === (target as e1_2)) "(this)" else p1.toString()
            }
            6 -> {
                return if (p1 === (target as u0_2)) "(this)" else p1.toString()
            }
            else -> return if (p1 === (target as AccountBalanceCards)) "(this)" else p1.toString()
        }
    }
}
