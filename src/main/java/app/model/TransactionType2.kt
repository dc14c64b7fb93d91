package app.model

import com.mirelio.drarino.data.database.entity.TransactionType

/**
 * The transaction-type filter under the name the analytics use: the transaction list's
 * [app.filters.TransactionType2], one stored type by name, or ALL of them.
 */
typealias TransactionType2 = app.filters.TransactionType2

fun TransactionType2.matches(transactionType: TransactionType): Boolean =
    this == TransactionType2.ALL || name == transactionType.name
