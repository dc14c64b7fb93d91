package app.period

/** The list filter's period under the name the currency lookup uses. */
typealias TimePeriod = app.filters.Period
