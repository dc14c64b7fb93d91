package app.ui.components

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import com.mirelio.drarino.data.database.entity.CategoryEntity

/** Glue written from its caller (a category row's AnimatedContent): the old row fades into the new. */
val CategoryItemTransition: AnimatedContentTransitionScope<CategoryEntity>.() -> ContentTransform = {
    fadeIn() togetherWith fadeOut()
}
