package com.mirelio.drarino.data.database.entity

import java.time.LocalDateTime

/**
 * Entity for storing merchant name to category mappings.
 */
data class MerchantMappingEntity(
    val merchantName: String,
    val category: String,
    val createdAt: LocalDateTime = LocalDateTime.now(),
    val updatedAt: LocalDateTime = LocalDateTime.now()
)
