package u2

/** androidx.sqlite's SupportSQLiteDatabase under its short name. */
typealias a_2 = androidx.sqlite.db.SupportSQLiteDatabase
