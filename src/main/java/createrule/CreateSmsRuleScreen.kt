package createrule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.mirelio.drarino.domain.model.rule.TransactionRule
import java.util.UUID
import ui.composables.CreateRuleViewModel

/**
 * Creating or editing a rule, written from its caller (the graph's CreateRule route; the rule
 * editor's own content waits): the rule's name and description. Saving hands the rule to
 * [onSaveRule] (the caller stores it through [viewModel] and goes back); an edited rule keeps its
 * conditions and actions.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreateSmsRuleScreen(
    onNavigateBack: () -> Unit,
    onSaveRule: (TransactionRule) -> Unit,
    existingRule: TransactionRule?,
    viewModel: CreateRuleViewModel,
) {
    val name = remember(existingRule) { mutableStateOf(existingRule?.name ?: "") }
    val description = remember(existingRule) { mutableStateOf(existingRule?.description ?: "") }
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (existingRule == null) "Create rule" else "Edit rule") },
                navigationIcon = { TextButton(onClick = onNavigateBack) { Text("Back") } },
            )
        }
    ) { padding ->
        Column(
            Modifier.fillMaxSize().padding(padding).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            OutlinedTextField(name.value, { name.value = it }, Modifier.fillMaxWidth(), label = { Text("Name") })
            OutlinedTextField(description.value, { description.value = it }, Modifier.fillMaxWidth(), label = { Text("Description") })
            Button(
                onClick = {
                    val now = System.currentTimeMillis()
                    val rule = existingRule?.copy(name = name.value.trim(), description = description.value.trim().ifEmpty { null }, updatedAt = now)
                        ?: TransactionRule(
                            UUID.randomUUID().toString(), name.value.trim(), description.value.trim().ifEmpty { null },
                            0, emptyList(), emptyList(), true, false, now, now,
                        )
                    onSaveRule(rule)
                },
                enabled = name.value.isNotBlank(),
                modifier = Modifier.fillMaxWidth(),
            ) { Text("Save") }
        }
    }
}
