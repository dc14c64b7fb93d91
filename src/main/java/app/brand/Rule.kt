/*
 * Pairs a category name with included strings and excluded strings, which default to none.
 */
package app.brand

data class Rule(
    val categoryName: String,
    val includes: Set<String>,
    val excludes: Set<String> = emptySet()
)
