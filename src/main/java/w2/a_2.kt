package w2

/** androidx.sqlite's connection over a SupportSQLiteDatabase under its short name. */
typealias a_2 = androidx.sqlite.driver.SupportSQLiteConnection
