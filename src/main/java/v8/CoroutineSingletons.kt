@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package v8

/** Kotlin's `CoroutineSingletons` under this package (Java callers import `kotlin.coroutines.intrinsics.CoroutineSingletons`). */
internal typealias CoroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons
