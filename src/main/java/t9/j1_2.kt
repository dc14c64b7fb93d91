package t9

/** kotlinx.coroutines' [kotlinx.coroutines.flow.MutableStateFlow] under its short name (Java callers name `kotlinx.coroutines.flow.MutableStateFlow`). */
typealias j1_2<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
