package app.balance

import app.settingsui.ViewModelTestSupport.awaitUntil
import app.settingsui.ViewModelTestSupport.component
import app.currency.sync.CurrencyConverter
import app.llm.AttachmentService
import app.prefs.HomeWidget
import app.prefs.PreferencesRepository
import app.repository.AccountBalanceRepository
import app.repository.BudgetSpendingRepository
import app.repository.CategoryRepository
import app.repository.MerchantMappingRepository
import app.repository.SubcategoryRepository
import app.repository.SubscriptionRepository
import app.repository.TransactionRepository
import app.repository.UnrecognizedSmsRepository
import app.transactions.TransactionViewModel
import com.mirelio.drarino.data.database.DrarinoDatabase
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.BudgetEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import com.mirelio.drarino.receiver.SmsPipelineTest.Companion.closeAppDatabase
import helper.ContextHelper
import java.math.BigDecimal
import java.time.LocalDateTime
import java.time.YearMonth
import kotlinx.coroutines.runBlocking
import local.ContextDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import repository.ChatRepository

/** The home screen's jobs through its view model (AccountRepository) over the app's repositories and database. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private lateinit var db: DrarinoDatabase
    private val now = LocalDateTime.now()

    @Before
    fun open() {
        db = component.database.get() as DrarinoDatabase
    }

    @After
    fun close() = closeAppDatabase()

    private fun home(): AccountRepository {
        val c = component
        return AccountRepository(
            c.transactionRepository.get() as TransactionRepository, c.subscriptionRepository.get() as SubscriptionRepository,
            c.accountBalanceRepository.get() as AccountBalanceRepository, c.chatRepository.get() as ChatRepository,
            c.currencyConverter.get() as CurrencyConverter, c.contextDataSource.get() as ContextDataSource,
            c.contextHelper.get() as ContextHelper, c.preferencesRepository.get() as PreferencesRepository,
            c.unrecognizedSmsRepository.get() as UnrecognizedSmsRepository, c.categoryRepository.get() as CategoryRepository,
            c.subcategoryRepository.get() as SubcategoryRepository, c.budgetSpendingRepository.get() as BudgetSpendingRepository,
            RuntimeEnvironment.getApplication()
        )
    }

    private fun account(bank: String, last4: String, balance: String, limit: String? = null) =
        AccountBalanceEntity(bankName = bank, accountLast4 = last4, balance = BigDecimal(balance), timestamp = now.minusDays(1),
            creditLimit = limit?.let { BigDecimal(it) }, isCreditCard = limit != null)

    private fun tx(merchant: String, amount: String, type: TransactionType, minutesAgo: Long) =
        TransactionEntity(amount = BigDecimal(amount), merchantName = merchant, category = "Food", transactionType = type,
            dateTime = now.minusMinutes(minutesAgo), bankName = "HDFC", accountNumber = "1234", transactionHash = merchant)

    @Test
    fun balancesLeaveOutHiddenAndEmptyAccountsAndCardsShowAvailableCredit() {
        RuntimeEnvironment.getApplication().getSharedPreferences("account_prefs", 0).edit()
            .putStringSet("hidden_accounts", setOf("AXIS_1111")).commit()
        runBlocking {
            listOf(account("HDFC", "1234", "1000"), account("SBI", "9876", "500"), account("AXIS", "1111", "300"),
                account("KOTAK", "2222", "0"), account("ICICI", "4444", "2000", limit = "10000"))
                .forEach { db.accountBalanceDao().insertBalance(it) }
        }
        val vm = home()
        awaitUntil { vm.uiState.value.cards.size == 1 }
        val state = vm.uiState.value
        assertEquals(listOf("HDFC", "SBI"), state.accounts.map { it.bankName }.sorted())
        assertEquals(BigDecimal("1500"), state.total)
        assertEquals(BigDecimal("8000"), state.creditTotal)
    }

    @Test
    fun monthTotalsAndRecentTransactions() {
        runBlocking {
            db.transactionDao().insertTransactions((1..6).map { tx("Shop$it", "10", TransactionType.EXPENSE, it.toLong()) } +
                tx("Salary", "900", TransactionType.INCOME, 30))
        }
        val vm = home()
        awaitUntil { !vm.uiState.value.isLoading && vm.uiState.value.incomeAmount.signum() > 0 }
        assertEquals(listOf("Shop1", "Shop2", "Shop3", "Shop4", "Shop5"), vm.uiState.value.recentTransactions.map { it.merchantName })
        assertEquals(BigDecimal("900"), vm.uiState.value.incomeAmount)
        assertEquals(BigDecimal("60"), vm.uiState.value.expenseAmount)
    }

    @Test
    fun budgetsCarouselShowsWhatEachBudgetSpent() {
        val month = YearMonth.now()
        runBlocking {
            db.budgetDao().insertBudget(BudgetEntity(name = "Food", amount = BigDecimal("500"), year = month.year, month = month.monthValue,
                startDate = month.atDay(1).atStartOfDay(), endDate = month.atEndOfMonth().atTime(23, 59, 59)))
            db.transactionDao().insertTransaction(tx("Lunch", "120", TransactionType.EXPENSE, 5))
        }
        val vm = home()
        awaitUntil { vm.uiState.value.budgets.size == 1 }
        assertEquals(BigDecimal("120"), vm.uiState.value.budgets[0].currentSpending)
    }

    @Test
    fun widgetsCanBeHiddenAndReordered() {
        val vm = home()
        vm.toggleHomeWidgetVisibility(HomeWidget.HEATMAP)
        awaitUntil { vm.homeWidgets.value.any { it.widget == HomeWidget.HEATMAP && !it.isVisible } }
        vm.updateWidgetsOrder(listOf(HomeWidget.BUDGETS_CARD, HomeWidget.NET_WORTH))
        awaitUntil { vm.homeWidgets.value.first().widget == HomeWidget.BUDGETS_CARD }
        assertEquals(HomeWidget.entries.size, vm.homeWidgets.value.size)
        assertEquals(HomeWidget.NET_WORTH, vm.homeWidgets.value[1].widget)
        vm.toggleHomeWidgetVisibility(HomeWidget.HEATMAP)
        awaitUntil { vm.homeWidgets.value.all { it.isVisible } }
    }

    @Test
    fun deletingAnExpenseRaisesTheHomeTotal() {
        runBlocking { db.accountBalanceDao().insertBalance(account("HDFC", "1234", "1000")) }
        val id = runBlocking { db.transactionDao().insertTransaction(tx("Cafe", "150", TransactionType.EXPENSE, 1)) }
        val vm = home()
        awaitUntil { vm.uiState.value.total == BigDecimal("1000") }
        val c = component
        val detail = TransactionViewModel(
            c.transactionRepository.get() as TransactionRepository, c.merchantMappingRepository.get() as MerchantMappingRepository,
            c.categoryRepository.get() as CategoryRepository, c.subcategoryRepository.get() as SubcategoryRepository,
            c.accountBalanceRepository.get() as AccountBalanceRepository, c.subscriptionRepository.get() as SubscriptionRepository,
            c.currencyConverter.get() as CurrencyConverter, c.attachmentService.get() as AttachmentService, RuntimeEnvironment.getApplication()
        )
        detail.loadTransaction(id)
        awaitUntil { detail.uiState.value.transaction != null }
        detail.deleteTransaction()
        awaitUntil { vm.uiState.value.total == BigDecimal("1150") }
    }
}
