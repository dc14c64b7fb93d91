package app.model

/**
 * Glue written from the account chart's caller (the graph's draw lambda, kind 2): an amount of
 * the chart, whose share of the total gives a slice's angle.
 */
data class TransactionRecord(val balance: Double)
