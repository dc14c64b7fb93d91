package app.window

/** androidx.core's [androidx.core.view.WindowCompat] (setDecorFitsSystemWindows) under the name the theme calls. */
typealias EdgeToEdgeHelper = androidx.core.view.WindowCompat
