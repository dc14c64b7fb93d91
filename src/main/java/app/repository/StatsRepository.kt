/*
 * Builds dashboard statistics from transaction and subscription records. Each method takes the
 * current date from its caller and derives a time window: either the calendar month containing
 * that date, or a span of trailing days. It fetches the rows in that window as a plain list
 * through one DAO call, then filters, groups and totals them in memory, using BigDecimal for
 * money. The methods share no state beyond the two DAOs, so they can be called in any order, and
 * each one runs its own query.
 */
package app.repository

import com.mirelio.drarino.data.database.dao.SubscriptionDao
import com.mirelio.drarino.data.database.dao.TransactionDao
import com.mirelio.drarino.data.database.entity.SubscriptionState
import com.mirelio.drarino.data.database.entity.TransactionType
import com.mirelio.drarino.data.model.CategorySpending
import com.mirelio.drarino.data.model.MonthSummary
import com.mirelio.drarino.data.model.QuickStats
import com.mirelio.drarino.data.model.SubscriptionSummary
import com.mirelio.drarino.data.model.TransactionSummary
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.YearMonth
import java.time.temporal.ChronoUnit

class StatsRepository(
    private val transactionDao: TransactionDao,
    private val subscriptionDao: SubscriptionDao
) {

    /**
     * Only ACTIVE subscriptions are considered, and the ten with the fewest days to renewal are
     * kept. A payment date already in the past gives a negative count, which sorts first; for
     * example, a current date of Mar 10 and a next payment on Mar 5 gives -5.
     */
    suspend fun getUpcomingSubscriptions(currentDate: LocalDate): List<SubscriptionSummary> {
        return subscriptionDao.getSubscriptionsByStateList(SubscriptionState.ACTIVE)
            .map { subscription ->
                val daysUntilRenewal =
                    ChronoUnit.DAYS.between(currentDate, subscription.nextPaymentDate).toInt()
                SubscriptionSummary(
                    name = subscription.merchantName,
                    amount = subscription.amount,
                    daysUntilRenewal = daysUntilRenewal
                )
            }
            .sortedBy(SubscriptionSummary::daysUntilRenewal)
            .take(10)
    }

    /**
     * The whole calendar month is fetched, so transactions dated after currentDate but within the
     * same month are included.
     */
    suspend fun getMonthSummary(currentDate: LocalDate): MonthSummary {
        val currentMonth = YearMonth.from(currentDate)
        val startOfMonth = currentMonth.atDay(1).atStartOfDay()
        // The upper bound is 23:59:59 on the month's last day; for example, February 2024 gives
        // 2024-02-29T23:59:59.
        val endOfMonth = currentMonth.atEndOfMonth().atTime(23, 59, 59)

        val transactions =
            transactionDao.getTransactionsBetweenDatesList(startOfMonth, endOfMonth)

        // Use BigDecimal for all calculations to maintain precision
        val totalIncome = transactions
            .filter { it.transactionType == TransactionType.INCOME }
            .fold(BigDecimal.ZERO) { acc, transaction -> acc + transaction.amount }

        // CREDIT counts as an expense here, while getQuickStats and getCategorySpending total
        // EXPENSE rows only, so their figures can differ from this one.
        val totalExpenses = transactions
            .filter {
                it.transactionType == TransactionType.EXPENSE || it.transactionType == TransactionType.CREDIT
            }
            .fold(BigDecimal.ZERO) { acc, transaction -> acc + transaction.amount }

        val transactionCount = transactions.size
        // Both values pass through unchanged; for example, 2024-02-10 yields 29 days in the month
        // and day 10.
        val totalDaysInMonth = currentMonth.lengthOfMonth()
        val currentDay = currentDate.dayOfMonth

        // The arguments are positional, so their order must match MonthSummary's constructor
        // parameters.
        return MonthSummary(
            totalIncome,
            totalExpenses,
            transactionCount,
            totalDaysInMonth,
            currentDay
        )
    }

    /**
     * All three statistics are drawn from the EXPENSE rows of the month containing currentDate.
     */
    suspend fun getQuickStats(currentDate: LocalDate): QuickStats {
        val currentMonth = YearMonth.from(currentDate)
        val startOfMonth = currentMonth.atDay(1).atStartOfDay()
        val endOfMonth = currentMonth.atEndOfMonth().atTime(23, 59, 59)

        val transactions =
            transactionDao.getTransactionsBetweenDatesList(startOfMonth, endOfMonth)

        // Calculate average daily spending
        // Filter for EXPENSE transactions (excluding CREDIT)
        val totalExpenses = transactions
            .filter { it.transactionType == TransactionType.EXPENSE }
            .fold(BigDecimal.ZERO) { acc, transaction -> acc + transaction.amount }

        // The divisor is the current day of the month rather than the month's length, rounded
        // HALF_UP to two places; for example, 100.00 spent by day 3 gives 33.33.
        val averageDailySpend = if (currentDate.dayOfMonth > 0) {
            totalExpenses
                .divide(currentDate.dayOfMonth.toBigDecimal(), 2, RoundingMode.HALF_UP)
        } else {
            BigDecimal.ZERO
        }

        // Find biggest expense
        // Only consider EXPENSE transactions
        val expenseTransactions = transactions.filter { it.transactionType == TransactionType.EXPENSE }

        // This is null when the month has no EXPENSE rows, and maxByOrNull keeps the first of
        // several equal amounts. daysAgo counts calendar days from the transaction's date to
        // currentDate, so an expense dated later in the month gives a negative value.
        val biggestExpense = expenseTransactions.maxByOrNull { it.amount }?.let { transaction ->
            TransactionSummary(
                merchantName = transaction.merchantName,
                amount = transaction.amount,
                category = transaction.category ?: "Miscellaneous",
                daysAgo = ChronoUnit.DAYS.between(transaction.dateTime.toLocalDate(), currentDate)
                    .toInt()
            )
        }

        // Find most frequent merchant - only from EXPENSE transactions
        val mostFrequentMerchant = expenseTransactions
            .groupingBy { it.merchantName }
            .eachCount()
            .maxByOrNull { it.value }

        // With no expenses, the merchant is null and the count falls back to 0. When merchants tie
        // on count, the first one reached in the grouped map wins.
        return QuickStats(
            averageDailySpend = averageDailySpend,
            biggestExpense = biggestExpense,
            mostFrequentMerchant = mostFrequentMerchant?.key,
            mostFrequentCount = mostFrequentMerchant?.value ?: 0
        )
    }

    /**
     * This returns the five largest categories by EXPENSE total in the month of currentDate, each
     * with its share of all expense spending.
     */
    suspend fun getCategorySpending(currentDate: LocalDate): List<CategorySpending> {
        val currentMonth = YearMonth.from(currentDate)
        val startOfMonth = currentMonth.atDay(1).atStartOfDay()
        val endOfMonth = currentMonth.atEndOfMonth().atTime(23, 59, 59)

        val transactions =
            transactionDao.getTransactionsBetweenDatesList(startOfMonth, endOfMonth)
        // Each category maps to the list of its individual amounts, so the list size later serves
        // as the transaction count.
        val categoryMap = mutableMapOf<String, MutableList<BigDecimal>>()
        var totalSpending = BigDecimal.ZERO

        // Only consider EXPENSE transactions, not CREDIT
        transactions.filter { it.transactionType == TransactionType.EXPENSE }.forEach { transaction ->
            // Fall back to Miscellaneous when no category is set
            val category = transaction.category ?: "Miscellaneous"
            // getOrPut creates an empty list the first time a category appears, so every list in
            // the map ends up with at least one amount.
            categoryMap.getOrPut(category) { mutableListOf() }.add(transaction.amount)
            totalSpending += transaction.amount
        }

        // reduce cannot hit an empty list, because a category only enters the map together with an
        // amount.
        return categoryMap.map { (category, amounts) ->
            val amount = amounts.reduce { acc, amount -> acc + amount }
            // The ratio is rounded to four places before being scaled to a percent; for example,
            // 30/90 gives 0.3333, which becomes 33.33f. Percentages are taken of the total across
            // all categories, so the five kept may add up to less than 100.
            val percentage = if (totalSpending > BigDecimal.ZERO) {
                amount.divide(totalSpending, 4, RoundingMode.HALF_UP).multiply(
                    BigDecimal(100)
                )
                    .toFloat()
            } else {
                0f
            }
            CategorySpending(
                category = category,
                amount = amount,
                percentage = percentage,
                transactionCount = amounts.size
            )
        }
            .sortedByDescending { it.amount }
            .take(5)
    }

    /**
     * The window covers days+1 calendar dates; for example, days=7 on Mar 10 spans Mar 3 00:00 to
     * Mar 10 23:59:59. All transaction types are included, and only the 20 newest are returned.
     */
    suspend fun getRecentTransactions(currentDate: LocalDate, days: Int): List<TransactionSummary> {
        val startDate = currentDate.minusDays(days.toLong()).atStartOfDay()
        val endDate = currentDate.atTime(23, 59, 59)

        val transactions =
            transactionDao.getTransactionsBetweenDatesList(startDate, endDate)

        return transactions
            .sortedByDescending { it.dateTime }
            .take(20)
            .map { transaction ->
                TransactionSummary(
                    merchantName = transaction.merchantName,
                    amount = transaction.amount,
                    category = transaction.category ?: "Miscellaneous",
                    daysAgo = ChronoUnit.DAYS.between(
                        transaction.dateTime.toLocalDate(),
                        currentDate
                    ).toInt(),
                    dateTime = transaction.dateTime,
                    transactionType = transaction.transactionType
                )
            }
    }
}
