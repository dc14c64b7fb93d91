package androidx.room

/** Room's [InvalidationTracker] under its short name. */
typealias n_2 = InvalidationTracker
