package app.ui.lambdas

import androidx.compose.runtime.MutableState
import com.mirelio.drarino.domain.model.rule.ConditionOperator
import com.mirelio.drarino.domain.model.rule.RuleCondition

/**
 * A tap on a rule condition's operator chip (kind 3): the condition at [index] in the rule form's
 * conditions ([state], a list of RuleCondition) takes [operator].
 */
class RemoveConditionAction(
    private val index: Int,
    private val kind: Int,
    private val state: MutableState<*>,
    private val operator: ConditionOperator,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val conditions = state as MutableState<List<RuleCondition>>
        conditions.value = conditions.value.toMutableList().also { it[index] = it[index].copy(operator = operator) }
    }
}
