package androidx.room

/** Room's [Transactor] (a connection that runs transactions) under its short name. */
typealias m1_2 = Transactor
