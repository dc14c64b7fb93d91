package q9

/** kotlinx.coroutines' [kotlinx.coroutines.CoroutineScope] under its short name (Java callers name `kotlinx.coroutines.CoroutineScope`). */
typealias b0 = kotlinx.coroutines.CoroutineScope
