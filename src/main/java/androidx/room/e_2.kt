package androidx.room

/** Room's [EntityInsertAdapter] under its short name. */
typealias e_2<T> = EntityInsertAdapter<T>
