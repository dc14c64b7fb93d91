package com.mirelio.drarino.data.database.dao

import com.mirelio.drarino.data.database.entity.CardEntity
import com.mirelio.drarino.data.database.entity.CardType
import kotlinx.coroutines.flow.Flow

/**
 * Reads and writes the cards table.
 */
interface CardDao {
    suspend fun insertCard(card: CardEntity): Long
    suspend fun updateCard(card: CardEntity)
    suspend fun deleteCard(card: CardEntity)
    fun getAllCards(): Flow<List<CardEntity>>
    fun getAllActiveCards(): Flow<List<CardEntity>>
    suspend fun getCardById(id: Long): CardEntity?
    suspend fun getCard(bankName: String, last4: String): CardEntity?
    suspend fun getBankCards(bankName: String, cardType: CardType): List<CardEntity>
    suspend fun getCardsForAccount(accountLast4: String): List<CardEntity>
    fun getCardsForAccountFlow(accountLast4: String): Flow<List<CardEntity>>
    suspend fun linkCardToAccount(cardId: Long, accountLast4: String?)
    suspend fun setCardActive(cardId: Long, isActive: Boolean)
    suspend fun getCardCount(): Int
    suspend fun getCardCountByType(cardType: CardType): Int
    suspend fun deleteAllCards()
    suspend fun deleteSampleCards()
    suspend fun getCardsByLast4(last4: String): List<CardEntity>
    suspend fun getOrphanedCards(cardType: CardType): List<CardEntity>
}
