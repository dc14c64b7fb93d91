package app.sms2

/** Saved-state helpers called as `CommonUtils.x`. */
object CommonUtils {
    /** The first commit's [app.sms2.throwMissingSavedState], which always throws; never returns. */
    fun throwMissingSavedState(key: String): Nothing {
        app.sms2.throwMissingSavedState(key)
        throw IllegalStateException("unreachable")
    }
}
