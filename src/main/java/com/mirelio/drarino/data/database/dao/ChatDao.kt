package com.mirelio.drarino.data.database.dao

import com.mirelio.drarino.data.database.entity.ChatMessage
import kotlinx.coroutines.flow.Flow

/**
 * Reads and writes the chat_messages table.
 */
interface ChatDao {
    suspend fun insertMessage(message: ChatMessage)
    suspend fun insertMessages(messages: List<ChatMessage>)
    fun getAllMessages(): Flow<List<ChatMessage>>
    fun getAllMessagesIncludingSystem(): Flow<List<ChatMessage>>
    fun getMessagesSince(since: Long): Flow<List<ChatMessage>>
    suspend fun deleteAllMessages()
    suspend fun deleteMessagesBefore(before: Long)
    suspend fun getMessageCount(): Int
    suspend fun getAllMessagesForContext(): List<ChatMessage>
}
