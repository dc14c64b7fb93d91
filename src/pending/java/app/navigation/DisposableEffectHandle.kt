/*
 * Cleanup for a DisposableEffect, chosen by kind. Kind 0 hands the dialog's back-stack entry to
 * the DialogNavigator state's c and removes it from the shown snapshot list. Any other kind
 * removes a lifecycle observer from its owner and disposes the back-handler callback, or does
 * nothing more if none was set.
 */
package app.navigation

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import ui.backhandler.BackHandlerCallback
import kotlin.jvm.internal.Ref

class DisposableEffectHandle(
    val holder: Any?,
    val content: Any?,
    val state: Any?,
    val kind: Int
) : DisposableEffectResult {
    override fun dispose() {
        if (kind == 0) {
            val holder = holder as DialogNavigator
            val content = content as NavBackStackEntry
            holder.state.c(content)
            (state as SnapshotStateList<NavBackStackEntry>).remove(content)
        } else {
            (holder as LifecycleOwner).lifecycle.removeObserver(content as LifecycleObserver)
            (state as Ref.ObjectRef<BackHandlerCallback?>).element?.dispose()
        }
    }
}
