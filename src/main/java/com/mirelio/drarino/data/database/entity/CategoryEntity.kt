package com.mirelio.drarino.data.database.entity

import java.time.LocalDateTime

/**
 * A spending or income category. Names are unique across both kinds; the default* fields keep
 * a system category's original values.
 */
data class CategoryEntity(
    val id: Long = 0,
    val name: String,
    val color: String,
    val iconResId: Int = 0,
    val description: String = "",
    val isSystem: Boolean = false,
    val isIncome: Boolean = false,
    val displayOrder: Int = 0,
    val defaultName: String? = null,
    val defaultColor: String? = null,
    val defaultIconResId: Int? = null,
    val defaultDescription: String? = null,
    val createdAt: LocalDateTime = LocalDateTime.now(),
    val updatedAt: LocalDateTime = LocalDateTime.now()
)
