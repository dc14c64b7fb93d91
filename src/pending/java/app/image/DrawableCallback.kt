/*
 * Forwards a Drawable's callbacks to a painter: each invalidation bumps a tick state and refreshes
 * the stored intrinsic size, while scheduling and unscheduling go through the shared
 * ImageHandlers.mainHandler.
 */
package app.image

import android.graphics.drawable.Drawable

class DrawableCallback(val painter: AnimationCallbacksAction) : Drawable.Callback {

    override fun invalidateDrawable(d: Drawable) {
        // Bumping the tick changes the state value on every invalidation, so anything observing it
        // is notified even when the size is unchanged.
        painter.invalidateTick.value = painter.invalidateTick.value.plus(1)
        var drawableSize = ImageHandlers.intrinsicSize(painter.drawable)
        painter.intrinsicSize.value = drawableSize
    }

    override fun scheduleDrawable(d: Drawable, what: Runnable, `when`: Long) {
        val handler = ImageHandlers.mainHandler.value
        handler.postAtTime(what, `when`)
    }

    override fun unscheduleDrawable(d: Drawable, what: Runnable) {
        val handler = ImageHandlers.mainHandler.value
        handler.removeCallbacks(what)
    }
}
