package com.mirelio.drarino

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.repository.AccountBalanceRepository
import app.repository.TransactionRepository
import com.mirelio.drarino.data.database.DrarinoDatabase
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import com.mirelio.drarino.ViewModelHost.component
import com.mirelio.drarino.ViewModelHost.get
import java.math.BigDecimal
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Planning jobs through the launched app: accounts, budgets, analytics and categories. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class PlanJourneysTest {

    private val app = LaunchedApp()

    @After
    fun reset() = app.stopAndReset()

    /** Taps the last clickable node holding [text] (a sheet's button under a screen's same-named one). */
    private fun ScreenHost.clickLast(text: String): ScreenHost {
        var node: SemanticsNode? = nodes().last { text in it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        return settle()
    }

    private val database: DrarinoDatabase get() = get(component.database)

    private fun seedExpense(category: String, amount: String, merchant: String, at: LocalDateTime) = runBlocking {
        get<TransactionRepository>(component.transactionRepository).insertTransaction(TransactionEntity(amount = BigDecimal(amount),
            merchantName = merchant, category = category, transactionType = TransactionType.EXPENSE, dateTime = at, transactionHash = merchant))
    }

    private fun assertShown(host: ScreenHost, vararg texts: String) =
        assertTrue(host.texts().toString(), texts.all { it in host.texts() })

    /** Settings -> Manage accounts -> its add sheet: the account is listed with its balance and stored. */
    @Test
    fun anAccountAddedFromManageAccountsIsListedAndStored() {
        val host = app.startAtHome()
        host.click("Settings").awaitText("Manage accounts")
        host.click("Manage accounts").awaitText("Add Account")
        host.click("Add Account").awaitText("New account")
        host.type("Account name", "Axis").type("Last 4 digits", "9876").type("Balance", "1200")
        host.clickLast("Add Account").awaitText("••9876")
        assertShown(host, "Axis", "₹1,200.00", "Cash", "••wallet")
        val balances: AccountBalanceRepository = get(component.accountBalanceRepository)
        assertEquals(0, BigDecimal("1200").compareTo(runBlocking { balances.getLatestBalance("Axis", "9876") }!!.balance))
    }

    /**
     * The budgets screen opens from the developer options row: turned on under Data & privacy,
     * Settings lists it. A budget with a limit on a category that has an expense shows that
     * expense as spent, on the budget and on its limit, and is stored; its card opens its detail
     * and its History its periods. Home's budget card then shows it and opens the budget's detail.
     */
    @Test
    fun aBudgetCreatedForACategoryShowsItsSpending() {
        runBlocking { database.categoryDao().insertCategory(CategoryEntity(name = "Food", color = "#FF8800")) }
        seedExpense("Food", "120", "Corner Shop", LocalDateTime.now())
        val host = app.startAtHome()
        host.click("Settings").awaitText("Data & privacy")
        host.click("Data & privacy").awaitText("Data & Privacy").click("Developer options").back().awaitGone("Data & Privacy")
        host.click("Developer options").awaitText("New Budget")
        host.click("New Budget").awaitText("Budget name")
        host.type("Budget name", "Groceries").type("Amount", "500").click("Food").type("Limit", "200").click("Add limit")
        host.click("Save").awaitText("INR 120 / 500")
        assertShown(host, "Groceries", "Food", "120 / 200")
        val budget = runBlocking { database.budgetDao().getAllBudgetsList() }.single()
        assertEquals("Groceries" to 0, budget.name to BigDecimal("500").compareTo(budget.amount))
        assertEquals(listOf("Food"), runBlocking { database.budgetDao().getCategoryLimitsForBudgetSync(budget.id) }.map { it.category })
        host.click("Groceries").awaitText("Spent INR 120")
        host.back().awaitText("New Budget").click("History").awaitText("Current Period")
        assertShown(host, "INR 120 / 500")
        host.back().awaitText("New Budget")
        // Home's budget card shows it too, and opens its detail.
        host.back().back().awaitText("120 / 500")
        host.click("120 / 500").awaitText("Spent INR 120")
    }

    /**
     * The Analytics tab shows this month's spending by category; the Last Month chip shows last
     * month's. A tall screen, so the breakdown below the charts is laid out.
     */
    @Test
    @Config(qualifiers = "w411dp-h2400dp-xxhdpi")
    fun analyticsShowsTheChosenPeriodsSpendingByCategory() {
        seedExpense("Food", "120", "Corner Shop", LocalDateTime.now())
        seedExpense("Travel", "300", "Rail", LocalDateTime.now().minusMonths(1))
        val host = app.startAtHome()
        host.click("Analytics").awaitText("Category Breakdown")
        assertShown(host, "Food", "₹120.00")
        assertFalse("Travel" in host.texts())
        host.click("Last Month").awaitText("Travel")
        assertShown(host, "₹300.00")
        assertFalse("Food" in host.texts())
    }

    /** Settings -> Categories -> a category's edit sheet: the new name is listed and stored. */
    @Test
    fun aCategoryRenamedInItsSheetIsListedAndStored() {
        runBlocking { database.categoryDao().insertCategory(CategoryEntity(name = "Pets", color = "#FF8800")) }
        val host = app.startAtHome()
        host.click("Settings").awaitText("Categories")
        host.click("Categories").awaitText("Edit Pets")
        host.click("Edit Pets").awaitText("Name")
        host.type("Name", "Pet care").click("Save").awaitText("Edit Pet care")
        assertFalse("Pets" in host.texts())
        assertEquals(listOf("Pet care"), runBlocking { database.categoryDao().getAllCategories().first() }.map { it.name })
    }
}
