package t2

/** androidx.sqlite's prepared statement under its short name (Java callers name [androidx.sqlite.SQLiteStatement]). */
typealias c_2 = androidx.sqlite.SQLiteStatement
