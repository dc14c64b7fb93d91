package u8

/** Kotlin's [kotlin.coroutines.Continuation] under this package (Java callers import `kotlin.coroutines.Continuation`). */
typealias Continuation<T> = kotlin.coroutines.Continuation<T>
