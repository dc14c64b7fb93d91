package q9

/** kotlinx.coroutines' [kotlinx.coroutines.CompletableJob] under its short name (Java callers name the real type). */
typealias s_2 = kotlinx.coroutines.CompletableJob
