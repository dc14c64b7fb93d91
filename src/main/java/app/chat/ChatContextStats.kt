package app.chat

/**
 * How much of the model's context window the stored conversation and the typed input fill, in
 * estimated tokens (four characters each).
 */
data class ChatContextStats(
    val messageCount: Int,
    val messageTokens: Int,
    val inputTokens: Int,
    val usedTokens: Int,
    val maxTokens: Int,
    val usagePercent: Int
)
