/*
 * A FlowCollector that handles each emitted value according to caseId. Case 0 compares table
 * version arrays with the previous snapshot and forwards the names of tables that changed. Case 1
 * filters transactions by currency and sorts them by a SortOption ordinal. Case 2 builds an
 * AnalyticsUiState with category, merchant, average and trend totals. Any other id cancels and
 * joins the previously launched child job, then launches a new one. Each branch casts state,
 * source and extra to its own types, so the constructor used must match the caseId.
 */
package androidx.room

import app.analytics.AnalyticsUiState
import app.analytics.AnalyticsViewModel
import app.analytics.CategoryData
import analytics.FilterState
import app.analytics.MerchantData
import app.ui.components.PeriodTotal
import com.mirelio.drarino.data.database.entity.TransactionEntity
import kotlin.jvm.internal.Ref
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import period.Period
import transactions.SortOption
import u9.h_2
import u9.j_2
import u9.l_2

/** Flow collector shared by several flows; [caseId] selects what [emit] does. */
class q1_2 : FlowCollector<Any?> {
    /**
     * Every result produced by emit is sent to this collector.
     */
    val downstream: FlowCollector<Any?>
    /**
     * Holds the snapshot holder for case 0, a FilterState for case 2, and the running-job holder
     * for the launching case; case 1 ignores it.
     */
    val state: Any?
    val source: Any?
    val extra: Any?
    val caseId: Int

    /**
     * Sets caseId to 0. state keeps the last versions array, source holds the table names, and
     * extra maps each table index to its slot in the versions array.
     */
    constructor(
        state: Ref.ObjectRef<IntArray?>,
        downstream: FlowCollector<Any?>,
        source: Array<String>,
        extra: IntArray,
    ) {
        this.state = state
        this.downstream = downstream
        this.source = source
        this.extra = extra
        this.caseId = 0
    }

    /**
     * Sets caseId to 3. state holds the current child job, source is the scope to launch in, and
     * extra is handed to h_2 together with downstream and each value.
     */
    constructor(
        state: Ref.ObjectRef<Job?>,
        source: CoroutineScope,
        extra: j_2<Any?, Any?>,
        downstream: FlowCollector<Any?>,
    ) {
        this.state = state
        this.source = source
        this.extra = extra
        this.downstream = downstream
        this.caseId = 3
    }

    /**
     * The caller chooses caseId here and must pass field values whose types match that branch of
     * emit.
     */
    constructor(
        downstream: FlowCollector<Any?>,
        state: Any?,
        source: Any?,
        extra: Serializable?,
        caseId: Int,
    ) {
        this.caseId = caseId
        this.downstream = downstream
        this.state = state
        this.source = source
        this.extra = extra
    }

    /** Emits the names of the tables whose version changed since the last snapshot. */
    suspend fun emitChangedTables(versions: IntArray) {
        val tables = source as Array<String>
        val lastSnapshot = state as Ref.ObjectRef<IntArray?>
        val prevSnapshot = lastSnapshot.element
        // The first call has no snapshot, so every table is reported as changed.
        if (prevSnapshot == null) {
            downstream.emit(tables.toSet())
        } else {
            // For example, with tables [a, b] and channelMap [3, 0], table a is compared at
            // versions index 3 and table b at index 0. channelMap needs an entry for every table.
            val channelMap = extra as IntArray
            val changed = ArrayList<String>()
            for ((index, tableName) in tables.withIndex()) {
                val channel = channelMap[index]
                if (prevSnapshot[channel] != versions[channel]) changed.add(tableName)
            }
            // When no version changed, nothing is emitted downstream.
            if (changed.isNotEmpty()) downstream.emit(changed.toSet())
        }
        // The snapshot is replaced even when nothing was emitted, so the next call compares
        // against this array.
        lastSnapshot.element = versions
    }

