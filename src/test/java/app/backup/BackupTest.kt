package app.backup

import android.net.Uri
import app.prefs.PreferencesRepository
import app.prefs.UserPreferences
import com.mirelio.drarino.data.database.DrarinoDatabase
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.BudgetCategoryLimitEntity
import com.mirelio.drarino.data.database.entity.BudgetEntity
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.MerchantMappingEntity
import com.mirelio.drarino.data.database.entity.RuleApplicationEntity
import com.mirelio.drarino.data.database.entity.RuleEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import java.io.File
import java.math.BigDecimal
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BackupTest {
    private val app = RuntimeEnvironment.getApplication()
    private var db = DrarinoDatabase.build(app)
    private val jan = LocalDateTime.of(2025, 1, 10, 12, 0)

    @After
    fun close() = db.close()

    private fun txn(hash: String, amount: String, updatedAt: LocalDateTime = jan) =
        TransactionEntity(amount = BigDecimal(amount), merchantName = "Cafe", category = "Food",
            transactionType = TransactionType.EXPENSE, dateTime = jan, transactionHash = hash,
            createdAt = jan, updatedAt = updatedAt)

    private fun exportAll(): File = runBlocking { BackupRestoreSteps(app, db, PreferencesRepository(app)).runExport(null) }

    private fun restore(file: File): ImportResult = runBlocking {
        BackupDataCollector(app, db, PreferencesRepository(app)).importBackup(Uri.fromFile(file))
    }

    private fun emptyDatabase() {
        db.close()
        app.deleteDatabase(DrarinoDatabase.DATABASE_NAME)
        db = DrarinoDatabase.build(app)
    }

    @Test
    fun allDataGoesToAFileAndComesBackIntoAnEmptyDatabase() = runBlocking {
        val foodId = db.categoryDao().insertCategory(CategoryEntity(name = "Food", color = "#FF0000"))
        db.subcategoryDao().insertSubcategory(SubcategoryEntity(categoryId = foodId, name = "Coffee"))
        val txnId = db.transactionDao().insertTransaction(txn("h1", "12.50"))
        db.ruleDao().insertRule(RuleEntity("r1", "Cafe rule", null, 1, "[]", "[]", true, createdAt = jan, updatedAt = jan))
        db.ruleApplicationDao().insertApplication(RuleApplicationEntity("a1", "r1", "Cafe rule", txnId.toString(), "category", jan))
        db.accountBalanceDao().insertBalance(AccountBalanceEntity(bankName = "HDFC", accountLast4 = "1234", balance = BigDecimal("100.00"), timestamp = jan))
        val budgetId = db.budgetDao().insertBudget(BudgetEntity(name = "Jan", amount = BigDecimal("500"), year = 2025, month = 1, startDate = jan, endDate = jan.plusDays(20)))
        db.budgetDao().insertCategoryLimit(BudgetCategoryLimitEntity(budgetId = budgetId, category = "Food", limitAmount = BigDecimal("200")))
        db.merchantMappingDao().insertOrUpdateMapping(MerchantMappingEntity("Cafe", "Food", jan, jan))
        val prefs = PreferencesRepository(app)
        prefs.setUserName("Asha")
        prefs.setBaseCurrency("EUR")

        val file = exportAll()
        emptyDatabase()
        prefs.setUserName("Someone")
        prefs.setBaseCurrency("INR")
        assertEquals(ImportSuccess(1, 1, 0), restore(file))

        val restored = db.transactionDao().getAllTransactions().first().single()
        assertEquals(BigDecimal("12.50"), restored.amount)
        assertEquals(jan, restored.dateTime)
        val category = db.categoryDao().getCategoryByName("Food")!!
        assertEquals(listOf("Coffee"), db.subcategoryDao().getSubcategoriesByCategoryId(category.id).first().map { it.name })
        assertEquals(listOf("r1"), db.ruleApplicationDao().getApplicationsByTransaction(restored.id.toString()).map { it.ruleId })
        assertEquals(BigDecimal("100.00"), db.accountBalanceDao().getLatestBalance("HDFC", "1234")?.balance)
        val budget = db.budgetDao().getBudgetsForMonth(2025, 1).single()
        assertEquals(listOf("Food"), db.budgetDao().getCategoryLimitsForBudgetSync(budget.id).map { it.category })
        assertEquals("Food", db.merchantMappingDao().getCategoryForMerchant("Cafe"))
        val restoredPrefs = prefs.isDarkThemeEnabled.first() as UserPreferences
        assertEquals("Asha" to "EUR", restoredPrefs.userName to restoredPrefs.baseCurrency)
    }

    @Test
    fun restoreMergesByHashAndLetsTheNewerEditWin() = runBlocking {
        db.categoryDao().insertCategory(CategoryEntity(name = "Food", color = "#FF0000"))
        db.transactionDao().insertTransaction(txn("edited", "20", updatedAt = jan.plusDays(2)))
        db.transactionDao().insertTransaction(txn("stale", "30", updatedAt = jan.plusDays(2)))
        db.transactionDao().insertTransaction(txn("new", "40"))
        val file = exportAll()

        emptyDatabase()
        db.categoryDao().insertCategory(CategoryEntity(name = "Food", color = "#00FF00"))
        db.transactionDao().insertTransaction(txn("edited", "10"))
        db.transactionDao().insertTransaction(txn("stale", "99", updatedAt = jan.plusDays(5)))

        // "edited" is replaced and "new" inserted; "stale" keeps the database row; no category is created.
        assertEquals(ImportSuccess(2, 0, 1), restore(file))
        val amounts = db.transactionDao().getAllTransactions().first().associate { it.transactionHash to it.amount.toPlainString() }
        assertEquals(mapOf("edited" to "20", "stale" to "99", "new" to "40"), amounts)
        assertEquals("#00FF00", db.categoryDao().getCategoryByName("Food")?.color)
    }
}
