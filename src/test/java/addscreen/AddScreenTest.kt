package addscreen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.material3.DatePickerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.mutableStateOf
import app.callback.TransactionHelper
import app.llm.AttachmentService
import app.repository.AccountBalanceRepository
import app.repository.CategoryRepository
import app.repository.TransactionRepository
import app.subscription.SubscriptionHelper
import com.mirelio.drarino.ScreenHost
import com.mirelio.drarino.ViewModelHost
import com.mirelio.drarino.ViewModelHost.app
import com.mirelio.drarino.ViewModelHost.component
import com.mirelio.drarino.ViewModelHost.get
import com.mirelio.drarino.ViewModelHost.until
import com.mirelio.drarino.data.database.entity.CategoryEntity
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h1200dp")
class AddScreenTest {
    private val transactions: TransactionRepository = get(component.transactionRepository)
    private val balances: AccountBalanceRepository = get(component.accountBalanceRepository)
    private val categories: CategoryRepository = get(component.categoryRepository)
    private val vm = AddViewModel(
        TransactionHelper(transactions, get(component.subscriptionRepository), balances), SubscriptionHelper(get<app.repository.SubscriptionRepository>(component.subscriptionRepository)),
        SubscriptionHelper(categories), get(component.subcategoryRepository), balances, AttachmentService(app), app
    )
    private var closed = 0

    @After
    fun close() = ViewModelHost.close(vm)

    /** The add screen with a category "Snacks" picked and a merchant typed in, no amount. */
    private fun fillIn(): ScreenHost {
        runBlocking { categories.categoryDao.insertCategory(CategoryEntity(name = "Snacks", color = "#FF0000")) }
        val screen = ScreenHost.show {
            SharedTransitionLayout { AnimatedVisibility(true) { AddScreen(this@SharedTransitionLayout, vm, { closed++ }, this, 0, false) } }
        }
        until { vm.categories.value.any { it.name == "Snacks" } }
        return screen.settle().click("Snacks").type("Merchant", "Corner Shop")
    }

    @Test
    fun anEmptyAmountIsRefusedAndNothingIsSaved() = runBlocking {
        val screen = fillIn().click("Save Transaction")
        until { "Amount is required" in screen.texts() }
        assertEquals(0, closed)
        assertTrue(transactions.getAllTransactions().first().isEmpty())
    }

    @Test
    fun theAmountPadWorksOutATypedProduct() {
        val screen = fillIn().click("₹")
        listOf("9", "*", "5", "=").forEach { screen.click(it) }
        screen.click("Done")
        assertEquals("45", vm.transactionState.value.amount)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Test
    fun theCalendarsConfirmedDayIsKeptWestOfUtc() {
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            // The calendar reports a picked day as that day's midnight in UTC.
            val day = LocalDate.of(2024, 3, 15)
            val picked = DatePickerState(Locale.US, day.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli())
            DatePickerConfirmAction(1, picked, vm, mutableStateOf(true))()
            assertEquals(day, vm.transactionState.value.time.toLocalDate())
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
