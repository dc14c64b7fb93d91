package b2

/** Navigation's [androidx.navigation.NavBackStackEntry] under its short name (Java callers name the real class). */
typealias i_2 = androidx.navigation.NavBackStackEntry
