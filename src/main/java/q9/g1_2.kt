package q9

/** kotlinx.coroutines' [kotlinx.coroutines.Job] under its short name (Java callers name the real type). */
typealias g1_2 = kotlinx.coroutines.Job
