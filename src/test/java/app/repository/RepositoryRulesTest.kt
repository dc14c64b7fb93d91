package app.repository

import com.mirelio.drarino.data.database.DrarinoDatabase
import com.mirelio.drarino.data.database.entity.SubscriptionState
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sms.bank.SbiSmsMessage

@RunWith(RobolectricTestRunner::class)
class RepositoryRulesTest {
    private lateinit var db: DrarinoDatabase

    @Before
    fun open() {
        db = DrarinoDatabase.build(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() {
        db.close()
    }

    @Test
    fun subscriptionsMatchWithinFivePercentAndAdvanceThirtyDays() = runBlocking {
        val repository = SubscriptionRepository(db.subscriptionDao())
        val nextDate = LocalDate.now().plusDays(10)
        val sms = SbiSmsMessage("Filmbox", null, "dd-MM-yyyy", nextDate.format(java.time.format.DateTimeFormatter.ofPattern("dd-MM-yyyy")), BigDecimal("200.00"))
        val id = repository.saveSbiSubscription(sms, "mandate sms")

        val stored = db.subscriptionDao().getSubscriptionById(id)!!
        assertEquals(nextDate, stored.nextPaymentDate)
        assertEquals(SubscriptionState.ACTIVE, stored.state)
        assertEquals("State Bank of India", stored.bankName)

        assertEquals(id, repository.findMatchingSubscription("Filmbox", BigDecimal("190.00"))?.id)
        assertNull(repository.findMatchingSubscription("Filmbox", BigDecimal("189.99")))
        assertNull(repository.findMatchingSubscription(null, BigDecimal("200.00")))

        // A hidden subscription seen again for the same cycle stays hidden and unchanged.
        db.subscriptionDao().updateSubscriptionState(id, SubscriptionState.HIDDEN)
        assertEquals(id, repository.saveSbiSubscription(sms, "later sms"))
        val hidden = db.subscriptionDao().getSubscriptionById(id)!!
        assertEquals(SubscriptionState.HIDDEN, hidden.state)
        assertEquals("mandate sms", hidden.smsBody)

        repository.advanceNextPaymentDate(id, LocalDate.of(2025, 1, 31))
        assertEquals(LocalDate.of(2025, 3, 2), db.subscriptionDao().getSubscriptionById(id)!!.nextPaymentDate)

        // A later cycle still in the future brings it back.
        repository.saveSbiSubscription(sms, "later sms")
        assertEquals(SubscriptionState.ACTIVE, db.subscriptionDao().getSubscriptionById(id)!!.state)
    }

    @Test
    fun monthStatsCountExpensesIncomeAndCategoryShares() = runBlocking {
        val day = LocalDateTime.of(2025, 3, 4, 10, 0)
        fun txn(amount: String, category: String, type: TransactionType, at: LocalDateTime = day) =
            TransactionEntity(amount = BigDecimal(amount), merchantName = "M-$category", category = category,
                transactionType = type, dateTime = at, transactionHash = "$amount$category$type$at")
        val dao = db.transactionDao()
        dao.insertTransaction(txn("100.00", "Food", TransactionType.EXPENSE))
        dao.insertTransaction(txn("200.00", "Rent", TransactionType.EXPENSE))
        dao.insertTransaction(txn("50.00", "Card", TransactionType.CREDIT))
        dao.insertTransaction(txn("1000.00", "Salary", TransactionType.INCOME))
        dao.insertTransaction(txn("999.00", "Food", TransactionType.EXPENSE, day.minusMonths(1)))
        val stats = StatsRepository(dao, db.subscriptionDao())

        val month = stats.getMonthSummary(day.toLocalDate())
        assertEquals(BigDecimal("1000.00"), month.totalIncome)
        assertEquals(BigDecimal("350.00"), month.totalExpenses)
        assertEquals(4, month.transactionCount)
        assertEquals(31, month.totalDaysInMonth)

        // Quick stats and category shares count EXPENSE only: 300 over 4 days.
        assertEquals(BigDecimal("75.00"), stats.getQuickStats(day.toLocalDate()).averageDailySpend)
        val shares = stats.getCategorySpending(day.toLocalDate())
        assertEquals(listOf("Rent", "Food"), shares.map { it.category })
        assertEquals(66.67f, shares[0].percentage, 0.001f)
    }
}
