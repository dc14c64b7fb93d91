package app.converters

/** The list's period and type filters under the package the route filter collector imports them from. */
typealias Period = app.filters.Period
typealias TransactionType2 = app.filters.TransactionType2
