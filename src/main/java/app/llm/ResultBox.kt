@file:JvmName("ResultBox")

package app.llm

/**
 * Boxes a raw result value (a value, or the failure made by createFailure) as a [Result] object,
 * which Java cannot construct itself.
 */
fun box(value: Any?): Any = Result.success(value)
