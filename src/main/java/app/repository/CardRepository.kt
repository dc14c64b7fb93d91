/*
 * Wraps CardDao for card lookup, creation, deletion and balance updates; each method reads the
 * card through the DAO before writing, and nothing is kept between calls.
 */
package app.repository

import app.sms2.StringUtils
import com.mirelio.drarino.data.database.dao.CardDao
import com.mirelio.drarino.data.database.entity.CardEntity
import com.mirelio.drarino.data.database.entity.CardType
import java.math.BigDecimal
import java.time.LocalDateTime

class CardRepository(
	val cardDao: CardDao
) {

	fun getAllCards() = cardDao.getAllCards()
	
	/**
	 * Does nothing when no card has this id.
	 */
	suspend fun deleteCardById(id: Long) {
		cardDao.getCardById(id)?.let {
			cardDao.deleteCard(it)
		}
	}
	
	suspend fun getOrCreateCard(
		issuerBank: String,
		cardNumber: String,
		isCredit: Boolean
	): CardEntity {
		
		// Matches on card number and issuer bank together, so the same number under another bank
		// creates a new card.
		val existing = cardDao.getCard(cardNumber, issuerBank)
		if (existing != null) return existing
		
		// A new card has no linked account, and cardNumber is stored as given in cardLast4.
		val entity = CardEntity(
			bankName = issuerBank,
			cardType = if (isCredit) CardType.CREDIT else CardType.DEBIT,
			cardLast4 = cardNumber,
			accountLast4 = null,
		)
		
		val id = cardDao.insertCard(entity)
		// Returns the inserted entity carrying the id the DAO handed back.
		return entity.copy(id = id)
	}
	
	suspend fun updateCardBalance(
		cardId: Long,
		newBalance: BigDecimal,
		smsBody: String?,
		smsTimestamp: LocalDateTime
	) {
		val card = cardDao.getCardById(cardId)
		
		// Summary of the balance update
		"""
			Updating balance for card $cardId:
			- Card found: ${card != null}
			- New balance: $newBalance
			- Previous balance: ${card?.lastBalance}
		""".trimIndent()
		
		// Updates only when the card exists; a null smsBody sets lastBalanceSource to null rather
		// than keeping the old text.
		card?.copy(
			lastBalance = newBalance,
			lastBalanceDate = smsTimestamp,
			lastBalanceSource = smsBody?.let { body ->
				StringUtils.truncate(200, body)
			},
			updatedAt = LocalDateTime.now()
		)?.let { updated ->
			cardDao.updateCard(updated)
		}
	}
}
