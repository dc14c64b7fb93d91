package q9

/** kotlinx.coroutines' [kotlinx.coroutines.CoroutineName] under its short name (Java callers name the real type). */
typealias a0_2 = kotlinx.coroutines.CoroutineName
