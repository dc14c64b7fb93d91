package budget.ui

import app.repository.BudgetSpendingRepository
import app.repository.TransactionRepository
import com.mirelio.drarino.ViewModelHost
import com.mirelio.drarino.ViewModelHost.component
import com.mirelio.drarino.ViewModelHost.get
import com.mirelio.drarino.ViewModelHost.until
import com.mirelio.drarino.data.database.entity.BudgetEntity
import com.mirelio.drarino.data.database.entity.BudgetPeriod
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import java.math.BigDecimal
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BudgetStoreTest {
    private val repository: BudgetSpendingRepository = get(component.budgetSpendingRepository)
    private val transactions: TransactionRepository = get(component.transactionRepository)
    private val store = BudgetStore(repository, get(component.accountBalanceDao))

    @After
    fun close() = ViewModelHost.close(store)

    private fun spend(amount: String, at: LocalDateTime, hash: String, category: String = "Food") = runBlocking {
        transactions.insertTransaction(TransactionEntity(amount = BigDecimal(amount), merchantName = "M", category = category, transactionType = TransactionType.EXPENSE, dateTime = at, transactionHash = hash))
    }

    private fun addBudget(name: String, amount: String, limits: Map<String, BigDecimal> = emptyMap()) {
        store.updateName(name)
        store.updateAmount(BigDecimal(amount))
        limits.forEach { (c, l) -> store.addCategoryLimit(c, l) }
        store.submit()
        // The budget row is written before its limits; each write is an emission of its own.
        until { store.uiState.value.items.any { it.budget.name == name && it.categoryLimits.size == limits.size } }
    }

    @Test
    fun aBudgetIsSavedWithItsLimitsAndShowsItsSpending() = runBlocking {
        spend("120", LocalDateTime.now(), "b1")
        spend("30", LocalDateTime.now(), "b2", "Travel")
        addBudget("Monthly", "1000", mapOf("Food" to BigDecimal("200")))
        val item = store.uiState.value.items.single()
        assertEquals(BigDecimal("150"), item.currentSpending)
        assertEquals(BigDecimal("200"), item.categoryLimits.single().limitAmount)
        store.loadBudget(item.budget.id, null, null)
        until { store.uiState.value.budget != null }
        assertEquals(2, store.uiState.value.transactions.size)
    }

    /** A period picked in the history (its dates as the detail route carries them) opens with its own spending. */
    @Test
    fun aPeriodPickedInTheHistoryOpensWithThatPeriodsSpending() = runBlocking {
        val now = LocalDateTime.now()
        spend("40", now, "p1")
        spend("15", now.minusDays(1), "p2")
        val (start, end) = BudgetStore.periodRange(BudgetPeriod.DAILY, now)
        val id = repository.dao.insertBudget(BudgetEntity(name = "Daily", amount = BigDecimal("100"), year = now.year, month = now.monthValue, startDate = start, endDate = end, periodType = BudgetPeriod.DAILY))
        val (before, beforeEnd) = BudgetStore.periodRange(BudgetPeriod.DAILY, now.minusDays(1))
        store.loadBudget(id, before.toString(), beforeEnd.toString())
        until { store.uiState.value.budget != null }
        assertEquals(BigDecimal("15"), store.uiState.value.budget!!.currentSpending)
        assertEquals(1, store.uiState.value.transactions.size)
    }

    @Test
    fun anEditKeepsTheBudgetAndWritesItsLimitsAgainAndADeleteRemovesIt() = runBlocking {
        addBudget("Food", "500", mapOf("Food" to BigDecimal("300")))
        val budget = store.uiState.value.items.single().budget
        store.editBudget(budget)
        store.updateName("Groceries")
        store.removeCategoryLimit("Food")
        store.addCategoryLimit("Snacks", BigDecimal("50"))
        var saved = false
        store.save(asNew = false) { saved = true }
        until { saved && store.uiState.value.items.single().categoryLimits.map { it.category } == listOf("Snacks") }
        val edited = store.uiState.value.items.single()
        assertEquals(budget.id, edited.budget.id)
        assertEquals("Groceries", edited.budget.name)
        assertEquals(listOf("Snacks"), edited.categoryLimits.map { it.category })
        store.editBudget(edited.budget)
        var deleted = false
        store.delete { deleted = true }
        until { deleted }
        assertTrue(store.uiState.value.items.isEmpty())
        assertNull(repository.getBudgetById(budget.id))
    }

    @Test
    fun theHistoryListsTheSpendingOfEachPeriodSinceCreation() = runBlocking {
        val now = LocalDateTime.now()
        val (start, end) = BudgetStore.periodRange(BudgetPeriod.DAILY, now)
        spend("40", now, "h1")
        spend("15", now.minusDays(1), "h2")
        val id = repository.dao.insertBudget(BudgetEntity(name = "Daily", amount = BigDecimal("100"), year = now.year, month = now.monthValue, createdAt = now.minusDays(2), startDate = start, endDate = end, periodType = BudgetPeriod.DAILY))
        val history = BudgetViewModel(repository)
        history.loadBudgetHistory(id)
        until { history.uiState.value.budget != null }
        val periods = history.uiState.value.periods
        assertEquals("Current Period", periods[0].name)
        assertEquals(listOf(BigDecimal("40"), BigDecimal("15")), periods.take(2).map { it.spent })
        assertEquals(periods.size, history.uiState.value.chartPoints.size)

        // A month that starts mid-month runs to the day before the next one starts.
        val rent = BudgetEntity(name = "Rent", amount = BigDecimal("100"), year = 2024, month = 3, createdAt = LocalDateTime.of(2024, 1, 1, 0, 0),
            startDate = LocalDateTime.of(2024, 3, 15, 0, 0), endDate = LocalDateTime.of(2024, 4, 14, 23, 59, 59), periodType = BudgetPeriod.MONTHLY)
        assertEquals(LocalDateTime.of(2024, 2, 15, 0, 0) to LocalDateTime.of(2024, 3, 14, 23, 59, 59), history.generatePeriods(rent)[1])
        ViewModelHost.close(history)
    }

    @Test
    fun theHistoryScreenListsEachPeriodWithItsSpending() {
        val now = LocalDateTime.now()
        val (start, end) = BudgetStore.periodRange(BudgetPeriod.DAILY, now)
        spend("40", now, "s1")
        val id = runBlocking { repository.dao.insertBudget(BudgetEntity(name = "Coffee", amount = BigDecimal("100"), year = now.year, month = now.monthValue, createdAt = now.minusDays(1), startDate = start, endDate = end, periodType = BudgetPeriod.DAILY)) }
        val history = BudgetViewModel(repository)
        var back = false
        // Loaded before composing, so the first frame already shows it (the screen loads again).
        history.loadBudgetHistory(id)
        until { history.uiState.value.budget != null }
        val screen = com.mirelio.drarino.ScreenHost.show { BudgetHistoryScreen(id, { back = true }, { _, _, _ -> }, history) }
        val texts = screen.texts()
        assertTrue(texts.toString(), "Coffee" in texts && "INR 40 / 100" in texts && "INR 0 / 100" in texts)
        screen.click("Back")
        assertTrue(back)
        ViewModelHost.close(history)
    }
}
