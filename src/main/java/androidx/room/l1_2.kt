package androidx.room

/** Room's [Transactor.SQLiteTransactionType] under its short name. */
typealias l1_2 = Transactor.SQLiteTransactionType
