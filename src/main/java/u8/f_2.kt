package u8

/** Kotlin's [kotlin.coroutines.CoroutineContext.Element] under its short name (Java callers name `kotlin.coroutines.CoroutineContext.Element`). */
typealias f_2 = kotlin.coroutines.CoroutineContext.Element
