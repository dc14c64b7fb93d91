package app.analytics

import app.model.Period
import app.model.dateRange
import app.model.matches
import app.model.toDateTimes
import app.repository.TransactionRepository
import app.rule.mapping.SortKeyComparator
import com.mirelio.drarino.data.database.entity.TransactionEntity
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** One point of the spending trend: the total of the day, month or year starting at [start]. */
data class SpendingPoint(val start: LocalDate, val amount: BigDecimal)

/**
 * The analytics of the transactions the filter selects (period, type, currency), updated as the
 * transactions change.
 */
fun TransactionRepository.getAnalytics(filter: FilterState): Flow<AnalyticsUiState> {
    val today = LocalDate.now()
    val range = filter.period.dateRange(today, filter.customRange)
        // A custom period without dates shows this month.
        ?: if (filter.period == Period.CUSTOM) Period.THIS_MONTH.dateRange(today) else null
    val source = if (range == null) transactionDao.getAllTransactions()
    else range.toDateTimes().let { transactionDao.getTransactionsBetweenDates(it.first, it.second) }
    return source.map { all ->
        analyticsOf(
            all.filter { filter.typeFilter.matches(it.transactionType) && it.currency.equals(filter.currency, ignoreCase = true) },
            filter, range, today
        )
    }
}

internal fun analyticsOf(
    t: List<TransactionEntity>,
    filter: FilterState,
    range: Pair<LocalDate, LocalDate>?,
    today: LocalDate
): AnalyticsUiState {
    val total = t.fold(BigDecimal.ZERO) { acc, it -> acc + it.amount }
    val categoryBreakdown = t.groupBy { it.category }.map { (category, list) ->
        val amount = list.fold(BigDecimal.ZERO) { acc, it -> acc + it.amount }
        // A total of zero or less gives 0% for every category.
        val percentage = if (total > BigDecimal.ZERO) {
            (amount.divide(total, 4, RoundingMode.HALF_UP) * BigDecimal(100)).toFloat()
        } else 0f
        CategoryData(category, amount, percentage, list.size)
    }.sortedWith(SortKeyComparator(16)) // largest amount first
    val topMerchants = t.groupBy { it.merchantName }.map { (merchant, list) ->
        MerchantData(
            merchant,
            list.fold(BigDecimal.ZERO) { acc, it -> acc + it.amount },
            list.size,
            list.any { it.isRecurring },
            list.groupBy { it.category }.maxByOrNull { it.value.size }?.key,
            list.groupBy { it.subcategory }.maxByOrNull { it.value.size }?.key
        )
    }.sortedWith(SortKeyComparator(17)).take(10) // largest amount first
    // Rounded to cents; an empty list gives zero.
    val average = if (t.isNotEmpty()) total.divide(BigDecimal(t.size), 2, RoundingMode.HALF_UP) else BigDecimal.ZERO
    return AnalyticsUiState(
        totalSpending = total,
        categoryBreakdown = categoryBreakdown,
        topMerchants = topMerchants,
        transactionCount = t.size,
        averageAmount = average,
        topCategory = categoryBreakdown.firstOrNull()?.name,
        topCategoryPercentage = categoryBreakdown.firstOrNull()?.percentage ?: 0f,
        currency = filter.currency,
        isLoading = false,
        spendingTrend = spendingTrend(t, filter.period, range, today)
    )
}

/**
 * One point per day for a month or a custom range, one per month for the financial year and for all
 * time, and one per year for all time spanning two years or more. No point lies after today.
 */
internal fun spendingTrend(
    t: List<TransactionEntity>,
    period: Period,
    range: Pair<LocalDate, LocalDate>?,
    today: LocalDate
): List<SpendingPoint> {
    fun totalBetween(from: LocalDate, to: LocalDate) = t.filter {
        val day = it.dateTime.toLocalDate()
        !day.isBefore(from) && !day.isAfter(to)
    }.fold(BigDecimal.ZERO) { acc, it -> acc + it.amount }

    val points = mutableListOf<SpendingPoint>()
    val earliest = t.minOfOrNull { it.dateTime.toLocalDate() }
    val start = range?.first ?: earliest ?: return points
    val end = range?.second ?: today
    if (period != Period.ALL && period != Period.CURRENT_FY) {
        var day = start
        while (!day.isAfter(end) && !day.isAfter(today)) {
            points += SpendingPoint(day, totalBetween(day, day))
            day = day.plusDays(1)
        }
    } else if (period == Period.ALL && ChronoUnit.YEARS.between(start, end) >= 2) {
        var year = start.withDayOfYear(1)
        while (!year.isAfter(end) && !year.isAfter(today)) {
            points += SpendingPoint(year, totalBetween(year, year.withDayOfYear(year.lengthOfYear())))
            year = year.plusYears(1)
        }
    } else {
        var month = start.withDayOfMonth(1)
        while (!month.isAfter(end) && !month.isAfter(today)) {
            points += SpendingPoint(month, totalBetween(month, month.withDayOfMonth(month.lengthOfMonth())))
            month = month.plusMonths(1)
        }
    }
    return points
}
