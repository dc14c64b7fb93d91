/*
 * Routes each value that a dashboard flow emits into the owner's UI state, with the branch fixed
 * by the kind passed to the constructor. Simple kinds cast the value and copy it into uiState.
 * Balance and subscription lists go through helpers that drop hidden accounts, refresh exchange
 * rates when several currencies appear, convert amounts and sum them. Every write replaces
 * uiState.value with a copy of the current value, so fields set by other kinds stay as they were.
 */
package app.balance

import android.net.Uri
import androidx.compose.ui.graphics.Color
import app.prefs.UserPreferences
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.SubscriptionEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import java.math.BigDecimal
import kotlinx.coroutines.flow.FlowCollector

/**
 * A separate instance is needed for each upstream flow because kind never changes after
 * construction, and the flow's element type must match the cast in that kind's branch.
 */
class DashboardCollector(
    private val kind: Int,
    private val owner: DashboardViewModel
) : FlowCollector<Any?> {
    /**
     * A value of the wrong type for this kind fails the unchecked cast with a ClassCastException,
     * or fails later where the collection's elements are used.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Kinds 0 and 4 hand the same map shape to the owner and differ only in the boolean
            // passed along.
            0 -> DashboardViewModel.applyAccountMap(owner, value as Map<String, AccountBalanceEntity>, true)
            1 -> computeTotals(value as List<AccountBalanceEntity>)
            2 -> DashboardViewModel.applyAccountList(owner, value as List<AccountBalanceEntity>)
            3 -> {
                val txs = value as List<TransactionEntity>
                // Transactions are bucketed by calendar day of dateTime, so three transactions
                // with two on one day give a map of that day to 2 and the other day to 1.
                val grouped = txs.groupBy { it.dateTime.toLocalDate() }
                val counts = grouped.mapValues { it.value.size }
                owner.uiState.value = owner.uiState.value.copy(dailyCounts = counts)
            }
            4 -> DashboardViewModel.applyAccountMap(owner, value as Map<String, AccountBalanceEntity>, false)
            // Loading is cleared only when the recent-transactions list arrives, not on any other
            // kind.
            5 -> owner.uiState.value = owner.uiState.value.copy(recentTransactions = value as List<TransactionEntity>, isLoading = false)
            6 -> computeSubscriptionTotals(value as List<SubscriptionEntity>)
            7 -> owner.uiState.value = owner.uiState.value.copy(pendingList = value as List<TransactionEntity>)
            8 -> {
                val prefs = value as UserPreferences
                owner.uiState.value = owner.uiState.value.copy(
                    userName = prefs.userName,
                    profileImageUri = prefs.profileImageUri?.let { Uri.parse(it) },
                    profileBackgroundColor = Color(prefs.profileBackgroundColor).value.toLong(),
                    bannerImageUri = prefs.bannerImageUri?.let { Uri.parse(it) },
                    showBannerImage = prefs.showBannerImage
                )
            }
            // Number is accepted so that an Int or a Long count both work, though a Long beyond
            // Int range is truncated by toInt.
            9 -> owner.uiState.value = owner.uiState.value.copy(count = (value as Number).toInt())
            // tryEmit does not suspend, and its boolean result is not used here.
            10 -> owner.latestItems.tryEmit(value as List<*>)
            else -> computeBudgetTotals(value as List<AccountBalanceEntity>)
        }
    }

    /**
     * Splits visible accounts into cash accounts and credit cards, then stores the converted cash
     * total, the total credit still available and the total owed on cards.
     */
    private suspend fun computeTotals(all: List<AccountBalanceEntity>) {
        val state = owner.uiState
        // Filter out hidden accounts from dashboard
        val hiddenAccounts = owner.sharedPreferences.getStringSet("hidden_accounts", emptySet()) ?: emptySet()
        
        val accounts = all.filter { acc ->
            val key = "${acc.bankName}_${acc.accountLast4}"
            !hiddenAccounts.contains(key)
        }
        
        // Filter out accounts with zero balance (only show accounts with money)
        val nonZeroAccounts = accounts.filterNot { it.isCreditCard || it.balance.signum() == 0 }
        val cardAccounts = accounts.filter { it.isCreditCard }
        
        // Get currencies from account balances
        val currencies = nonZeroAccounts.map { it.currency }.toSet().toList()
        // Rates are refreshed only when two or more distinct currencies are present, so a single
        // foreign currency is converted with whatever rates the converter already holds.
        if (currencies.size > 1 && currencies.isNotEmpty()) {
            owner.currencyConverter.refreshExchangeRates(currencies)
        }

        val userBaseCurrency = state.value.baseCurrency
        var sum = BigDecimal.ZERO
        for (acc in nonZeroAccounts) {
            val converted = if (acc.currency == userBaseCurrency) {
                acc.balance
            } else {
                // Try to convert, fallback to raw balance
                owner.currencyConverter.convert(acc.balance, acc.currency, userBaseCurrency) ?: acc.balance
            }
            sum = sum.add(converted)
        }
        var cardSum = BigDecimal.ZERO
        var owed = BigDecimal.ZERO
        for (card in cardAccounts) {
            // Available credit is limit minus balance, so a 50000 limit with 12000 used adds 38000
            // here and 12000 to owed; with no limit it becomes the negated balance.
            val avail = (card.creditLimit ?: BigDecimal.ZERO).subtract(card.balance)
            val convertedAvail = if (card.currency == userBaseCurrency) avail else owner.currencyConverter.convert(avail, card.currency, userBaseCurrency) ?: avail
            cardSum = cardSum.add(convertedAvail)
            owed = owed.add(if (card.currency == userBaseCurrency) card.balance else owner.currencyConverter.convert(card.balance, card.currency, userBaseCurrency) ?: card.balance)
        }
        
        state.value = state.value.copy(accounts = nonZeroAccounts, cards = cardAccounts, total = sum, creditTotal = cardSum, totalLiabilities = owed)
    }
    
    /**
     * Totals subscriptions in the currency of the account saved as the main account, falling back
     * to the base currency from state.
     */
    private suspend fun computeSubscriptionTotals(subs: List<SubscriptionEntity>) {
        val state = owner.uiState
        // Get the main account currency for conversion
        val mainAccountKey = owner.sharedPreferences.getString("main_account", null)
        // Only the first two pieces of the saved key are used as bank name and last four digits; a
        // key with fewer pieces, or an account with no stored balance, falls back to the base
        // currency.
        val mainCurrency = mainAccountKey?.split("_")?.let { parts ->
            if (parts.size >= 2) {
                owner.accountBalanceRepository.getLatestBalance(parts[0], parts[1])?.currency
            } else null
        } ?: state.value.baseCurrency
        
        // Get all distinct currencies from subscriptions
        val subscriptionCurrencies = subs.map { it.currency }.toSet().toList()
        
        // Check if there are multiple currencies and conversion might be needed
        if (subscriptionCurrencies.isNotEmpty() && subscriptionCurrencies.any { it != mainCurrency }) {
            owner.currencyConverter.refreshExchangeRates(subscriptionCurrencies.filter { it != mainCurrency })
        }
        
        // Convert all subscription amounts to the main account's currency
        var sum = BigDecimal.ZERO
        for (sub in subs) {
            val convertedAmount = if (sub.currency == mainCurrency) {
                sub.amount
            } else {
                // Convert using the currency converter
                owner.currencyConverter.convert(sub.amount, sub.currency, mainCurrency) ?: sub.amount
            }
            sum = sum.add(convertedAmount)
        }
        
        state.value = state.value.copy(
            subscriptions = subs,
            subscriptionsTotal = sum,
            subscriptionsCurrency = mainCurrency
        )
    }

    /**
     * Does the same work as computeTotals but also refreshes rates for card currencies and keeps a
     * sorted list of every currency seen.
     */
    private suspend fun computeBudgetTotals(all: List<AccountBalanceEntity>) {
        val state = owner.uiState
        // Filter out hidden accounts from dashboard
        val hiddenAccounts = owner.sharedPreferences.getStringSet("hidden_accounts", emptySet()) ?: emptySet()
        
        val accounts = all.filter { acc ->
            val key = "${acc.bankName}_${acc.accountLast4}"
            !hiddenAccounts.contains(key)
        }
        
        // Filter out accounts with zero balance (only show accounts with money)
        val nonZeroAccounts = accounts.filterNot { it.isCreditCard || it.balance.signum() == 0 }
        val cardAccounts = accounts.filter { it.isCreditCard }
        
        // Get currencies from account balances
        val currencies = nonZeroAccounts.map { it.currency }.toSet().toList()
        
        // Get currencies from credit cards
        val budgetCurrencies = cardAccounts.map { it.currency }.toSet().toList()
        
        val newCurrencies = (budgetCurrencies + currencies).toSet().toList()
        if (newCurrencies.size > 1 && newCurrencies.isNotEmpty()) {
            owner.currencyConverter.refreshExchangeRates(newCurrencies)
        }
        
        // Merge with the currencies already in state so earlier ones stay visible
        val allCurrencies = (state.value.currencies.toSet() + newCurrencies)
            .toList()
            .sortedWith { a, b ->
                val priorityA = when (a) {
                    "INR" -> 1
                    "USD" -> 2
                    else -> 3
                }
                val priorityB = when (b) {
                    "INR" -> 1
                    "USD" -> 2
                    else -> 3
                }
                // For example, EUR, USD, INR sorts to INR, USD, EUR.
                priorityA.compareTo(priorityB)
            }

        val userBaseCurrency = state.value.baseCurrency
        var sum = BigDecimal.ZERO
        for (acc in nonZeroAccounts) {
            val converted = if (acc.currency == userBaseCurrency) {
                acc.balance
            } else {
                // Try to convert, fallback to raw balance
                owner.currencyConverter.convert(acc.balance, acc.currency, userBaseCurrency) ?: acc.balance
            }
            sum = sum.add(converted)
        }
        var cardSum = BigDecimal.ZERO
        var owed = BigDecimal.ZERO
        for (card in cardAccounts) {
            val avail = (card.creditLimit ?: BigDecimal.ZERO).subtract(card.balance)
            val convertedAvail = if (card.currency == userBaseCurrency) avail else owner.currencyConverter.convert(avail, card.currency, userBaseCurrency) ?: avail
            cardSum = cardSum.add(convertedAvail)
            owed = owed.add(if (card.currency == userBaseCurrency) card.balance else owner.currencyConverter.convert(card.balance, card.currency, userBaseCurrency) ?: card.balance)
        }
        
        // Currencies are only ever added to this list, so one that no longer appears in any
        // account stays in state.
        state.value = state.value.copy(
            accounts = nonZeroAccounts, 
            cards = cardAccounts, 
            total = sum, 
            creditTotal = cardSum,
            totalLiabilities = owed,
            currencies = allCurrencies
        )
    }

}
