package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.StateFlow

/**
 * Written from its caller (TransactionDetailBody): chips of [suggestions], the one [selected] holds
 * shown chosen. A tap picks a chip ([onSelected]); a tap on the chosen one drops it
 * ([onDismissed]). [label] gives a chip's text, [title] heads the chips when given, [enabled] lets
 * them be tapped. No suggestions, nothing shown.
 */
@Composable
fun SuggestionsSection(
    suggestions: List<String>,
    selected: StateFlow<String?>,
    onSelected: (Any?) -> Unit,
    onDismissed: (Any?) -> Unit,
    label: (Any?) -> String,
    title: String?,
    enabled: Boolean,
) {
    if (suggestions.isEmpty()) return
    val chosen by selected.collectAsState()
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        title?.let { Text(it, style = MaterialTheme.typography.titleMedium) }
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            suggestions.forEach { value ->
                FilterChip(
                    selected = value == chosen,
                    onClick = { if (value == chosen) onDismissed(value) else onSelected(value) },
                    label = { Text(label(value)) },
                    enabled = enabled,
                )
            }
        }
    }
}
