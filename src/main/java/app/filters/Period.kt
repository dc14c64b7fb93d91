package app.filters

/**
 * The periods the transaction list filters by (written from its callers: the filter view model,
 * the chips of the list screen and the route's period argument).
 */
enum class Period { THIS_MONTH, LAST_MONTH, CURRENT_FY, ALL, CUSTOM }
