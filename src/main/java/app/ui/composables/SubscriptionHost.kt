package app.ui.composables

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.currency.sync.CurrencyConverter
import app.repository.AccountBalanceRepository
import app.repository.CategoryRepository
import app.repository.SubcategoryRepository
import app.repository.SubscriptionRepository
import com.mirelio.drarino.data.database.entity.SubscriptionEntity
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.math.BigDecimal
import java.math.RoundingMode
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** The subscriptions screen's state: the active subscriptions, the one opened and the one waiting to be confirmed. */
data class SubscriptionsUiState(
    val subscriptions: List<SubscriptionEntity> = emptyList(),
    val selectedSubscription: SubscriptionEntity? = null,
    val pendingSubscription: SubscriptionEntity? = null,
    /** What the active subscriptions cost a month, in [totalsCurrency] (the first one's). */
    val monthlyTotal: BigDecimal = BigDecimal.ZERO,
    val totalsCurrency: String = "INR"
)

/** The subscriptions screen's view model under the name the screen's parts use. */
typealias SubscriptionsViewModel = SubscriptionHost

/**
 * The subscriptions screen: lists the active subscriptions, adds one, and marks one renewed or
 * confirmed through [SubscriptionRenewal]. The daily reminder (NotificationScheduler and the
 * reminder receiver) reads the same table, so a subscription added here is reminded of when due.
 */
@HiltViewModel
class SubscriptionHost @Inject constructor(
    val repository: SubscriptionRepository,
    val accountBalanceRepository: AccountBalanceRepository,
    val categoryRepository: CategoryRepository,
    val subcategoryRepository: SubcategoryRepository,
    val currencyConverter: CurrencyConverter,
    @ApplicationContext val context: Context
) : ViewModel() {

    val mutableUiState = MutableStateFlow(SubscriptionsUiState())
    val uiState: StateFlow<SubscriptionsUiState> = mutableUiState.asStateFlow()

    private val renewal = SubscriptionRenewal(this)

    init {
        repository.subscriptionDao.getActiveSubscriptions()
            .onEach { list ->
                val currency = list.firstOrNull()?.currency ?: "INR"
                var monthly = BigDecimal.ZERO
                for (s in list) monthly += currencyConverter.convert(s.monthlyAmount(), s.currency, currency) ?: s.monthlyAmount()
                mutableUiState.update { it.copy(subscriptions = list, monthlyTotal = monthly, totalsCurrency = currency) }
            }
            .launchIn(viewModelScope)
    }

    fun selectSubscription(subscription: SubscriptionEntity?) {
        mutableUiState.update { it.copy(selectedSubscription = subscription) }
    }

    fun onSubscriptionClick(subscription: SubscriptionEntity) = selectSubscription(subscription)

    /** Adds an active subscription; [billingCycle] is one of weekly, monthly, quarterly, semi-annual, annual. */
    fun addSubscription(
        merchantName: String,
        amount: BigDecimal,
        nextPaymentDate: LocalDate,
        billingCycle: String,
        category: String? = null,
        currency: String = "INR"
    ) {
        viewModelScope.launch {
            repository.subscriptionDao.insertSubscription(
                SubscriptionEntity(
                    merchantName = merchantName, amount = amount, nextPaymentDate = nextPaymentDate,
                    category = category, currency = currency, billingCycle = billingCycle
                )
            )
        }
    }

    fun renewSubscription(subscription: SubscriptionEntity) {
        viewModelScope.launch { renewal.renewSubscription(subscription) }
    }

    fun confirmSubscription(subscription: SubscriptionEntity) {
        viewModelScope.launch { renewal.confirmSubscription(subscription) }
    }

    fun deleteSubscription(subscription: SubscriptionEntity) {
        viewModelScope.launch { repository.subscriptionDao.deleteSubscriptionById(subscription.id) }
    }
}

/** What the subscription costs a month: its amount spread over its billing cycle (a year of weeks is 52). */
private fun SubscriptionEntity.monthlyAmount(): BigDecimal = when (billingCycle?.lowercase()) {
    "weekly" -> amount.multiply(BigDecimal(52)).divide(BigDecimal(12), 2, RoundingMode.HALF_UP)
    "quarterly" -> amount.divide(BigDecimal(3), 2, RoundingMode.HALF_UP)
    "semi-annual" -> amount.divide(BigDecimal(6), 2, RoundingMode.HALF_UP)
    "annual" -> amount.divide(BigDecimal(12), 2, RoundingMode.HALF_UP)
    else -> amount
}
