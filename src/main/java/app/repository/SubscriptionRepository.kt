/*
 * Keeps subscription rows in step with parsed SMS transactions: upsertSubscription refreshes or
 * creates an entry, findMatchingSubscription checks a later charge against an active one, and
 * advanceNextPaymentDate moves its due date on after payment.
 */
package app.repository

import com.mirelio.drarino.data.database.dao.SubscriptionDao
import com.mirelio.drarino.data.database.entity.SubscriptionEntity
import com.mirelio.drarino.data.database.entity.SubscriptionState
import sms.bank.SbiSmsMessage
import sms.parse.ParsedTransaction
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.flow.Flow

class SubscriptionRepository(
	val subscriptionDao: SubscriptionDao
) {

	suspend fun upsertSubscription(
		parsed: ParsedTransaction,
		sender: String,
		smsBody: String?
	): Long {
		// Prioritize parsed next_payment_date
		val parsedDate = parsed.balance?.let {
			// If balance is null or does not parse with reference as the pattern, the next payment
			// date falls back to 30 days from today.
			try {
				LocalDate.parse(it, DateTimeFormatter.ofPattern(parsed.reference))
			} catch (e: Exception) { null }
		} ?: LocalDate.now().plusDays(30)

		// A present merchant value is looked up as the umn; otherwise accountNumber and amount
		// must match together.
		val existing = if (parsed.merchant != null) {
			subscriptionDao.getSubscriptionByUmn(parsed.merchant!!)
		} else {
			subscriptionDao.getSubscriptionByMerchantAndAmount(
				merchantName = parsed.accountNumber,
				amount = parsed.amount
			)
		}

		if (existing != null) {
			val isNewerCycle = parsedDate.isAfter(existing.nextPaymentDate)
			val isFutureDate = parsedDate.isAfter(LocalDate.now())

			// A hidden entry reappears only for a later cycle that is still in the future
			val shouldOverride = existing.state == SubscriptionState.HIDDEN && isNewerCycle && isFutureDate

			// A hidden entry that does not qualify is left untouched and its id returned, so it
			// stays hidden for the same or earlier cycles.
			if (existing.state == SubscriptionState.HIDDEN && !shouldOverride) {
				return existing.id
			}

			// The copy keeps the existing id and refreshes amount, date and merchant name, but
			// keeps the stored body and umn when the new ones are null.
			return subscriptionDao.insertSubscription(
				existing.copy(
					amount = parsed.amount,
					nextPaymentDate = parsedDate,
					updatedAt = LocalDateTime.now(),
					smsBody = smsBody ?: existing.smsBody,
					state = if (shouldOverride) {
						SubscriptionState.ACTIVE
					} else {
						existing.state
					},
					merchantName = parsed.accountNumber,
					umn = parsed.merchant ?: existing.umn
				)
			)
		} else {
			return subscriptionDao.insertSubscription(
				SubscriptionEntity(
					merchantName = parsed.accountNumber,
					amount = parsed.amount,
					nextPaymentDate = parsedDate,
					state = SubscriptionState.ACTIVE,
					bankName = sender,
					umn = parsed.merchant,
					smsBody = smsBody
				)
			)
		}
	}

	fun getActiveSubscriptions(): Flow<List<SubscriptionEntity>> = subscriptionDao.getActiveSubscriptions()

	suspend fun saveSbiSubscription(
		parsed: SbiSmsMessage,
		smsBody: String?
	): Long = upsertSubscription(parsed, "State Bank of India", smsBody)

	suspend fun findMatchingSubscription(merchant: String?, amount: BigDecimal): SubscriptionEntity? {
		val subscription = subscriptionDao.getActiveSubscriptionByMerchant(merchant ?: return null) ?: return null
		// Allows a 5% difference either way: for a stored 200 the threshold is 10, so 195 matches
		// and 189 does not.
		val threshold = subscription.amount.multiply(BigDecimal("0.05"))
		return if (subscription.amount.subtract(amount).abs() <= threshold) {
			subscription
		} else null
	}

	suspend fun advanceNextPaymentDate(subId: Long, executedDate: LocalDate) {
		// Adds a fixed 30 days, not a calendar month, so a payment on the 1st of a 31-day month
		// moves to the 31st.
		val nextMonth = executedDate.plusDays(30)

		subscriptionDao.updateNextPaymentDate(subId, nextMonth)
	}

	suspend fun insertSubscription(subscription: SubscriptionEntity): Long = subscriptionDao.insertSubscription(subscription)

	suspend fun updateSubscriptionState(id: Long, state: SubscriptionState) = subscriptionDao.updateSubscriptionState(id, state)

	companion object
}
