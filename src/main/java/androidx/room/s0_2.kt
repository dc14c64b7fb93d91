package androidx.room

/** Room's [RoomDatabase] under its short name. */
typealias s0_2 = RoomDatabase
