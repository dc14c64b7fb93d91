package app.accounts

/** The span of time the account detail screen shows, ending now. */
enum class CurrencySettings {
    TWO_WEEKS,
    ONE_MONTH,
    QUARTER,
    HALF_YEAR,
    ONE_YEAR,
    ALL_TIME
}
