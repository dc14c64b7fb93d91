package com.mirelio.drarino.data.database.entity

import java.time.LocalDateTime

/**
 * Entity for subcategories.
 * Each subcategory belongs to a parent category.
 */
data class SubcategoryEntity(
    val id: Long = 0,

    val categoryId: Long,                       // Parent category reference
    val name: String,
    val iconResId: Int = 0,
    val color: String = "#757575",
    val isSystem: Boolean = false,
    val defaultName: String? = null,
    val defaultIconResId: Int? = null,
    val defaultColor: String? = null,

    val createdAt: LocalDateTime = LocalDateTime.now(),
    val updatedAt: LocalDateTime = LocalDateTime.now()
)
