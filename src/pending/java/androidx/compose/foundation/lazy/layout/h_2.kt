/*
 * Wraps five different one-argument callbacks behind the shared Invoke1 interface so one class can
 * serve each of them. b selects the branch, h is the captured receiver, and the call argument is
 * cast to the type that branch's helper takes.
 */
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.TraversableNode
import app.functions.Invoke1
import kotlin.jvm.internal.f0

class h_2(val h: Any?, val b: Int) : Invoke1 {
    /**
     * Selectors 0 to 3 are matched exactly. Any other value, not just 4, takes the placement
     * branch.
     */
    override fun invoke(arg: Any?): Any? = when (b) {
        0 -> LazyLayoutItemContentFactory.CachedItemContent.b(
            h as LazyLayoutItemContentFactory.CachedItemContent, arg as DisposableEffectScope,
        )
        1 -> LazyLayoutPinnableItemKt.a(
            h as LazyLayoutPinnableItem, arg as DisposableEffectScope,
        )
        2 -> LazySaveableStateHolder.a(
            h as SaveableStateRegistry?, arg,
        )
        3 -> PrefetchHandleProvider.HandleAndRequestImpl.a(
            h as f0, arg as TraversableNode,
        )
        else -> LazyLayoutBeyondBoundsProviderModifierNode.a(
            h as Placeable, arg as Placeable.PlacementScope,
        )
    }
}
