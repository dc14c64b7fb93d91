package androidx.room.driver

/** androidx.sqlite's [androidx.sqlite.driver.SupportSQLiteConnection] under the package j0 imports. */
typealias SupportSQLiteConnection = androidx.sqlite.driver.SupportSQLiteConnection
