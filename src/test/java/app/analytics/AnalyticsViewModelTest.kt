package app.analytics

import androidx.lifecycle.SavedStateHandle
import app.awaitState
import app.model.Period
import app.model.dateRange
import app.model.TransactionType2
import app.repository.CategoryRepository
import app.repository.SubcategoryRepository
import app.repository.TransactionRepository
import androidx.compose.animation.SharedTransitionLayout
import com.mirelio.drarino.AppComponent
import com.mirelio.drarino.ScreenHost
import com.mirelio.drarino.DrarinoApplication
import com.mirelio.drarino.data.database.DrarinoDatabase
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import com.mirelio.drarino.receiver.SmsPipelineTest
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h2400dp")
class AnalyticsViewModelTest {
    private val component = (RuntimeEnvironment.getApplication() as DrarinoApplication).generatedComponent() as AppComponent
    private val db = component.database.get() as DrarinoDatabase
    private val today = LocalDate.now()
    private var hash = 0

    @After
    fun close() = SmsPipelineTest.closeAppDatabase()

    private fun spend(amount: String, merchant: String, category: String, at: LocalDateTime,
                      type: TransactionType = TransactionType.EXPENSE, currency: String = "INR") = runBlocking {
        db.transactionDao().insertTransaction(TransactionEntity(amount = BigDecimal(amount), merchantName = merchant,
            category = category, transactionType = type, dateTime = at, transactionHash = "h${hash++}", currency = currency))
    }

    private fun viewModel() = AnalyticsViewModel(component.transactionRepository.get() as TransactionRepository,
        component.categoryRepository.get() as CategoryRepository, component.subcategoryRepository.get() as SubcategoryRepository,
        SavedStateHandle())

    private fun AnalyticsViewModel.settled(total: String) =
        awaitState(uiState) { !it.isLoading && it.totalSpending.compareTo(BigDecimal(total)) == 0 }

    @Test
    fun totalsByCategoryMerchantAndDayForThePeriodAndType() {
        val first = today.withDayOfMonth(1).atTime(10, 0)
        spend("300", "Cafe", "Food", first)
        spend("100", "Cafe", "Food", first.plusMinutes(5))
        spend("100", "Metro", "Travel", first.plusMinutes(9))
        spend("999", "OldShop", "Shopping", first.minusMonths(1))
        spend("5000", "Salary", "Income", first, TransactionType.INCOME)
        spend("20", "Cafe", "Food", first, currency = "USD")
        val vm = viewModel()

        val month = vm.settled("500")
        assertEquals(listOf("Food" to 80f, "Travel" to 20f), month.categoryBreakdown.map { (it as CategoryData).name to it.percentage })
        assertEquals(listOf("Cafe" to 2, "Metro" to 1), month.topMerchants.map { (it as MerchantData).name to it.transactionCount })
        assertEquals(BigDecimal("166.67"), month.averageAmount)
        assertEquals("Food", month.topCategory)
        // One point per day of the month so far; all spending fell on the first.
        val trend = month.spendingTrend.map { it as SpendingPoint }
        assertEquals(today.dayOfMonth, trend.size)
        assertEquals(0, trend.first().amount.compareTo(BigDecimal("500")))

        vm.setPeriod(Period.LAST_MONTH)
        assertEquals("Shopping", vm.settled("999").topCategory)
        vm.setPeriod(Period.THIS_MONTH)
        vm.setTypeFilter(TransactionType2.INCOME)
        vm.settled("5000")
        vm.setTypeFilter(TransactionType2.EXPENSE)
        vm.setCurrency("USD")
        vm.settled("20")
        vm.setCurrency("INR")
        vm.setCustomDateRange(first.minusMonths(1).toLocalDate(), today)
        assertEquals(Period.CUSTOM, vm.selectedPeriodState.value)
        vm.settled("1499")
    }

