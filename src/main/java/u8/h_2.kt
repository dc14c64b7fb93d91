package u8

/** Kotlin's [kotlin.coroutines.CoroutineContext] under its short name (Java callers name `kotlin.coroutines.CoroutineContext`). */
typealias h_2 = kotlin.coroutines.CoroutineContext
