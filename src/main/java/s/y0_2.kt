package s

/** androidx.collection's [androidx.collection.MutableScatterSet] under its short name (Java callers name the real class). */
typealias y0_2<E> = androidx.collection.MutableScatterSet<E>
