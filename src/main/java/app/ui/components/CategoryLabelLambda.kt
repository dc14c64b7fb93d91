package app.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import app.functions.Invoke3
import com.mirelio.drarino.data.database.entity.CategoryEntity

// kind 0: category description text; otherwise the create/update button label
class CategoryLabelLambda(private val category: CategoryEntity?, private val kind: Int) : Invoke3<Any?, Any?, Any?, Any?> {
    // p1 is the content's scope, p2 the Composer and p3 the change flags; the composable body runs
    // with the last two, as a composable lambda compiles to (Composer, Int) -> Unit.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val content: @Composable () -> Unit = {
        // Any kind other than 0 shows the button label: a null category means create, otherwise
        // update.
        when (kind) {
            // Kind 0 needs a non-null category; null throws through the !! assertion.
            0 -> Text(
                text = category!!.description,
                color = MaterialTheme.colorScheme.onBackground.copy(
                    alpha = 0.6f
                ), fontWeight = MaterialTheme.typography.bodySmall.fontWeight,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodySmall
            )
            else -> Text(
                text = (if (category == null) "Create Category" else "Update Category"),
                fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium,
            )
        }
        }
        (content as (Composer, Int) -> Unit)(p2 as Composer, p3 as Int)
        return Unit
    }
}
