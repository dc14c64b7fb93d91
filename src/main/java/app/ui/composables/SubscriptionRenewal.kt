package app.ui.composables

import com.mirelio.drarino.data.database.entity.SubscriptionEntity
import com.mirelio.drarino.data.database.entity.SubscriptionState
import java.time.LocalDate

/**
 * Encapsulates the payment lifecycle: marking a bill renewed, or confirming a pending
 * subscription. The renewal always moves the next charge forward by at least one whole period
 * and keeps walking forward until it no longer lies in the past. A weekly plan logged days late
 * still lands on or after today. It then stamps the payment date, which the row reads as its
 * LAST PAID anchor.
 */
class SubscriptionRenewal(
        private val viewModel: SubscriptionsViewModel,
) {

    /**
     * Advances the subscription to its next billing date and stamps it as paid.
     */
    suspend fun renewSubscription(subscription: SubscriptionEntity) {
        val now = LocalDate.now()

        // The date currently on the books anchors the walk. A subscription saved without one
        // anchors to today.
        var next = subscription.nextPaymentDate ?: now
        // The do-while always steps at least once, so a date already ahead still moves a full
        // period. A weekly plan ten days overdue lands three days back, then four days ahead.
        val today = LocalDate.now()
        do {
            next =
                    when (subscription.billingCycle?.lowercase()) {
                        "weekly" -> next.plusWeeks(1)
                        "quarterly" -> next.plusMonths(3)
                        "semi-annual" -> next.plusMonths(6)
                        "annual" -> next.plusYears(1)
                        else -> next.plusMonths(1)
                    }
        } while (next.isBefore(today))

        val id = subscription.id
        viewModel.repository.subscriptionDao.updatePaymentStatus(id, next, now) // last paid is now
        viewModel.selectSubscription(null)
    }

    /**
     * Marks a subscription as active, confirming it from a pending discovery.
     */
    suspend fun confirmSubscription(subscription: SubscriptionEntity) {
        viewModel.repository.subscriptionDao.updateSubscriptionState(
                subscription.id,
                SubscriptionState.ACTIVE,
        )
        // This is cleared only after the state update returns, so a throwing DAO call leaves the
        // pending entry in place.
        viewModel.mutableUiState.value =
                viewModel.mutableUiState.value.copy(pendingSubscription = null)
    }
}
