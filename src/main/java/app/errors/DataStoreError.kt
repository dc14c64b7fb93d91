package app.errors

/**
 * Glue: Kotlin's NoWhenBranchMatchedException under the name the accent colour tables throw when
 * an ordinal has no case (the argument is unused).
 */
class DataStoreError(@Suppress("UNUSED_PARAMETER") kind: Int) : NoWhenBranchMatchedException()
