package app.brand

/**
 * Brand logos by lowercase brand key, which [resolveIcon] looks for in a merchant name. No brand
 * logos ship with this build, so the map is empty and icons come from the categories.
 */
object MerchantColors {
    val brandLogos: Map<String, Int> = emptyMap()
}
