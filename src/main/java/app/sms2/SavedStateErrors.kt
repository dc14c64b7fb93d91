@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.sms2

import androidx.savedstate.keyOrValueNotFoundError

/** Saved-state helpers called as `CommonUtils.x`. */
object CommonUtils {
    /** Throws the saved-state library's error for a key with no value; never returns. */
    fun throwMissingSavedState(key: String): Nothing = keyOrValueNotFoundError(key)
}
