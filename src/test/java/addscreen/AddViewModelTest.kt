package addscreen

import androidx.compose.runtime.MutableState
import app.callback.TransactionHelper
import app.llm.AttachmentService
import app.repository.AccountBalanceRepository
import app.repository.SubscriptionRepository
import app.repository.TransactionRepository
import app.subscription.SubscriptionHelper
import com.mirelio.drarino.ViewModelHost
import com.mirelio.drarino.ViewModelHost.app
import com.mirelio.drarino.ViewModelHost.component
import com.mirelio.drarino.ViewModelHost.get
import com.mirelio.drarino.ViewModelHost.until
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.SubscriptionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddViewModelTest {
    private val transactions: TransactionRepository = get(component.transactionRepository)
    private val subscriptions: SubscriptionRepository = get(component.subscriptionRepository)
    private val balances: AccountBalanceRepository = get(component.accountBalanceRepository)
    private val vm = AddViewModel(
        TransactionHelper(transactions, subscriptions, balances), SubscriptionHelper(subscriptions),
        SubscriptionHelper(get<app.repository.CategoryRepository>(component.categoryRepository)),
        get(component.subcategoryRepository), balances, AttachmentService(app), app
    )
    /** The sheet's visibility, kept out of Compose's snapshots (a write there outside a screen
     *  would hold back the next screen test's recomposition). */
    private val sheet = object : MutableState<Boolean> {
        override var value = true
        override fun component1() = value
        override fun component2(): (Boolean) -> Unit = { value = it }
    }

    @After
    fun close() = ViewModelHost.close(vm)

    private fun account(bank: String, last4: String, balance: String) = runBlocking {
        balances.insertBalance(AccountBalanceEntity(bankName = bank, accountLast4 = last4, balance = BigDecimal(balance), timestamp = LocalDateTime.now().minusMinutes(1)))
        until { vm.accounts.value.any { it.bankName == bank } }
        vm.accounts.value.first { it.bankName == bank }
    }

    @Test
    fun anExpenseIsSavedFromTheSheetsAndTakenFromItsAccount() = runBlocking {
        val hdfc = account("HDFC", "1234", "1000")
        AmountInputHandler(3, vm, sheet)("250.5")
        AmountInputHandler(4, vm, sheet)(hdfc)
        CategorySelectionHandler(1, vm, sheet)(CategoryEntity(name = "Food", color = "#FF0000"), null)
        vm.updateTransactionMerchant("Cafe")
        vm.saveTransaction()
        until { vm.transactionState.value.isSaved }
        val saved = transactions.getAllTransactions().first().single()
        assertEquals(BigDecimal("250.5"), saved.amount)
        assertEquals("Food", saved.category)
        assertEquals("1234", saved.accountNumber)
        assertEquals(BigDecimal("749.5"), balances.getLatestBalance("HDFC", "1234")!!.balance)
    }

    @Test
    fun aTransferMovesTheAmountBetweenTheTwoAccounts() = runBlocking {
        val from = account("SBI", "1111", "500")
        val to = account("Cash", "wallet", "20")
        vm.updateTransactionType(TransactionType.TRANSFER)
        AmountInputHandler(3, vm, sheet)("100")
        AmountInputHandler(4, vm, sheet)(from)
        AmountInputHandler(2, vm, sheet)(to)
        vm.updateTransactionMerchant("ATM")
        vm.saveTransaction()
        until { vm.transactionState.value.isSaved }
        assertEquals(BigDecimal("400"), balances.getLatestBalance("SBI", "1111")!!.balance)
        assertEquals(BigDecimal("120"), balances.getLatestBalance("Cash", "wallet")!!.balance)
    }

    @Test
    fun aSubscriptionIsSavedActiveWithItsNextPaymentDate() = runBlocking {
        val next = LocalDate.now().plusDays(10)
        vm.updateSubscriptionService("Streamly")
        AmountInputHandler(0, vm, sheet)("199")
        vm.subscriptionState.value = vm.subscriptionState.value.copy(date = next)
        vm.saveSubscription()
        until { vm.subscriptionState.value.isSaved }
        val saved = subscriptions.getActiveSubscriptions().first().single()
        assertEquals("Streamly", saved.merchantName)
        assertEquals(BigDecimal("199"), saved.amount)
        assertEquals(next, saved.nextPaymentDate)
    }

    @Test
    fun aPaymentOfAKnownSubscriptionAdvancesItsNextDate() = runBlocking {
        val id = subscriptions.insertSubscription(SubscriptionEntity(merchantName = "Gym", amount = BigDecimal("1500"), nextPaymentDate = LocalDate.now()))
        AmountInputHandler(3, vm, sheet)("1500")
        CategorySelectionHandler(1, vm, sheet)(CategoryEntity(name = "Health", color = "#00FF00"), null)
        vm.updateTransactionMerchant("Gym")
        vm.saveTransaction()
        until { vm.transactionState.value.isSaved }
        assertTrue(transactions.getAllTransactions().first().single().isRecurring)
        assertEquals(LocalDate.now().plusDays(30), subscriptions.subscriptionDao.getSubscriptionById(id)!!.nextPaymentDate)
    }

    @Test
    fun emptyAmountNameOrCategoryIsRefusedAndNothingIsSaved() = runBlocking {
        assertEquals("Amount is required", vm.validateAmount(""))
        assertEquals("Invalid amount", vm.validateAmount("."))
        assertEquals("Amount must be greater than 0", vm.validateAmount("0"))
        assertNull(vm.validateAmount("0.5"))
        AmountInputHandler(3, vm, sheet)("abc")
        assertEquals("", vm.transactionState.value.amount)
        vm.saveTransaction()
        val form = vm.transactionState.value
        assertEquals("Amount is required", form.amountError)
        assertEquals("Merchant/Description is required", form.merchantError)
        assertEquals("Category is required", form.categoryError)
        vm.updateSubscriptionService("  ")
        AmountInputHandler(0, vm, sheet)("99")
        vm.saveSubscription()
        assertEquals("Service name is required", vm.subscriptionState.value.serviceNameError)
        ViewModelHost.until { true }
        assertTrue(transactions.getAllTransactions().first().isEmpty())
        assertTrue(subscriptions.getActiveSubscriptions().first().isEmpty())
    }
}
