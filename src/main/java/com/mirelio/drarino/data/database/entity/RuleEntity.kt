package com.mirelio.drarino.data.database.entity

import java.time.LocalDateTime

/**
 * Entity for storing transaction processing rules.
 * Rules define conditions that trigger actions on transactions.
 */
data class RuleEntity(
    val id: String,
    val name: String,
    val description: String?,
    val priority: Int,
    val conditions: String,
    val actions: String,
    val isActive: Boolean,
    val isSystemTemplate: Boolean = false,
    val createdAt: LocalDateTime,
    val updatedAt: LocalDateTime
)
