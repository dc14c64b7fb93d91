package q8

/** Kotlin's [kotlin.Unit] under this package (Java callers import `kotlin.Unit`). */
typealias Unit = kotlin.Unit
