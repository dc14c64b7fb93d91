package app.transactions

import app.settingsui.ViewModelTestSupport.awaitUntil
import app.settingsui.ViewModelTestSupport.component
import androidx.compose.runtime.mutableStateOf
import app.currency.sync.CurrencyConverter
import app.llm.AttachmentService
import app.repository.AccountBalanceRepository
import app.repository.CategoryRepository
import app.repository.MerchantMappingRepository
import app.repository.SubcategoryRepository
import app.repository.SubscriptionRepository
import app.repository.TransactionRepository
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.SharedTransitionLayout
import com.mirelio.drarino.ScreenHost
import com.mirelio.drarino.data.database.DrarinoDatabase
import transactions.TransactionDetailScreen
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import com.mirelio.drarino.receiver.SmsPipelineTest.Companion.closeAppDatabase
import java.io.File
import java.math.BigDecimal
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The transaction detail's jobs through TransactionViewModel over the app's repositories and database. */
@RunWith(RobolectricTestRunner::class)
class TransactionViewModelTest {
    private lateinit var db: DrarinoDatabase
    private lateinit var vm: TransactionViewModel

    @Before
    fun open() {
        val c = component
        db = c.database.get() as DrarinoDatabase
        vm = TransactionViewModel(
            c.transactionRepository.get() as TransactionRepository, c.merchantMappingRepository.get() as MerchantMappingRepository,
            c.categoryRepository.get() as CategoryRepository, c.subcategoryRepository.get() as SubcategoryRepository,
            c.accountBalanceRepository.get() as AccountBalanceRepository, c.subscriptionRepository.get() as SubscriptionRepository,
            c.currencyConverter.get() as CurrencyConverter, c.attachmentService.get() as AttachmentService, RuntimeEnvironment.getApplication()
        )
    }

    @After
    fun close() = closeAppDatabase()

    private fun insert(tx: TransactionEntity): Long = runBlocking { db.transactionDao().insertTransaction(tx) }

    private fun expense(amount: String, merchant: String = "Cafe", currency: String = "INR", type: TransactionType = TransactionType.EXPENSE) =
        TransactionEntity(amount = BigDecimal(amount), merchantName = merchant, category = "Other", transactionType = type,
            dateTime = LocalDateTime.now(), bankName = "HDFC", accountNumber = "1234", currency = currency, transactionHash = "$merchant$amount$type")

    private fun balance() = runBlocking { db.accountBalanceDao().getLatestBalance("HDFC", "1234")!!.balance }

    private fun load(id: Long) {
        vm.loadTransaction(id)
        awaitUntil { vm.uiState.value.transaction?.id == id }
    }

    private fun startBalance(amount: String) = runBlocking {
        db.accountBalanceDao().insertBalance(AccountBalanceEntity(bankName = "HDFC", accountLast4 = "1234", balance = BigDecimal(amount),
            timestamp = LocalDateTime.now().minusDays(1)))
    }

    @Test
    fun editingAnAmountMovesTheBalanceByTheDifference() {
        startBalance("1000")
        load(insert(expense("100")))
        vm.loadAttachments() // opens the edit mode with a copy of the transaction
        TransactionEditHandler(vm, mutableStateOf(true)).updateAmount("120")
        vm.saveChanges()
        awaitUntil { vm.uiState.value.saveSuccess }
        assertEquals(BigDecimal("980"), balance())
        assertEquals(BigDecimal("120"), runBlocking { db.transactionDao().getTransactionById(vm.uiState.value.transaction!!.id)!!.amount })
    }

    @Test
    fun deletingGivesTheAmountBackAndHidesTheTransaction() {
        startBalance("500")
        val id = insert(expense("200"))
        load(id)
        vm.showDeleteDialog()
        vm.deleteTransaction()
        awaitUntil { vm.uiState.value.deleteSuccess }
        assertEquals(BigDecimal("700"), balance())
        assertTrue(runBlocking { db.transactionDao().getTransactionById(id)!!.isDeleted })
    }

