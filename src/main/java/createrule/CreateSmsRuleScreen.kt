package createrule

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import com.mirelio.drarino.domain.model.rule.TransactionRule
import ui.composables.CreateRuleViewModel
import ui.composables.rememberCreateRuleContent

/**
 * Creating or editing a rule, written from its caller (the graph's CreateRule route): the rule
 * form (CreateRuleContent: name, conditions, action) seeded from [existingRule]. Saving hands the
 * rule to [onSaveRule] (the caller stores it through [viewModel] and goes back).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreateSmsRuleScreen(
    onNavigateBack: () -> Unit,
    onSaveRule: (TransactionRule) -> Unit,
    existingRule: TransactionRule?,
    viewModel: CreateRuleViewModel,
) {
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(if (existingRule == null) "Create rule" else "Edit rule") },
                navigationIcon = { TextButton(onClick = onNavigateBack) { Text("Back") } },
            )
        }
    ) { padding -> rememberCreateRuleContent(existingRule, onSaveRule)(padding) }
}
