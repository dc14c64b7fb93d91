package q9

/** kotlinx.coroutines' [kotlinx.coroutines.CoroutineExceptionHandler] under its short name (Java callers name the real type). */
typealias y_2 = kotlinx.coroutines.CoroutineExceptionHandler
