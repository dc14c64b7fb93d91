/*
 * Holds a transaction list, a grouped map and a loading flag as one immutable value.
 */
package app.transactions

data class TransactionsUiState(
    val transactions: List<Any>,
    val groupedTransactions: Map<Any, Any>,
    val isLoading: Boolean
)
