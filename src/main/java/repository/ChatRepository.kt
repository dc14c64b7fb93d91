package repository

import app.prefs.PreferencesRepository
import app.repository.StatsRepository
import com.mirelio.drarino.data.database.dao.ChatDao
import com.mirelio.drarino.data.database.entity.ChatMessage
import java.time.LocalDate
import service.ChatService

/**
 * Answers the user's questions about their spending through the on-device model and keeps the
 * conversation in the chat table. The first question of a conversation stores a system prompt
 * holding this month's figures, which every later prompt carries.
 */
class ChatRepository(
    private val chatService: ChatService,
    val chatDao: ChatDao,
    private val chatLocalSource: ChatLocalSource,
    private val statsRepository: StatsRepository,
    private val preferencesRepository: PreferencesRepository
) {

    suspend fun getWelcomeMessage(): String =
        "Hi! Ask me about your spending, budgets or subscriptions."

    /**
     * Stores [question], asks the model with the conversation so far and stores its answer,
     * which is returned. A model that fails to load throws.
     */
    suspend fun sendMessage(question: String): ChatMessage {
        if (chatDao.getMessageCount() == 0) {
            chatDao.insertMessage(ChatMessage(message = buildSystemPrompt(), isUser = false, isSystemPrompt = true))
        }
        chatDao.insertMessage(ChatMessage(message = question, isUser = true))
        if (!chatService.isLoaded()) {
            chatService.load(chatLocalSource.modelFile.path)
        }
        val prompt = chatDao.getAllMessagesForContext().joinToString("\n", postfix = "\nAssistant:") {
            when {
                it.isSystemPrompt -> it.message
                it.isUser -> "User: " + it.message
                else -> "Assistant: " + it.message
            }
        }
        val answer = ChatMessage(message = chatService.generateResponse(prompt).trim(), isUser = false)
        chatDao.insertMessage(answer)
        return answer
    }

    private suspend fun buildSystemPrompt(): String {
        val today = LocalDate.now()
        val month = statsRepository.getMonthSummary(today)
        val categories = statsRepository.getCategorySpending(today)
        val subscriptions = statsRepository.getUpcomingSubscriptions(today)
        return buildString {
            append("You are a personal finance assistant. Answer from these figures for this month.\n")
            append("Income: ").append(month.totalIncome.toPlainString())
            append(", expenses: ").append(month.totalExpenses.toPlainString())
            append(" over ").append(month.transactionCount).append(" transactions.\n")
            categories.forEach {
                append("Spent on ").append(it.category).append(": ").append(it.amount.toPlainString()).append('\n')
            }
            subscriptions.forEach {
                append("Subscription ").append(it.name).append(": ").append(it.amount.toPlainString())
                append(", renews in ").append(it.daysUntilRenewal).append(" days\n")
            }
        }.trimEnd()
    }
}
