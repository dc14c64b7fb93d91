@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package v8

/**
 * Kotlin's `CoroutineSingletons` under its short name (an enum, so Java callers name
 * `kotlin.coroutines.intrinsics.CoroutineSingletons`).
 */
internal typealias a_2 = kotlin.coroutines.intrinsics.CoroutineSingletons