    override suspend fun emit(value: Any?) {
        when (caseId) {
      0 -> emitChangedTables(value as IntArray)
      1 -> {
        // Currencies are compared without regard to case.
        val currency = extra as String?
        val filteredRaw = (value as List<TransactionEntity>).filter { it.currency.equals(currency, ignoreCase = true) }
        // The sort is chosen by ordinal, so reordering the SortOption constants changes which sort
        // applies. Ordinals above 5 throw.
        val sortedList: List<TransactionEntity> = when ((source as SortOption).ordinal) {
          0 -> filteredRaw.sortedWith(compareByDescending { it.dateTime })
          1 -> filteredRaw.sortedWith(compareByDescending { it.amount })
          2 -> filteredRaw.sortedWith(compareBy { it.dateTime })
          3 -> filteredRaw.sortedWith(compareBy { it.merchantName })
          4 -> filteredRaw.sortedWith(compareByDescending { it.merchantName })
          5 -> filteredRaw.sortedWith(compareBy { it.category })
          else -> throw NoWhenBranchMatchedException()
        }
        downstream.emit(sortedList)
      }
      2 -> {
        val t = value as List<TransactionEntity>
        // Amounts are summed as doubles and converted through toString, so each BigDecimal
        // receives the double's shortest decimal text.
        val total = t.sumOf { it.amount.toDouble() }
        val totalBD = BigDecimal(total.toString())
        val decimalTotal = totalBD
        // Transactions with a null category are grouped under "Miscellaneous". The breakdown is
        // then sorted by amount, descending, so the first entry is the top category.
        val byCategory = t.groupBy { it.category ?: "Miscellaneous" }
        val categoryBreakdown = byCategory.map { (category, transactions) ->
          val amount = transactions.sumOf { it.amount.toDouble() }
          val amountBD = BigDecimal(amount.toString())
          val decimalAmount = amountBD
          // Example: a category amount of 25 against a total of 200 divides to 0.1250 at 4 places,
          // then times 100 gives 12.5. A total of zero or less gives 0 for every category.
          val percentage = if (decimalTotal > BigDecimal.ZERO) {
            (decimalAmount.divide(totalBD, 4, RoundingMode.HALF_UP) * 100.toBigDecimal()).toFloat()
          } else 0f
          CategoryData(
            category = category,
            amount = decimalAmount,
            percentage = percentage,
            transactionCount = transactions.size
          )
        }.sortedByDescending { it.amount }

        val merchantMap = t.groupBy { it.merchantName }
        // Merchants are sorted by total, descending, and only the first 10 are kept.
        val topMerchants = merchantMap.mapValues { (merchant, transactions) ->
          val mostCommonCategory = transactions.groupBy { it.category }.maxByOrNull { (it.value.size ) }?.key
          val mostCommonSubcategory = transactions.groupBy { it.subcategory }.maxByOrNull { (it.value.size ) }?.key
          val merchantTotal = transactions.sumOf { it.amount.toDouble() }
          val decimalMerchantTotal = BigDecimal(merchantTotal.toString())
          MerchantData(
            merchantName = merchant,
            amount = decimalMerchantTotal,
            transactionCount = transactions.size,
            isRecurring = transactions.any { it.isRecurring },
            mostCommonCategory = mostCommonCategory,
            mostCommonSubcategory = mostCommonSubcategory
          )
        }.values.sortedWith(compareByDescending { it.amount }).take(10)

        // The average is rounded to 2 places with HALF_UP. For example, a total of 10 over 3
        // transactions gives 3.33. An empty list gives zero.
        val averageAmount = if (t.isNotEmpty()) (decimalTotal.divide(BigDecimal(t.size), 2, RoundingMode.HALF_UP)) else BigDecimal.ZERO
        val currentFilter = (state as FilterState)
        val viewModel = source as AnalyticsViewModel
        val dateRange = extra as Pair<LocalDate, LocalDate>
        // Build daily, monthly or yearly totals for a trend chart
        val startDate = dateRange.first
        val endDateRaw = dateRange.second
        // The period is read from the view model when emit runs, not when the date range was
        // built.
        val selectedPeriodNow = viewModel.selectedPeriod.value
        val totals = mutableListOf<PeriodTotal>()
        // choose currency: prefer the currency of the first transaction, else use viewModel.currencyFilter
        val currencyForPeriod = t.firstOrNull()?.currency ?: viewModel.currencyFilter.value

        // Every period other than ALL and CURRENT_FY gets one point per day.
        if (selectedPeriodNow != Period.ALL && selectedPeriodNow != Period.CURRENT_FY) {
          // One point per day, up to today
          val byDate = t.groupBy { it.dateTime.toLocalDate() }
          var day = startDate
          // The loop stops at the range end or today, whichever comes first. Days with no
          // transactions still get a zero point.
          while (!day.isAfter(endDateRaw) && !day.isAfter(LocalDate.now())) {
            val dayTxns = byDate[day] ?: emptyList()
            var totalRaw = 0.0
            for (txn in dayTxns) totalRaw += txn.amount.toDouble()
            val dayTotal = BigDecimal(totalRaw.toString())
            totals.add(PeriodTotal(currency = currencyForPeriod, amount = dayTotal, startTime = day.atStartOfDay()))
            day = day.plusDays(1)
          }
        } else {
          // For ALL, start at the month of the earliest transaction if that is later than the range start
          val effectiveStart = when (selectedPeriodNow) {
            Period.ALL -> {
              // An empty list falls back to the range start.
              val earliest = t.minByOrNull { it.dateTime }?.dateTime?.toLocalDate() ?: startDate
              if (earliest.isAfter(startDate)) earliest.withDayOfMonth(1) else startDate
            }
            else -> startDate
          }
          val endDate = endDateRaw
          // Only whole years are counted, so a span of 23 months counts as 1.
          val yearsSpan = ChronoUnit.YEARS.between(effectiveStart, endDate)
          // Only ALL with a span of at least 2 years gets yearly points; CURRENT_FY is always
          // monthly.
          if (selectedPeriodNow == Period.ALL && yearsSpan >= 2) {
            // One point per year
            var cursorY = effectiveStart.withDayOfYear(1)
            val endYear = endDate.withDayOfYear(1)
            // No yearly point is made past the current year.
            while (!cursorY.isAfter(endYear) && !cursorY.isAfter(LocalDate.now().withDayOfYear(1))) {
              val yearEnd = cursorY.withDayOfYear(cursorY.lengthOfYear())
              // Both year bounds are inclusive, and every pass scans the whole list.
              val yearTxns = t.filter { !it.dateTime.toLocalDate().isBefore(cursorY) && !it.dateTime.toLocalDate().isAfter(yearEnd) }
              var totalRaw = 0.0
              for (txn in yearTxns) totalRaw += txn.amount.toDouble()
              val dayTotal = BigDecimal(totalRaw.toString())
              totals.add(PeriodTotal(currency = currencyForPeriod, amount = dayTotal, startTime = cursorY.atStartOfDay()))
              cursorY = cursorY.plusYears(1)
            }
          } else {
            // One point per month
            var cursor = effectiveStart.withDayOfMonth(1)
            val endMonth = endDate.withDayOfMonth(1)
            // No monthly point is made past the current month. Months with no transactions get
            // zero.
            while (!cursor.isAfter(endMonth) && !cursor.isAfter(LocalDate.now().withDayOfMonth(1))) {
              val monthEnd = cursor.withDayOfMonth(cursor.lengthOfMonth())
              val monthTxns = t.filter { !it.dateTime.toLocalDate().isBefore(cursor) && !it.dateTime.toLocalDate().isAfter(monthEnd) }
              var totalRaw = 0.0
              for (txn in monthTxns) totalRaw += txn.amount.toDouble()
              val monthTotal = BigDecimal(totalRaw.toString())
              totals.add(PeriodTotal(currency = currencyForPeriod, amount = monthTotal, startTime = cursor.atStartOfDay()))
              cursor = cursor.plusMonths(1)
            }
          }
        }

        // Build analytics summary
        val analyticsSummary = AnalyticsUiState(
          totalSpending = decimalTotal,
          categoryBreakdown = categoryBreakdown,
          topMerchants = topMerchants,
          transactionCount = t.size,
          averageAmount = averageAmount,
          topCategory = categoryBreakdown.firstOrNull()?.category,
          topCategoryPercentage = categoryBreakdown.firstOrNull()?.percentage ?: 0f,
          currency = currentFilter.currency,
          isLoading = false,
          spendingTrend = totals
        )
        // The summary's currency comes from the filter state, while the trend points use
        // currencyForPeriod.
        downstream.emit(analyticsSummary)
      }
      else -> {
        // Cancel and await the previous child before launching a new one for this value
        val task = (state as Ref.ObjectRef<Job?>).element
        if (task != null) {
          // join suspends until the cancelled child has finished, so the old and new children
          // never run at the same time.
          val error = l_2("Child of the scoped flow was cancelled")
          task.cancel(error)
          task.join()
        }
        // UNDISPATCHED runs the new child in the caller's thread until its first suspension. The
        // job is stored so the next value can cancel it.
        state.element = (source as CoroutineScope).launch(
          start = CoroutineStart.UNDISPATCHED,
          block = h_2(extra as j_2<Any?, Any?>, downstream, value, null),
        )
      }
    }
    }
}
