package com.mirelio.drarino

import app.accounts.AccountsViewModel
import app.accounts.updateBalance
import app.repository.AccountBalanceRepository
import app.repository.BudgetSpendingRepository
import budget.ui.BudgetStore
import com.mirelio.drarino.ViewModelHost.component
import com.mirelio.drarino.ViewModelHost.get
import com.mirelio.drarino.ViewModelHost.until
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.BudgetEntity
import com.mirelio.drarino.data.database.entity.BudgetPeriod
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import java.math.BigDecimal
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BalanceAndBudgetRulesTest {
    @After
    fun close() = ViewModelHost.close()

    @Test
    fun anAccountsBalanceFollowsAnEditedOrDeletedReading() = runBlocking {
        val balances: AccountBalanceRepository = get(component.accountBalanceRepository)
        val vm = AccountsViewModel(ViewModelHost.app, balances, get(component.cardRepository), get(component.transactionRepository))
        fun reading(amount: String, minutesAgo: Long) = runBlocking {
            balances.insertBalance(AccountBalanceEntity(bankName = "HDFC", accountLast4 = "1234", balance = BigDecimal(amount), timestamp = LocalDateTime.now().minusMinutes(minutesAgo)))
        }
        fun shown() = vm.uiState.value.accounts.firstOrNull { it.bankName == "HDFC" }?.balance
        reading("100", 10)
        val latest = reading("150", 5)
        until { shown() == BigDecimal("150") }
        vm.updateBalance(latest, BigDecimal("175"), "HDFC", "1234")
        until { shown() == BigDecimal("175") && vm.uiState.value.balanceHistory.size == 2 }
        vm.deleteBalanceRecord(latest, "HDFC", "1234")
        until { shown() == BigDecimal("100") && vm.uiState.value.balanceHistory.size == 1 }
        ViewModelHost.close(vm)
    }

    @Test
    fun aRepeatingBudgetCountsTheCurrentPeriodAndACustomOneKeepsItsDates() = runBlocking {
        val repository: BudgetSpendingRepository = get(component.budgetSpendingRepository)
        val transactions: app.repository.TransactionRepository = get(component.transactionRepository)
        val now = LocalDateTime.now()
        fun spend(amount: String, at: LocalDateTime, hash: String) = runBlocking {
            transactions.insertTransaction(TransactionEntity(amount = BigDecimal(amount), merchantName = "M", category = "Food", transactionType = TransactionType.EXPENSE, dateTime = at, transactionHash = hash))
        }
        spend("10", now, "now")
        spend("99", now.minusMonths(3), "old")
        val oldStart = now.minusMonths(3).withDayOfMonth(1).toLocalDate().atStartOfDay()
        val oldEnd = oldStart.plusMonths(1).minusSeconds(1)
        val monthly = BudgetEntity(name = "M", amount = BigDecimal("500"), year = oldStart.year, month = oldStart.monthValue, startDate = oldStart, endDate = oldEnd)
        assertEquals(BigDecimal("10"), repository.loadBudgetWithSpending(BudgetStore.currentPeriod(monthly)).currentSpending)
        val custom = monthly.copy(periodType = BudgetPeriod.CUSTOM)
        assertEquals(BigDecimal("99"), repository.loadBudgetWithSpending(BudgetStore.currentPeriod(custom)).currentSpending)
        val (weekStart, weekEnd) = BudgetStore.periodRange(BudgetPeriod.WEEKLY, now)
        assertEquals(java.time.DayOfWeek.MONDAY, weekStart.dayOfWeek)
        assertEquals(weekStart.toLocalDate().plusDays(6), weekEnd.toLocalDate())
        assertTrue(!now.isBefore(weekStart) && !now.isAfter(weekEnd))
    }

    @Test
    fun aBudgetWithoutANameOrAmountIsRefused() = runBlocking {
        val store = BudgetStore(get(component.budgetSpendingRepository), get(component.accountBalanceDao))
        store.updateName(" ")
        store.submit()
        assertEquals("Budget name is required", store.formState.value.nameError)
        assertEquals("Amount must be greater than 0", store.formState.value.amountError)
        until { !store.uiState.value.isLoading }
        assertTrue(store.uiState.value.items.isEmpty())
        ViewModelHost.close(store)
    }
}
