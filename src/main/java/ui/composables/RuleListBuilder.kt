/*
 * Supplies the content of the rule screen's LazyColumn as six items in a fixed order: header,
 * name, conditions, action, preview, footer. Each section gets only the states it reads or writes.
 * The preview reads the same states the editor sections write, so it follows edits as they happen.
 */
package ui.composables

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.mirelio.drarino.domain.model.rule.ActionType
import com.mirelio.drarino.domain.model.rule.RuleCondition
import com.mirelio.drarino.domain.model.rule.TransactionField

class RuleListBuilder(
    private val conditionList: List<RuleCondition>,
    private val nameState: MutableState<String>,
    private val patternState: MutableState<String>,
    private val conditionsState: MutableState<List<RuleCondition>>,
    private val conditionEditorState: MutableState<String>,
    private val actionFieldState: MutableState<TransactionField>,
    private val actionTypeState: MutableState<ActionType>,
    private val valueState: MutableState<String>,
    private val amountState: MutableState<Boolean>,
    private val fieldState: MutableState<TransactionField>,
    private val templateState: MutableState<String>
) : (LazyListScope) -> Unit {
    /**
     * The items have no keys, so the list identifies them by position 0 to 5; inserting or
     * reordering sections shifts that identity.
     */
    override fun invoke(scope: LazyListScope) {
        scope.item {
            // The header gets the plain list captured at construction, not conditionsState, so it
            // does not reflect conditions added or edited on the screen.
            RuleHeaderSection(conditionList)
        }

        scope.item {
            RuleNameSection(nameState, patternState)
        }

        scope.item {
            RuleConditionsSection(conditionsState, conditionEditorState)
        }

        scope.item {
            RuleActionSection(
                actionFieldState,
                actionTypeState,
                valueState,
                amountState,
                fieldState,
                templateState
            )
        }

        scope.item {
            RulePreviewSection(
                conditionsState,
                nameState,
                actionTypeState,
                valueState,
                fieldState
            )
        }

        scope.item {
            RuleListFooter()
        }
    }
}
