package typeinfo

/** Ktor's type information: a class and, where known, its full Kotlin type. */
typealias KTypeInfo = io.ktor.util.reflect.TypeInfo
