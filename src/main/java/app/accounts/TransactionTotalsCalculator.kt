/*
 * Computes a period's income, expense and net totals from the account's transactions and writes
 * them, with the filtered list, into the view model's state. Foreign amounts are converted to the
 * account currency, after exchange rates are loaded when currencies are mixed.
 */
package app.accounts

import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import java.math.BigDecimal
import kotlinx.coroutines.flow.update

/**
 * Sums income and expenses of the account's transactions in the selected period, converting
 * foreign amounts to the account's currency, and publishes the totals to the UI state.
 */
class TransactionTotalsCalculator(
    private val owner: AccountBalanceViewModel
) {
    suspend fun calculate(period: CurrencySettings, transactions: List<TransactionEntity>) {
        var filteredTransactions = transactions
        val dateRange = owner.dateRange(period)
        val start = dateRange.first
        val end = dateRange.second
        if (period != CurrencySettings.ALL_TIME) {
            filteredTransactions = filteredTransactions.filter {
                // Both bounds are exclusive, so a transaction exactly at the range's start or end
                // is dropped.
                it.dateTime.isAfter(start) && it.dateTime.isBefore(end)
            }
        }
        // Falls back to INR while no account is in the state.
        val baseCurrency = owner.state.value.account?.currency ?: "INR"
        // True only when the filtered transactions use two or more currencies; an empty list gives
        // false.
        val isMultiCurrency = filteredTransactions.map { it.currency }.toSet().size > 1
        if (isMultiCurrency) {
            val currencies = filteredTransactions.map { it.currency }.toSet().toList()
            owner.currencyConverter.loadExchangeRates(currencies)
        }
        var totalIncome = BigDecimal.ZERO
        var totalExpenses = BigDecimal.ZERO
        filteredTransactions.forEach { transaction ->
            val convertedAmount = if (transaction.currency != baseCurrency)
                // If no converted amount is returned, the original amount is added as is.
                owner.currencyConverter.convertAmount(transaction.amount, transaction.currency, baseCurrency) ?: transaction.amount
            else transaction.amount
            // Every type other than INCOME counts as an expense.
            if (transaction.transactionType == TransactionType.INCOME) {
                totalIncome = totalIncome.add(convertedAmount)
            } else {
                totalExpenses = totalExpenses.add(convertedAmount)
            }
        }
        // Example: income 500 and expenses 320 give a net change of 180.
        val netChange = totalIncome.subtract(totalExpenses)
        owner.state.update {
            it.copy(
                transactions = filteredTransactions,
                totalIncome = totalIncome,
                totalExpenses = totalExpenses,
                netBalance = netChange,
                currency = baseCurrency,
                isMultiCurrency = isMultiCurrency,
                isLoading = false
            )
        }
    }
}
