package t2

/**
 * androidx.sqlite's connection under its short name. Room hands its own connections to the DAO
 * lambdas, so Kotlin callers use this alias and Java callers name [androidx.sqlite.SQLiteConnection].
 */
typealias a_2 = androidx.sqlite.SQLiteConnection
