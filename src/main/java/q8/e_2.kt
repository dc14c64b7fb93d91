package q8

/** Kotlin's [kotlin.Function], the supertype of every function type, under its short name (Java callers name `kotlin.Function`). */
typealias e_2<R> = kotlin.Function<R>
