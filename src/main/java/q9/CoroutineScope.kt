package q9

/** kotlinx.coroutines' [kotlinx.coroutines.CoroutineScope] under this package (Java callers import `kotlinx.coroutines.CoroutineScope`). */
typealias CoroutineScope = kotlinx.coroutines.CoroutineScope
