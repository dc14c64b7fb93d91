package com.mirelio.drarino.data.database.entity

import java.util.UUID

/**
 * One message of the chat with the on-device model; system prompts are stored but not shown.
 */
data class ChatMessage(
    val id: String = UUID.randomUUID().toString(),
    val message: String,
    val isUser: Boolean,
    val timestamp: Long = System.currentTimeMillis(),
    val isSystemPrompt: Boolean = false
)
