package t9

/** kotlinx.coroutines' [kotlinx.coroutines.flow.FlowCollector] under its short name (Java callers name `kotlinx.coroutines.flow.FlowCollector`). */
typealias h_2<T> = kotlinx.coroutines.flow.FlowCollector<T>
