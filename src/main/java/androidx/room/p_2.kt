/*
 * Implements one FlowCollector whose emit runs one of ten branches chosen by caseIndex. Each
 * branch transforms the incoming value and forwards it to downstream, except branch 3, which
 * writes into an AccountRepository's balance flow instead. The state field carries each branch's
 * extra input or mutable holder: names to match, a filter type, a search query, a budget, a rule
 * repository, a cutoff time, or Ref cells and a StringBuilder. Because those holders are changed
 * on emit, one instance keeps its progress across every value it receives. The secondary
 * constructor takes the same three values in reversed order.
 */
package androidx.room

import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.BudgetEntity
import com.mirelio.drarino.data.database.entity.BudgetTrackType
import com.mirelio.drarino.data.database.entity.BudgetType
import com.mirelio.drarino.data.database.entity.RuleEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import app.balance.AccountRepository
import app.balance.BalanceUiState
import app.ui.components.PeriodTotal
import app.rule.RuleRepository
import app.filters.TransactionType2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand
import kotlin.jvm.internal.Ref
import java.io.Serializable
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.TreeMap

/**
 * Every branch except 3 casts downstream to a FlowCollector; branch 3 casts it to the
 * AccountRepository whose balanceFlow it updates.
 */
class p_2(
    val caseIndex: Int,
    val downstream: Any?,
    val state: Any?
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (caseIndex) {

            0 -> { // keeps the observed names that appear among the changed ones
                val balances = value as Set<String>
                val result = buildSet {
                    // The outer loop walks state, so the result keeps the observed spelling.
                    // Because the result is a set, a name that matches several changed names
                    // ignoring case is added only once. Example: state ["Bank"] with value
                    // {"BANK", "x"} gives {"Bank"}.
                    for (accountToCheck in state as Array<out String>) {
                        for (balance in balances) {
                            if (accountToCheck.equals(balance, ignoreCase = true)) {
                                add(accountToCheck)
                            }
                        }
                    }
                }
                // An empty match emits nothing, so downstream only ever sees non-empty sets.
                val majorityAccount = if (result.isEmpty()) null else result
                if (majorityAccount != null) {
                    (downstream as FlowCollector<Any?>).emit(majorityAccount)
                }
            }

            1 -> { // filters transactions by the selected type
                val transactions = value as List<TransactionEntity>
                val continuation2 = downstream as FlowCollector<Any?>
                // This branches on the ordinal, so the order of TransactionType2's constants must
                // stay aligned with these filters. Ordinal 0 passes the list through unchanged,
                // and any other ordinal throws.
                when ((state as TransactionType2).ordinal) {
                    0 -> transactions
                    1 -> transactions.filter { it.transactionType == TransactionType.INCOME }
                    2 -> transactions.filter { it.transactionType == TransactionType.EXPENSE }
                    3 -> transactions.filter { it.transactionType == TransactionType.CREDIT }
                    4 -> transactions.filter { it.transactionType == TransactionType.TRANSFER }
                    5 -> transactions.filter { it.transactionType == TransactionType.INVESTMENT }
                    else -> throw NoWhenBranchMatchedException()
                }.let { continuation2.emit(it) }
            }

            2 -> { // text search over merchant, description, SMS body and amount
                val query = state as String
                val transactions = value as List<TransactionEntity>
                val filtered = ArrayList<TransactionEntity>()
                for (tx in transactions) {
                    // A match in any of the four checks keeps the transaction. An empty query
                    // matches every merchant name, because contains with an empty string is true.
                    val matchesMerchant = tx.merchantName.contains(query, ignoreCase = true)
                    val description = tx.description
                    val matchesDesc = description != null &&
                        description.contains(query, ignoreCase = true)
                    val body = tx.smsBody
                    val matchesBody = body != null &&
                        body.contains(query, ignoreCase = true)
                    // The amount check is wrapped in try, so any exception counts as no match
                    // rather than ending the flow.
                    val matchesAmount = try {
                        // Commas and spaces are removed first. For example, "1,250" becomes "1250"
                        // and can then match an amount whose plain string is "1250.00".
                        var digits = query.replace(",", "", false).replace(" ", "", false).trim()
                        var matches = false
                        if (digits.isNotEmpty()) {
                            var pure = true
                            for (ch in digits) {
                                // Only digits and dots count as an amount query. Any other
                                // character, such as a letter, leaves matchesAmount false.
                                if (!ch.isDigit() && ch != '.') {
                                    pure = false
                                    break
                                }
                            }
                            if (pure) {
                                // toPlainString avoids exponent notation, so an amount of 1E+3 is
                                // compared as "1000".
                                val amountStr = tx.amount.toPlainString()
                                if (!amountStr.contains(digits, false)) {
                                    matches = amountStr.replace(",", "", false).contains(digits, false)
                                } else {
                                    matches = true
                                }
                            }
                        }
                        matches
                    } catch (e: Exception) {
                        false
                    }
                    if (matchesMerchant || matchesDesc || matchesBody || matchesAmount) {
                        filtered.add(tx)
                    }
                }
                (downstream as FlowCollector<Any?>).emit(filtered)
            }

            // This branch forwards nothing to a collector; it rebuilds the daily totals held in
            // the repository's balance flow.
            3 -> computeDailyBalances(value as List<AccountBalanceEntity>)

            4 -> { // remembers an exception thrown downstream before rethrowing it
                try {
                    (downstream as FlowCollector<Any?>).emit(value)
                } catch (e: Throwable) {
                    (state as Ref.ObjectRef<Throwable?>).element = e
                    // The exception is rethrown so the failure still travels upstream. The
                    // ObjectRef lets any code holding the same reference see what downstream
                    // threw.
                    throw e
                }
            }

            5 -> { // skips the first value
                // The IntRef counts skipped values, and once it reaches 1 every later value
                // passes. Example: values a, b, c arriving with the count at 0 emit only b and c.
                val shouldEmit = (state as Ref.IntRef).element >= 1
                if (shouldEmit) {
                    (downstream as FlowCollector<Any?>).emit(value)
                } else {
                    (state as Ref.IntRef).element++
                }
            }

            6 -> emitStart((value as Number).toInt())

            7 -> { // transactions counted by a budget
                val budget = state as BudgetEntity
                val transactions = value as List<TransactionEntity>
                // Deleted transactions are dropped before any type filtering.
                val remaining = transactions.filter { tx -> !tx.isDeleted }
                // Expense budgets count both EXPENSE and CREDIT transactions; every other budget
                // type counts only INCOME.
                val continuation3 = if (budget.budgetType == BudgetType.EXPENSE) {
                    remaining.filter { tx ->
                        tx.transactionType == TransactionType.EXPENSE ||
                            tx.transactionType == TransactionType.CREDIT
                    }
                } else {
                    remaining.filter { tx -> tx.transactionType == TransactionType.INCOME }
                }
                val trackType = budget.trackType
                // ADDED_ONLY keeps only transactions whose SMS body is null or blank.
                val filtered = if (trackType == BudgetTrackType.ADDED_ONLY) {
                    continuation3.filter { tx -> tx.smsBody.isNullOrBlank() }
                } else {
                    continuation3
                }
                // Only transactions in the budget's own currency remain; no conversion happens
                // here.
                var result = filtered.filter { tx -> tx.currency == budget.currency }
                val accountIds = budget.accountIds
                // An empty accountIds list skips account matching entirely, so every remaining
                // transaction passes.
                if (accountIds.isNotEmpty()) {
                    val withAccounts = ArrayList<TransactionEntity>()
                    for (tx in result) {
                        for (key in budget.accountIds) {
                            // A null bank name becomes an empty string, which every key contains,
                            // so such a transaction depends only on the last-four check.
                            val bankName = tx.bankName ?: ""
                            if (key.contains(bankName, false)) {
                                val number = tx.accountNumber
                                // takeLast(4) returns the whole number when it is shorter than
                                // four characters, and a null number gives an empty string that
                                // every key contains. Example: key "Alpha_1234", bank "Alpha" and
                                // number "99991234" match.
                                val last4 = if (number != null) number.takeLast(4) else ""
                                if (key.contains(last4, false)) {
                                    withAccounts.add(tx)
                                    // break stops at the first matching key, so each transaction
                                    // is added once.
                                    break
                                }
                            }
                        }
                    }
                    result = withAccounts
                }
                (downstream as FlowCollector<Any?>).emit(result)
            }

            8 -> { // collects every string while passing it on
                val string = value as String
                val sb = state as StringBuilder
                // The string is appended before emit, so it is recorded even if downstream throws.
                sb.append(string)
                val flowCollector = downstream as FlowCollector<Any?>
                flowCollector.emit(string)
            }

            else -> { // maps rule entities
                val rules = value as List<RuleEntity>
                val destination = ArrayList<Any?>(rules.size)
                for (rule in rules) {
                    // Rules are mapped in input order, and the list is presized to the rule count.
                    destination.add((state as RuleRepository).map(rule))
                }
                (downstream as FlowCollector<Any?>).emit(destination)
            }
        }
    }

    /**
     * The argument order here is state, downstream, caseIndex, the reverse of the primary
     * constructor.
     */
    constructor(state: Serializable, downstream: FlowCollector<Any?>, caseIndex: Int) :
        this(caseIndex, downstream, state)

    /**
     * Emits SharingCommand.START at most once per BooleanRef. The first positive index sets the
     * flag; zero, negative or later values return without emitting. Example: indices 0, 2, 3 emit
     * START only for 2.
     */
    suspend fun emitStart(index: Int) {
        val started = state as Ref.BooleanRef
        if (index <= 0 || started.element) {
            return
        }
        started.element = true
        (downstream as FlowCollector<Any?>).emit(SharingCommand.START)
    }

    /**
     * Builds one PeriodTotal per calendar day after the cutoff held in state. For each day it
     * keeps each account's latest balance, converts it to the flow's currency and sums the
     * results. It then replaces the balances field of balanceFlow's value.
     */
    suspend fun computeDailyBalances(balances: List<AccountBalanceEntity>) {
        val repository = downstream as AccountRepository
        val stateFlow = repository.balanceFlow
        val currentArguments = state as LocalDateTime

        // filter balances after currentArguments and not credit card
        val filteredBalances = ArrayList<AccountBalanceEntity>()
        for (balance in balances) {
            // isAfter excludes balances stamped exactly at the cutoff, and credit card balances
            // never enter the totals.
            if (balance.timestamp.isAfter(currentArguments) && !balance.isCreditCard) {
                filteredBalances.add(balance)
            }
        }

        // Group balances by date
        val groupedByDate = LinkedHashMap<LocalDate, MutableList<AccountBalanceEntity>>()
        for (balance in filteredBalances) {
            val localDate = balance.timestamp.toLocalDate()
            val list = groupedByDate.getOrPut(localDate) { ArrayList() }
            list.add(balance)
        }

        // For each date, sum up latest balance of each account
        val dailyTotalsMap = LinkedHashMap<LocalDate, BigDecimal>()
        // The target currency is read once, so every day is summed in the same currency.
        val targetCurrency = stateFlow.value.currency
        
        for ((date, dayBalances) in groupedByDate) {
            val byAccount = LinkedHashMap<String, MutableList<AccountBalanceEntity>>()
            for (balance in dayBalances) {
                // Accounts are told apart by bank name plus last four digits. A null part appears
                // as "null" in the key through string templating.
                val accountKey = "${balance.bankName}_${balance.accountLast4}"
                val list = byAccount.getOrPut(accountKey) { ArrayList() }
                list.add(balance)
            }

            // Get latest per account
            val latestPerAccount = LinkedHashMap<String, AccountBalanceEntity?>()
            for ((account, accountBalances) in byAccount) {
                var maxBalance = accountBalances.firstOrNull()
                if (maxBalance != null) {
                    var maxTimestamp = maxBalance.timestamp
                    for (i in 1 until accountBalances.size) {
                        val currentBalance = accountBalances[i]
                        // The strict comparison keeps the earlier of two entries with equal
                        // timestamps. Example: 10:00, 18:00, 18:00 keeps the first 18:00 entry.
                        if (maxTimestamp.compareTo(currentBalance.timestamp) < 0) {
                            maxBalance = currentBalance
                            maxTimestamp = currentBalance.timestamp
                        }
                    }
                }
                // Each list here holds at least one entry because getOrPut was followed by add,
                // and filterNotNull below drops any null anyway.
                latestPerAccount[account] = maxBalance
            }

            // Sum up balances after currency conversion
            var sum = BigDecimal.valueOf(0L)
            // Filter non-null
            val nonNullBalances = latestPerAccount.values.filterNotNull()
            for (balance in nonNullBalances) {
                // falls back to the unconverted balance when no conversion is available
                val convertedBalance = if (balance.currency == targetCurrency) balance.balance else
                    repository.converter
                        .convert(balance.balance, balance.currency, targetCurrency) ?: balance.balance
                // Example: 100 already in the target currency plus 50 converted to 45 gives 145
                // for that day.
                sum = sum.add(convertedBalance)
            }
            dailyTotalsMap[date] = sum
        }

        // Map to PeriodTotal list sorted by date
        val dailyTotalsList = TreeMap(dailyTotalsMap)
        val periodTotals = ArrayList<PeriodTotal>(dailyTotalsList.size)
        
        for ((date, total) in dailyTotalsList) {
            // Each total is stamped at midnight of its day.
            val startOfDay = date.atStartOfDay()
            val periodTotal = PeriodTotal(targetCurrency, total, startOfDay)
            periodTotals.add(periodTotal)
        }

        // Update StateFlow
        val current = stateFlow.value
        // copy replaces only balances and keeps the rest of the current state.
        stateFlow.value = current.copy(balances = periodTotals)
    }
}
