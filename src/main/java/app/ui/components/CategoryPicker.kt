package app.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mirelio.drarino.data.database.entity.CategoryEntity
import com.mirelio.drarino.data.database.entity.SubcategoryEntity

// Written from its caller (addscreen.CategorySheetContent), which names it and nothing else holds:
// the category sheet's list.

/**
 * Every category, each followed by its subcategories ([subcategories] is keyed by category name).
 * A category's row picks it alone (a null subcategory), a subcategory's row picks it with its
 * category; the back button leaves without a pick.
 */
@Composable
fun CategoryPicker(
    categories: List<CategoryEntity>,
    subcategories: Map<String, List<SubcategoryEntity>>,
    onSelect: (CategoryEntity, SubcategoryEntity?) -> Unit,
    onBack: () -> Unit
) {
    Column(Modifier.fillMaxWidth()) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
            Text("Select Category", style = MaterialTheme.typography.titleMedium)
        }
        LazyColumn {
            for (category in categories) {
                item {
                    Text(category.name, Modifier.fillMaxWidth().clickable { onSelect(category, null) }.padding(16.dp))
                }
                for (subcategory in subcategories[category.name].orEmpty()) {
                    item {
                        Text(
                            subcategory.name,
                            Modifier.fillMaxWidth().clickable { onSelect(category, subcategory) }.padding(start = 40.dp, top = 12.dp, bottom = 12.dp, end = 16.dp),
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
        }
    }
}
