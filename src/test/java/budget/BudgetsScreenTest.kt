package budget

import androidx.compose.animation.SharedTransitionLayout
import app.drarino.coroutine.CategoryViewModel
import app.repository.BudgetSpendingRepository
import app.repository.TransactionRepository
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import budget.ui.BudgetDetailScreen
import budget.ui.BudgetStore
import com.mirelio.drarino.ScreenHost
import com.mirelio.drarino.ViewModelHost
import com.mirelio.drarino.ViewModelHost.component
import com.mirelio.drarino.ViewModelHost.get
import com.mirelio.drarino.ViewModelHost.until
import com.mirelio.drarino.data.database.entity.BudgetEntity
import com.mirelio.drarino.data.database.entity.BudgetPeriod
import java.math.BigDecimal
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class BudgetsScreenTest {
    private val repository: BudgetSpendingRepository = get(component.budgetSpendingRepository)
    private val store = BudgetStore(repository, get(component.accountBalanceDao))
    private val categories = CategoryViewModel(get(component.categoryRepository), get(component.subcategoryRepository), get(component.transactionRepository))

    @After
    fun close() = ViewModelHost.close(store, categories)

    private fun seed(): Long = runBlocking {
        val (start, end) = BudgetStore.periodRange(BudgetPeriod.MONTHLY, LocalDateTime.now())
        val id = repository.dao.insertBudget(BudgetEntity(name = "Groceries", amount = BigDecimal("500"), year = start.year, month = start.monthValue, startDate = start, endDate = end))
        repository.addCategoryLimit(id, "Food", BigDecimal("200"))
        store.refreshBudgets()
        id
    }

    @Test
    @Config(qualifiers = "w400dp-h1400dp")
    fun theBudgetDetailShowsTheBudgetItsChartAndItsLimits() {
        runBlocking {
            get<TransactionRepository>(component.transactionRepository).insertTransaction(TransactionEntity(amount = BigDecimal("120"), merchantName = "Corner Shop",
                category = "Food", transactionType = TransactionType.EXPENSE, dateTime = LocalDateTime.now(), transactionHash = "d1"))
        }
        val id = seed()
        // Loaded before composing, so the first frame shows it (the screen loads again).
        store.loadBudget(id, null, null)
        until { store.uiState.value.budget != null }
        val screen = ScreenHost.show {
            SharedTransitionLayout { BudgetDetailScreen(this, id, null, null, {}, {}, { _, _ -> }, store, categories, null, null, false) }
        }
        val texts = screen.settle().texts()
        assertTrue(texts.toString(), "Groceries" in texts && "INR 500" in texts && "Spent INR 120" in texts && "₹120" in texts && "120 / 200" in texts && "Corner Shop" in texts)
    }
}
