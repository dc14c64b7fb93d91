package app.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import com.mirelio.drarino.data.database.entity.CategoryEntity

/** The category chip's second line: the category's description, two lines at most. */
fun label(category: CategoryEntity): @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(
        text = category.description,
        style = MaterialTheme.typography.bodySmall,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
    )
}
