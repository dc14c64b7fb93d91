package u8

/** Kotlin's [kotlin.coroutines.EmptyCoroutineContext] under this package (Java callers import `kotlin.coroutines.EmptyCoroutineContext`). */
typealias EmptyCoroutineContext = kotlin.coroutines.EmptyCoroutineContext
