package app.balance

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.compose.rememberNavController
import app.settingsui.Holder
import app.settingsui.ViewModelTestSupport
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
import com.mirelio.drarino.data.database.entity.ExchangeRateEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import com.mirelio.drarino.ScreenHost
import helper.ContextHelper
import java.math.BigDecimal
import java.time.LocalDateTime
import java.time.YearMonth
import kotlinx.coroutines.runBlocking
import local.ContextDataSource
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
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
    fun close() = ViewModelTestSupport.reset()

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
    fun aForeignCardsDebtCountsInTheBaseCurrency() {
        runBlocking {
            db.exchangeRateDao().insertExchangeRates(listOf("USD" to "INR" to "80", "INR" to "USD" to "0.0125").map { (pair, rate) ->
                ExchangeRateEntity(fromCurrency = pair.first, toCurrency = pair.second, rate = BigDecimal(rate), provider = "test",
                    updatedAt = now, expiresAt = now.plusDays(1))
            })
            db.accountBalanceDao().insertBalance(account("HDFC", "1234", "10000"))
            db.accountBalanceDao().insertBalance(account("CITI", "5555", "100", limit = "1000").copy(currency = "USD"))
        }
        val vm = home()
        awaitUntil { vm.uiState.value.cards.size == 1 }
        assertEquals(BigDecimal("8000.00"), vm.uiState.value.totalLiabilities)
        assertEquals(BigDecimal("2000.00"), vm.uiState.value.netWorth)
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

    /**
     * The home screen as the navigation graph shows it (balance.showHomeScreen), over this view
     * model. The accounts carousel is hidden first: its cards' endless gradient animation keeps
     * Robolectric's main looper from ever settling.
     */
    private fun showHome(vm: AccountRepository, opened: MutableList<Long>? = null): ScreenHost {
        vm.toggleHomeWidgetVisibility(HomeWidget.ACCOUNTS_CARD)
        awaitUntil { vm.homeWidgets.value.none { it.widget == HomeWidget.ACCOUNTS_CARD && it.isVisible } }
        return ScreenHost.show {
            SharedTransitionLayout {
                AnimatedContent(0) { _ ->
                    balance.showHomeScreen(this@SharedTransitionLayout, vm, Holder(component.preferencesRepository.get() as PreferencesRepository),
                        rememberNavController(), {}, {}, {}, {}, {}, {}, {}, { id, _ -> opened?.add(id) }, {}, this)
                }
            }
        }
    }

    // A tall screen, so the whole dashboard list is composed.
    @Test
    @Config(qualifiers = "w411dp-h2400dp")
    fun homeScreenShowsNetWorthAndOpensARecentTransaction() {
        runBlocking { db.accountBalanceDao().insertBalance(account("HDFC", "1234", "1000")) }
        val id = runBlocking { db.transactionDao().insertTransaction(tx("Cafe", "150", TransactionType.EXPENSE, 1)) }
        val opened = mutableListOf<Long>()
        val screen = showHome(home(), opened)
        awaitUntil { screen.settle(50); "Cafe" in screen.texts() }
        assertTrue(screen.texts().toString(), "₹1,000.00" in screen.texts())
        screen.click("Cafe")
        assertEquals(listOf(id), opened)
    }

    @Test
    @Config(qualifiers = "w411dp-h2400dp")
    fun theListFollowsTheWidgetOrder() {
        val vm = home()
        val screen = showHome(vm)
        fun top(text: String) = screen.nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }?.boundsInRoot?.top
        fun before(a: String, b: String) = (top(a) ?: 1e9f) < (top(b) ?: 0f)
        awaitUntil { screen.settle(50); before("Net worth", "Recent transactions") }
        vm.updateWidgetsOrder(listOf(HomeWidget.RECENT_TRANSACTIONS_CARD, HomeWidget.NET_WORTH))
        // The list keeps its first visible card in place when the order changes: back to the top.
        awaitUntil {
            screen.nodes().first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }.config[SemanticsActions.ScrollToIndex].action!!.invoke(0)
            screen.settle(50); before("Recent transactions", "Net worth")
        }
    }
}
