/*
 * Click handler that validates the rule form states and, if they pass, builds one TransactionRule
 * and passes it to onSave. If validation fails it returns without doing anything or giving
 * feedback. When ruleToEdit is set, the rule keeps that rule's id, priority, active flag, template
 * flag and creation time. A new rule gets a random UUID, priority 100, active true, template false
 * and the current time as its creation time.
 */
package ui.composables

import androidx.compose.runtime.MutableState
import com.mirelio.drarino.domain.model.rule.ActionType
import com.mirelio.drarino.domain.model.rule.RuleAction
import com.mirelio.drarino.domain.model.rule.RuleCondition
import com.mirelio.drarino.domain.model.rule.TransactionField
import com.mirelio.drarino.domain.model.rule.TransactionRule
import java.util.UUID

class SaveRuleAction(
    private val ruleToEdit: TransactionRule?,
    private val onSave: (TransactionRule) -> Unit,
    private val conditionsState: MutableState<List<RuleCondition>>,
    private val nameState: MutableState<String>,
    private val actionTypeState: MutableState<ActionType>,
    private val valueState: MutableState<String>,
    private val patternState: MutableState<String>,
    private val fieldState: MutableState<TransactionField>
) : () -> Unit {
        /**
         * The states are read at click time, so the rule holds whatever the form contains at that
         * moment.
         */
        override fun invoke() {
        // An empty condition list counts as valid here.
        val baseConditionsValid =
            conditionsState.value.all {
                !it.value.isBlank()
            }
        val nameNotBlank = !nameState.value.isBlank()

        // A BLOCK action needs no value; every other action type needs a non-blank value.
        if (nameNotBlank &&
            baseConditionsValid &&
            (actionTypeState.value == ActionType.BLOCK || !valueState.value.isBlank())
        ) {
            // Arguments are positional and must follow the TransactionRule constructor's order.
            // The final timestamp is read separately from the creation time, so for a new rule the
            // two can differ by a few milliseconds.
            val newRule = TransactionRule(
                ruleToEdit?.id ?: UUID.randomUUID().toString(),
                nameState.value,
                patternState.value.takeIf { !it.isBlank() },
                ruleToEdit?.priority ?: 100,
                conditionsState.value,
                listOf(
                    RuleAction(
                        fieldState.value,
                        actionTypeState.value,
                        if (actionTypeState.value == ActionType.BLOCK) {
                            ""
                        } else {
                            // For BLOCK the value is forced to "", whatever text is left in
                            // valueState.
                            valueState.value
                        }
                    )
                ),
                ruleToEdit?.isActive ?: true,
                ruleToEdit?.isSystemTemplate ?: false,
                ruleToEdit?.createdAt
                    ?: System.currentTimeMillis(),
                System.currentTimeMillis()
            )
            // The rule always carries exactly one action, built from fieldState and
            // actionTypeState.
            onSave.invoke(newRule)
        }
    }
}