    @Test
    fun changingTheCategoryCanReachTheMerchantsOtherTransactions() {
        insert(expense("40", "Bistro").copy(transactionHash = "older"))
        val id = insert(expense("60", "Bistro"))
        load(id)
        assertEquals(1, vm.uiState.value.existingTransactionCount)
        vm.loadAttachments()
        vm.updateCategory("Food")
        vm.uiState.update { it.copy(updateExistingTransactions = true, applyToAllFromMerchant = true) }
        vm.saveChanges()
        awaitUntil { vm.uiState.value.saveSuccess }
        runBlocking {
            assertEquals(listOf("Food", "Food"), db.transactionDao().getAllTransactions().first().map { it.category })
            assertEquals("Food", db.merchantMappingDao().getCategoryForMerchant("Bistro"))
        }
    }

    @Test
    fun attachmentsListTheStoredFilesThatExist() {
        val app = RuntimeEnvironment.getApplication()
        File(app.filesDir, "receipt.jpg").writeText("jpg")
        load(insert(expense("10").copy(attachments = "receipt.jpg, gone.jpg")))
        vm.loadAttachments()
        awaitUntil { vm.attachmentsState.value == listOf("receipt.jpg") }
    }

    @Test
    fun balanceRulesPerTypeAndSaveChecks() {
        startBalance("1000")
        runBlocking {
            db.accountBalanceDao().insertBalance(AccountBalanceEntity(bankName = "SBI", accountLast4 = "9876", balance = BigDecimal("50"),
                timestamp = LocalDateTime.now().minusDays(1)))
        }
        // Deleting a transfer gives the amount back to the source and takes it from the destination.
        load(insert(expense("300", type = TransactionType.TRANSFER).copy(toAccount = "9876")))
        vm.deleteTransaction()
        awaitUntil { vm.uiState.value.deleteSuccess }
        assertEquals(BigDecimal("1300"), balance())
        assertEquals(BigDecimal("-250"), runBlocking { db.accountBalanceDao().getLatestBalance("SBI", "9876")!!.balance })

        // An income edited from 200 to 150 takes 50 off; a blank merchant or a zero amount is refused.
        load(insert(expense("200", "Salary", type = TransactionType.INCOME)))
        vm.loadAttachments()
        vm.uiState.update { it.copy(editableTransaction = it.editableTransaction!!.copy(merchantName = " ")) }
        vm.saveChanges()
        assertEquals("Merchant name is required", vm.uiState.value.errorMessage)
        vm.uiState.update { it.copy(editableTransaction = it.editableTransaction!!.copy(merchantName = "Salary", amount = BigDecimal.ZERO)) }
        vm.saveChanges()
        assertEquals("Amount must be positive", vm.uiState.value.errorMessage)
        vm.uiState.update { it.copy(editableTransaction = it.editableTransaction!!.copy(amount = BigDecimal("150"))) }
        vm.saveChanges()
        awaitUntil { vm.uiState.value.saveSuccess }
        assertEquals(BigDecimal("1250"), balance())
    }

    @Test
    fun theDetailScreenShowsATransactionAndDeletingItRemovesIt() {
        val id = insert(expense("200", "Bistro").copy(smsBody = "Spent Rs 200 at Bistro"))
        var back = false
        val screen = ScreenHost.show {
            SharedTransitionLayout { AnimatedContent(true) { _ -> TransactionDetailScreen(id, null, { back = true }, vm, this, false) } }
        }
        awaitUntil { "Bistro" in screen.texts() && "Spent Rs 200 at Bistro" in screen.texts() }
        screen.click("Delete")
        DialogClicks.clickInDialog("Delete")
        awaitUntil { back }
        assertTrue(runBlocking { db.transactionDao().getTransactionById(id)!!.isDeleted })
    }
}
