package com.mirelio.drarino.data.database

import org.robolectric.RuntimeEnvironment
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.BudgetCategoryLimitEntity
import com.mirelio.drarino.data.database.entity.BudgetEntity
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.MerchantMappingEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import java.math.BigDecimal
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrarinoDatabaseTest {
    private lateinit var db: DrarinoDatabase
    private val jan = LocalDateTime.of(2025, 1, 10, 12, 0)

    @Before
    fun open() {
        db = DrarinoDatabase.build(RuntimeEnvironment.getApplication())
    }

    @After
    fun close() {
        db.close()
    }

    private fun txn(amount: String, hash: String, at: LocalDateTime = jan, type: TransactionType = TransactionType.EXPENSE) =
        TransactionEntity(amount = BigDecimal(amount), merchantName = "Cafe", category = "Food",
            transactionType = type, dateTime = at, transactionHash = hash)

    @Test
    fun storesAndReadsTransactionsAccountsAndCategories() = runBlocking {
        val categoryId = db.categoryDao().insertCategory(CategoryEntity(name = "Food", color = "#FF0000"))
        assertEquals("Food", db.categoryDao().getCategoryById(categoryId)?.name)
        assertEquals(listOf("Food"), db.categoryDao().getExpenseCategories().first().map { it.name })

        val id = db.transactionDao().insertTransaction(txn("12.50", "h1"))
        val stored = db.transactionDao().getTransactionById(id)!!
        assertEquals(BigDecimal("12.50"), stored.amount)
        assertEquals(jan, stored.dateTime)
        assertEquals(listOf(id), db.transactionDao().getAllTransactions().first().map { it.id })

        val dao = db.accountBalanceDao()
        dao.insertBalance(AccountBalanceEntity(bankName = "HDFC", accountLast4 = "1234", balance = BigDecimal("100"), timestamp = jan))
        dao.insertBalance(AccountBalanceEntity(bankName = "HDFC", accountLast4 = "1234", balance = BigDecimal("80"), timestamp = jan.plusDays(1)))
        assertEquals(BigDecimal("80"), dao.getLatestBalance("HDFC", "1234")?.balance)
        assertEquals(2, dao.getBalanceCountForAccount("HDFC", "1234"))
    }

    @Test
    fun transactionQueriesKeepTheirRules() = runBlocking {
        val dao = db.transactionDao()
        val first = dao.insertTransaction(txn("10", "same"))
        // The unique hash makes a second insert of the same SMS a no-op.
        assertEquals(-1L, dao.insertTransaction(txn("99", "same")))
        dao.insertTransaction(txn("5", "b", jan.plusDays(20)))
        dao.insertTransaction(txn("7", "c", jan.plusDays(40)))
        dao.insertTransaction(txn("1000", "d", jan.plusDays(1), TransactionType.INCOME))

        // Date ranges include both ends; totals add only the asked type.
        val inJanuary = dao.getTransactionsBetweenDatesList(jan, jan.plusDays(20))
        assertEquals(listOf("5", "1000", "10"), inJanuary.map { it.amount.toPlainString() })
        assertEquals(15.0, dao.getTotalAmountByTypeAndPeriod(TransactionType.EXPENSE, jan, jan.plusDays(20))!!, 0.0)

        // A soft-deleted row leaves the lists and the totals.
        dao.softDeleteTransaction(first)
        assertEquals(5.0, dao.getTotalAmountByTypeAndPeriod(TransactionType.EXPENSE, jan, jan.plusDays(20))!!, 0.0)
        assertEquals(3, dao.getAllTransactions().first().size)
    }

    @Test
    fun deletingAParentCascadesAndMappingsUpsert() = runBlocking {
        val categoryId = db.categoryDao().insertCategory(CategoryEntity(name = "Travel", color = "#00FF00"))
        db.subcategoryDao().insertSubcategory(SubcategoryEntity(categoryId = categoryId, name = "Taxi"))
        assertEquals(listOf("Taxi"), db.subcategoryDao().getSubcategoriesByCategoryId(categoryId).first().map { it.name })
        db.categoryDao().deleteCategory(categoryId)
        assertTrue(db.subcategoryDao().getAllSubcategories().first().isEmpty())

        val budgetId = db.budgetDao().insertBudget(BudgetEntity(name = "Jan", amount = BigDecimal("500"), year = 2025,
            month = 1, startDate = jan, endDate = jan.plusDays(20), accountIds = listOf("HDFC:1234", "SBI:9")))
        db.budgetDao().insertCategoryLimit(BudgetCategoryLimitEntity(budgetId = budgetId, category = "Food", limitAmount = BigDecimal("200")))
        assertEquals(listOf("HDFC:1234", "SBI:9"), db.budgetDao().getBudgetById(budgetId)?.accountIds)
        assertEquals(1, db.budgetDao().getCategoryLimitsForBudgetSync(budgetId).size)
        db.budgetDao().deleteBudgetById(budgetId)
        assertTrue(db.budgetDao().getAllCategoryLimits().first().isEmpty())

        val mappings = db.merchantMappingDao()
        mappings.insertOrUpdateMapping(MerchantMappingEntity("Ridely", "Travel", createdAt = jan, updatedAt = jan))
        mappings.insertOrUpdateMapping(MerchantMappingEntity("Ridely", "Transport", createdAt = jan.plusDays(5), updatedAt = jan.plusDays(5)))
        val mapping = mappings.getMapping("Ridely")!!
        assertEquals("Transport", mapping.category)
        assertEquals(jan, mapping.createdAt)
        assertNull(mappings.getCategoryForMerchant("Cabby"))
    }
}
