package flow

/** kotlinx.coroutines' [kotlinx.coroutines.flow.Flow] under the name UnrecognizedSmsDao_Impl imports. */
typealias Flow<T> = kotlinx.coroutines.flow.Flow<T>
