/*
 * Wraps either a SubscriptionRepository or a CategoryRepository and leaves the other null.
 * categories reads from the category repository and addSubscription writes through the
 * subscription repository, so each member works only when the helper was built with the matching
 * repository.
 */
package app.subscription

import com.mirelio.drarino.data.database.entity.SubscriptionEntity
import com.mirelio.drarino.data.database.entity.SubscriptionState
import java.math.BigDecimal
import java.time.LocalDate
import java.time.LocalDateTime
import app.repository.CategoryRepository
import app.repository.SubscriptionRepository
import com.mirelio.drarino.data.database.entity.CategoryEntity
import kotlinx.coroutines.flow.StateFlow

/**
 * The constructor is private, so callers must pick one of the two single-repository constructors.
 */
class SubscriptionHelper private constructor(
    private val subscriptionRepository: SubscriptionRepository?,
    private val categoryRepository: CategoryRepository?
) {
    constructor(subscriptionRepository: SubscriptionRepository) : this(subscriptionRepository, null)

    /** Built over the categories instead, for the screens that pick one. */
    constructor(categoryRepository: CategoryRepository) : this(null, categoryRepository)

    /** The categories (only when built over them); empty until the database first emits. */
    val categories: StateFlow<List<CategoryEntity>> get() = categoryRepository!!.categories

    suspend fun addSubscription(
        transactionId: String,
        subscriptionAmount: BigDecimal,
        currency: LocalDate,
        month: String,
        year: String,
        storeName: String,
        endDate: String?,
        subscriptionId: String,
        packageName: String,
        date: LocalDate
    ): Long {
        // New rows start ACTIVE, with endDate falling back to "Manual Entry" when null and two
        // LocalDateTime.now() values taken when the entity is built.
        val entity = SubscriptionEntity(
            0L,
            transactionId,
            subscriptionAmount,
            currency,
            SubscriptionState.ACTIVE,
            endDate ?: "Manual Entry",
            null,
            year,
            storeName,
            packageName,
            LocalDateTime.now(),
            LocalDateTime.now(),
            subscriptionId,
            month,
            date,
            false
        )
        // Returns the Long produced by the DAO's insertSubscription.
        return subscriptionRepository!!.subscriptionDao.insertSubscription(entity)
    }
}
