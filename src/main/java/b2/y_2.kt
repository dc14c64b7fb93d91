package b2

/** Navigation's [androidx.navigation.NavHostController] under its short name (Java callers name the real class). */
typealias y_2 = androidx.navigation.NavHostController
