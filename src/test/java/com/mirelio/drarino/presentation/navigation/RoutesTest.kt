package com.mirelio.drarino.presentation.navigation

import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.composable
import androidx.navigation.createGraph
import androidx.navigation.toRoute
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The routes go through Navigation's typed-route serialization the way the nav graph registers
// and reads them: composable<T> at registration, navigate(route), then toRoute on the entry.
@RunWith(RobolectricTestRunner::class)
class RoutesTest {
    private lateinit var nav: NavHostController

    @Before
    fun setUp() {
        nav = NavHostController(RuntimeEnvironment.getApplication())
        nav.navigatorProvider.addNavigator(ComposeNavigator())
        nav.graph = nav.createGraph(startDestination = Home.INSTANCE) {
            composable<Home> {}
            composable<Transactions> {}
            composable<TransactionDetail> {}
            composable<AddTransaction> {}
            composable<AccountDetail> {}
            composable<Budgets> {}
            composable<BudgetDetail> {}
            composable<BudgetHistory> {}
            composable<CreateRule> {}
        }
    }

    @Test
    fun objectRoutesAreNamedByTheirClass() {
        // The nav host tells screens apart by the class name inside the current route.
        assertEquals(Home::class.qualifiedName, nav.currentDestination!!.route)
        nav.navigate(Transactions())
        assertTrue(nav.currentDestination!!.route!!.contains(Transactions::class.qualifiedName!!))
    }

    @Test
    fun argumentsRoundTrip() {
        val routes = listOf(
            Transactions(category = "Food", merchant = "Cafe & Co", period = "2024-05", currency = "EUR", type = "DEBIT", focusSearch = true),
            Transactions(),
            TransactionDetail(42L, "transaction_42"),
            AddTransaction(1),
            AccountDetail("Big Bank", "1234"),
            Budgets("budget_"),
            BudgetDetail(7L, startDate = "2024-05-01T00:00", endDate = null),
            BudgetHistory(7L),
            CreateRule("rule-1"),
            CreateRule(),
        )
        for (route in routes) {
            nav.navigate(route)
            val entry = nav.currentBackStackEntry!!
            val read: Any = when (route) {
                is Transactions -> entry.toRoute<Transactions>()
                is TransactionDetail -> entry.toRoute<TransactionDetail>()
                is AddTransaction -> entry.toRoute<AddTransaction>()
                is AccountDetail -> entry.toRoute<AccountDetail>()
                is Budgets -> entry.toRoute<Budgets>()
                is BudgetDetail -> entry.toRoute<BudgetDetail>()
                is BudgetHistory -> entry.toRoute<BudgetHistory>()
                else -> entry.toRoute<CreateRule>()
            }
            assertEquals(route, read)
        }
    }
}
