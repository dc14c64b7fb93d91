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
    val pendingSubscription: SubscriptionEntity? = null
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
            .onEach { list -> mutableUiState.update { it.copy(subscriptions = list) } }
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
