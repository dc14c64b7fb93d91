package q8

/** Kotlin's [kotlin.Triple] under its short name (Java callers name `kotlin.Triple`). */
typealias p_2<A, B, C> = kotlin.Triple<A, B, C>
