package host

/** Navigation's [androidx.navigation.NavHostController] under the name the nav host's overlay uses for it. */
typealias AnimatedScopeHost = androidx.navigation.NavHostController
