package app.accounts

import androidx.lifecycle.SavedStateHandle
import com.mirelio.drarino.ViewModelHost
import com.mirelio.drarino.ViewModelHost.component
import com.mirelio.drarino.ViewModelHost.get
import com.mirelio.drarino.ViewModelHost.until
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
import com.mirelio.drarino.data.database.entity.CardEntity
import com.mirelio.drarino.data.database.entity.CardType
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import app.repository.AccountBalanceRepository
import app.repository.TransactionRepository
import java.math.BigDecimal
import java.time.LocalDateTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountsViewModelTest {
    private val balances: AccountBalanceRepository = get(component.accountBalanceRepository)
    private val transactions: TransactionRepository = get(component.transactionRepository)
    private val vm = AccountsViewModel(ViewModelHost.app, balances, get(component.cardRepository), transactions)

    @After
    fun close() = ViewModelHost.close(vm)

    private fun account(bank: String, last4: String) = vm.uiState.value.accounts.firstOrNull { it.bankName == bank && it.accountLast4 == last4 }

    private fun add(bank: String, last4: String, balance: String) {
        vm.addAccount(bank, BigDecimal(balance), last4, 0, "#33B5E5", false, false, null, "INR")
        until { account(bank, last4) != null }
    }

    @Test
    fun theCashWalletIsSeededAndAnAddedAccountIsStoredAndListed() = runBlocking {
        until { account("Cash", "wallet") != null }
        add("HDFC", "1234", "5000")
        assertEquals(BigDecimal("5000"), balances.getLatestBalance("HDFC", "1234")!!.balance)
        vm.addAccount("HDFC", BigDecimal.ONE, "1234", 0, "#33B5E5", false, false, null, "INR")
        until { vm.uiState.value.errorMessage != null }
        assertEquals("Account with this name and last 4 digits already exists", vm.uiState.value.errorMessage)
    }

    @Test
    fun anEditRenamesTheAccountAndCarriesItsHiddenKey() = runBlocking {
        add("HDFC", "1234", "5000")
        vm.toggleAccountHidden("HDFC", "1234")
        vm.updateAccount("HDFC", "1234", "HDFC Bank", BigDecimal("4200"), 0, "#FF0000", false, false, null, "INR")
        until { account("HDFC Bank", "1234") != null }
        assertEquals(BigDecimal("4200"), balances.getLatestBalance("HDFC Bank", "1234")!!.balance)
        assertNull(balances.getLatestBalance("HDFC", "1234"))
        assertEquals(setOf("HDFC Bank_1234"), vm.uiState.value.hiddenAccounts)
        assertEquals(setOf("HDFC Bank_1234"), vm.prefs.getStringSet("hidden_accounts", null))
    }

    @Test
    fun aMergeMovesTransactionsToTheTargetAndRemovesTheSource() = runBlocking {
        add("SBI", "1111", "100")
        add("SBI", "2222", "200")
        transactions.insertTransaction(TransactionEntity(amount = BigDecimal.TEN, merchantName = "Shop", category = "Food", transactionType = TransactionType.EXPENSE, dateTime = LocalDateTime.now(), bankName = "SBI", accountNumber = "1111", transactionHash = "m1"))
        vm.mergeAccounts(listOf(account("SBI", "1111")!!), BigDecimal("300"), account("SBI", "2222")!!)
        until { account("SBI", "1111") == null }
        assertEquals(BigDecimal("300"), account("SBI", "2222")!!.balance)
        assertEquals("2222", transactions.getTransactionByHash("m1")!!.accountNumber)
    }

    @Test
    fun aDeletedAccountLeavesTheListAndItsCardIsUnlinked() = runBlocking {
        add("ICICI", "9999", "50")
        val cards = get<app.repository.CardRepository>(component.cardRepository)
        val cardId = cards.cardDao.insertCard(CardEntity(cardLast4 = "4321", cardType = CardType.DEBIT, bankName = "ICICI"))
        vm.linkCardToAccount(cards.cardDao.getCardById(cardId)!!, account("ICICI", "9999")!!)
        until { vm.uiState.value.linkedCards["9999"]?.size == 1 }
        vm.setMainAccount("ICICI", "9999")
        vm.deleteAccount("ICICI", "9999")
        until { account("ICICI", "9999") == null && vm.uiState.value.orphanedCards.any { it.id == cardId } }
        assertNull(vm.uiState.value.mainAccountKey)
        assertNull(cards.cardDao.getCardById(cardId)!!.accountLast4)
    }

    @Test
    fun theDetailShowsTheAccountsBalanceHistoryAndTotalsOfThePeriod() = runBlocking {
        add("AXIS", "5555", "1000")
        fun txn(amount: String, type: TransactionType, days: Long, hash: String) = TransactionEntity(amount = BigDecimal(amount), merchantName = "M", category = "Food", transactionType = type, dateTime = LocalDateTime.now().minusDays(days), bankName = "AXIS", accountNumber = "5555", transactionHash = hash)
        transactions.insertTransaction(txn("500", TransactionType.INCOME, 1, "d1"))
        transactions.insertTransaction(txn("200", TransactionType.EXPENSE, 2, "d2"))
        transactions.insertTransaction(txn("70", TransactionType.EXPENSE, 40, "d3"))
        val detail = AccountBalanceViewModel(SavedStateHandle(mapOf("bankName" to "AXIS", "accountLast4" to "5555")), transactions, balances, get(component.categoryRepository), get(component.subcategoryRepository), get(component.currencyConverter))
        until { !detail.uiState.value.isLoading && detail.uiState.value.account != null }
        assertEquals(BigDecimal("1000"), detail.uiState.value.account!!.balance)
        assertEquals(BigDecimal("300"), detail.uiState.value.netBalance)
        assertEquals(2, detail.uiState.value.transactions.size)
        detail.selectPeriod(CurrencySettings.QUARTER)
        until { detail.uiState.value.transactions.size == 3 }
        assertEquals(BigDecimal("270"), detail.uiState.value.totalExpenses)
        balances.insertBalance(AccountBalanceEntity(bankName = "AXIS", accountLast4 = "5555", balance = BigDecimal("1300"), timestamp = LocalDateTime.now().plusSeconds(1)))
        until { detail.uiState.value.account?.balance == BigDecimal("1300") }
        ViewModelHost.close(detail)
    }

    @Test
    fun formValidityNeedsANameDigitsAndANumericBalance() {
        assertTrue(AccountsViewModel.isFormValid("HDFC", "1234", "10.5"))
        assertFalse(AccountsViewModel.isFormValid(" ", "1234", "10"))
        assertFalse(AccountsViewModel.isFormValid("HDFC", "", "10"))
        assertFalse(AccountsViewModel.isFormValid("HDFC", "1234", ""))
    }
}
