package app.transactions

import app.settingsui.ViewModelTestSupport.awaitUntil
import app.settingsui.ViewModelTestSupport.component
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.filters.Period
import app.filters.TransactionType2
import app.prefs.PreferencesRepository
import app.repository.AccountBalanceRepository
import app.repository.CategoryRepository
import app.repository.SubcategoryRepository
import app.repository.TransactionRepository
import app.transaction.CsvExporter
import com.mirelio.drarino.ScreenHost
import com.mirelio.drarino.data.database.DrarinoDatabase
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import com.mirelio.drarino.receiver.SmsPipelineTest.Companion.closeAppDatabase
import java.math.BigDecimal
import java.time.LocalDateTime
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The transaction list's filters and totals through TransactionFilterViewModel, and the CSV export. */
@RunWith(RobolectricTestRunner::class)
class TransactionFilterViewModelTest {
    private lateinit var vm: TransactionFilterViewModel
    private val now = LocalDateTime.now()

    @Before
    fun open() {
        val c = component
        val dao = (c.database.get() as DrarinoDatabase).transactionDao()
        runBlocking {
            dao.insertTransactions(listOf(
                tx("Grocer", "300", TransactionType.EXPENSE, "Food", "HDFC", "1234"),
                tx("Salary", "5000", TransactionType.INCOME, "Income", "HDFC", "1234"),
                tx("Fuel", "1,000".replace(",", ""), TransactionType.EXPENSE, "Transport", "SBI", "9876"),
                tx("Fund", "700", TransactionType.INVESTMENT, "Invest", "SBI", "9876"),
                tx("Diner", "50", TransactionType.EXPENSE, "Food", "HDFC", "1234", currency = "USD"),
                tx("Old rent", "900", TransactionType.EXPENSE, "Housing", "HDFC", "1234", at = now.withDayOfMonth(1).minusDays(3))
            ))
        }
        vm = TransactionFilterViewModel(
            c.transactionRepository.get() as TransactionRepository, c.categoryRepository.get() as CategoryRepository,
            c.subcategoryRepository.get() as SubcategoryRepository, c.accountBalanceRepository.get() as AccountBalanceRepository,
            c.preferencesRepository.get() as PreferencesRepository, SavedStateHandle(), RuntimeEnvironment.getApplication()
        )
        vm.viewModelScope.launch { vm.summary.collect {} }
    }

    @After
    fun close() = closeAppDatabase()

    private fun tx(merchant: String, amount: String, type: TransactionType, category: String, bank: String, account: String,
                   currency: String = "INR", at: LocalDateTime = now) =
        TransactionEntity(amount = BigDecimal(amount), merchantName = merchant, category = category, transactionType = type,
            dateTime = at, bankName = bank, accountNumber = account, currency = currency, transactionHash = merchant)

    private fun shown(): List<String> = vm.filteredData.value.transactions.map { it.merchantName }.sorted()

    private fun awaitShown(vararg merchants: String) = awaitUntil { shown() == merchants.sorted() }

    @Test
    fun periodTypeAccountAndSearchNarrowTheList() {
        awaitShown("Diner", "Fuel", "Fund", "Grocer", "Salary")
        vm.setPeriodFilter(Period.ALL)
        awaitShown("Diner", "Fuel", "Fund", "Grocer", "Old rent", "Salary")
        vm.setTypeFilter(TransactionType2.EXPENSE)
        awaitShown("Diner", "Fuel", "Grocer", "Old rent")
        vm.setAccountFilter("SBI_9876")
        awaitShown("Fuel")
        vm.setAccountFilter(null)
        vm.setCategoryFilter("Food")
        awaitShown("Diner", "Grocer")
        vm.setCategoryFilter(null)
        vm.setSearchQuery("1,000")
        awaitShown("Fuel")
        vm.setSearchQuery("rent")
        awaitShown("Old rent")
        // A route's filters start again from the defaults: the type chosen before goes.
        vm.setTypeFilter(TransactionType2.INCOME)
        vm.updateNavigationFilters("Food", "", "ALL", null, null)
        awaitShown("Diner", "Grocer")
    }

    @Test
    fun aCustomRangeKeepsItsWholeDaysAndListsItsCurrencies() {
        vm.viewModelScope.launch { vm.availableCurrencies.collect {} }
        awaitUntil { vm.availableCurrencies.value.sorted() == listOf("INR", "USD") }
        val oldDay = now.withDayOfMonth(1).minusDays(3).toLocalDate()
        vm.updateRawDateRange(oldDay, oldDay)
        awaitShown("Old rent")
        awaitUntil { vm.availableCurrencies.value == listOf("INR") }
    }

    @Test
    fun totalsCountOnlyTheChosenCurrency() {
        awaitShown("Diner", "Fuel", "Fund", "Grocer", "Salary")
        awaitUntil { vm.summary.value.transactionCount == 4 }
        val inr = vm.summary.value
        assertEquals(BigDecimal("5000"), inr.income)
        assertEquals(BigDecimal("1300"), inr.expenses)
        assertEquals(BigDecimal("700"), inr.investment)
        assertEquals(BigDecimal("3000"), inr.netBalance)
        vm.setCurrencyFilter("USD")
        awaitUntil { vm.summary.value.transactionCount == 1 }
        assertEquals(BigDecimal("50"), vm.summary.value.expenses)
    }

    @Test
    fun theShownListExportsAsCsv() {
        awaitShown("Diner", "Fuel", "Fund", "Grocer", "Salary")
        vm.setSearchQuery("Grocer")
        awaitShown("Grocer")
        val export = CsvExportViewModel(component.csvExporter.get() as CsvExporter)
        ScreenHost.show { ExportTransactionsDialog(vm.filteredData.value.transactions, {}, false, export, null) }
        DialogClicks.clickInDialog("Export")
        awaitUntil { DialogClicks.dialogTexts().any { it.startsWith("Saved as ") } }
        val name = DialogClicks.dialogTexts().first { it.startsWith("Saved as ") }.removePrefix("Saved as ")
        val lines = java.io.File(RuntimeEnvironment.getApplication().cacheDir, "exports/$name").readLines()
        assertEquals(2, lines.size)
        assertEquals(true, lines[1].contains(",Grocer,Food,,EXPENSE,300,INR,HDFC,1234,"))
    }

    @Test
    fun deletedTransactionsLeaveTheListUntilUndone() {
        awaitShown("Diner", "Fuel", "Fund", "Grocer", "Salary")
        val grocer = vm.filteredData.value.transactions.first { it.merchantName == "Grocer" }
        vm.deleteTransaction(grocer)
        awaitShown("Diner", "Fuel", "Fund", "Salary")
        vm.restoreTransaction()
        awaitShown("Diner", "Fuel", "Fund", "Grocer", "Salary")
        vm.toggleSelectionMode()
        vm.filteredData.value.transactions.filter { it.currency == "INR" }.forEach { vm.toggleSelection(it.id) }
        vm.deleteSelectedTransactions()
        awaitShown("Diner")
        assertEquals(false, vm.selectionMode.value)
        assertEquals(4, vm.deletedTransactions.value.size)
        vm.restoreTransactions()
        awaitShown("Diner", "Fuel", "Fund", "Grocer", "Salary")
    }
}
