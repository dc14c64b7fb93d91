package app.accounts

import accounts.AccountsScreen
import androidx.compose.ui.Modifier
import app.repository.AccountBalanceRepository
import com.mirelio.drarino.ScreenHost
import com.mirelio.drarino.ViewModelHost
import com.mirelio.drarino.ViewModelHost.component
import com.mirelio.drarino.ViewModelHost.get
import com.mirelio.drarino.ViewModelHost.until
import com.mirelio.drarino.data.database.entity.AccountBalanceEntity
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
class AccountsScreenTest {
    private val balances: AccountBalanceRepository = get(component.accountBalanceRepository)
    private val vm = AccountsViewModel(ViewModelHost.app, balances, get(component.cardRepository), get(component.transactionRepository))

    @After
    fun close() = ViewModelHost.close(vm)

    @Test
    fun theManageAccountsScreenListsTheStoredAccountsWithTheirBalances() {
        runBlocking { balances.insertBalance(AccountBalanceEntity(bankName = "HDFC", accountLast4 = "1234", balance = BigDecimal("5000"), timestamp = LocalDateTime.now())) }
        val screen = ScreenHost.show { ManageAccountsScreen({}, { _, _ -> }, vm, false) }
        until { "••1234" in screen.texts() && "••wallet" in screen.texts() }
        val texts = screen.texts()
        assertTrue(texts.toString(), listOf("HDFC", "••1234", "₹5,000.00", "Cash", "••wallet").all { it in texts })
    }

    @Test
    fun anAccountFilledInOnTheAddAccountScreenIsStoredAndTheScreenCloses() {
        var closed = 0
        val screen = ScreenHost.show { AccountsScreen({ closed++ }, Modifier, vm) }
        screen.type("Account name", "Axis").type("Last 4 digits", "9876").type("Balance", "1200").click("Add Account")
        until { vm.uiState.value.accounts.any { it.bankName == "Axis" } }
        assertEquals(BigDecimal("1200"), runBlocking { balances.getLatestBalance("Axis", "9876") }!!.balance)
        assertEquals(1, closed)
    }
}