    @Test
    fun periodsBucketTheirDates() {
        val feb = LocalDate.of(2026, 2, 10)
        assertEquals(LocalDate.of(2025, 4, 1) to LocalDate.of(2026, 3, 31), Period.CURRENT_FY.dateRange(feb))
        assertEquals(LocalDate.of(2026, 4, 1) to LocalDate.of(2027, 3, 31), Period.CURRENT_FY.dateRange(LocalDate.of(2026, 4, 1)))
        assertEquals(LocalDate.of(2026, 2, 1) to LocalDate.of(2026, 2, 28), Period.LAST_MONTH.dateRange(LocalDate.of(2026, 3, 31)))
        assertEquals(LocalDate.of(2026, 2, 1) to LocalDate.of(2026, 2, 28), Period.THIS_MONTH.dateRange(feb))
        assertNull(Period.ALL.dateRange(feb))
        assertNull(Period.CUSTOM.dateRange(feb))

        // All time is charted by month, and by year once it spans two years or more.
        val first = today.withDayOfMonth(1).atTime(10, 0)
        spend("10", "A", "Food", first)
        spend("10", "B", "Food", first.minusMonths(2))
        val vm = viewModel()
        vm.setPeriod(Period.ALL)
        assertEquals(3, vm.settled("20").spendingTrend.size)
        spend("10", "C", "Food", first.minusYears(3))
        val years = vm.settled("30").spendingTrend.map { it as SpendingPoint }
        assertEquals(4, years.size)
        assertEquals(today.withDayOfYear(1).minusYears(3), years.first().start)
    }

    private fun screen(vm: AnalyticsViewModel): ScreenHost {
        return ScreenHost.show { SharedTransitionLayout { AnalyticsScreen(vm, null, null, true) } }
    }

    /** The screen's texts once they hold [wanted] (or after about ten seconds). */
    private fun ScreenHost.showing(vararg wanted: String): List<String> {
        repeat(50) { if (texts().containsAll(wanted.toList())) return texts(); settle(200) }
        return texts()
    }

    @Test
    fun screenShowsTotalsByCategoryMerchantAndDay() {
        val first = today.withDayOfMonth(1).atTime(10, 0)
        spend("300", "Cafe", "Food", first)
        spend("100", "Metro", "Travel", first)
        val wanted = arrayOf("Food", "75%", "₹300.00", "Metro", "₹400.00")
        val texts = screen(viewModel().apply { settled("400") }).showing(*wanted)
        assertTrue(texts.toString(), texts.containsAll(wanted.toList()))
    }

    @Test
    fun screenSwitchesPeriodAndType() {
        val first = today.withDayOfMonth(1).atTime(10, 0)
        spend("300", "Cafe", "Food", first)
        spend("999", "OldShop", "Shopping", first.minusMonths(1))
        spend("5000", "Salary", "Salary", first, TransactionType.INCOME)
        val host = screen(viewModel().apply { settled("300") })
        assertTrue("Shopping" !in host.showing("Food"))
        val lastMonth = host.click("Last Month").showing("Shopping", "₹999.00")
        assertTrue(lastMonth.toString(), lastMonth.containsAll(listOf("Shopping", "₹999.00")))
        host.click("This Month").showing("Food")
        val income = host.click("Income").showing("₹5,000.00")
        assertTrue(income.toString(), "₹5,000.00" in income && "Food" !in income)
    }

    @Test
    fun screenChartsTheSpending() {
        val first = today.withDayOfMonth(1).atTime(10, 0)
        spend("300", "Cafe", "Food", first)
        spend("100", "Metro", "Travel", first)
        // The trend's line chart (its series, the first day's label and the top value) and the
        // category pie's legend with each share.
        val wanted = arrayOf("Spending", first.format(DateTimeFormatter.ofPattern("dd MMM")), "₹400", "(75%)", "(25%)")
        val texts = screen(viewModel().apply { settled("400") }).showing(*wanted)
        assertTrue(texts.toString(), texts.containsAll(wanted.toList()))
    }

    @Test
    fun chartsLabelTheTrendsBucketsAndWriteAmountsCompactly() {
        // Thousands and millions to one decimal, below a thousand the whole part, the sign dropped.
        assertEquals(listOf("₹1.5k", "₹2.3M", "₹999", "₹1.5k"),
            listOf(1500.0, 2_340_000.0, 999.9, -1500.0).map { formatCompactCurrency("INR", it) })
        // All time is charted by month, labelled by the month's name (with the year when the
        // months span two years), and by year once the spending spans years.
        val first = today.withDayOfMonth(1).atTime(10, 0)
        spend("10", "A", "Food", first)
        spend("10", "B", "Food", first.minusMonths(2))
        val vm = viewModel().apply { settled("10") }
        val host = screen(vm)
        vm.setPeriod(Period.ALL)
        vm.settled("20")
        val month = first.minusMonths(2).format(DateTimeFormatter.ofPattern(if (first.minusMonths(2).year == first.year) "MMM" else "MMM yy"))
        assertTrue(host.texts().toString(), month in host.showing(month))
        spend("10", "C", "Food", first.minusYears(3))
        vm.settled("30")
        val year = first.minusYears(3).year.toString()
        assertTrue(host.texts().toString(), year in host.showing(year))
    }
}
