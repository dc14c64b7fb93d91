package ui.composables

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Card
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.graphics.AccountMenuState
import com.mirelio.drarino.domain.model.rule.ActionType
import com.mirelio.drarino.domain.model.rule.ConditionOperator
import com.mirelio.drarino.domain.model.rule.RuleCondition
import com.mirelio.drarino.domain.model.rule.TransactionField
import com.mirelio.drarino.domain.model.rule.TransactionRule

// The rule form's sections, written from their calls in RuleListBuilder and CreateRuleContent.

/**
 * The rule form for [ruleToEdit] (null: a new rule), its fields held in states seeded from the
 * rule; saving hands the built rule to [onSave].
 */
@Composable
fun rememberCreateRuleContent(ruleToEdit: TransactionRule?, onSave: (TransactionRule) -> Unit): CreateRuleContent {
    val action = ruleToEdit?.actions?.firstOrNull()
    val conditions = ruleToEdit?.conditions ?: listOf(RuleCondition(TransactionField.MERCHANT, ConditionOperator.CONTAINS, ""))
    val screenState = remember { AccountMenuState() }
    val listState = rememberLazyListState()
    return remember(ruleToEdit, onSave) {
        CreateRuleContent(
            screenState, listState, conditions,
            mutableStateOf(ruleToEdit?.name ?: ""), mutableStateOf(ruleToEdit?.description ?: ""),
            mutableStateOf(conditions), mutableStateOf(""),
            mutableStateOf(action?.field ?: TransactionField.CATEGORY), mutableStateOf(action?.actionType ?: ActionType.SET),
            mutableStateOf(action?.value ?: ""), mutableStateOf(false),
            mutableStateOf(action?.field ?: TransactionField.CATEGORY), mutableStateOf(""),
            ruleToEdit, onSave
        )
    }
}

/** What the form does: a new rule, or an edit of one that had [conditionList] to start with. */
@Composable
fun RuleHeaderSection(conditionList: List<RuleCondition>) {
    Text(
        "A rule changes or blocks the transactions its conditions match. It starts with ${conditionList.size} condition(s).",
        style = MaterialTheme.typography.bodyMedium,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
    )
}

/** The rule's name and its description ([patternState]). */
@Composable
fun RuleNameSection(nameState: MutableState<String>, patternState: MutableState<String>) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedTextField(nameState.value, { nameState.value = it }, Modifier.fillMaxWidth(), label = { Text("Rule name") }, singleLine = true)
            OutlinedTextField(patternState.value, { patternState.value = it }, Modifier.fillMaxWidth(), label = { Text("Description") })
        }
    }
}

/**
 * The conditions, all of which a transaction must meet: each one's field (its menu's items are
 * [ComposeContentLambda] kind 1), operator (the chips of [ComposeContentBlock] kind 0) and value (a
 * transaction type picked from its chips, [ComposeContentLambda] kind 0), and a button to drop it;
 * "Add condition" appends an empty one. [conditionEditorState] is handed in by the list and not read here.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RuleConditionsSection(conditionsState: MutableState<List<RuleCondition>>, conditionEditorState: MutableState<String>) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("When", style = MaterialTheme.typography.titleMedium)
            conditionsState.value.forEachIndexed { index, condition ->
                fun update(changed: RuleCondition) {
                    conditionsState.value = conditionsState.value.toMutableList().also { it[index] = changed }
                }
                val fieldMenu = remember { mutableStateOf(false) }
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Box {
                        TextButton(onClick = { fieldMenu.value = true }) { Text(condition.field.name) }
                        DropdownMenu(expanded = fieldMenu.value, onDismissRequest = { fieldMenu.value = false }) {
                            ComposeContentLambda(index, fieldMenu, conditionsState)(this)
                        }
                    }
                    Spacer(Modifier.weight(1f))
                    IconButton(onClick = { conditionsState.value = conditionsState.value.filterIndexed { i, _ -> i != index } }) {
                        Icon(Icons.Filled.Close, contentDescription = "Remove condition ${index + 1}")
                    }
                }
                // One line of operator chips, scrolled sideways.
                FlowRow(Modifier.horizontalScroll(rememberScrollState()), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    (ComposeContentBlock(ConditionOperator.entries.map { it to it.name }, condition, index, conditionsState)
                        as @Composable FlowRowScope.() -> Unit)(this)
                }
                if (condition.field == TransactionField.TYPE) FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    ComposeContentLambda(index, 0, conditionsState, condition)(this)
                } else OutlinedTextField(condition.value, { update(condition.copy(value = it)) }, Modifier.fillMaxWidth(), label = { Text("Value ${index + 1}") }, singleLine = true)
            }
            TextButton(onClick = { conditionsState.value = conditionsState.value + RuleCondition(TransactionField.AMOUNT, ConditionOperator.LESS_THAN, "") }) {
                Text("Add condition")
            }
        }
    }
}

/**
 * What the rule does: its action type, and unless it blocks, the field it changes ([fieldState])
 * and the value. [actionFieldState], [amountState] and [templateState] are handed in by the list
 * and not read here.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RuleActionSection(
    actionFieldState: MutableState<TransactionField>,
    actionTypeState: MutableState<ActionType>,
    valueState: MutableState<String>,
    amountState: MutableState<Boolean>,
    fieldState: MutableState<TransactionField>,
    templateState: MutableState<String>,
) {
    Card(Modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("Then", style = MaterialTheme.typography.titleMedium)
            FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                ActionType.entries.forEach { type ->
                    FilterChip(selected = actionTypeState.value == type, onClick = { actionTypeState.value = type }, label = { Text(type.name) })
                }
            }
            if (actionTypeState.value == ActionType.BLOCK) {
                Text("Matching transactions will not be saved.", color = MaterialTheme.colorScheme.error)
            } else {
                Text("Field", style = MaterialTheme.typography.labelLarge)
                FlowRow(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
                    TransactionField.entries.forEach { field ->
                        FilterChip(selected = fieldState.value == field, onClick = { fieldState.value = field }, label = { Text(field.name) })
                    }
                }
                OutlinedTextField(valueState.value, { valueState.value = it }, Modifier.fillMaxWidth(), label = { Text("New value") }, singleLine = true)
            }
        }
    }
}

/** The rule in words, read from the same states the editors write. */
@Composable
fun RulePreviewSection(
    conditionsState: MutableState<List<RuleCondition>>,
    nameState: MutableState<String>,
    actionTypeState: MutableState<ActionType>,
    valueState: MutableState<String>,
    fieldState: MutableState<TransactionField>,
) {
    val conditions = conditionsState.value.joinToString(" and ") { "${it.field.name} ${it.operator.name} \"${it.value}\"" }
    val action = if (actionTypeState.value == ActionType.BLOCK) "block it"
        else "${actionTypeState.value.name} ${fieldState.value.name} \"${valueState.value}\""
    Text("${nameState.value.ifBlank { "This rule" }}: when $conditions, $action.", style = MaterialTheme.typography.bodySmall)
}

/** Room under the list's last item for the save button drawn over it. */
@Composable
fun RuleListFooter() {
    Spacer(Modifier.height(96.dp))
}

@Composable
fun SaveRuleButtonContent() {
    Text("Save rule")
}
