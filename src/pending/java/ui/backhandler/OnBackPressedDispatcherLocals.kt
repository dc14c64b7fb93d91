package ui.backhandler

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import app.image.DefaultValueProvider
import com.mirelio.drarino.R
import viewtree.ViewTreeHelper

/**
 * Holds the composition local for the back-press dispatcher owner and its lookup.
 */
object OnBackPressedDispatcherLocals {
  public val LocalBackDispatcher: ProvidableCompositionLocal<Any?> =
    compositionLocalOf(defaultFactory = DefaultValueProvider(25))

  /**
   * Returns the provided owner, else the first one tagged in the view tree, else the first one in the context chain.
   */
  @Composable
  public fun currentBackPressedDispatcher(): OnBackPressedDispatcherOwner? {
    // An explicitly provided owner takes precedence over the view tree and the context.
    var current = LocalBackDispatcher.current as OnBackPressedDispatcherOwner?
    if (current == null) {
      var view: View? = LocalView.current
      while (view != null) {
        // Checks each view's own tag before moving to its parent, so the nearest tagged ancestor
        // wins.
        current = view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner) as? OnBackPressedDispatcherOwner
        if (current != null) {
          break
        }
        val parent = ViewTreeHelper.parentOf(view)
        // A parent that is not a View ends the walk.
        if (parent is View) {
          view = parent
        } else {
          view = null
        }
      }
    }
    if (current == null) {
      var context: Context = LocalContext.current
      // Unwraps the ContextWrapper chain; a base context that is not a wrapper ends the loop,
      // leaving null when nothing was found.
      while (context is ContextWrapper) {
        if (context is OnBackPressedDispatcherOwner) {
          current = context
          break
        }
        context = context.baseContext
      }
    }

    return current
  }
}
