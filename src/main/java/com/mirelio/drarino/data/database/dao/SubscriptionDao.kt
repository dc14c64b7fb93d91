package com.mirelio.drarino.data.database.dao

import com.mirelio.drarino.data.database.entity.SubscriptionEntity
import com.mirelio.drarino.data.database.entity.SubscriptionState
import java.math.BigDecimal
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/**
 * Reads and writes the subscriptions table.
 */
interface SubscriptionDao {
    suspend fun insertSubscription(subscription: SubscriptionEntity): Long
    suspend fun updateSubscription(subscription: SubscriptionEntity)
    suspend fun deleteSubscription(subscription: SubscriptionEntity)
    fun getAllSubscriptions(): Flow<List<SubscriptionEntity>>
    fun getActiveSubscriptions(): Flow<List<SubscriptionEntity>>
    suspend fun getSubscriptionById(id: Long): SubscriptionEntity?
    suspend fun getSubscriptionByUmn(umn: String): SubscriptionEntity?
    suspend fun getActiveSubscriptionByMerchant(merchantName: String): SubscriptionEntity?
    suspend fun getHiddenSubscriptionByMerchant(merchantName: String): SubscriptionEntity?
    suspend fun getSubscriptionByMerchantAndAmount(merchantName: String, amount: BigDecimal): SubscriptionEntity?
    suspend fun getSubscriptionByMerchantAmountAndDate(merchantName: String, amount: BigDecimal, nextPaymentDate: LocalDate): SubscriptionEntity?
    fun getUpcomingSubscriptions(beforeDate: LocalDate): Flow<List<SubscriptionEntity>>
    suspend fun updateSubscriptionState(id: Long, state: SubscriptionState)
    suspend fun updateNextPaymentDate(id: Long, nextDate: LocalDate)
    suspend fun deleteSubscriptionById(id: Long)
    suspend fun deleteAllSubscriptions()
    suspend fun getSubscriptionsByStateList(state: SubscriptionState): List<SubscriptionEntity>
    suspend fun deleteSampleSubscriptions()
    suspend fun updatePaymentStatus(id: Long, nextPaymentDate: LocalDate, lastPaidDate: LocalDate)
    fun getSubscriptionsByState(state: SubscriptionState): Flow<List<SubscriptionEntity>>
}
