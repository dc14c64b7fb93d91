package t9

/** kotlinx.coroutines' [kotlinx.coroutines.flow.Flow] under its short name (Java callers name `kotlinx.coroutines.flow.Flow`). */
typealias g_2<T> = kotlinx.coroutines.flow.Flow<T>
