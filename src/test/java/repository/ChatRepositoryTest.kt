package repository

import app.prefs.PreferencesRepository
import app.repository.StatsRepository
import com.mirelio.drarino.data.database.DrarinoDatabase
import com.mirelio.drarino.data.database.entity.TransactionEntity
import com.mirelio.drarino.data.database.entity.TransactionType
import java.math.BigDecimal
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import local.ChatServiceImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ChatRepositoryTest {
    private val app = RuntimeEnvironment.getApplication()
    private val db = DrarinoDatabase.build(app)

    @After
    fun close() = db.close()

    @Test
    fun aQuestionIsAnsweredFromTheSpendingAndStored() = runBlocking {
        db.transactionDao().insertTransaction(TransactionEntity(amount = BigDecimal("450.00"), merchantName = "Cafe",
            category = "Food", transactionType = TransactionType.EXPENSE, dateTime = LocalDateTime.now(), transactionHash = "h1"))
        val chat = ChatRepository(ChatServiceImpl(app), db.chatDao(), ChatLocalSource(app),
            StatsRepository(db.transactionDao(), db.subscriptionDao()), PreferencesRepository(app))

        val answer = chat.sendMessage("How much on Food?")

        // The stand-in model answers with the prompt it got: the month's figures and the question.
        assertTrue(answer.message, answer.message.contains("Spent on Food: 450.00"))
        assertTrue(answer.message.endsWith("User: How much on Food? Assistant:"))
        assertEquals(listOf(true to "How much on Food?", false to answer.message),
            db.chatDao().getAllMessages().first().map { it.isUser to it.message })
        // The figures are kept once as a hidden system prompt ahead of the conversation.
        assertTrue(db.chatDao().getAllMessagesIncludingSystem().first().first().isSystemPrompt)

        chat.sendMessage("And this month?")
        assertEquals(1, db.chatDao().getAllMessagesIncludingSystem().first().count { it.isSystemPrompt })
        assertEquals(4, db.chatDao().getAllMessages().first().size)
    }
}
