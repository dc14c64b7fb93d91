package u8

/**
 * Kotlin's [kotlin.coroutines.Continuation] under its short name. The coroutine machinery hands
 * its own continuations to `create`/`invoke`, so Java callers name `kotlin.coroutines.Continuation`.
 */
typealias c_2<T> = kotlin.coroutines.Continuation<T>
