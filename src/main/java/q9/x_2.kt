package q9

/** kotlinx.coroutines' [kotlinx.coroutines.CoroutineDispatcher] under its short name (Java callers name `kotlinx.coroutines.CoroutineDispatcher`). */
typealias x_2 = kotlinx.coroutines.CoroutineDispatcher
