package app.ui.composables

import app.currency.sync.CurrencyConverter
import app.repository.AccountBalanceRepository
import app.repository.CategoryRepository
import app.repository.SubcategoryRepository
import app.repository.SubscriptionRepository
import app.settingsui.ViewModelTestSupport
import app.settingsui.ViewModelTestSupport.app
import app.settingsui.ViewModelTestSupport.awaitUntil
import app.settingsui.ViewModelTestSupport.component
import com.mirelio.drarino.data.database.DrarinoDatabase
import com.mirelio.drarino.data.database.entity.SubscriptionEntity
import com.mirelio.drarino.data.database.entity.SubscriptionState
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubscriptionHostTest {
    private val db get() = component.database.get() as DrarinoDatabase
    private val today = LocalDate.now()

    @After
    fun reset() = ViewModelTestSupport.reset()

    private fun viewModel() = SubscriptionHost(
        component.subscriptionRepository.get() as SubscriptionRepository, component.accountBalanceRepository.get() as AccountBalanceRepository,
        component.categoryRepository.get() as CategoryRepository, component.subcategoryRepository.get() as SubcategoryRepository,
        component.currencyConverter.get() as CurrencyConverter, app
    )

    private fun stored(id: Long) = runBlocking { db.subscriptionDao().getSubscriptionById(id)!! }

    @Test
    fun anAddedSubscriptionIsListedAndRenewedToItsNextCharge() {
        val vm = viewModel()
        vm.addSubscription("StreamBox", BigDecimal("199"), today.minusDays(2), "monthly")
        awaitUntil { vm.uiState.value.subscriptions.size == 1 }
        val subscription = vm.uiState.value.subscriptions.single()
        vm.selectSubscription(subscription)
        vm.renewSubscription(subscription)
        awaitUntil { vm.uiState.value.selectedSubscription == null }
        assertEquals(today, stored(subscription.id).lastPaidDate)
        assertEquals(today.minusDays(2).plusMonths(1), stored(subscription.id).nextPaymentDate)
    }

    @Test
    fun renewalDatesMoveAWholePeriodAndLandOnOrAfterToday() {
        val cases = listOf(
            Triple("weekly", today.minusDays(10), today.minusDays(10).plusWeeks(2)),
            Triple("quarterly", today.plusDays(5), today.plusDays(5).plusMonths(3)),
            Triple("semi-annual", today, today.plusMonths(6)),
            Triple("annual", today.minusYears(3), today.minusYears(3).plusYears(3).let { if (it.isBefore(today)) it.plusYears(1) else it }),
            Triple(null, today.minusDays(1), today.minusDays(1).plusMonths(1))
        )
        val vm = viewModel()
        for ((cycle, next, expected) in cases) {
            val id = runBlocking {
                db.subscriptionDao().insertSubscription(SubscriptionEntity(merchantName = "Plan $cycle", amount = BigDecimal.TEN,
                    nextPaymentDate = next, billingCycle = cycle))
            }
            vm.renewSubscription(stored(id))
            awaitUntil { stored(id).lastPaidDate != null }
            assertEquals("$cycle", expected, stored(id).nextPaymentDate)
        }
    }

    @Test
    fun aPendingSubscriptionIsConfirmed() {
        val id = runBlocking {
            db.subscriptionDao().insertSubscription(SubscriptionEntity(merchantName = "Gym", amount = BigDecimal.ONE,
                nextPaymentDate = today, state = SubscriptionState.HIDDEN))
        }
        val vm = viewModel()
        vm.mutableUiState.value = vm.mutableUiState.value.copy(pendingSubscription = stored(id))
        vm.confirmSubscription(stored(id))
        awaitUntil { vm.uiState.value.pendingSubscription == null }
        assertEquals(SubscriptionState.ACTIVE, stored(id).state)
        awaitUntil { vm.uiState.value.subscriptions.map { it.id } == listOf(id) }
    }
}
