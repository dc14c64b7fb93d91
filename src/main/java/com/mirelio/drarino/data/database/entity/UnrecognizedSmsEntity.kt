package com.mirelio.drarino.data.database.entity

import java.time.LocalDateTime

/**
 * A bank SMS the parser could not read, kept so the user can report it.
 */
data class UnrecognizedSmsEntity(
    val id: Long = 0,
    val sender: String,
    val smsBody: String,
    val receivedAt: LocalDateTime,
    val reported: Boolean = false,
    val isDeleted: Boolean = false,
    val createdAt: LocalDateTime = LocalDateTime.now()
)
