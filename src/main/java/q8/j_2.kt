package q8

/** Kotlin's [kotlin.Pair] under its short name (Java callers name `kotlin.Pair`). */
typealias j_2<A, B> = kotlin.Pair<A, B>
