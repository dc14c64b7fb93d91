package app.filters

/**
 * The periods the transaction list filters by (written from its callers: the filter view model,
 * the chips of the list screen and the route's period argument). label is what a chip shows.
 */
enum class Period(@JvmField val label: String) {
    THIS_MONTH("This Month"), LAST_MONTH("Last Month"), CURRENT_FY("Current FY"), ALL("All"), CUSTOM("Custom")
}
